/*
 * The picker's result arrives as an Intent, and its extra item, when present, is read as a
 * ContentItem. Model, adapter and position are fixed at construction, so the callback's own pos
 * argument is not used.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.CardEmail;
import app.contact.edit.EmailWebAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;

/**
 * Label-picker result for one email row: copies the picked item's title into the row's type and
 * redraws that row.
 */
public final class OrgResultListener implements ItemActionListener {
    public final CardEmail model;
    public final EmailWebAdapter callback;
    public final int position;

    public OrgResultListener(CardEmail model, EmailWebAdapter callback, int position) {
        this.model = model;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {

        CardEmail model = this.model;
        EmailWebAdapter adapter = callback;
        int position = this.position;

        if (CollectionUtils.hasExtraItem(data)) {
            // An extra of another type throws on the cast; the exception is printed and nothing is
            // changed. A null model or null pick skips the update, and a null adapter skips only
            // the redraw.
            try {
                ContentItem org = (ContentItem) CollectionUtils.getExtraItem(data);
                if (org != null && model != null) {
                    model.type = org.title;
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
