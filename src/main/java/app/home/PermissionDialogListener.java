/*
 * Dialog button handler that starts the GPS permission check on the home screen. When that check
 * calls back, GpsPermissionCallback opens GpsUtilsActivity. The dialog and the pressed button are
 * not inspected.
 */
package app.home;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.ui.CollectionUtils;

import java.util.Objects;

public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        CollectionUtils.checkGpsPermission(activity, new GpsPermissionCallback(activity));
    }

    public PermissionDialogListener(HomeActivity activity) {
        this.activity = activity;
    }
}
