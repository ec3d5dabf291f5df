/*
 * Label picker result for one address row of an AddressAdapter. The picked ContentItem's title is
 * written into the held Address2's label, and the row at the stored position is redrawn. The
 * callback's pos argument is not used.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.Address2;
import app.contact.edit.AddressAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class SkillResultListener implements ItemActionListener {
    public final Address2 model;
    public final AddressAdapter callback;
    public final int position;

    public SkillResultListener(Address2 model, AddressAdapter callback, int position) {
        this.model = model;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {

        Address2 model = this.model;
        AddressAdapter adapter = this.callback;
        int itemPosition = this.position;

        if (CollectionUtils.hasExtraItem(data)) {
            // Without an extra, nothing happens. An extra of another type throws on the cast and
            // is printed. A null model or null pick skips the update, and a null adapter skips
            // only the redraw.
            try {
                ContentItem skill = (ContentItem) CollectionUtils.getExtraItem(data);
                if (skill != null && model != null) {
                    model.label = skill.title;
                    if (adapter != null) {
                        adapter.updateItem(model, itemPosition);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
