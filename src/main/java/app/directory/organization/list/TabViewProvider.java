/*
 * Tracker that maps a media pager position to that page's media view for the gesture transition.
 * Every lookup first stops the pager adapter's player.
 */
package app.directory.organization.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.contact.edit.MediaPagerAdapter;
import app.pager.adapter.base.ViewHolderPagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class TabViewProvider extends SimpleTracker {
    public final OrganizationDetailsActivity activity;

    public TabViewProvider(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getViewAt(int position) {
        // The player is stopped even when no view is found for the position.
        activity.mediaPagerAdapter.stopPlayer(activity.mediaPagerAdapter.player);
        // holders has no entry for pages that were never created, and that case returns null.
        ViewHolderPagerAdapter.ViewHolder holder = activity.mediaPagerAdapter.holders.get(position);
        return holder == null ? null : ((MediaPagerAdapter.MediaHolder) holder).mediaView;
    }
}
