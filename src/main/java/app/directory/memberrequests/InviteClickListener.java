/*
 * Starts the invite screen from the empty-list invite row, passing the adapter's organization in
 * the intent, with request code 9.
 */
package app.directory.memberrequests;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.ui.invite.InviteActivity;

public final class InviteClickListener implements View.OnClickListener {

    public final MemberListAdapter.InviteViewHolder holder;

    public InviteClickListener(MemberListAdapter.InviteViewHolder param1) {
        this.holder = param1;
    }

    @Override
    public final void onClick(View param1) {
        // The adapter context is cast to FragmentActivity, so the adapter must be built with one.
        MemberListAdapter adapter = holder.getListAdapter();
        ((FragmentActivity) adapter.context).startActivityForResult(adapter.buildIntent(adapter.organization, InviteActivity.class), 9);
    }
}
