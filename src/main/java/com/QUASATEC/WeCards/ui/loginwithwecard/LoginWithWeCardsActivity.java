/*
 * Entry screen for a login-with-WeCards request. It checks that the incoming intent carries a
 * non-empty api_key extra. If the user is logged in with a valid user id, it forwards to the
 * confirm screen. Otherwise it shows an error toast and forwards to the login screen. It finishes
 * only after forwarding, so on any invalid request it shows the toast and stays open.
 */
package com.QUASATEC.WeCards.ui.loginwithwecard;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.login.LoginActivity;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

/**
 * Checks a login-with-WeCards request and forwards it to the confirm or login screen
 */
public class LoginWithWeCardsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Missing extras, a missing api_key and an invalid api_key all show the same error toast.
        if (CollectionUtils.hasExtras(intent)) {
            if (intent.hasExtra("api_key")) {
                String apikey = intent.getStringExtra("api_key");
                if (AppUtils.isValidString(apikey)) {
                    Intent intent1;
                    // Both checks must pass: being logged in is not enough without a valid user
                    // id.
                    if (CollectionUtils.isLoggedIn(this) && AppUtils.isValidString(CollectionUtils.getUserId(this))) {
                        intent1 = new Intent(this, LoginWithWeCardsConfirmActivity.class);
                    } else {
                        ToastHelper.showErrorToast(this, getString(R.string.error_msg_not_login_account));
                        intent1 = new Intent(this, LoginActivity.class);
                    }
                    copyExtras(intent1, intent);
                    startActivity(intent1);
                    // Finishing here keeps this screen out of the back stack.
                    finish();
                } else {
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_invalid_login_with_wecard_api_id));
                }
            } else {
                ToastHelper.showErrorToast(this, getString(R.string.error_msg_invalid_login_with_wecard_api_id));
            }
        } else {
            ToastHelper.showErrorToast(this, getString(R.string.error_msg_invalid_login_with_wecard_api_id));
        }
    }

    /**
     * Marks this class as the source screen and copies only api_key and packagename. Other extras
     * are dropped, and an absent packagename is copied as null.
     */
    public final void copyExtras(Intent intent1, Intent intent) {
        intent1.putExtra("source_screen", LoginWithWeCardsActivity.class.getSimpleName());
        intent1.putExtra("api_key", intent.getStringExtra("api_key"));
        intent1.putExtra("packagename", intent.getStringExtra("packagename"));
    }
}
