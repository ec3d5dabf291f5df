package app.org.employee.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*Reloads the first page of the invited list when the broadcast arrives*/
public class ReloadReceiver extends BroadcastReceiver {
    public final EmployeesFragment fragment;

    public ReloadReceiver(EmployeesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast reloads page 1. The intent's contents are ignored.
        fragment.loadInvitedPage(1);
    }
}
