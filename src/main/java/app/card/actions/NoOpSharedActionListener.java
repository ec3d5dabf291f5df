/*
 * Listener handed to the share sheet opened from the see-all card list. It keeps no reference to
 * the activity and ignores every action.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;

import java.util.List;

import app.callbacks.ViewActionListener;

public class NoOpSharedActionListener implements ViewActionListener {

    public NoOpSharedActionListener(SeeAllCardListActivity contactListActivity) {
    }

    @Override
    public void onViewAction(View v, int eventCode, Object data, Intent intent, List items) {
    }
}
