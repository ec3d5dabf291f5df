/*
 * Creates a notification channel, then after a two-second delay opens the intro, card creation or
 * home screen depending on login state and card flags. onCreate first makes the window draw behind
 * a transparent status bar and runs version-gated preference migrations, recording the latest
 * version so they run once. initFromBundle and initViews are lifecycle hooks; the navigation
 * Runnable finishes this activity so it leaves the back stack.
 */
package com.QUASATEC.WeCards.ui.splash;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.databinding2.EmptyBinding;
import app.push.NotificationHelper;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;

/**
 * Launch screen that routes to the intro, card creation or home screen.
 */
public class SplashScreenActivity extends BaseViewStubActivity {

    public NotificationHelper notificationHelper;
    public static final int INITIAL_VALUE = 0;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void bindViewsFrom(View view) {
        // The bound object stays local because the layout needs no view access.
        EmptyBinding binding = DataBindingUtil.bind(view);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // Channels exist only on API 26 and up; the null check means the channel is built at most
        // once per activity instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationHelper == null) {
            notificationHelper = new NotificationHelper(this);
            String id = this.getResources().getString(R.string.notif_channel_1_id);
            String name = this.getResources().getString(R.string.notif_channel_1_name);
            String description = this.getResources().getString(R.string.notif_channel_1_descr);
            // Max-importance channel with lights, badge and vibration
            NotificationChannel channel = new NotificationChannel(id, name, 5);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(1);
            channel.enableVibration(true);
            // Android reads this as alternating durations in milliseconds, starting with a wait of
            // 100 and then a vibration of 200, and so on.
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationHelper.getNotificationManager().createNotificationChannel(channel);
        }
    }

    @Override
    public void loadSavedState(Bundle bundle) {
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {

        // The no-argument Handler posts to the current thread's looper; the Runnable fires after
        // 2000 milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Intro is the default for users who are not logged in; a logged-in user with no
                // card and neither flag set goes to card creation, and any other logged-in user
                // goes home.
                Class<?> nextClass = IntroActivity.class;
                if (CollectionUtils.isLoggedIn(SplashScreenActivity.this)) {
                    // If user has no card(s) and have not created cards or skipped card(s) creation,
                    // load CreateCard screen
                    if (!CardUtils.hasAnyCard(SplashScreenActivity.this) &&
                            !PrefsHelper.getPrefs(SplashScreenActivity.this)
                                    .getBoolean("card_create_skipped", false)
                            &&
                            !PrefsHelper.getPrefs(SplashScreenActivity.this)
                                    .getBoolean("card_created", false)) {
                        nextClass = CardCreateEditActivity.class;
                    } else {
                        nextClass = HomeActivity.class;
                    }
                }
                Intent intent = createIntent(nextClass);
                startActivity(intent);
                // Zero for both animations switches off the transition, and finish removes the
                // splash so back does not return to it.
                overridePendingTransition(0, 0);
                finish();

            }
        }, 2000);
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onPostInit() {
    }

    /**
     * Sets or clears the given bits in the window flags; for example, flags 1010 in binary with
     * bits 0010 and on false give 1000.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Draw behind a transparent status bar
        final View decorView = getWindow().getDecorView();
        // Lays content out under the status bar while keeping insets stable.
        final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        final int TRANSLUCENT_STATUS_BAR_FLAG = 67108864;
        // Clears the translucent flag so the transparent color set next is used instead.
        setWindowFlag(this, TRANSLUCENT_STATUS_BAR_FLAG, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Migrate preferences stored by older app versions
        if (getSharedPreferences("wecards_private_pref", 0).getInt("app_version", 0)
                < 26) {
            PrefsHelper.putString(this,
                    "contact_last_sync_date", "");
        }
        if (getSharedPreferences("wecards_private_pref", 0).getInt("app_version", 0)
                < 24) {
            PrefsHelper.putString(this,
                    "card_download", "1");
        }
        // Written only after both checks; if it were written before them, neither migration would
        // run.
        final int latestVersion = 32;
        getSharedPreferences("wecards_private_pref", 0)
                .edit()
                .putInt("app_version", latestVersion)
                .apply();

    }
}
