/*
 * Keeps the note character counter on the card details screen in step with the text, showing the
 * current length against a limit of 150 after every edit. The other two callbacks do nothing.
 */
package app.card.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

public class DescriptionCounterWatcher implements TextWatcher {
    public final CardViewDetailsActivity activity;

    public DescriptionCounterWatcher(CardViewDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Integer MAX_DESCRIPTION_LIMIT = 150;
        if (AppUtils.isEditableNotEmpty(editable)) {
            String note = String.valueOf(editable);
            // Example: a 12-character note shows "12/150"; this code only displays the limit and
            // does not enforce it.
            activity.binding.charCountView.setText(String.format("%s/%s",note.length(),MAX_DESCRIPTION_LIMIT));
        } else {
            // Empty or absent text shows "0/150".
            activity.binding.charCountView.setText(String.format("%s/%s","0",MAX_DESCRIPTION_LIMIT));
        }
    }
}
