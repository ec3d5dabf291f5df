/*
 * On focus, makes the dialog's social link field start with a fixed profile URL prefix.
 */
package app.card.listeners;

import android.text.Selection;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

import app.util.AppUtils;

public class PinterestFocusListener implements View.OnFocusChangeListener {
    public final UserInputDialog dialog;

    public PinterestFocusListener(UserInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // If the trimmed text lacks the prefix, the field is reset to the bare prefix with the
        // cursor at its end, and whatever was there before is discarded.
        if (hasFocus && !AppUtils.getTrimmedText(dialog.cetSocialLink).startsWith("https://www.pinterest.com/")) {
            dialog.cetSocialLink.setText("https://www.pinterest.com/");
            Selection.setSelection(dialog.cetSocialLink.getText(),
                    dialog.cetSocialLink.getText().length());
        }
    }
}
