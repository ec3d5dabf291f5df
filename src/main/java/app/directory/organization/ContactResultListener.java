/*
 * Handles a country picker result for one address row. When the result Intent carries an extra
 * item, it is read as a Country, and its name is written into the held Address2. The fragment's
 * address adapter then redraws the row at the stored position. The model and position are fixed
 * when the listener is built; the callback's pos argument is not used.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.Address2;
import app.ui.CollectionUtils;
import locale.Country;
import ui.paging.BaseRecyclerAdapter;

public final class ContactResultListener implements ItemActionListener {

    public final OrgContactFragment presenter;
    public final Address2 model;
    public final int position;

    public ContactResultListener(OrgContactFragment presenter, Address2 model, int position) {
        this.presenter = presenter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {
        OrgContactFragment presenter = this.presenter;
        Address2 model = this.model;
        int position = this.position;

        if (CollectionUtils.hasExtraItem(data)) {
            // An extra of another type makes the cast throw. The exception is printed and the
            // model is left unchanged. With no model or no country, nothing is updated.
            try {
                Country contry = (Country) CollectionUtils.getExtraItem(data);
                if (contry != null && model != null) {
                    model.country = contry.name;
                    BaseRecyclerAdapter adapter = presenter.addressAdapter;
                    if (adapter != null) {
                        adapter.updateItem(model, position);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
