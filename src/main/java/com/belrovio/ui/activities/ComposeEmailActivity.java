/*
 * Shows a loading layout and starts a permission request when the screen is created, with
 * EmailComposeCallback as the listener. The static prepareLogFile checks write access to external
 * storage. When access is held, it creates WeCards folders and stores the DeviceInfo/log.txt path
 * in this activity's logFile field. Otherwise it starts the same seven-permission request again,
 * this time with EmailSetupCallback. Both callbacks are built with a reference to this activity.
 */
package com.belrovio.ui.activities;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;

import app.databinding.ProgressBindingBase;
import app.social.profile.EmailComposeCallback;
import app.social.profile.EmailSetupCallback;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;

public class ComposeEmailActivity extends AppCompatActivity
{
    /**
     * Assigned only by prepareLogFile while storage permission is granted; it otherwise keeps its
     * earlier value, which is null before the first assignment.
     */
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
        // Only WRITE_EXTERNAL_STORAGE is tested here, although the fallback branch asks for seven
        // permissions.
        if (ContextCompat.checkSelfPermission(callback, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
        {
            // The Images and Videos subfolders are made only while storage is mounted; mkdirs
            // returns false instead of throwing when a folder exists or cannot be made, so its
            // results are ignored.
            if ("mounted".equals(Environment.getExternalStorageState()))
            {
                new File(Environment.getExternalStorageDirectory(),
                        File.separator + "WeCards").mkdirs();

                new File(Environment.getExternalStorageDirectory(), File.separator + "WeCards" +
                        "/Images/").mkdirs();

                new File(Environment.getExternalStorageDirectory(), File.separator + "WeCards" +
                        "/Videos/").mkdirs();
            }

            // The root and DeviceInfo folders are attempted whatever the mount state is.
            new File(Environment.getExternalStorageDirectory(),
                    File.separator + "WeCards").mkdirs();

            File dir = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "WeCards" +
                            "/DeviceInfo/");

            dir.mkdirs();

            // Only the File path is built; the log file itself is not created here, and the exists
            // check below just retries making its parent folder.
            File logFile = new File(dir, "log.txt");

            callback.logFile = logFile;

            if (!logFile.exists())
            {
                logFile.getParentFile().mkdirs();
            }
        } else
        {
            // The request runs asynchronously, so this call still returns whatever logFile held
            // before it.
            EmailSetupCallback setupCallback = new EmailSetupCallback(callback);
            TedPermission.Builder builder = TedPermission.with(callback);
            builder.setPermissionListener(setupCallback);
            builder.setDeniedMessage(callback.getString(R.string.permission_denied_msg));
            builder.setPermissions(new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET",
                    "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"});
            builder.check();
        }

        return callback.logFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only API level 26 leaves orientation unspecified; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Binding comes first so the loading layout is on screen while the asynchronous permission
        // check runs.
        binding = (ProgressBindingBase) DataBindingUtil.setContentView(this,
                R.layout.layout_loading_activity);

        EmailComposeCallback callback = new EmailComposeCallback(this);

        TedPermission.Builder builder = TedPermission.with(this);
        builder.setPermissionListener(callback);
        builder.setDeniedMessage(getString(R.string.permission_denied_msg));
        builder.setPermissions(new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"});
        // check() returns at once; the listener receives the grant or denial later.
        builder.check();
    }
}
