/*
 * Forwards each position update from the gestures library's view animator to
 * ViewUtils.onGestureAnimation. It passes the percent and anchored values, the details binding's
 * divider, no zoom view, and a list holding the divider and imageOne.
 */
package app.events.eventdetails;

import android.view.View;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.databinding2.CardDetailBinding4;
import app.ui.ViewUtils;

import java.util.Arrays;

public final class EventDetailsSlideListener implements ViewPositionAnimator.PositionUpdateListener {
  public final EventDetailsActivity activity;

  @Override
  public final void onPositionUpdate(float percent, boolean anchored) {
    CardDetailBinding4 binding = this.activity.binding;
    View divider = binding.divider;
    ViewUtils.onGestureAnimation(percent,anchored,divider,null,
        Arrays.asList(new View[]{divider, binding.imageOne}),null);
  }

  public EventDetailsSlideListener(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
