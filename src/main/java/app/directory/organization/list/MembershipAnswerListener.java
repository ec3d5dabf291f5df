/*
 * Continues joining an organization once its membership question is answered. It opens card
 * creation for the stored card with the answer from the intent's membership_answer extra, which
 * defaults to an empty string, and true as the last flag.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.Card;
import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

public final class MembershipAnswerListener implements ItemActionListener
{
    public final OrganizationDetailsActivity activity;
    public final Card                        answer;

    public MembershipAnswerListener(OrganizationDetailsActivity activity, Card answer)
    {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object... extras)
    {
        activity.openCreateCard(answer, AppUtils.getStringExtra(intent, "membership_answer", ""), true);
    }
}
