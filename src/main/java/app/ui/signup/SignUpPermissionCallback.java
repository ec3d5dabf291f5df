/*
 * Continues sign-up after the permission prompt, taking the same three steps whether access was
 * granted or denied. It fetches the current location into activity.location, saves the pending
 * sign-up, then requests the SMS code, in that order, so the location is already set when the save
 * runs.
 */
package app.ui.signup;

import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

import app.util.AppUtils;

import java.util.List;
import com.gun0912.tedpermission.PermissionListener;

public class SignUpPermissionCallback implements PermissionListener
{
  public final SignUpActivity activity;

  public SignUpPermissionCallback(SignUpActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPermissionGranted()
  {
    activity.location = AppUtils.fetchCurrentLatLng(activity, true);
    SignUpActivity.savePendingSignUp(activity);
    SignUpActivity.requestSmsOtp(activity);
  }

  @Override
  public void onPermissionDenied(List<String> deniedPermissions)
  {
    activity.location = AppUtils.fetchCurrentLatLng(activity, true);
    SignUpActivity.savePendingSignUp(activity);
    SignUpActivity.requestSmsOtp(activity);
  }
}
