/*
 * Passes each position update from a gesture ViewPositionAnimator to ViewUtils.onGestureAnimation.
 * The call carries the slide offset, the disable flag, the gallery's background and toolbar
 * layouts, and a one-item list holding the footer layout, with null as the last argument.
 * activity.binding is read on every update, so it must be set before the animator reports
 * positions.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.databinding2.GalleryBinding;
import app.ui.ViewUtils;

import java.util.Collections;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class OrgScrollListener implements ViewPositionAnimator.PositionUpdateListener {
    public final AddEditOrganizationActivity activity;

    public OrgScrollListener(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionUpdate(float slideOffset, boolean disable) {
        AddEditOrganizationActivity activity = this.activity;
        GalleryBinding binding = activity.binding;
        ViewUtils.onGestureAnimation(slideOffset, disable,
                binding.backgroundLayout, binding.toolbarLayout, Collections.singletonList(binding.footerLayout), null);
    }
}
