/*
 * Receives the outcome of a permission request for the card edit screen. It accepts that outcome
 * through two listener interfaces, and both route to onGranted and onDenied. On grant, the
 * activity's photoChanged flag decides what happens: set, it opens an options dialog; clear, it
 * starts image cropping.
 */
package app.card.listeners;

import com.gun0912.tedpermission.PermissionListener;

import app.card.actions2.CardUtils;
import app.permission.request.PermissionCallback;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import java.util.List;

public class CardPermissionCallback implements PermissionCallback, PermissionListener {
    public final CardCreateEditActivity activity;

    @Override
    public void onGranted() {
        CardCreateEditActivity cardCreateEditActivity = this.activity;
        // When photoChanged is set, the options dialog is shown and kept in datePickerDialog. The
        // early return then stops image cropping from also starting.
        if (cardCreateEditActivity.photoChanged) {
            cardCreateEditActivity.datePickerDialog = CardUtils.showOptionsDialog(cardCreateEditActivity, cardCreateEditActivity.getSourceScreenName(), cardCreateEditActivity.headerTitle, CardUtils.getDefaultDate(cardCreateEditActivity), false, false, false, false, new CardEditResultHandler(cardCreateEditActivity));
            return;
        }
        cardCreateEditActivity.startImageCrop();
    }

    @Override
    public void onDenied(List<String> list) {
    }

    @Override
    public void onPermissionGranted() {
        onGranted();
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        onDenied(deniedPermissions);
    }

    public CardPermissionCallback(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
