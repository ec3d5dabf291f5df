/*
 * Click listener that forwards any click to the JoinOrgActivity's back-press handling.
 */
package app.directory;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;

public final class BackClickListener implements View.OnClickListener {
    public final JoinOrgActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(JoinOrgActivity activity) {
        this.activity = activity;
    }
}
