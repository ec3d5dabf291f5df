/*
 * Takes a chosen country from the intent's payload, stores it in the activity's country field and
 * shows its name in the country text.
 */
package app.event.cohost;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import locale.Country;

/**
 * Callback listener that receives the selected country
 * and shows its name.
 */
public final class PlaceDetailsResultListener implements ItemActionListener {
    public final CreateEditEventActivity activity;

    public PlaceDetailsResultListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View view, int position, Intent intent, Object[] objects) {
        if (CollectionUtils.isValidIntent(intent)) {
            try {
                // A payload that is not a Country throws before the assignment, so the field keeps
                // its old value; a null payload is stored, then the name lookup throws. Both are
                // caught and printed.
                Country country = activity.country = (Country) CollectionUtils.getPayload(intent);
                activity.binding.countryText.setText(country.name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
