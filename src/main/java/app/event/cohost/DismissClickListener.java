/*
 * Closes the event category dialog on tap without calling its categoryListener, so nothing is
 * reported back from it.
 */
package app.event.cohost;

import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;

/**
 * Dismiss dialog click listener
 */
public final class DismissClickListener implements View.OnClickListener {
    public final EventCategoryListDialog dialog;

    public DismissClickListener(EventCategoryListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
