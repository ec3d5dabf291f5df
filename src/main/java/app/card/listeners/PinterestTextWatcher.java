/*
 * After every edit, keeps the dialog's social link text starting with the same fixed URL prefix
 * that PinterestFocusListener enforces.
 */
package app.card.listeners;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

public class PinterestTextWatcher implements TextWatcher {
    public final UserInputDialog dialog;

    public PinterestTextWatcher(UserInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit that breaks the prefix, such as deleting its final slash, resets the field to
        // the bare prefix. The nested afterTextChanged call caused by setText sees the prefix and
        // does nothing.
        if (!s.toString().startsWith("https://www.pinterest.com/")) {
            dialog.cetSocialLink.setText("https://www.pinterest.com/");
            Selection.setSelection(dialog.cetSocialLink.getText(),
                    dialog.cetSocialLink.getText().length());
        }
    }
}
