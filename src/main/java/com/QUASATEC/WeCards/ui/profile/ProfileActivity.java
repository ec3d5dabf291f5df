/*
 * Shows the signed-in user's profile summary and menu. initViews fills the name, photo, age,
 * company and phone prompt from stored account data. onClick maps each menu cell to the screen it
 * opens, shares text, or asks to confirm logout. A rate-app receiver is registered on the local
 * broadcast manager when the activity is built and unregistered in onDestroy. logout broadcasts
 * the event, clears notifications and the session, and restarts at the intro.
 */
package com.QUASATEC.WeCards.ui.profile;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;
import com.QUASATEC.WeCards.ui.profile.aboutandhelp.AboutAndHelpActivity;
import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;
import com.QUASATEC.WeCards.ui.profile.changepassword.ChangePasswordActivity;
import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;
import com.QUASATEC.WeCards.ui.profile.feedback.FeedbackActivity;

import app.common.AnalyticsLogger;
import app.databinding2.EventDetailsBinding;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.profile.callbacks.CancelDialogClickListener;
import app.profile.callbacks.LogoutDialogClickListener;
import app.profile.callbacks.ProfileBackClickListener;
import app.profile.callbacks.RateAppReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ProfileActivity extends BaseViewStubActivity implements View.OnClickListener {

    //variables
    public static final int INITIAL_VALUE = 0;

    //views
    public EventDetailsBinding binding;
    /**
     * Registered in initFromBundle and unregistered in onDestroy; both calls use this one
     * instance.
     */
    public BroadcastReceiver rateAppReceiver;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle icicle) {
        // The receiver listens for broadcast_feedback_app_rate for as long as this activity lives.
        rateAppReceiver = new RateAppReceiver(this);
        AnalyticsLogger.registerBroadcast("broadcast_feedback_app_rate", LocalBroadcastManager.getInstance(this), rateAppReceiver);
    }

    @Override
    public void setNetworkState(boolean isNetwork) {

    }
    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        binding.profileBinding.nameText.setVisibility(View.GONE);
        binding.profileBinding.titleText.setOnClickListener(new ProfileBackClickListener(this));
        binding.profileBinding.subtitleText.setVisibility(View.VISIBLE);
        binding.profileBinding.subtitleText.setText(getString(R.string.label_edit));
    }

    @Override
    public void handleIntent(Intent intent) {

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
    public void loadSavedState(Bundle bundle) {

    }


    @Override
    public void initViews() {
        // The socialLayout cell is hidden for social-login accounts.
        binding.socialLayout.setVisibility(CollectionUtils.isSocialLogin(this) ? View.GONE : View.VISIBLE);

        // Without a stored phone number the jobText row asks the user to add one.
        if (!AppUtils.isValidString(CollectionUtils.getPhoneNumber(this))) {
            binding.jobText.setText(getString(R.string.label_add_number));
        }

        binding.extraText.setText(AppUtils.firstNonEmpty(CollectionUtils.getUserName(this), ""));
        ViewUtils.loadImage(this, false, CollectionUtils.getProfilePhoto(this), R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.photoImage);


        // firstNonEmpty with "" means a missing birth date counts as invalid, so the age shows "-"
        // instead of being parsed.
        boolean isDate = AppUtils.isValidString(AppUtils.firstNonEmpty(CollectionUtils.getBirthDate(this), ""));
        if (isDate) {
            Date date = ViewUtils.parseDate(CollectionUtils.getBirthDate(this), "yyyy-MM-dd");
            Date today = new Date();
            Calendar todayCalendar = new GregorianCalendar();
            todayCalendar.setTime(today);
            Calendar birthCalendar = new GregorianCalendar();
            birthCalendar.setTime(date);
            // Whole months between the birth date and today. Calendar.MONTH is zero-based on both
            // sides, so the offset cancels out.
            int monthDiff = (todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)) * 12
                    + todayCalendar.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH);
            // A month that has not yet reached the birth day of month is not counted. For example,
            // one year and minus two months gives 10; if today's day is earlier than the birth day
            // this becomes 9.
            if (todayCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) monthDiff--;
            // Integer division gives whole years, so 9 months is 0 and the label reads "0.9"; 30
            // years and 5 months shows "30".
            int yearDiff = monthDiff / 12;
            // under one year the age is shown as "0.<months>"
            String age = Math.abs(yearDiff) < 1
                    ? AnalyticsLogger.newBuilder("0.").append(Math.abs(monthDiff)).toString()
                    : String.valueOf(Math.abs(yearDiff));
            binding.nameText.setText(String.format("%s %s", age, getString(R.string.label_y_o)));
        } else {
            binding.nameText.setText("-");
        }

        // The company is shown when stored and non-empty, otherwise "-".
        binding.companyText.setText(AppUtils.isValidString(AppUtils.firstNonEmpty(CollectionUtils.getCompany(this), ""))
                ? CollectionUtils.getCompany(this) : "-");
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = (EventDetailsBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setupViewListeners() {
        binding.profileBinding.subtitleText.setOnClickListener(this);
        binding.socialLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.websiteLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
    }



    /**
     * The on_logout broadcast goes out before the session is cleared, while the user's state still
     * exists.
     */
    public final void logout() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("on_logout"));


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) notificationManager.cancelAll();

        // The transition direction is reversed before the intro starts.
        reverseTransition = true;
        CardUtils.clearSession(this);
        startActivity(createIntent(IntroActivity.class));
        // finishAffinity closes every activity in this task, so Back cannot return to screens of
        // the signed-out user.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initFromBundle so the receiver is not left attached
        // after the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rateAppReceiver);
    }

    @Override
    public void onClick(View v) {
        // Stays null for share, logout and unknown ids; only cells that set it open a new screen.
        Class activity = null;

        switch (v.getId()) {
            case R.id.cbtn_right:
                activity = EditProfileActivity.class;
                break;
            case R.id.cell_change_password:
                activity = ChangePasswordActivity.class;
                break;
            case R.id.cell_change_number:
                activity = ChangeNumberActivity.class;
                break;
            case R.id.cell_feedback:
                activity = FeedbackActivity.class;
                break;
            case R.id.cell_log_entry:
                activity = UserLogEntryActivity.class;
                break;
            case R.id.cell_about_and_help:
                activity = AboutAndHelpActivity.class;
                break;
            case R.id.cell_tell_friend:
                AppUtils.shareText(this, getString(R.string.label_msg_wecard_share));
                break;
            case R.id.cell_delete_account:
                activity = DeleteAccountActivity.class;
                break;
            case R.id.cell_logout:
                // Logout does not happen here. The dialog's positive button hands off to
                // LogoutDialogClickListener, and the negative button to CancelDialogClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String message = getString(R.string.label_msg_alert_logout);
                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.label_yes), new LogoutDialogClickListener(this));
                builder.setNegativeButton(getString(R.string.label_no), new CancelDialogClickListener(this));
                builder.create().show();
                break;
        }
        if (activity != null) startActivity(createIntent(activity));
    }
}
