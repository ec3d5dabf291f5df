/*
 * Gives the gesture transition tracker the media view for a pager position in the activity's
 * documents adapter. Before the holder is looked up, that adapter's player is stopped, so playback
 * halts whenever a view is requested. When the holder found is null, null is returned.
 */
package app.directory.organization;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.contact.edit.MediaPagerAdapter;
import app.pager.adapter.base.ViewHolderPagerAdapter;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class OrgItemViewProvider extends SimpleTracker {

    public final AddEditOrganizationActivity activity;

    public OrgItemViewProvider(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getViewAt(int position) {
        activity.documentsAdapter.stopPlayer(activity.documentsAdapter.player);
        final ViewHolderPagerAdapter.ViewHolder holder = activity.documentsAdapter.holders.get(position);
        final MediaPagerAdapter.MediaHolder itemHolder = (MediaPagerAdapter.MediaHolder) holder;
        return holder != null ? itemHolder.mediaView : null;
    }
}
