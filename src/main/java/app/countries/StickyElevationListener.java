/*
 * Header-position callback for sticky headers in the country list. A header in the STICKY position
 * is raised to elevation 8 so that it casts a shadow over the rows scrolling beneath it, and any
 * other position resets it to 0.
 */
package app.countries;

import android.view.View;

import com.QUASATEC.WeCards.ui.country.CountryListDialog;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class StickyElevationListener implements StickyHeaderLayoutManager.HeaderPositionChangedCallback {

    @Override
    public void onHeaderPositionChanged(int position, View headerView,
            StickyHeaderLayoutManager.HeaderPosition oldState, StickyHeaderLayoutManager.HeaderPosition newState) {
        headerView.setElevation(newState == StickyHeaderLayoutManager.HeaderPosition.STICKY ? 8.0f : 0.0f);
    }

    public StickyElevationListener(CountryListDialog dialog) {
        super();
    }
}
