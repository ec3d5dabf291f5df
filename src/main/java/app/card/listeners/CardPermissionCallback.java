package app.card.listeners;

import app.card.actions2.CardUtils;
import app.permission.request.PermissionCallback;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import java.util.List;

public class CardPermissionCallback implements PermissionCallback {
    public final CardCreateEditActivity activity;

    @Override
    public void onGranted() {
        CardCreateEditActivity cardCreateEditActivity = this.activity;
        if (cardCreateEditActivity.photoChanged) {
            cardCreateEditActivity.datePickerDialog = CardUtils.showDatePicker(cardCreateEditActivity, cardCreateEditActivity.getPickerDate(), cardCreateEditActivity.pickerDate, CardUtils.getDefaultDate(cardCreateEditActivity), false, false, false, false, new CardEditResultHandler(cardCreateEditActivity));
            return;
        }
        cardCreateEditActivity.startCropImage();
    }

    @Override
    public void onDenied(List<String> list) {
    }

    public CardPermissionCallback(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
