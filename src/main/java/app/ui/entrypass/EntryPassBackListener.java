/*
 * Click listener that hands any click on its view to the entry pass details activity's
 * onBackPressed, so the view acts like the back button.
 */
package app.ui.entrypass;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;

public final class EntryPassBackListener implements View.OnClickListener {
    public final EventEntryPassDetailsActivity activity;

    public EntryPassBackListener(EventEntryPassDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
