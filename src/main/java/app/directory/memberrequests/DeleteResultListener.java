/*
 * Removes the stored row from the request adapter when an item action reports an intent with an
 * extra; without an extra the list is left unchanged.
 */
package app.directory.memberrequests;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class DeleteResultListener implements ItemActionListener {

    public final MemberRequestFragment fragment;
    public final int position;

    public DeleteResultListener(MemberRequestFragment param1, int param2) {
        this.fragment = param1;
        this.position = param2;
    }

    @Override
    public final void onItemAction(View param1, int param2, Intent param3, Object[] param4) {
        if (CollectionUtils.hasExtra(param3)) {
            // Uses the position captured at construction, not param2 from the action.
            fragment.employeeRequestAdapter.removeItem(position);
        }
    }
}
