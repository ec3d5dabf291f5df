/*
 * Refreshes the kin list of the create/edit card screen from a parcelable list carried in a result
 * intent. A non-empty list replaces the kin adapter's items, and an empty or missing list clears
 * them.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class CardCancelCallback implements ItemActionListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardCreateEditActivity activity = this.activity;
        // A click on the cancel button leaves the list untouched. A null view counts as not
        // cancelled, so results delivered without a view are still applied.
        if (view == null || view.getId() != R.id.cbtn_cancel) {
            if (CollectionUtils.hasParcelableList(data)) {
                try {
                    List list = CollectionUtils.getParcelableList(data);
                    if (CollectionUtils.isNotEmpty(list)) {
                        if (activity.kinAdapter != null) {
                            // The adapter gets its own ArrayList copy, so later additions to or
                            // removals from the intent's list do not reach it.
                            ArrayList items = new ArrayList<>(list);
                            activity.kinAdapter.updateItems(1, items, true, false);
                        }
                    } else {
                        activity.kinAdapter.clearItems();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                activity.kinAdapter.clearItems();
            }
        }
    }

    public CardCancelCallback(CardCreateEditActivity activity) {
        this.activity = activity;
    }
}
