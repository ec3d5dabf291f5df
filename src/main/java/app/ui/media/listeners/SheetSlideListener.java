/*
 * Animates the pager header as the grid-to-pager transition advances or is dragged.
 */
package app.ui.media.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

import app.ui.ViewUtils;
import app.databinding2.GestureImageBinding;

import java.util.Arrays;

public final class SheetSlideListener implements ViewPositionAnimator.PositionUpdateListener {
    public final MediaListActivity activity;
    public SheetSlideListener(MediaListActivity activity) {
      this.activity = activity;
    }
    @Override
    public void onPositionUpdate(float height, boolean isDrag) {
      GestureImageBinding headerInclude = activity.binding.headerInclude;
      // Passes the animator's position value, named height here, and the drag flag to ViewUtils
      // for the header root view and its image view; the other arguments stay null.
      ViewUtils.onGestureAnimation(
              height,
              isDrag,
              headerInclude.rootView,
              null,
              Arrays.asList(new View[]{headerInclude.rootView, headerInclude.imageView}),
              null);
    }
}
