/*
 * Click handler that passes an add request to the parent fragment. It acts only when the parent is
 * a DirectoryFragment and otherwise ignores the click.
 */
package app.directory.organizations;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.directory.DirectoryFragment;

public final class ParentFragmentClickListener implements View.OnClickListener {
    /**
     * Child fragment whose parent receives the request.
     */
    public final MyOrganizationFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof DirectoryFragment) {
            ((DirectoryFragment) fragment.getParentFragment()).onAddButtonClicked();
        }
    }

    public ParentFragmentClickListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
