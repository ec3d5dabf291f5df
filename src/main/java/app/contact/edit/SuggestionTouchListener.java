package app.contact.edit;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SuggestionTouchListener implements View.OnTouchListener {
    public final MediaPagerAdapter controller;
    public final Context context;
    public final MediaPagerAdapter.MediaHolder holder;
    public final GestureDetector gestureDetector;

    public SuggestionTouchListener(MediaPagerAdapter controller, Context context, MediaPagerAdapter.MediaHolder holder, GestureDetector gestureDetector) {
        this.controller = controller;
        this.context = context;
        this.holder = holder;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        event.getAction();
        int action = event.getAction();
        // 0 = ACTION_DOWN, 1 = ACTION_UP, 2 = ACTION_MOVE
        if (action != 0) {
            // An ACTION_MOVE always goes to handleTap. An ACTION_UP goes there only when x exceeds
            // 1000 px; otherwise the event goes to the detector. Every event also reaches the
            // detector once.
            if (action != 1 ? action == 2 : Math.abs(event.getX() - 0.0F) > 1000.0F) {
                controller.handleTap(holder, event);
            } else {
                return gestureDetector.onTouchEvent(event);
            }
        } else {
            event.getX();
        }
        // The return value reports whether the detector consumed the event.
        return gestureDetector.onTouchEvent(event);
    }
}
