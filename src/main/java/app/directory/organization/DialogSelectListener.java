/*
 * Handles a pick from the fragment's photo options sheet. The chosen ContentItem is unpacked from
 * the result Intent and passed to onPhotoOptionSelected, and the sheet is then dismissed whether
 * or not an item came back.
 */
package app.directory.organization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class DialogSelectListener implements ItemActionListener {
    public final OrgContactFragment fragment;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        OrgContactFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (CollectionUtils.hasItemData(data)) {
            // A failed extraction or cast is only printed, so the dismissal below still runs.
            try {
                ContentItem item = (ContentItem) CollectionUtils.getItemExtra(data);
                if (null != item) {
                    fragment.onPhotoOptionSelected(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Dialog dialog = fragment.bottomSheet;
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public DialogSelectListener(OrgContactFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
