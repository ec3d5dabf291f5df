package app.login.listeners;

import com.QUASATEC.WeCards.ui.login.LoginActivity;

import app.util.AppUtils;

import java.util.List;

public class PermissionCallback implements d.p.a.b_2 {
    public final LoginActivity activity;

    public PermissionCallback(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.location = AppUtils.fetchCurrentLatLng(activity, false);
        LoginActivity.performLogin(this.activity);
    }

    @Override
    public void b(List<String> list) {
        this.activity.location = AppUtils.fetchCurrentLatLng(activity, false);
        LoginActivity.performLogin(this.activity);
    }


}
