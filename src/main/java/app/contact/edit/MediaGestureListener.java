/*
 * Sends long presses, flings and scrolls on a video page to MediaPagerAdapter.handleTap for the
 * holder it was built with. handleTap stops and releases the player and puts the page back into
 * its preview state.
 */
package app.contact.edit;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Context context;
    public final MediaPagerAdapter.MediaHolder holder;
    public final MediaPagerAdapter mediaPagerAdapter;

    public MediaGestureListener(MediaPagerAdapter mediaPagerAdapter, Context context, MediaPagerAdapter.MediaHolder holder) {
        this.mediaPagerAdapter = mediaPagerAdapter;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mediaPagerAdapter.handleTap(holder, e);
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        e1.getAction();
        e2.getAction();
        // Fling hands over the ending event and scroll the starting one; handleTap does not read
        // the event.
        mediaPagerAdapter.handleTap(holder, e2);
        // The base SimpleOnGestureListener returns false, so the gesture is not reported as
        // consumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        e1.getAction();
        e2.getAction();
        mediaPagerAdapter.handleTap(holder, e1);

        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
