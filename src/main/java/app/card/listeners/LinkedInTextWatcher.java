/*
 * Keeps the dialog's social link text starting with the R.string.link_linkedin prefix after every
 * edit.
 */
package app.card.listeners;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

public class LinkedInTextWatcher implements TextWatcher {
    public final UserInputDialog dialog;

    public LinkedInTextWatcher(UserInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This checks the untrimmed text. setText fires afterTextChanged again, but the new text
        // starts with the prefix, so that nested call does nothing; the cursor is then placed at
        // the end.
        if (!editable.toString().startsWith(dialog.getString(R.string.link_linkedin))) {
            dialog.cetSocialLink.setText(dialog.getString(R.string.link_linkedin));
            Selection.setSelection(dialog.cetSocialLink.getText(),
                    dialog.cetSocialLink.getText().length());
        }
    }
}
