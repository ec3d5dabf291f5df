/*
 * Applies an option picked in a dialog on the card edit screen, then closes the activity's
 * datePickerDialog. A ContentItem found in the result Intent is passed to
 * onFacebookOptionSelected.
 */
package app.card.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class DialogDismissResultListener implements ItemActionListener {
    private final CardCreateEditActivity activity;

    public DialogDismissResultListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        CardCreateEditActivity activity = this.activity;
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                ContentItem contentItem = (ContentItem) CollectionUtils.getParcelableExtra(data);
                if (contentItem != null) {
                    activity.onFacebookOptionSelected(contentItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The dismiss runs whether or not a valid item came back, so the dialog also closes on an
        // empty or failed result; a null dialog is skipped.
        Dialog dialog = activity.datePickerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
