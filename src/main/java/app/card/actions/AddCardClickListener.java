/*
 * Handles the add-card button on the see-all card list. Unless the activity reports clicks as
 * blocked, it chooses the screen to open from the activity's subtitle: the card editor for a
 * personal-card list, or the join-organization screen for a business list.
 */
package app.card.actions;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;
import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;

import app.util.AppUtils;

/**
 * AddCardClickListener - Add card button click
 */
public final class AddCardClickListener implements View.OnClickListener {

    public final SeeAllCardListActivity activity;

    public AddCardClickListener(SeeAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v) {
        if (!activity.isClickBlocked()) {
            Class<?> target;
            // Matching is a case-insensitive substring test. The personal label is checked first,
            // so a subtitle that contains both labels opens the card editor.
            if (AppUtils.containsIgnoreCase(activity.subtitle, activity.getString(R.string.label_personal_card))) {
                target = CardCreateEditActivity.class;
            } else {
                if (!AppUtils.containsIgnoreCase(activity.subtitle, activity.getString(R.string.label_business))) {
                    // A subtitle that matches neither label opens nothing.
                    return;
                }
                target = JoinOrgActivity.class;
            }
            activity.startActivity(activity.createIntent(target));
        }
    }
}
