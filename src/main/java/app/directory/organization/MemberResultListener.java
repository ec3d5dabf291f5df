/*
 * Label picker result for one ContactField row of an AddEmailWebAdapter. The picked ContentItem's
 * title becomes the field's label, and the adapter redraws the row at the position stored at
 * construction, not the callback's pos argument.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.ContactField;
import app.contact.edit.AddEmailWebAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class MemberResultListener implements ItemActionListener {
    public final ContactField model;
    public final AddEmailWebAdapter callback;
    public final int position;

    public MemberResultListener(ContactField model, AddEmailWebAdapter callback, int position) {
        this.model = model;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {

        ContactField model = this.model;
        AddEmailWebAdapter adapter = this.callback;
        int position = this.position;

        if (CollectionUtils.hasExtraItem(data)) {
            // Without an extra, nothing happens. An extra of another type throws on the cast, and
            // the exception is printed. A null model or null pick skips the update, and a null
            // adapter skips only the redraw.
            try {
                ContentItem org = (ContentItem) CollectionUtils.getExtraItem(data);
                if (org != null && model != null) {
                    model.label = org.title;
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
