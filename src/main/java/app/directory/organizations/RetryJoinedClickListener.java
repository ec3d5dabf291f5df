/*
 * Click handler that sends a tap in the joined section to the fragment's
 * openParentAddOrganization, the same action the created section uses.
 */
package app.directory.organizations;

import android.view.View;

public final class RetryJoinedClickListener implements View.OnClickListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openParentAddOrganization();
    }

    public RetryJoinedClickListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
