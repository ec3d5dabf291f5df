/*
 * Click handler for the invite button in EmployeeRequestAdapter's placeholder row.
 */
package app.org.employee.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.invite.InviteActivity;
import androidx.fragment.app.FragmentActivity;

public final class InviteClickListener implements View.OnClickListener {

    public final EmployeeRequestAdapter.InviteHolder holder;

    @Override
    public final void onClick(View view) {
        // Opens InviteActivity for the adapter's organization, started for a result with request
        // code 9. The adapter's context must be a FragmentActivity for the cast to work.
        EmployeeRequestAdapter adapter = holder.adapter;
        ((FragmentActivity) adapter.context).startActivityForResult(
                adapter.buildIntent(adapter.organization, InviteActivity.class), 9);
    }

    public InviteClickListener(EmployeeRequestAdapter.InviteHolder inviteHolder) {
        holder = inviteHolder;
    }
}
