/*
 * Text watcher for the custom label field of LabelListDialog that turns the typed text into the
 * dialog's selected label.
 */
package app.card.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;
import app.model.ContentItem;
import app.ui.ViewUtils;

import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

public class LabelNameWatcher implements TextWatcher {
    public final LabelListDialog dialog;

    @Override
    public void afterTextChanged(Editable editable) {
        // The right button is shown only while the text is non-empty. Clearing the text hides the
        // button but keeps the last selectedLabel.
        ViewUtils.setVisibleFlag(AppUtils.isEditableNotEmpty(editable), this.dialog.cbtnRight);
        if (AppUtils.isEditableNotEmpty(editable)) {
            // The same text is passed for both ContentItem arguments, so a typed label is built
            // like an entry from the list.
            this.dialog.selectedLabel = new ContentItem(String.valueOf(editable), String.valueOf(editable));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LabelNameWatcher(LabelListDialog labelListDialog) {
        this.dialog = labelListDialog;
    }
}
