/*
 * Handles the result of a country pick for a CountryListDialog. A selected, non-null Country is
 * shown in the dialog's selection text and stored as its selectedCountry. An empty result swaps
 * the list and side bar for the no-data view. Every result is then passed on to the dialog's own
 * resultCallback, and the dialog is dismissed.
 */
package app.countries;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.country.CountryListDialog;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import locale.Country;

public class CountryResultListener implements ItemActionListener {
    public final CountryListDialog dialog;

    @Override
    public void onItemAction(View source, int position, Intent intent, Object... otherParams) {
        // Only an OK result carries a Country. Any failure while reading or casting the data is
        // printed and ignored, and the callback and dismiss below still run.
        if (CollectionUtils.isResultOk(intent)) {
            try {
                Country country = (Country) CollectionUtils.getResultData(intent);
                if (country != null && country.selected) {
                    String name = country.name;
                    // The selection view stays hidden when the country has an empty name, but the
                    // text and selectedCountry are still set.
                    ViewUtils.setVisible(AppUtils.isNotEmpty(name), dialog.ctvSelected);
                    dialog.ctvSelected.setText(name);
                    dialog.selectedCountry = country;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CollectionUtils.isResultEmpty(intent)) {
            ViewUtils.setShown(false, dialog.recyclerView, dialog.sideBar);
            ViewUtils.setVisible(true, dialog.ctvNoData);
        }
        // The forward runs for OK, empty and any other result alike, with the original source,
        // position, intent and extra parameters.
        ItemActionListener resultCallback = dialog.resultCallback;
        if (resultCallback != null) {
            resultCallback.onItemAction(source, position, intent, otherParams);
        }
        // Dismissal comes last, after the dialog's views and callback have been used.
        dialog.dismissDialog();
    }

    public CountryResultListener(CountryListDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
