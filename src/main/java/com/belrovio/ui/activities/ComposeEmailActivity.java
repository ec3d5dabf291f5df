package com.belrovio.ui.activities;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import b.b.c.i_2;
import b.k.d_2;

import com.QUASATEC.WeCards.R;

import app.databinding.ProgressBindingBase;
import app.social.profile.EmailComposeCallback;
import app.social.profile.EmailSetupCallback;
import d.p.a.c_2;

import java.io.File;

public class ComposeEmailActivity extends i_2
{
    public File logFile;
    public String pendingText;
    public ProgressBindingBase binding;

    /**
     * Creates the WeCards storage folders and the debug log file when storage access is granted,
     * otherwise asks for the permissions again.
     *
     * @return the log file, or the earlier value when the permission is missing.
     */
    public static File prepareLogFile(ComposeEmailActivity callback)
    {
        if (b.h.c.a_2.a(callback, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
        {
            // The Images and Videos folders are created only when external storage is mounted; the
            // DeviceInfo folder below is attempted either way.
            if ("mounted".equals(Environment.getExternalStorageState()))
            {
                new File(Environment.getExternalStorageDirectory(),
                        File.separator + "WeCards").mkdirs();

                new File(Environment.getExternalStorageDirectory(), File.separator + "WeCards" +
                        "/Images/").mkdirs();

                new File(Environment.getExternalStorageDirectory(), File.separator + "WeCards" +
                        "/Videos/").mkdirs();
            }

            new File(Environment.getExternalStorageDirectory(),
                    File.separator + "WeCards").mkdirs();

            File dir = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "WeCards" +
                            "/DeviceInfo/");

            dir.mkdirs();

            File logFile = new File(dir, "log.txt");

            // The log file path is stored on the activity even though the file itself is never
            // created here.
            callback.logFile = logFile;

            // Only the parent folders are ensured; the file is left for whoever writes to it.
            if (!logFile.exists())
            {
                logFile.getParentFile().mkdirs();
            }
        } else
        {
            // On denial the same permission set as in onCreate is requested again, but the outcome
            // goes to EmailSetupCallback.
            EmailSetupCallback setupCallback = new EmailSetupCallback(callback);
            c_2.b_2 builder = c_2.a(callback);
            builder.a = setupCallback;
            builder.c = callback.getString(R.string.permission_denied_msg);
            builder.b = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET",
                    "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
            builder.a();
        }

        return callback.logFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Orientation is left free only on API 26; every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = (ProgressBindingBase) d_2.d(this,
                R.layout.layout_loading_activity);

        EmailComposeCallback callback = new EmailComposeCallback(this);

        // The permission request starts right after the layout is bound; EmailComposeCallback
        // receives the outcome, and permission_denied_msg is the text shown on denial.
        c_2.b_2 builder = c_2.a(this);
        builder.a = callback;
        builder.c = getString(R.string.permission_denied_msg);
        builder.b = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        builder.a();
    }
}
