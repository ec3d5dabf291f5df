/*
 * Handles row events from the website list on the card edit screen. When isAdd is set, a blank
 * ContactField is appended. Otherwise the event is resolved to its ContactField and handled by
 * view id: it either removes the row or opens a LabelListDialog, whose result LabelResultListener
 * writes back to that row.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import app.callbacks2.ItemBindListener;
import app.card.model.ContactField;
import app.contact.edit.AddEmailWebAdapter;
import app.ui.CollectionUtils;
import app.util.AppUtils;

import java.util.List;

public final class CardEditItemListener implements ItemBindListener {
    private final CardCreateEditActivity activity;

    public CardEditItemListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(View view, int position, Object item, List listOfItems, Intent data, boolean isAdd, boolean isSizeChecked) {
        CardCreateEditActivity activity = this.activity;
        // isAdd takes priority over isSizeChecked, and the view and item are examined only when
        // both flags are false.
        if (isAdd) {
            activity.websiteAdapter.addItem(new ContactField());
        } else if (isSizeChecked) {
            listOfItems.size();
        } else {
            ContactField mapper = null;
            // A ContactField carried in the Intent takes priority over the bound item; if neither
            // is present, mapper stays null.
            if (CollectionUtils.hasParcelableExtra(data)) {
                try {
                    mapper = (ContactField) CollectionUtils.getParcelableExtra(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item instanceof ContactField) {
                mapper = (ContactField) item;
            }
            if (view != null) {
                if (view.getId() == R.id.civ_remove) {
                    // Removing a row that has a valid name also appends that name to the card's
                    // deleteWebsite list. Rows without a name are only dropped from the adapter.
                    if (activity.cardToEdit != null && mapper != null && AppUtils
                            .isValidString(mapper.name)) {
                        activity.cardToEdit.deleteWebsite = AppUtils
                                .appendListItem(activity.cardToEdit.deleteWebsite, mapper.name,
                                        false);
                    }
                    activity.websiteAdapter.removeItem(position, false);
                } else if (view.getId() == R.id.ctv_label) {
                    AddEmailWebAdapter adapter = activity.websiteAdapter;
                    // The dialog is given the row's field and position, so the label it returns is
                    // applied to that same row.
                    LabelListDialog dialog = new LabelListDialog();
                    dialog.setArguments(activity.buildWebsiteTypeArgs(mapper, position));
                    dialog.resultListener = new LabelResultListener(mapper, adapter, position);
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
            }
        }
    }
}
