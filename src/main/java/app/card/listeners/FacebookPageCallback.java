/*
 * Stores a link item picked in the page dialog as its selected page, then finishes the dialog as
 * if its done button were clicked.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.FacebookPageDialog;

import app.callbacks2.ItemActionListener;
import app.model.LinkItem;
import app.ui.CollectionUtils;

public class FacebookPageCallback implements ItemActionListener {
    public final FacebookPageDialog dialog;

    @Override
    public void onItemAction(View view, int position, Intent data, Object... args) {
        if (CollectionUtils.hasParcelable(data)) {
            try {
                LinkItem item = (LinkItem) CollectionUtils.getParcelable(data);
                if (item != null) {
                    FacebookPageDialog dialog = this.dialog;
                    dialog.selectedPage = item;
                    // The selection is stored first so the done handler sees it. A null item, or
                    // one of another type, leaves the dialog open.
                    dialog.onViewClicked(dialog.cbtnDone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FacebookPageCallback(FacebookPageDialog dialog) {
        this.dialog = dialog;
    }
}
