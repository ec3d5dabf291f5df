/*
 * Click listener for KinContactDialog that reports the click to the dialog's resultListener and
 * then dismisses the dialog.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;

import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;

import java.util.Objects;

public final class ConfirmClickListener implements View.OnClickListener {
    public final KinContactDialog dialog;

    @Override
    public final void onClick(View view) {
        KinContactDialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        Intent intent = new Intent();
        // The listener receives the dialog's cancel button, position -1 and an empty Intent. With
        // no listener set, the click does nothing and the dialog stays open.
        ItemActionListener itemActionListener = dialog.resultListener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(dialog.cbtnCancel, -1, intent);
            dialog.dismissDialog();
        }
    }

    public ConfirmClickListener(KinContactDialog kinContactDialog) {
        this.dialog = kinContactDialog;
    }
}
