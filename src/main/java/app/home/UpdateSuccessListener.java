package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import d.o.a.d.a.a.a_2;

import java.util.Objects;

public final class UpdateSuccessListener implements d.o.a.d.a.h.b_2 {
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        HomeActivity activity = this.activity;
        a_2 updateInfo = (a_2) result;
        Objects.requireNonNull(activity);
        if (updateInfo.l() == 11) {
            activity.showRestartSnackbar();
        }
    }

    public UpdateSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }
}
