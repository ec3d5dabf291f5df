/*
 * Click listener that dismisses the given CountryListDialog, whichever view was clicked.
 */
package app.countries;

import android.view.View;

import com.QUASATEC.WeCards.ui.country.CountryListDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final CountryListDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismissDialog();
    }

    public DismissClickListener(CountryListDialog dialog) {
        this.dialog = dialog;
    }
}
