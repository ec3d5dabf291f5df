/*
 * Forwards each position update of the gesture image animation to ViewUtils.onGestureAnimation. It
 * passes the details screen's gesture root view, its circle image and a one-element list holding
 * the full image view.
 */
package app.card.listeners;

import app.databinding2.GestureImageBinding;
import app.ui.ViewUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import java.util.Collections;

public final class ChartSliderListener implements com.alexvasilkov.gestures.animation.ViewPositionAnimator.PositionUpdateListener {
    public final CardViewDetailsActivity activity;

    public ChartSliderListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionUpdate(float degree, boolean dragging) {
        GestureImageBinding binding = activity.binding.gestureImageBinding;
        // The binding is read from the activity on every update, and null is passed as the last
        // argument.
        ViewUtils.onGestureAnimation(degree, dragging, binding.rootView, binding.circleImageView, Collections.singletonList(binding.imageView), null);
    }
}
