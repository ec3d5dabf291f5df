package com.belrovio.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import b.b.c.i_2;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import d.o.a.b.e.l.f_2;
import d.o.a.b.e.n.f0;
import d.o.a.b.e.n.g0;
import d.o.a.b.e.n.s;
import d.o.a.b.i.k.i0;
import d.o.a.b.j.j_2;
import d.o.a.b.j.m_2;
import d.o.a.b.p.g_2;
import d.o.a.b.p.l_2;

import java.util.concurrent.Executor;

public class GpsUtilsActivity extends i_2 {
    /**
     * Request code for the resolution dialog; onActivityResult treats every request code the same
     * way.
     */
    public int resolutionRequestCode = 101;
    public LocationRequest locationRequest = new LocationRequest();
    public d.o.a.b.j.i_2.a_2 settingsRequestBuilder;
    public m_2 settingsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations, so the activity opens without a visible transition.
        overridePendingTransition(0, 0);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // update interval of 10 s; the fastest interval follows it until it is set explicitly
        LocationRequest.B0(10000L);
        locationRequest.c = 10000L;
        if (!locationRequest.e) {
            // 10000 / 6.0 gives about 1666 ms as the implied fastest interval, which the explicit
            // 5000 ms below then replaces.
            locationRequest.d_4 = (long) (10000L / 6.0);
        }
        // explicit fastest interval of 5 s
        LocationRequest.B0(5000L);
        locationRequest.e = true;
        locationRequest.d_4 = 5000L;
        locationRequest.A0(100);
        d.o.a.b.j.i_2.a_2 builder = new d.o.a.b.j.i_2.a_2();
        if (this.locationRequest != null) {
            builder.a.add(this.locationRequest);
        }
        this.settingsRequestBuilder = builder;

        m_2 client = settingsClient = new m_2(this);
        d.o.a.b.j.i_2 settingsRequest = new d.o.a.b.j.i_2(this.settingsRequestBuilder.a, false, false, null);
        // check the location settings and expose the pending result as a task
        f_2 apiClient = client.g;
        BasePendingResult pendingResult = apiClient.h(new i0(apiClient, settingsRequest));
        j_2 response = new j_2();
        f0 resultConverter = new f0(response);
        s.b_2 statusConverter = s.a;
        l_2 completionSource = new l_2<>();
        pendingResult.a(new g0(pendingResult, completionSource, resultConverter, statusConverter));
        d.o.a.b.p.i0 task = completionSource.a;
        g_2 successListener = new g_2() {
            @Override
            public void onSuccess(Object locationSettingsResponse) {
                // The settings already satisfy the request, so the caller gets RESULT_OK with the
                // original intent and the screen closes.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        };
        Executor executor = d.o.a.b.p.m_2.a;
        task.f(executor, successListener);
        task.c(executor, new d.o.a.b.p.f_2() {
            @Override
            public void onFailure(Exception e) {
                // Only resolvable failures open the system dialog; any other failure, or a failed
                // dialog launch, leaves the activity open with no result set.
                if (e instanceof d.o.a.b.e.l.i_2) {
                    try {
                        d.o.a.b.e.l.b_2 rae = (d.o.a.b.e.l.i_2) e;
                        rae.b.B0(GpsUtilsActivity.this, resolutionRequestCode);
                    } catch (IntentSender.SendIntentException ex) {
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a dismissed dialog, is reported as RESULT_CANCELED
        // before closing.
        if (Activity.RESULT_OK == resultCode) {
            resultCode = Activity.RESULT_OK;
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }
        setResult(resultCode, getIntent());
        finish();
    }
}
