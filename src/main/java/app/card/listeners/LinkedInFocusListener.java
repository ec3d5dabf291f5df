/*
 * Makes the social link field of UserInputDialog start with the R.string.link_linkedin prefix
 * whenever it gains focus.
 */
package app.card.listeners;

import android.text.Selection;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

import app.util.AppUtils;

public class LinkedInFocusListener implements View.OnFocusChangeListener {
    public final UserInputDialog dialog;

    public LinkedInFocusListener(UserInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The check is made on the trimmed text. If the prefix is missing, the whole text is
        // replaced by the prefix and the cursor moves to its end, so anything typed before is
        // lost.
        if (hasFocus && !AppUtils.getTrimmedText(dialog.cetSocialLink).startsWith(dialog.getString(R.string.link_linkedin))) {
            dialog.cetSocialLink.setText(dialog.getString(R.string.link_linkedin));
            Selection.setSelection(dialog.cetSocialLink.getText(),
                    dialog.cetSocialLink.getText().length());
        }
    }
}
