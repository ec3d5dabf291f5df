package app.directory.organization.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.contact.edit.MediaPagerAdapter;

/**
 * Gives the media view for a pager position.
 */
public class TabViewProvider extends d.b.a.j.e.a_2 {
    public final OrganizationDetailsActivity activity;

    public TabViewProvider(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View b(int position) {
        // Stops the current player before returning the view.
        activity.mediaPagerAdapter.stopPlayer(activity.mediaPagerAdapter.player);
        d.b.a.h.a_2.a_3 holder = activity.mediaPagerAdapter.holders.get(position);
        // Null when no holder is kept for that position.
        return holder == null ? null : ((MediaPagerAdapter.MediaHolder) holder).mediaView;
    }
}
