/*
 * Receives the entry picked in the request options sheet and forwards it, with the stored row
 * position and row intent, to the fragment's handleRequestAction. The sheet helper is then
 * dismissed whatever the outcome.
 */
package app.org.employee.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class OptionSelectedCallback implements ItemActionListener {

    public final EmployeesFragment fragment;
    public final int position;
    /**
     * Intent of the row the sheet was opened for, kept separate from the result intent passed to
     * onResult.
     */
    public final Intent itemIntent;

    public OptionSelectedCallback(EmployeesFragment employeesFragment, int i, Intent intent) {
        this.fragment = employeesFragment;
        this.position = i;
        this.itemIntent = intent;
    }

    @Override
    public final void onResult(View view, int i, Intent intent, Object[] objArr) {
        EmployeesFragment employeesFragment = this.fragment;
        int i2 = this.position;
        Intent intent2 = this.itemIntent;
        // Only an OK result whose extra is a non-null ContentItem is forwarded. An extra of
        // another type throws on the cast, and the exception is printed and ignored.
        if (CollectionUtils.isResultOk(intent)) {
            try {
                ContentItem contentItem = (ContentItem) CollectionUtils.getExtra(intent);
                if (contentItem != null) {
                    employeesFragment.handleRequestAction(i2, intent2, contentItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Dismissal runs after success, failure or a cancelled sheet; helper is the dialog handle
        // that ShowOptionsCallback stored on the fragment.
        if (employeesFragment.helper != null) {
            employeesFragment.helper.dismiss();
        }
    }
}
