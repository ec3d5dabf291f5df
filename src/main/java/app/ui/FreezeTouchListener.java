/*
 * The flag is fixed when the listener is made and onTouch returns it, so true consumes every touch
 * before the view sees it. Unfreezing needs a new listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch while the list is frozen; lets them through otherwise.
 */
public final class FreezeTouchListener implements View.OnTouchListener {
    public final boolean frozen;

    public FreezeTouchListener(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return frozen;
    }
}
