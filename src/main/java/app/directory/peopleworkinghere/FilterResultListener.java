/*
 * Takes the filter dialog's result in the people list activity. Only results whose source screen
 * is the dialog's simple class name are used: the list replaces the activity's filterGroups, then
 * with a network connection paging restarts at page 1 with hasMore set and loadPeople runs;
 * without one an error toast is shown.
 */
package app.directory.peopleworkinghere;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereListActivity;

import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;
import app.callbacks.ViewActionListener;

import java.util.List;

public final class FilterResultListener implements ViewActionListener {

    public final PeopleWorkingHereListActivity activity;

    public FilterResultListener(PeopleWorkingHereListActivity peopleWorkingHereListActivity) {
        activity = peopleWorkingHereListActivity;
    }

    @Override
    public final void onViewAction(View view, int i, Object obj, Intent intent, List list) {
        PeopleWorkingHereListActivity peopleWorkingHereListActivity = this.activity;

        if (CollectionUtils.getSourceScreen(intent).equalsIgnoreCase(PeopleWorkingHereFilterDialog.class.getSimpleName())) {
            // Stored before the network check, so the groups are kept even when no load follows.
            peopleWorkingHereListActivity.filterGroups = list;
            if (AppUtils.isNetworkAvailable(peopleWorkingHereListActivity)) {
                // Page and hasMore are reset first so loadPeople starts the filtered list from its
                // first page.
                peopleWorkingHereListActivity.paginationHelper.page = 1;
                peopleWorkingHereListActivity.paginationHelper.hasMore = true;
                peopleWorkingHereListActivity.loadPeople();
                return;
            }
            ToastHelper.showErrorToast(peopleWorkingHereListActivity, peopleWorkingHereListActivity.getString(R.string.error_no_internet));



        }
    }


}
