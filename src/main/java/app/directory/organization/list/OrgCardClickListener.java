/*
 * Turns a tapped Card into a new-card draft for joining the organization. The card is prepared,
 * its id is reset to 0, and every phone, email, website and address gets category status and
 * editable flag "1". If the organization asks a question, OrgJoinDialog collects an answer and
 * MembershipAnswerListener opens card creation with it. Otherwise card creation opens directly
 * with an empty answer.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrgJoinDialog;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.ContactField;
import app.card.model.PhoneNumber;
import app.ui.CollectionUtils;

import java.util.List;

public final class OrgCardClickListener implements ViewActionListener
{
    public final OrganizationDetailsActivity activity;

    public OrgCardClickListener(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onViewAction(View view, int action, Object data, Intent intent, List
            originalDataList)
    {
        Card card;

        // Data that is not a Card is ignored.
        if (data instanceof Card)
        {
            card = (Card) data;
            CardUtils.prepareCard(activity, card);
            // The id is cleared after prepareCard, so the card passed on carries no existing card
            // id.
            card.cardId = 0L;

            // Mark every contact field as editable
            List<PhoneNumber> numbers = card.phoneNumbers;
            // Each list is edited in place, and empty lists are skipped.
            if (CollectionUtils.isNotEmpty(numbers))
            {
                for (PhoneNumber number : numbers)
                {
                    number.categoryStatus = "1";
                    number.editable = "1";
                }
            }

            List<CardEmail> emails = card.emails;
            if (CollectionUtils.isNotEmpty(emails))
            {
                for (CardEmail email : emails)
                {
                    email.categoryStatus = "1";
                    email.isEditable = "1";
                }
            }

            List<ContactField> websites = card.websites;
            if (CollectionUtils.isNotEmpty(websites))
            {
                for (ContactField website : websites)
                {
                    website.categoryStatus = "1";
                    website.isEditable = "1";
                }
            }

            List<Address2> addresses = card.addresses;
            if (CollectionUtils.isNotEmpty(addresses))
            {
                for (Address2 address : addresses)
                {
                    address.categoryStatus = "1";
                    address.editable = "1";
                }
            }

            card.phoneNumbers = numbers;
            card.emails = emails;
            card.websites = websites;
            card.addresses  = addresses;

            final boolean askQuestion;
            // The question dialog appears only for a non-null organization whose askQuestion is
            // "1", compared ignoring case. A null organization or any other value goes straight to
            // card creation with an empty answer.
            askQuestion = activity.organization != null && "1".equalsIgnoreCase(activity.organization.askQuestion);
            if (askQuestion)
            {
                final OrgJoinDialog dialog = new OrgJoinDialog();
                // The dialog receives the organization model, the join url and the source screen
                // name through its arguments.
                final Bundle args = new Bundle();
                CollectionUtils.putModel(activity.organization, args);
                CollectionUtils.putUrl(args, "api/?r=v2_0_10/organization/join");
                CollectionUtils.putScreenName(args, activity.getSourceScreenName());
                dialog.setArguments(args);
                // The listener is set before the dialog is shown, so it is in place when the
                // dialog reports an answer.
                dialog.listener = new MembershipAnswerListener(activity, card);
                dialog.showDialog(activity.getSupportFragmentManager(), dialog.getTag());
            }
            else
            {
                activity.openCreateCard(card, "", false);
            }
        }
    }


}
