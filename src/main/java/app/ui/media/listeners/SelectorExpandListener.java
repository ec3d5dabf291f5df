/*
 * Closes the full-screen pager by running the transition animator's exit back to the grid.
 */
package app.ui.media.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

public final class SelectorExpandListener implements View.OnClickListener {
    public final MediaListActivity activity;

    public SelectorExpandListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewsTransitionAnimator<Integer> selectionTracker =
                activity.pendingFlag;
        // Skips exit when no transition was started or when one is already leaving, so repeated
        // clicks start only one exit.
        if (selectionTracker != null && !selectionTracker.isLeaving()) {
            activity.pendingFlag.exit(true);
        }
    }
}
