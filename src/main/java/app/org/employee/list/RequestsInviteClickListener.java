/*
 * Click handler for the invite button in EmployeeListAdapter's invite row.
 */
package app.org.employee.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.invite.InviteActivity;
import androidx.fragment.app.FragmentActivity;

public final class RequestsInviteClickListener implements View.OnClickListener {

    public final EmployeeListAdapter.InviteHolder holder;

    @Override
    public final void onClick(View view) {
        // The holder's adapter is cast to EmployeeListAdapter. InviteActivity is then opened for
        // its extraEmployee, started for a result with request code 9, and the context must be a
        // FragmentActivity.
        EmployeeListAdapter presenter = (EmployeeListAdapter) holder.adapter;
        ((FragmentActivity) presenter.context).startActivityForResult(
                presenter.buildIntent(presenter.extraEmployee, InviteActivity.class), 9);
    }

    public RequestsInviteClickListener(EmployeeListAdapter.InviteHolder inviteHolder) {
        holder = inviteHolder;

    }
}
