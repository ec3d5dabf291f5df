package app.home;

import android.content.IntentSender;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.ui.PrefsHelper;
import d.o.a.d.a.a.a_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class UpdateCheckListener implements d.o.a.d.a.h.b_2 {
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        HomeActivity activity = this.activity;
        a_2 updateInfo = (a_2) result;
        Objects.requireNonNull(activity);
        if (updateInfo.o() == 2 && (updateInfo.j(d.o.a.d.a.a.c_2.c(0)) != null ? 1 : 0) != 0) {
            InstallStateListener listener = activity.notificationListener = new InstallStateListener(activity);
            activity.notificationCountSource.a(listener);
            PrefsHelper.getEditor2(activity)
                    .putString("check_date_update",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).apply();
            try {
                activity.notificationCountSource.d(updateInfo, 0, activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                activity.removeNotificationListener();
            }
        }
    }

    public UpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }
}
