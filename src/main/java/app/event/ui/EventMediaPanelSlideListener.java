/*
 * Passes each position update from the gestures library's ViewPositionAnimator, with the slide
 * offset and expanded flag, to a shared ViewUtils helper, along with views from the activity's
 * gallery binding.
 */
package app.event.ui;

import android.view.View;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;

import app.databinding2.ImageGalleryBinding;
import app.ui.ViewUtils;

import java.util.Arrays;

public final class EventMediaPanelSlideListener implements ViewPositionAnimator.PositionUpdateListener {

    public final EventMediaListActivity activity;

    public EventMediaPanelSlideListener(EventMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionUpdate(float slideOffset, boolean expanded) {
        ImageGalleryBinding binding = activity.binding;
        // The binding is read on every update, so the activity must have set it before the
        // animator first reports a position.
        ViewUtils.onGestureAnimation(slideOffset,
                expanded, binding.overlayView,
                null,
                Arrays.asList(new View[]{binding.overlayView, binding.imageView}),
                null);
    }
}
