/*
 * Picks the first screen at startup. When the private preferences file holds a non-empty country
 * code, phone number and password, it builds a JSON login request with the current coordinates and
 * passes it to the upgrading screen. Otherwise, or if anything on that path throws, it runs card
 * setup and opens the splash screen. Both paths finish this activity, so it does not remain on the
 * back stack.
 */
package com.QUASATEC.WeCards.ui.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.QUASATEC.WeCards.ui.upgrading.UpgradingActivity;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.card.actions2.CardUtils;
import com.google.gson.JsonObject;

import java.io.File;

public class LaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on API 26 (Android O) is orientation left unspecified; every other version is
        // locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        try {
            // The file is checked on disk first so that a device where these preferences were
            // never written goes straight to the splash screen.
            File sharedPrefs = new File(getApplicationInfo().dataDir, "shared_prefs/PREFS_PRIVATE.xml");

            // Stored login credentials skip the splash screen and log in through the upgrading screen
            if (sharedPrefs.exists()) {
                SharedPreferences prefs = getSharedPreferences("PREFS_PRIVATE", 0);
                if (prefs != null) {
                    String countryCode = prefs.getString("country_code", "");
                    String phoneNumber = prefs.getString("phone_number", "");
                    String pwd = prefs.getString("password", "");

                    // A missing key reads as "", so a partly stored set of credentials fails this
                    // check and falls through to the splash screen.
                    if (AppUtils.allNotEmpty(countryCode, phoneNumber, pwd)) {
                        JsonObject params = new JsonObject();
                        params.addProperty("country_code", countryCode);
                        params.addProperty("phone_number", phoneNumber);
                        params.addProperty("password", pwd);
                        // The current position is looked up once for latitude and again for
                        // longitude.
                        params.addProperty("lat", CollectionUtils.formatCoordinate(AppUtils.fetchCurrentLatLng(LaunchActivity.this, false).latitude));
                        params.addProperty("lng", CollectionUtils.formatCoordinate(AppUtils.fetchCurrentLatLng(LaunchActivity.this, false).longitude));
                        params.addProperty("device_type", "2");
                        String loginData = CollectionUtils.toJson(params);
                        Intent i = new Intent(LaunchActivity.this, UpgradingActivity.class);
                        i.putExtra("source_screen", LaunchActivity.class.getSimpleName());
                        i.putExtra("login_data", loginData);
                        startActivity(i);
                        // The return keeps the splash path below from also running after the login
                        // hand-off.
                        finish();
                        return;
                    }
                }
            }
            openSplashScreen();
        } catch (Exception e) {
            openSplashScreen();
        }
    }


    public final void openSplashScreen() {
        // Card setup runs only on the splash path, not before the hand-off to the upgrading
        // screen.
        CardUtils.setup(LaunchActivity.this);

        Intent i = new Intent(LaunchActivity.this, SplashScreenActivity.class);
        i.putExtra("source_screen", LaunchActivity.class.getSimpleName());
        startActivity(i);
        finish();
    }
}
