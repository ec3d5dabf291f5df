/*
 * Bind callback for the departments fragment's designation list. When the flag z is set, it queues
 * the bound designation's id for deletion on the organization. It then sends the changed
 * organization in a local org_documents broadcast, so receivers in the same process see the
 * pending deletion.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.AppUtils;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.card.model.OrganizationDesignation;

import java.util.List;

public final class DesignationBindListener implements ItemBindListener {
    public final OrgDepartmentsFragment fragment;

    public DesignationBindListener(OrgDepartmentsFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onItemBind(View view, int position, Object data, List list, Intent intent, boolean z, boolean z2) {
        if (z) {
            OrganizationDesignation designation = (OrganizationDesignation) CollectionUtils.getExtra(intent);
            // Designations without an id are skipped; the Intent extra is cast to
            // OrganizationDesignation without a type check.
            if (this.fragment.organization != null && AppUtils.isValidString(designation.organizationDesignationId)) {
                this.fragment.organization.deleteDesignationId = AppUtils.appendListItem(this.fragment.organization.deleteDesignationId, designation.organizationDesignationId, false);
                // The broadcast needs a context, so it is skipped while the fragment is detached,
                // though the id is still recorded.
                if (this.fragment.getActivity() != null) {
                    Intent broadcast = new Intent("org_documents");
                    CollectionUtils.putOrganizationExtra(this.fragment.organization, broadcast);
                    LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(broadcast);
                }
            }
        }
    }
}
