/*
 * Click handler that sends a tap in the created section to the fragment's
 * openParentAddOrganization, the same action the joined section uses.
 */
package app.directory.organizations;

import android.view.View;

public final class RetryCreatedClickListener implements View.OnClickListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openParentAddOrganization();
    }

    public RetryCreatedClickListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
