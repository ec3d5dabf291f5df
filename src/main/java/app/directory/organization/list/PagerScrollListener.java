/*
 * Drives the shared-view animation while the gesture transition into the media pager moves. Each
 * progress value and end flag goes to ViewUtils.onGestureAnimation, with the gesture image as the
 * moving view and the plain image view as the one extra view.
 */
package app.directory.organization.list;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.databinding2.GestureImageBinding;
import app.ui.ViewUtils;

import java.util.Collections;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

/**
 * Animates the shared image views while the pager transition moves.
 */

public final class PagerScrollListener implements ViewPositionAnimator.PositionUpdateListener
{
    public final OrganizationDetailsActivity activity;

    public PagerScrollListener(final OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPositionUpdate(final float progress, final boolean end)
    {
        // The binding is read on every update, so the shared layout must already be bound on the
        // activity when the transition runs.
        final GestureImageBinding sharedViewBinding = activity.binding.sharedLayoutBinding;
        ViewUtils.onGestureAnimation(progress, end, sharedViewBinding.rootView,
                                     sharedViewBinding.gestureImageView, Collections.singletonList(
                        sharedViewBinding.imageView), null);
    }
}
