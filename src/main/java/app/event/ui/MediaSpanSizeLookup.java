package app.event.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

/**
 * Span size lookup giving every item a single span
 */
public class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Default constructor
     *
     * @param activity Host activity
     */
    public MediaSpanSizeLookup(EventMediaListActivity activity) {
    }

    @Override
    public int getSpanSize(int position) {
        // Every position takes exactly one span, so each item fills one grid cell whatever the
        // span count.
        return 1;
    }
}
