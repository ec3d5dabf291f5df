/*
 * Callback that PermissionDialogListener hands to CollectionUtils.checkGpsPermission.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;

import app.callbacks2.ScrollListener;

import java.util.Objects;

public class GpsPermissionCallback implements ScrollListener {
    public final HomeActivity activity;

    @Override
    public void onScrollStart() {
        FragmentActivity host = this.activity;
        Objects.requireNonNull(host);
        // onScrollStart opens GpsUtilsActivity for a result, which returns to the home screen
        // under request code 105; onScrollEnd does nothing.
        host.startActivityForResult(new Intent(host, GpsUtilsActivity.class), 105);
    }

    @Override
    public void onScrollEnd() {
    }

    public GpsPermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
