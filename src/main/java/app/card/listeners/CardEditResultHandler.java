/*
 * Receives a choice from a list on the card create/edit screen. A ContentItem payload is passed to
 * onPhotoOptionSelected, and then the activity's datePickerDialog is dismissed if it is set.
 */
package app.card.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

public final class CardEditResultHandler implements ItemActionListener {
    public final CardCreateEditActivity activity;

    public CardEditResultHandler(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        if (CollectionUtils.hasPayload(intent)) {
            // A payload that is not a ContentItem makes the cast throw; it is printed and the
            // dismissal below still runs.
            try {
                ContentItem contentItem = (ContentItem) CollectionUtils.getPayload(intent);
                if (contentItem != null) {
                    activity.onPhotoOptionSelected(contentItem);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        // Runs whether or not a payload was handled.
        Dialog dialog = activity.datePickerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
