package app.ui.signup;

import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

import app.util.AppUtils;

import java.util.List;

public class SignUpPermissionCallback implements d.p.a.b_2
{
  public final SignUpActivity activity;

  public SignUpPermissionCallback(SignUpActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void a()
  {
    activity.location = AppUtils.fetchCurrentLatLng(activity, true);
    SignUpActivity.savePendingSignUp(activity);
    SignUpActivity.requestSmsOtp(activity);
  }

  @Override
  public void b(List<String> deniedPermissions)
  {
    activity.location = AppUtils.fetchCurrentLatLng(activity, true);
    SignUpActivity.savePendingSignUp(activity);
    SignUpActivity.requestSmsOtp(activity);
  }
}
