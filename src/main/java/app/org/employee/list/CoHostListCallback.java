/*
 * Bind listener that updates EmployeesFragment's header and list visibility once a bound list is
 * reported.
 */
package app.org.employee.list;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class CoHostListCallback implements ItemBindListener {

    public final EmployeesFragment fragment;

    public CoHostListCallback(EmployeesFragment employeesFragment) {
        this.fragment = employeesFragment;
    }

    @Override
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean z, boolean z2) {
        EmployeesFragment employeesFragment = this.fragment;
        // Acts only when both flags z and z2 are false and the list passes both CollectionUtils
        // checks. When it acts, the header is forced visible and listView follows hasAnyItems.
        if (!z && !z2 && !CollectionUtils.isEmpty(list) && CollectionUtils.hasItems(list)) {
            ViewUtils.setVisibilityFlag(true, employeesFragment.binding.headerView);
            ViewUtils.setVisibilityFlag(CollectionUtils.hasAnyItems(list), employeesFragment.binding.listView);
        }
    }
}
