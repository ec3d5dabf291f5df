/*
 * Forwards a tap on the view it is attached to into the create/edit event activity's own
 * onBackPressed, so the button acts like the system back key.
 */
package app.event.cohost;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

/**
 * Click listener for back button.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CreateEditEventActivity activity;

    public BackClickListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
