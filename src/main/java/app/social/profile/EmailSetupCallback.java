/*
 * Permission callback for ComposeEmailActivity that prepares the activity's log file once access
 * is granted and does nothing when it is denied.
 */
package app.social.profile;

import com.belrovio.ui.activities.ComposeEmailActivity;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

public class EmailSetupCallback implements PermissionListener {

    public final ComposeEmailActivity activity;

    public EmailSetupCallback (ComposeEmailActivity act) {
        activity = act;
    }

    @Override
    public void onPermissionGranted () {
        activity.logFile = ComposeEmailActivity.prepareLogFile(activity);
    }

    @Override
    public void onPermissionDenied (List<String> deniedPermissions) {
    }
}
