/*
 * Placeholder listener for the archived list. The constructor ignores its activity and
 * onViewAction does nothing, so every event sent to it is dropped.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;

import java.util.List;

import app.callbacks.ViewActionListener;

public class NoOpArchivedClickListener implements ViewActionListener {

    public NoOpArchivedClickListener(ArchivedListActivity activity) {

    }

    @Override
    public void onViewAction( View view, int unused, Object data, Intent intent, List items) {
        // No-op listener
    }
}
