/*
 * Permission result handler for the login button: whether location access is granted or denied, it
 * stores a fresh location fix in the activity's latLng and then calls LoginActivity.performLogin,
 * so a refusal never blocks login.
 */
package app.login.listeners;

import com.QUASATEC.WeCards.ui.login.LoginActivity;

import app.util.AppUtils;

import java.util.List;
import com.gun0912.tedpermission.PermissionListener;

public class PermissionCallback implements PermissionListener {
    public final LoginActivity activity;

    public PermissionCallback(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        this.activity.latLng = AppUtils.fetchCurrentLatLng(activity, false);
        LoginActivity.performLogin(this.activity);
    }

    @Override
    public void onPermissionDenied(List<String> list) {
        this.activity.latLng = AppUtils.fetchCurrentLatLng(activity, false);
        LoginActivity.performLogin(this.activity);
    }


}
