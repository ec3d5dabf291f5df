/*
 * Responds to bind events from the email list on the card create/edit screen. An empty-header
 * event appends a blank email row. Otherwise the row's email is taken from the intent payload or
 * the bound model, and the clicked view decides the action. The remove icon records the email's id
 * for deletion and drops the row, while the label text opens a LabelListDialog whose choice
 * LabelSelectionHandler applies.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;
import app.card.model.CardEmail;
import app.contact.edit.EmailWebAdapter;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import java.util.List;

/**
 * handles remove and label clicks on email items
 */
public final class LabelItemActionListener implements ItemBindListener {
    public final CardCreateEditActivity activity;

    public LabelItemActionListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(View view, int position, Object objModel, List mDataSet, Intent intent, boolean isEmptyHeaderTitle, boolean isLoadMoreClick) {
        if (isEmptyHeaderTitle) {
            activity.emailAdapter.addItem(new CardEmail());
        } else if (isLoadMoreClick) {
            int size = mDataSet.size();
        } else {
            CardEmail cardEmail = null;
            // The payload takes priority over the bound model; a payload of another type leaves
            // cardEmail null after the exception is printed.
            if (CollectionUtils.hasPayload(intent)) {
                try {
                    cardEmail = (CardEmail) CollectionUtils.getPayload(intent);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } else if (objModel instanceof CardEmail) {
                cardEmail = (CardEmail) objModel;
            }

            if (view != null) {
                int idView = view.getId();
                if (idView == R.id.civ_remove) {
                    // remember the removed email id for deletion
                    if (activity.cardToEdit != null && cardEmail != null && AppUtils.isValidString(cardEmail.cardEmailId)) {
                        activity.cardToEdit.deleteEmail = AppUtils.appendListItem(activity.cardToEdit.deleteEmail, cardEmail.cardEmailId, false);
                    }
                    // The row is removed even when no id was recorded.
                    activity.emailAdapter.removeItem(position, true);
                } else if (idView == R.id.ctv_label) {
                    EmailWebAdapter adapter = activity.emailAdapter;
                    LabelListDialog dialog = new LabelListDialog();
                    // The dialog's arguments are built from this row's email and position.
                    dialog.setArguments(activity.buildEmailTypeArgs(cardEmail, position));
                    // The handler keeps this row's email, adapter and position, so the chosen
                    // label is written back to the same row.
                    dialog.resultListener = new LabelSelectionHandler(cardEmail, adapter, position);
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
            }
        }
    }

}
