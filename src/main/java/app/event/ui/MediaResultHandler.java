package app.event.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.MediaItem;
import app.ui.CollectionUtils;

/**
 * Reads the media item carried by an item action result
 */
public class MediaResultHandler implements ItemActionListener {

    /**
     * Default constructor
     *
     * @param activity Host activity instance
     */
    public MediaResultHandler(EventMediaListActivity activity) {
    }

    /**
     * Results that fail CollectionUtils.isValidIntent are ignored.
     */
    @Override
    public void onItemAction(View sharedView, int position, Intent result, Object... params) {
        if (!CollectionUtils.isValidIntent(result)) {
            return;
        }
        // The cast throws ClassCastException if the result carries anything other than a
        // MediaItem.
        MediaItem photo = (MediaItem) CollectionUtils.getIntentData(result);
    }
}
