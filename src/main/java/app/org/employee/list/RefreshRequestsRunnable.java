/*
 * Runnable that sets the visibility of emptyMessageView's root from whether requestAdapter holds
 * any items. The items are read at run time, so the result reflects the list as it is when run()
 * executes.
 */
package app.org.employee.list;

import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class RefreshRequestsRunnable implements Runnable {

    public final EmployeesFragment fragment;

    public RefreshRequestsRunnable(EmployeesFragment employeesFragment) {
        this.fragment = employeesFragment;
    }

    @Override
    public final void run() {
        EmployeesFragment employeesFragment = this.fragment;
        ViewUtils.setVisibilityFlag(CollectionUtils.hasAnyItems(employeesFragment.requestAdapter.getItems()), employeesFragment.binding.emptyMessageView.getRoot());
    }
}
