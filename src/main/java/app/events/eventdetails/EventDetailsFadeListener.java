/*
 * Forwards each position update from the gestures library's view animator to
 * ViewUtils.onGestureAnimation. It passes the percent and anchored values, the details binding's
 * divider and zoomImage, and a one-item list holding imageOne.
 */
package app.events.eventdetails;

import android.view.View;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.databinding2.CardDetailBinding4;
import app.ui.ViewUtils;

import java.util.Arrays;

public final class EventDetailsFadeListener implements ViewPositionAnimator.PositionUpdateListener {
  public final EventDetailsActivity activity;

  @Override
  public final void onPositionUpdate(float percent, boolean anchored) {
    CardDetailBinding4 binding = this.activity.binding;
    View divider = binding.divider;
    ViewUtils.onGestureAnimation(percent,anchored,divider,binding.zoomImage ,
        Arrays.asList(new View[]{binding.imageOne}),null);
  }

  public EventDetailsFadeListener(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
