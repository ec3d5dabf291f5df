/*
 * After each edit, copies the company field's text into the fragment's card design and asks the
 * parent design dialog to redraw with it.
 */
package app.carddesign.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;

/**
 * Writes the typed company name into the card being designed and redraws the preview.
 */
public final class CompanyNameTextWatcher implements TextWatcher {

    public final DesignTaglineFragment fragment;

    public CompanyNameTextWatcher(DesignTaglineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no design loaded there is nothing to update, so the edit is ignored.
        if (fragment.cardDesign == null) {
            return;
        }
        // The name is stored untrimmed, spaces included.
        fragment.cardDesign.companyName = editable.toString();
        // When the fragment sits under any other parent, the name is still stored but the preview
        // is not redrawn.
        if (fragment.getParentFragment() instanceof CardDesignDialog) {
            ((CardDesignDialog) fragment.getParentFragment()).reloadCardDesign(fragment.cardDesign);
        }
    }
}
