package app.directory.organization;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.contact.edit.MediaPagerAdapter;

public class OrgItemViewProvider extends d.b.a.j.e.a_2 {

    public final AddEditOrganizationActivity activity;

    public OrgItemViewProvider(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public View b(int position) {
        // Stops the documents adapter's player on every call, before the view is looked up.
        activity.documentsAdapter.stopPlayer(activity.documentsAdapter.player);
        final d.b.a.h.a_2.a_3 holder = activity.documentsAdapter.d_4.get(position);
        final MediaPagerAdapter.MediaHolder itemHolder = (MediaPagerAdapter.MediaHolder) holder;
        // Null when no holder is stored for this position. Casting a null holder does not throw.
        return holder != null ? itemHolder.mediaView : null;
    }
}
