/*
 * Validates the login form and, only when it passes, starts a location permission request whose
 * callback performs the login. Checks run in order: phone fields, then empty password, then
 * password format, and the first failure stops the rest.
 */
package app.login.listeners;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.login.LoginActivity;

import app.ui.ToastHelper;
import app.ui.Validator;
import app.util.AppUtils;
import com.gun0912.tedpermission.TedPermission;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        // Stays false on every failure branch, including a failed phone check, which shows no
        // toast from this method.
        boolean isValid = false;
        String message;
        if (Validator.validatePhone(this.activity, this.activity.binding.firstInput, this.activity.binding.secondInput)) {
            // Emptiness is checked before format so the user gets the specific empty-password
            // message rather than the invalid-password one.
            if (!AppUtils.hasText(this.activity.binding.thirdInput)) {
                message = this.activity.getString(R.string.error_empty_password);
                ToastHelper.showErrorToast(this.activity, message);
            } else if (Validator.isValidPassword(this.activity.binding.thirdInput)) {
                isValid = true;
            } else {
                message = this.activity.getString(R.string.error_invalid_password);
                ToastHelper.showErrorToast(this.activity, message);
            }
        }
        if (isValid) {
            // Ask for location permissions; the callback logs in whether they are granted or denied
            PermissionCallback callback = new PermissionCallback(this.activity);
            TedPermission.Builder builder = TedPermission.with(this.activity);
            builder.setPermissionListener(callback);
            builder.setDeniedMessage(this.activity.getString(R.string.permission_denied_msg));
            // Coarse and fine location are requested together in one check.
            String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            builder.setPermissions(permissions);
            builder.check();
        }
    }
}
