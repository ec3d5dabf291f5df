/*
 * Forwards each position update from the gestures library's view animator on the add/edit
 * organization screen to ViewUtils.onGestureAnimation. It passes the slide offset and direction,
 * the gallery root view, and a list holding the root view and the actions view.
 */
package app.directory.organization;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.ui.ViewUtils;
import app.databinding2.GalleryBinding;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

import java.util.Arrays;

public final class GallerySlideListener implements ViewPositionAnimator.PositionUpdateListener {
    public final AddEditOrganizationActivity activity;

    public GallerySlideListener(AddEditOrganizationActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onPositionUpdate(float slideOffset, boolean isForward) {
        GalleryBinding binding = this.activity.binding;
        View rootView = binding.rootView;
        ViewUtils.onGestureAnimation(slideOffset, isForward, rootView, null, Arrays.asList(new View[] { rootView, binding.actionsView }), null);
    }
}
