/*
 * Bind callback for the archived list. Each bind passes the row view, its position, the intent and
 * the current selection to the activity's share handling. It then updates the selection bar's
 * share controls from that same selection list.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;

import app.callbacks2.ItemBindListener;
import app.ui.ViewUtils;

import java.util.List;

public final class ArchivedListShareListener implements ItemBindListener {
    public final ArchivedListActivity activity;

    public ArchivedListShareListener(ArchivedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(View view, int position, Object data, List selectedList, Intent intent, boolean hasItem, boolean selectionMode) {
        activity.handleShareAction(view, position, intent, selectedList);
        ViewUtils.setVisibleIfListNotEmpty(selectedList, activity.binding.selectionBar.shareButton);
        // The share label's visibility is decided from the selection size with a threshold of 3,
        // separately from the button's empty check.
        ViewUtils.setVisibleIfSizeAbove(selectedList, 3, activity.binding.selectionBar.shareLabel);
    }
}
