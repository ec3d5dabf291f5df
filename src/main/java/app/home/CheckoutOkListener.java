/*
 * Yes-button handler of the check-out confirmation dialog built in LocationSuccessListener. It
 * sends the check-out for the device location captured when the dialog was made.
 */
package app.home;

import android.content.DialogInterface;
import android.location.Location;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public class CheckoutOkListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final Location location;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity activity = this.activity;
        Location location = this.location;
        // No card is passed and the flag is true, unlike the check-in in
        // LocationItemClickListener, which passes a card and false.
        activity.sendCheckInOut(null, location, true);
    }

    public CheckoutOkListener(HomeActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }
}
