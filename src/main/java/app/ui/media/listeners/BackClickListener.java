/*
 * Sends a click, such as the toolbar back arrow, to the activity's own back handling.
 */
package app.ui.media.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.common.MediaListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MediaListActivity activity;

    public BackClickListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
