/*
 * Handles the result of a request-list load: it shows or hides the employee adapter's invite row,
 * toggles the status view and forwards card results for a real row.
 */
package app.org.employee.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class RequestListResultCallback implements ItemActionListener {

    public final EmployeesFragment fragment;

    public RequestListResultCallback(EmployeesFragment employeesFragment) {
        this.fragment = employeesFragment;
    }

    @Override
    public final void onResult(View view, int i, Intent intent, Object[] objArr) {
        EmployeesFragment employeesFragment = this.fragment;
        EmployeeListAdapter employeeListAdapter = employeesFragment.employeeAdapter;
        // Example: an adapter holding 3 items gets showInvite false and shows its rows; an empty
        // one gets true and collapses to the single invite row.
        employeeListAdapter.showInvite = !(employeeListAdapter != null && CollectionUtils.hasItems(employeeListAdapter.getItems()));
        employeeListAdapter.notifyDataSetChanged();
        // statusView is visible only when the intent carries data.
        ViewUtils.setVisibilityFlag(CollectionUtils.hasIntentData(intent), employeesFragment.binding.statusView);
        // A position of -1 means no row, so card handling runs only for an OK result tied to a
        // real position.
        if (CollectionUtils.isResultOk(intent) && i != -1) {
            CardUtils.handleCardResult(employeesFragment, employeesFragment.employeeAdapter, i, intent);
        }
    }
}
