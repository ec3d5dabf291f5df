/*
 * Opens OrganizationDetailsActivity for the member card's organization. Only the id is filled into
 * a new Organization, which is sent as the "parcel" extra along with this fragment's class name as
 * the source screen. The intent passes through StringUtils.prepareIntent before it is started.
 */
package app.membercard.details;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.card.actions2.StringUtils;
import app.card.model.Organization;
import app.util.AppUtils;

public final class OrganizationClickListener implements View.OnClickListener {
    public final MemberCardDetailsFragment fragment;

    public OrganizationClickListener(MemberCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        Organization organization = new Organization();
        // A null organizationId falls back to "0", giving an organization id of 0.
        organization.organizationId = Long.parseLong(AppUtils.nonNullOrDefault(this.fragment.memberCard.organizationId, "0"));
        Intent intent = new Intent(this.fragment.getActivity(), OrganizationDetailsActivity.class);
        intent.putExtra("source_screen", MemberCardDetailsFragment.class.getSimpleName());
        intent.putExtra("parcel", organization);
        this.fragment.startActivity(StringUtils.prepareIntent(intent, false));
    }


}
