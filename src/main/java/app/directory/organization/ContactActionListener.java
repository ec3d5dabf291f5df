/*
 * Handles taps inside the organization contact form's address rows, branching on the id of the
 * tapped view. The address is read from the Intent extra when one is present; a failed cast is
 * printed and leaves it null, and each branch copes with that. Remove records the address text in
 * the organization's deleteAddress list before dropping the row. The label and country taps open
 * picker dialogs whose result listeners get the address and row position.
 */
package app.directory.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;
import com.QUASATEC.WeCards.ui.country.CountryListDialog;

import app.util.AppUtils;
import locale.CountryLookup;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.contact.edit.AddressAdapter;
import app.card.model.Address2;
import app.card.actions2.CardUtils;

import java.util.List;

public final class ContactActionListener implements ItemActionListener {
    public final OrgContactFragment fragment;

    public ContactActionListener(OrgContactFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        Address2 address = null;
        if (CollectionUtils.hasData(data)) {
            try {
                address = (Address2) CollectionUtils.getExtra(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view != null) {
            if (view.getId() == R.id.civ_remove) {
                // Only addresses with a non-empty address string are queued for deletion. For
                // example, a newly added blank row is just removed from the adapter.
                if (address != null && this.fragment.organization != null && AppUtils.isValidString(address.address)) {
                    this.fragment.organization.deleteAddress = AppUtils.appendListItem(this.fragment.organization.deleteAddress, address.address, false);
                }
                // The row is removed from the adapter even when nothing was queued.
                this.fragment.addressAdapter.removeItem(position, true);
            } else if (view.getId() == R.id.ctv_label) {
                AddressAdapter adapter = this.fragment.addressAdapter;
                LabelListDialog dialog = new LabelListDialog();
                Bundle arguments = new Bundle();
                List<ContentItem> labels = null;
                if (this.fragment.getActivity() != null) {
                    // Labels are loaded only while the fragment has an activity; otherwise
                    // selectLabel receives a null list.
                    labels = CardUtils.getLabels(this.fragment.getActivity(), OrgContactFragment.class.getSimpleName());
                    CollectionUtils.putListInBundle(labels, arguments);
                }
                // The label preselected in the dialog is the address's own label. It falls back to
                // the Home label string when there is no address or its label is blank.
                CollectionUtils.putInBundle(CollectionUtils.selectLabel(labels, address != null && AppUtils.isValidString(address.label) ? address.label : this.fragment.getString(R.string.label_home)), arguments);
                dialog.setArguments(arguments);
                // SkillResultListener gets the address, the adapter and the row position as they
                // were at tap time.
                dialog.resultListener = new SkillResultListener(address, adapter, position);
                dialog.show(this.fragment.getChildFragmentManager(), "addressLabelDialog");
            } else if (view.getId() == R.id.ctv_country) {
                CountryListDialog dialog2 = new CountryListDialog();
                Bundle arguments2 = new Bundle();
                // The device's country code is always added. A country matched from the address is
                // added only when the address names one.
                CollectionUtils.putInBundle(CollectionUtils.getCountryCode(this.fragment.getActivity()), arguments2);
                if (address != null && AppUtils.isValidString(address.country)) {
                    CollectionUtils.putInBundle(new CountryLookup(this.fragment.getActivity()).findCountry(this.fragment.getActivity(), address.country), arguments2);
                }
                dialog2.setArguments(arguments2);
                // ContactResultListener gets the fragment, the address and the row position as
                // they were at tap time.
                dialog2.resultCallback = new ContactResultListener(this.fragment, address, position);
                dialog2.show(this.fragment.getChildFragmentManager(), dialog2.getTag());
            }
        }
    }
}
