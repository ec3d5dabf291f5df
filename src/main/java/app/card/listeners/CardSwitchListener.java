/*
 * Reacts to a switch on the create/edit screen by setting the template id of the card being edited
 * and, when switched on, its card design. Nothing happens when no card is being edited.
 */
package app.card.listeners;

import app.card.model.CardTheme;
import app.card.model.Organization;
import app.util.AppUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.suke.widget.SwitchButton;

/**
 * applies the selected organization's design and template when switched on
 */
public final class CardSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final CardCreateEditActivity activity;

    public CardSwitchListener(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (activity.cardToEdit != null) {
            String tempId;
            // Switching off sets the template id to "1" and leaves the current design in place.
            if (!isChecked) {
                tempId = String.valueOf(1);
            } else {
                Organization activityOrganization = activity.selectedOrganization;
                // Uses the selected organization's design when there is one, otherwise a fresh
                // default CardTheme.
                if (activityOrganization != null && activityOrganization.cardDesign != null) {
                    activity.cardToEdit.cardDesign = activityOrganization.cardDesign;
                } else {
                    activity.cardToEdit.cardDesign = new CardTheme();
                }
                // Falls back to "4" when no organization is selected or its template id is not a
                // valid string.
                tempId = activityOrganization != null && AppUtils.isValidString(activityOrganization.tempId) ?
                        activity.selectedOrganization.tempId : String.valueOf(4);
            }
            activity.cardToEdit.tempId = tempId;
        }
    }
}
