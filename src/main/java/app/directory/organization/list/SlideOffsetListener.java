/*
 * Receives position updates from the gestures library's ViewPositionAnimator and forwards the
 * offset and flag to ViewUtils.onGestureAnimation. The calls pass the shared layout's root view
 * and a list holding that root and its image view.
 */
package app.directory.organization.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import java.util.Arrays;

import app.ui.ViewUtils;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class SlideOffsetListener implements ViewPositionAnimator.PositionUpdateListener {

    public final OrganizationDetailsActivity activity;

    public SlideOffsetListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionUpdate(float slideOffset, boolean slideDisplay) {
        // The root view is passed both as the main view and in the list, and null fills the second
        // and fourth arguments.
        ViewUtils.onGestureAnimation(
                slideOffset,
                slideDisplay,
                activity.binding.sharedLayoutBinding.rootView,
                null,
                Arrays.asList(new View[]{
                        activity.binding.sharedLayoutBinding.rootView,
                        activity.binding.sharedLayoutBinding.imageView
                }),
                null
        );
    }
}
