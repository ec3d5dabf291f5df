package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.play.core.install.InstallState;

import d.o.a.d.a.f.a_2;

import java.util.Objects;

public final class InstallStateListener implements a_2 {
    public final HomeActivity activity;

    @Override
    public final void a(Object state) {
        HomeActivity activity = this.activity;
        InstallState installState = (InstallState) state;
        Objects.requireNonNull(activity);
        if (installState.c() == 11) {
            activity.showRestartSnackbar();
        }
    }

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }
}
