/*
 * Completes an organization request. On success, it shows the result, then runs the CardDao's
 * prepared organization statement for this organization's id inside a database transaction. It
 * then sends a local "update_org" broadcast. For a top-level organization (parentOrganizationId <=
 * 0), it also returns RESULT_OK with a result intent and finishes the activity. Failures are
 * passed to showError.
 */
package app.directory.organization.list;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.card.model.Organization;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.ui.CollectionUtils;

public class OrganizationUpdateCallback implements ApiResponse {
    public final Organization organization;
    public final OrganizationDetailsActivity activity;

    public OrganizationUpdateCallback(OrganizationDetailsActivity activity, Organization organization) {
        this.activity = activity;
        this.organization = organization;
    }

    @Override
    public void onSuccess(Result result) {
        activity.showResult(result);
        CardDao cardDao = AppDatabase.getInstance(activity).getCardDao();
        long organizationId = organization.organizationId;
        CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
        // Runs the DAO's prepared statement for this organization inside a transaction
        cardDaoImpl.database.assertNotSuspendingTransaction();
        // The statement is shared by the DAO, so it must be released in the finally block for
        // later reuse.
        SupportSQLiteStatement statement = cardDaoImpl.organizationStatement.acquire();
        // The organization id fills the statement's first bind argument, at index 1.
        statement.bindLong(1, organizationId);
        cardDaoImpl.database.beginTransaction();
        try {
            // executeUpdateDelete runs the statement as an UPDATE or DELETE and returns the
            // affected row count, which is not used.
            statement.executeUpdateDelete();
            cardDaoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // from the statement rolls the change back.
            cardDaoImpl.database.endTransaction();
            cardDaoImpl.organizationStatement.release(statement);
        }
        // The broadcast is sent through LocalBroadcastManager, so only receivers in this app
        // process that are registered for "update_org" get it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_org"));
        // A child organization, with a parent id above 0, keeps the details screen open.
        if (organization.parentOrganizationId <= 0) {
            // -1 is Activity.RESULT_OK. The result intent carries the organization, true, and the
            // refreshOnResume flag, which the log-entry menu option may have set.
            activity.setResult(
                    -1,
                    CollectionUtils.resultIntent(
                            activity.createBaseIntent(),
                            organization,
                            true,
                            activity.refreshOnResume)
            );
            activity.finish();
        }
    }

    @Override
    public void onFail(Result error) {
        activity.showError(error);
    }
}
