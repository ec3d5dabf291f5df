/*
 * Shows the search dialog's done button only while the query text passes AppUtils.isValidString,
 * and hides it otherwise.
 */
package app.carddesign.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddesign.SearchCardBackgroundDialog;

import app.util.AppUtils;

public class SearchTextWatcher implements TextWatcher
{
    public final SearchCardBackgroundDialog dialog;

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, so clearing the field hides the button again; the before and
        // after hooks do nothing.
        if (AppUtils.isValidString(s.toString())) {
            this.dialog.cbtnDone.setVisibility(View.VISIBLE);
        }
        else {
            this.dialog.cbtnDone.setVisibility(View.GONE);
        }
    }

    public SearchTextWatcher(SearchCardBackgroundDialog dialog) {
        this.dialog = dialog;
    }

}
