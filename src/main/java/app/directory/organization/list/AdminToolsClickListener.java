/*
 * Click handler that closes the OrganizationAdminToolsDialog it was built with. The clicked view
 * is ignored, so one instance can serve any button in that dialog.
 */
package app.directory.organization.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationAdminToolsDialog;

public final class AdminToolsClickListener implements View.OnClickListener {
    public final OrganizationAdminToolsDialog dialog;

    public AdminToolsClickListener(OrganizationAdminToolsDialog organizationAdminToolsDialog) {
        this.dialog = organizationAdminToolsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
