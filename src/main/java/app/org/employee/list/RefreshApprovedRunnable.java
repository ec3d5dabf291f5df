/*
 * Runnable that shows the fragment's listView when invitedAdapter holds any items and hides it
 * otherwise. The items are read when run() executes, not when the runnable is created.
 */
package app.org.employee.list;

import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class RefreshApprovedRunnable implements Runnable {

    public final EmployeesFragment fragment;

    public RefreshApprovedRunnable(EmployeesFragment employeesFragment) {
        this.fragment = employeesFragment;
    }

    @Override
    public final void run() {
        EmployeesFragment employeesFragment = this.fragment;
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAnyItems(employeesFragment.invitedAdapter.getItems()), employeesFragment.binding.listView);
    }
}
