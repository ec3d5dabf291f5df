/*
 * Opens a messaging app when a scroll callback fires. On scroll start it checks through
 * PackageManager whether the app's package is installed. If it is, it asks AppUtils for a contacts
 * data id for the stored contact id and views that contacts data URI. If the package is missing or
 * any step throws, it falls back to AppUtils.openTelegramApp, which is also all that scroll end
 * does.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.util.AppUtils;
import app.callbacks2.ScrollListener;

public class ContactOpener implements ScrollListener {

    public final Context context;
    public final String contactId;

    public ContactOpener(Context context, String contactId) {
        this.context = context;
        this.contactId = contactId;
    }

    @Override
    public void onScrollStart() {
        Context context = this.context;
        String contactId = this.contactId;
        PackageManager packageManager = context.getPackageManager();
        // Assumed installed until getPackageInfo throws NameNotFoundException.
        boolean telegramInstalled = true;
        try {
            packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            telegramInstalled = false;
        }
        if (telegramInstalled) {
            try {
                // look up the contact's data id and open it
                String contactId1 = AppUtils.findTelegramContactId(context, contactId);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.contacts/data/" + contactId1)));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.openTelegramApp(context);
            }
        } else {
            AppUtils.openTelegramApp(context);
        }
    }

    @Override
    public void onScrollEnd() {
        AppUtils.openTelegramApp(context);
    }

}
