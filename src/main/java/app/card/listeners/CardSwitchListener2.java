/*
 * Handles the connected numbers chosen for a switch on the create/edit card screen. A non-empty
 * list is shown through showConnectedNumbers for that switch, and an empty list turns the switch
 * off.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.suke.widget.SwitchButton;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

import java.util.List;

public final class CardSwitchListener2 implements ItemActionListener {
    public final CardCreateEditActivity activity;
    public final SwitchButton switchButton;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardCreateEditActivity activity = this.activity;
        SwitchButton switchButton = this.switchButton;
        // An intent without a parcelable list changes nothing, so the switch keeps its current
        // state.
        if (CollectionUtils.hasParcelableList(data)) {
            try {
                List list = CollectionUtils.getParcelableList(data);
                if (CollectionUtils.isNotEmpty(list)) {
                    activity.showConnectedNumbers(switchButton, list);
                } else {
                    // No number came back, so the switch is turned off rather than left on.
                    switchButton.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardSwitchListener2(CardCreateEditActivity activity, SwitchButton switchButton) {
        this.activity = activity;
        this.switchButton = switchButton;
    }
}
