/*
 * Handles the reply to the organization invite request that OrganizationInviteListener sends for
 * one row. It keeps the fragment, the row's intent and its adapter position, so it can find the
 * Member again when the reply arrives. A failure shows an error toast and unselects that member,
 * and a success shows an info toast, marks the member invited and broadcasts the invite path.
 */
package app.contacts.invite;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Member;
import app.common.AnalyticsLogger;
import app.model.SelectableItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import ui.paging.BaseRecyclerAdapter;

public class InviteCallback implements ApiResponse {

    public final ContactListFragment fragment;
    public final Intent intent;
    public final int position;

    public InviteCallback(ContactListFragment fragment, Intent intent, int position) {
        this.fragment = fragment;
        this.intent = intent;
        this.position = position;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(fragment.getActivity(), result.getMessage());
        BaseRecyclerAdapter adapter = fragment.contactAdapter;
        if (adapter != null) {
            // The invite failed, so the contact is shown as unselected again.
            if (position != -1
                    && CollectionUtils.hasExtraData(intent)
                    && CollectionUtils.getExtraData(intent) instanceof Member) {
                SelectableItem item = (Member) CollectionUtils.getExtraData(intent);
                if (item != null) {
                    item.selected = false;
                    adapter.updateItem(item, position);
                }
            }
        }
    }

    @Override
    public void onSuccess(Result result) {
        ToastHelper.showInfoToast(fragment.getActivity(), result.getMessage());
        if (fragment.contactAdapter != null) {
            // Display invite success state.
            if (CollectionUtils.hasExtraData(intent)
                    && CollectionUtils.getExtraData(intent) instanceof Member) {
                Member member = (Member) CollectionUtils.getExtraData(intent);
                // The invited flag is stored as the string "1".
                member.invited = "1";
                fragment.contactAdapter.updateItem(member, position);
            }
            // Redraws the row and then a range that starts at position and has the full item count
            // as its length; for example, at position 3 with 10 items the range length passed is
            // 10.
            fragment.contactAdapter.notifyItemChanged(position);
            fragment.contactAdapter.notifyItemRangeChanged(
                    position, fragment.contactAdapter.getItemCount());
        }

        // The invite path is used as the action of a local broadcast, and it is sent only while
        // the fragment still has an activity.
        if (fragment.getActivity() != null) {
            AnalyticsLogger.sendBroadcast(
                    "api/?r=v2_0_10/organization/invite",
                    LocalBroadcastManager.getInstance(fragment.getActivity()));
        }
    }
}
