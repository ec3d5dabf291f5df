package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.contact.edit.MediaPagerAdapter;

/**
 * Shared element definition for media view
 */
public class MediaSharedElementProvider extends d.b.a.j.e.a_2 {
    public final EventMediaListActivity activity;

    /**
     * Default constructor
     *
     * @param activity Host activity
     */
    public MediaSharedElementProvider(EventMediaListActivity activity) {
        this.activity = activity;
    }

    /**
     * Playback is stopped on every call, even when no view is found for the position.
     */
    @Override
    public View b(int position) {
        // stop the player before handing out the shared view
        activity.photoPagerAdapter.stopPlayer(activity.photoPagerAdapter.player);

        // locate the requested view
        d.b.a.h.a_2.a_3 holder =
                activity.photoPagerAdapter.d_4.get(position);

        // Null when nothing is stored for the position.
        if (holder == null) {
            return null;
        }

        // The cast requires every stored holder to be a MediaHolder.
        return ((MediaPagerAdapter.MediaHolder) holder).mediaView;

    }
}
