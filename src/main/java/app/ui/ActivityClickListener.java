/*
 * Lets a view hand its clicks to the activity that hosts it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Passes clicks to the activity, which must be a View.OnClickListener (else the constructor throws).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public ActivityClickListener(Activity activity) {
        // The cast runs once here, so an activity of the wrong type fails with ClassCastException
        // at construction, not on the first click.
        this.listener = (View.OnClickListener) activity;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
