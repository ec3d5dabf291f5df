/*
 * Reacts to a bound item event on the member request list. It updates the loading state and the
 * request section, and for a plain tap on a real row it builds an options dialog for that request.
 * The options are view card, then either view form or approve and reject, then cancel. The
 * dialog's result goes to RequestResultListener with the row position and intent. The dialog is
 * kept in fragment.extraHelper so that RequestResultListener can dismiss it.
 */
package app.directory.memberrequests;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.Organization;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class MemberOptionsDialogListener implements ItemBindListener {

    public final MemberRequestFragment fragment;

    public MemberOptionsDialogListener(MemberRequestFragment param1) {
        this.fragment = param1;
    }

    @Override
    public final void onItemBind(View param1, int param2, Object param3, List param4, Intent param5, boolean param6, boolean param7) {
        fragment.setListLoading(CollectionUtils.isNotEmpty(param4));
        boolean hasRequests = CollectionUtils.isNotEmpty(param4);
        boolean showForm = false;
        if (hasRequests) {
            ViewUtils.setVisibilityFlag(true, fragment.binding.requestSection);
            // View more appears only past three requests: a list of 4 shows it, a list of 3 does
            // not.
            ViewUtils.setVisibilityFlag(param4 != null && param4.size() > 3, fragment.binding.viewMoreButton);
        }
        // The options dialog opens only when both flags are false and the position isn't -1.
        if (!param6 && !param7 && param2 != -1) {
            Organization organization = fragment.organization;
            if (organization != null) {
                // The organization travels in the same intent, so later actions see it alongside
                // the Card.
                param5.putExtra("organization", organization);
            }
            if (fragment.getActivity() != null) {
                FragmentActivity activity = fragment.getActivity();
                String screenName = fragment.getScreenName();
                Context context = fragment.getActivity();
                // showForm stays false unless the extra is a Card that CardUtils reports as a form
                // request.
                if (CollectionUtils.hasExtra(param5) && CollectionUtils.getExtra(param5) instanceof Card) {
                    showForm = CardUtils.isFormRequest((Card) CollectionUtils.getExtra(param5));
                }
                ArrayList<ContentItem> options = new ArrayList<>();
                options.add(new ContentItem(context.getString(R.string.label_view_card),
                        context.getString(R.string.label_view_card), R.drawable.ic_view_card));
                ContentItem lastOption;
                // Form requests offer "view form", others approve / reject
                if (showForm) {
                    lastOption = new ContentItem(context.getString(R.string.label_view_form),
                            context.getString(R.string.label_view_form), R.drawable.ic_view_form);
                } else {
                    // The other options use their label as id, but approve and reject carry "1"
                    // and "2", the values ApproveRejectClickListener posts as status.
                    options.add(new ContentItem("1", context.getString(R.string.label_approve),
                            R.drawable.ic_accept_request));
                    lastOption = new ContentItem("2", context.getString(R.string.label_reject), R.drawable.ic_reject_request);
                }
                // Cancel is always added last, giving 3 options for a form request and 4
                // otherwise.
                options.add(lastOption);
                options.add(new ContentItem(context.getString(R.string.label_cancel),
                        context.getString(R.string.label_cancel), R.drawable.ic_card_design_image_option_close));
                fragment.extraHelper = CardUtils.showOptionsDialog(activity, screenName, "api/?r=v2_0_10/organization/memberrequestlist", options, true, true, false,
                        true, new RequestResultListener(fragment, param2, param5));
            }
        }
    }
}
