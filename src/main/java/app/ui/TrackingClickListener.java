/*
 * Forwards each click to the listener fixed at construction; a null listener makes clicks do
 * nothing.
 */
package app.ui;

import android.view.View;

/**
 * Passes a click on to the listener it wraps.
 */
public final class TrackingClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public TrackingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
