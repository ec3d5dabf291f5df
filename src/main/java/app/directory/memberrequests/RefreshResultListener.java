/*
 * Updates the member section after a member-list action. The adapter switches to its invite row
 * when it holds no members and is redrawn in full. The section is shown only when the intent has a
 * result. An intent with an extra is passed to CardUtils as a card action.
 */
package app.directory.memberrequests;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class RefreshResultListener implements ItemActionListener {

    public final MemberRequestFragment fragment;

    public RefreshResultListener(MemberRequestFragment param1) {
        this.fragment = param1;
    }

    @Override
    public final void onItemAction(View param1, int param2, Intent param3, Object[] param4) {
        MemberListAdapter adapter = fragment.memberListAdapter;
        // An empty member list is replaced by the invite row
        if (adapter != null) {
            adapter.showInvite = !(adapter != null && CollectionUtils.isNotEmpty(adapter.getItems()));
            // A full refresh is needed because both the item count and the view type change when
            // showInvite flips.
            adapter.notifyDataSetChanged();
        }
        ViewUtils.setVisibilityFlag(CollectionUtils.hasResult(param3), fragment.binding.memberSection);
        if (CollectionUtils.hasExtra(param3)) {
            CardUtils.handleCardAction(fragment, fragment.memberListAdapter, param2, param3);
        }
    }
}
