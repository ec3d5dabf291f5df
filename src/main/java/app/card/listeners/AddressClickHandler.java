/*
 * Handles row events from the address list of the card edit screen, using the activity's address
 * adapter and the card being edited. An add event appends a new Address2 row. Otherwise the
 * clicked view's id chooses one of three actions: removing the row, opening a label picker, or
 * opening a country picker. Removing an address that already has an id also records that id on the
 * card. Picker results go to callbacks that receive the address and its position.
 */
package app.card.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import app.callbacks2.ItemBindListener;
import locale.CountryLookup;
import app.ui.CollectionUtils;
import app.contact.edit.AddressAdapter;
import app.card.model.Address2;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;
import com.QUASATEC.WeCards.ui.country.CountryListDialog;

import java.util.List;
import java.util.Objects;

public final class AddressClickHandler implements ItemBindListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemBind(View view, int position, Object obj, List list, Intent intent, boolean isUpdate, boolean isDelete) {
        CardCreateEditActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        // isUpdate is checked before isDelete, so when both flags are true only a new row is
        // added.
        if (isUpdate) {
            activity2.addressAdapter.addItem(new Address2());
        } else if (isDelete) {
            list.size();
        } else {
            // The address comes from a parcel in the intent when one is present, otherwise from
            // obj. If the parcel cast fails, the trace is printed, address stays null, and the
            // later steps still run with that null.
            Address2 address = null;
            if (CollectionUtils.hasParcel(intent)) {
                try {
                    address = (Address2) CollectionUtils.getParcel(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (obj instanceof Address2) {
                address = (Address2) obj;
            }
            if (view != null) {
                if (view.getId() == R.id.civ_remove) {
                    // The id is recorded in deleteAddress only when a card is being edited and the
                    // address has a valid addressId. A row without such an id is only dropped from
                    // the adapter.
                    if (!(activity2.cardToEdit == null || address == null || !AppUtils.isValidString(address.addressId))) {
                        activity2.cardToEdit.deleteAddress = AppUtils.appendListItem(activity2.cardToEdit.deleteAddress, address.addressId, false);
                    }
                    activity2.addressAdapter.removeItem(position, false);
                } else if (view.getId() == R.id.ctv_label) {
                    AddressAdapter addressAdapter = activity2.addressAdapter;
                    LabelListDialog labelListDialog = new LabelListDialog();
                    labelListDialog.setArguments(activity2.buildAddressTypeArgs(address, position));
                    // The callback receives the address, the adapter and the row position captured
                    // at click time.
                    labelListDialog.resultListener = new CardLevelCallback(address, addressAdapter, position);
                    labelListDialog.show(activity2.getSupportFragmentManager(), "addressLabelDialog");
                } else if (view.getId() == R.id.ctv_country) {
                    CountryListDialog countryListDialog = new CountryListDialog();
                    Bundle bundle = new Bundle();
                    CollectionUtils.putInBundle(CollectionUtils.getCountries(activity2), bundle);
                    // A stored country is looked up and added as the preselected entry only when
                    // it is a valid string. Otherwise the dialog gets just the full country list.
                    if (address != null && AppUtils.isValidString(address.country)) {
                        String str = address.country;
                        CollectionUtils.putInBundle(new CountryLookup(activity2).findCountry(activity2, str), bundle);
                    }
                    countryListDialog.setArguments(bundle);
                    countryListDialog.resultCallback = new ItemUpdateResultListener(activity2, address, position);
                    countryListDialog.show(activity2.getSupportFragmentManager(), "countryListDialog");
                }
            }
        }
    }

    public AddressClickHandler(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
