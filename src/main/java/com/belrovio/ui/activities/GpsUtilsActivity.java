/*
 * Checks whether the device location settings meet a location request, reports the outcome to the
 * caller as the activity result, and closes. onCreate builds a request with priority 100, the
 * library's high-accuracy constant. It wraps the request in a settings request and gets a Task
 * through PlatformLocation and the Play services SettingsClient. On success the activity returns
 * RESULT_OK at once. On a resolvable failure it opens the system resolution dialog, and that
 * dialog's answer reaches onActivityResult, which maps it to OK or CANCELED before finishing.
 */
package com.belrovio.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.location.PlatformLocation;

import java.util.concurrent.Executor;

public class GpsUtilsActivity extends AppCompatActivity {
    /**
     * Passed when starting the resolution dialog; onActivityResult never compares against it, so
     * any returning result finishes the activity.
     */
    public int resolutionRequestCode = 101;
    public LocationRequest locationRequest = new LocationRequest();
    public LocationSettingsRequest.Builder settingsRequestBuilder;
    public SettingsClient settingsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations disables the enter transition.
        overridePendingTransition(0, 0);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // update interval of 10 s; the fastest interval follows it until it is set explicitly
        locationRequest.setInterval(10000L);
        // explicit fastest interval of 5 s
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(100);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        if (this.locationRequest != null) {
            builder.addLocationRequest(this.locationRequest);
        }
        this.settingsRequestBuilder = builder;

        SettingsClient client = settingsClient = LocationServices.getSettingsClient(this);
        LocationSettingsRequest settingsRequest = this.settingsRequestBuilder.build();
        // check the location settings and expose the pending result as a task
        Task task = PlatformLocation.checkLocationSettings(this, client, settingsRequest);
        OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object locationSettingsResponse) {
                // The caller's own Intent is sent back as the result data.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures that are not resolvable, and a SendIntentException, leave the activity
                // open with no result set.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        rae.startResolutionForResult(GpsUtilsActivity.this, resolutionRequestCode);
                    } catch (IntentSender.SendIntentException ex) {
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any code other than RESULT_OK, including custom codes, is reported as RESULT_CANCELED.
        if (Activity.RESULT_OK == resultCode) {
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        setResult(resultCode, getIntent());
        finish();
    }
}
