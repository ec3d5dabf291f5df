/*
 * Reacts to results from UserInputDialog on the card details screen. When the intent's source name
 * matches that dialog's class name and its action extra is "success", CardUtils.bindCardState
 * rebinds the card's share, edit and favorite controls.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;

import java.util.Objects;

/**
 * result handler for UserInputDialog
 */
public final class UserInputResultHandler implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    public UserInputResultHandler(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        // Other sources, a missing action extra or any other action value are ignored.
        if (CollectionUtils.getSourceName(intent).equalsIgnoreCase(UserInputDialog.class.getSimpleName()) && intent.hasExtra("action")) {
            String action = intent.getStringExtra("action");
            // An action extra that is present but holds null makes this call throw.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("success")) {
                CardUtils.bindCardState(activity, activity.card, activity.binding.shareButton, activity.binding.editButton, true, activity.binding.favoriteView);
            }
        }
    }
}
