/*
 * Once the permission request is granted, opens a bottom sheet offering to choose photos or
 * videos, with the create/edit event activity as the sheet's listener; a denied request does
 * nothing, so no sheet is shown.
 */
package app.event.cohost;

import android.graphics.drawable.Drawable;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.card.model.NavItem;
import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerListener implements PermissionListener {
    public final CreateEditEventActivity activity;

    public MediaPickerListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        CustomBottomSheetDialog addMediaDialog = new CustomBottomSheetDialog();
        // The activity receives the option picked in the sheet.
        addMediaDialog.listener = activity;
        ArrayList<NavItem> options = new ArrayList<>();
        String choosePhotos = activity.getString(R.string.label_choose_photos);
        Drawable photoIcon = activity.getDrawable(R.drawable.ic_choose_photo);
        options.add(new NavItem(choosePhotos, photoIcon));
        String chooseVideos = activity.getString(R.string.label_choose_videos);
        Drawable videoIcon = activity.getDrawable(R.drawable.ic_event_choose_video);
        options.add(new NavItem(chooseVideos, videoIcon));
        // Options are listed photos first, then videos, each with its label string and icon.
        addMediaDialog.options = options;
        addMediaDialog.show(activity.getSupportFragmentManager(),
                addMediaDialog.getTag());
    }

    @Override
    public void onPermissionDenied(List<String> list) {
    }
}
