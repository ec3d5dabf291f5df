/*
 * Action listener made for a DepartmentViewHolder header. It keeps the holder reference but
 * ignores every result it receives.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;

public final class HeaderClickListener implements ItemActionListener {

    public final DepartmentAdapter.DepartmentViewHolder holder;

    public HeaderClickListener(DepartmentAdapter.DepartmentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {
        // Intentionally does nothing.
    }
}
