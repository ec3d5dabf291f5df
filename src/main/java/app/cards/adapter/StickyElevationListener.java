/*
 * Gives a header an elevation of 8 while it is pinned as sticky and 0 in any other position, so
 * only the pinned header casts a shadow over rows scrolling beneath it. It holds no state, so one
 * shared INSTANCE serves every list.
 */
package app.cards.adapter;

import android.view.View;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public final class StickyElevationListener implements StickyHeaderLayoutManager.HeaderPositionChangedCallback {
    public static final StickyElevationListener INSTANCE = new StickyElevationListener();

    @Override
    public final void onHeaderPositionChanged(int n, View view, StickyHeaderLayoutManager.HeaderPosition oldPosition,
            StickyHeaderLayoutManager.HeaderPosition newPosition) {
        // Only sticky headers are raised above the list
        view.setElevation(newPosition == StickyHeaderLayoutManager.HeaderPosition.STICKY ? 8.0F : 0.0F);
    }
}
