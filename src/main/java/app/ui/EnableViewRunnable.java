/*
 * When run, turns the view it was built with back on; that view must not be null.
 */
package app.ui;

import android.view.View;

/**
 * Enables the view again (ViewUtils.disableTemporarily posts it).
 */
public final class EnableViewRunnable implements Runnable {
    public final View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
