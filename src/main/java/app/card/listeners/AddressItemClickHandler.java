/*
 * Handles row events from the phone number list of the card edit screen, following the same
 * pattern as the address handler but with PhoneNumber items and the phone adapter. An add event
 * appends a new PhoneNumber row. Other events use the clicked view's id to pick an action. One
 * action removes the row and records its cardPhoneNumberId on the card being edited. The other
 * opens a label picker, whose result goes to a callback holding the number, the adapter and the
 * position.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.contact.edit.PhoneAdapter;
import app.card.model.PhoneNumber;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import java.util.List;
import java.util.Objects;

public final class AddressItemClickHandler implements ItemBindListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemBind(View view, int position, Object obj, List list, Intent intent, boolean isUpdate, boolean isDelete) {
        CardCreateEditActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        if (isUpdate) {
            activity2.phoneAdapter.addItem(new PhoneNumber());
        } else if (isDelete) {
            list.size();
        } else {
            // phoneNumber is taken from the intent's parcel if one is present, else from obj. A
            // failed cast prints the trace and leaves it null.
            PhoneNumber phoneNumber = null;
            if (CollectionUtils.hasParcel(intent)) {
                try {
                    phoneNumber = (PhoneNumber) CollectionUtils.getParcel(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (obj instanceof PhoneNumber) {
                phoneNumber = (PhoneNumber) obj;
            }
            if (view != null) {
                if (view.getId() == R.id.civ_remove) {
                    // The number's id is added to deletePhoneNumber only when a card is being
                    // edited and the number has a valid cardPhoneNumberId. The row is removed from
                    // the adapter either way.
                    if (!(activity2.cardToEdit == null || phoneNumber == null || !AppUtils.isValidString(phoneNumber.cardPhoneNumberId))) {
                        activity2.cardToEdit.deletePhoneNumber = AppUtils.appendListItem(activity2.cardToEdit.deletePhoneNumber, phoneNumber.cardPhoneNumberId, false);
                    }
                    activity2.phoneAdapter.removeItem(position, true);
                } else if (view.getId() == R.id.ctv_label) {
                    PhoneAdapter phoneAdapter = activity2.phoneAdapter;
                    LabelListDialog labelListDialog = new LabelListDialog();
                    // The label dialog's arguments come from the activity and depend on this
                    // number and its row position.
                    labelListDialog.setArguments(activity2.buildPhoneTypeArgs(phoneNumber, position));
                    labelListDialog.resultListener = new SelectJobTitleCallback(phoneNumber, phoneAdapter, position);
                    labelListDialog.show(activity2.getSupportFragmentManager(), labelListDialog.getTag());
                }
            }
        }
    }

    public AddressItemClickHandler(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
