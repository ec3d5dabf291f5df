/*
 * Reloads the see-all card list from the local database when a broadcast arrives, but only if the
 * activity was opened for personal cards. It replaces activity.cards with a fresh query and calls
 * onPostInit to redraw.
 */
package app.card.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;

/**
 * PersonalCardsReceiver - Receives broadcast for personal cards list
 */
public class PersonalCardsReceiver extends BroadcastReceiver {

    public final SeeAllCardListActivity activity;

    public PersonalCardsReceiver(SeeAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // Compares the launching intent's string with the personal-cards label, ignoring case.
        // Lists opened for anything else ignore the broadcast.
        if (activity.getString(R.string.label_personal_cards).equalsIgnoreCase(CollectionUtils.getIntentString(activity.getIntent()))) {
            activity.cards = AppDatabase.getInstance(activity).getCardDao().queryContacts(CardUtils.buildCardQuery("1", "1", "1", -1));
            activity.onPostInit();
        }
    }
}
