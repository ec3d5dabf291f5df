/*
 * Runs once ComposeEmailActivity's permission is granted. It builds a plain-text report of device,
 * OS, app version, location, language, user id, carriers and connection type, writes it into the
 * activity's log file, and opens an email chooser with that file attached. The text is stored in
 * activity.pendingText and the file in activity.logFile before the chooser starts. On denial it
 * only hides the loading view and closes the activity.
 */
package app.social.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.core.content.ContextCompat;
import com.QUASATEC.WeCards.R;
import com.belrovio.ui.activities.ComposeEmailActivity;

import app.util.AppUtils;
import locale.CountryLookup;
import app.ui.CollectionUtils;
import app.ui.EmptyPermissionCallback;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmailComposeCallback implements PermissionListener {

    public final ComposeEmailActivity activity;

    public EmailComposeCallback (ComposeEmailActivity act) {
        activity = act;
    }

    @Override
    public void onPermissionGranted () {
        activity.binding.loadingView.setVisibility(View.GONE);
        AppUtils.fetchCurrentLatLng(activity, true);
        String deviceInfo = activity.getString(R.string.device) + " " + Build.BRAND + " " + Build.MODEL + "\n" +
                activity.getString(R.string.os_version) + " " + Build.VERSION.RELEASE + "\n" +
                activity.getString(R.string.app_version) + " ";
        // Stays -1 in the report if the package lookup fails.
        int verCode = -1;
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        deviceInfo += String.valueOf(verCode) + "\n" +
                activity.getString(R.string.location) + " ";
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            // Asks for at most one address for the current coordinates. An IOException leaves
            // addresses null.
            addresses = geocoder.getFromLocation(AppUtils.fetchCurrentLatLng(activity,false).latitude, AppUtils.fetchCurrentLatLng(activity,false).longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the geocoded country code when an address came back, and otherwise the default
        // country from CountryLookup.
        String country = addresses != null && addresses.size()>0 ? addresses.get(0).getCountryCode() : new CountryLookup(activity).getDefaultCountry().countryCode;
        deviceInfo +=  country + " (" + AppUtils.fetchCurrentLatLng(activity,false).latitude + ", " + AppUtils.fetchCurrentLatLng(activity,false).longitude + ")" + "\n" +
                activity.getString(R.string.language) + " " + Locale.getDefault().getDisplayLanguage() + "\n" +
                activity.getString(R.string.user_id) + " " + CollectionUtils.getUserId(activity) + "\n" +
                activity.getString(R.string.carrier) + " ";

        ArrayList<String> carriers = new ArrayList<>();
        try {
            // There are three cases. On API 22 and up with READ_PHONE_STATE, every active
            // subscription's carrier name is read. On API 22 and up without it, the permission is
            // requested with a callback that does nothing, so this report lists no carrier. Below
            // API 22, the single network operator name is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            {
                SubscriptionManager
                        localSubscriptionManager = SubscriptionManager.from(activity);
                List<SubscriptionInfo> subscriptionInfoList = localSubscriptionManager.getActiveSubscriptionInfoList();
                for (int j = 0; j < subscriptionInfoList.size(); j++)
                {
                    SubscriptionInfo localSubscriptionInfo = subscriptionInfoList.get(j);
                    carriers.add(localSubscriptionInfo.getCarrierName().toString());
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED ) {
                PermissionListener listener = new EmptyPermissionCallback();
                TedPermission.Builder permissionRequestBuilder = TedPermission.with(activity);
                permissionRequestBuilder.setPermissionListener(listener);
                permissionRequestBuilder.setDeniedMessage(activity.getResources().getString(R.string.permission_denied_msg));
                permissionRequestBuilder.setPermissions(new String[]{Manifest.permission.READ_PHONE_STATE});
                permissionRequestBuilder.check();
            } else {
                TelephonyManager localTelephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                if (localTelephonyManager != null)
                    carriers.add(localTelephonyManager.getNetworkOperatorName());
            }
        } catch (Exception localThrowable) {
            // Any failure in the carrier lookup, such as a null subscription list, is only
            // printed. carriers keeps whatever was added before the failure.
            localThrowable.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        for (String carrier : carriers) {
            sb.append(carrier);
            sb.append("/");
        }
        // Carriers are joined with slashes and the trailing slash is dropped: A and B give "A/B/"
        // and then "A/B". No carriers give an empty string.
        deviceInfo += (sb.length()>0 ? sb.substring(0, sb.length()-1) : "") + "\n" +
                activity.getString(R.string.connection) + " ";

        ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        // Reports WiFi only for a connected active WiFi network. Any other state, including no
        // active network, is reported as Mobile Data.
        deviceInfo += (mWifi != null && mWifi.isConnected() && mWifi.getType() == ConnectivityManager.TYPE_WIFI) ? "WiFi" : "Mobile Data";

        activity.pendingText = deviceInfo;

        // The log file must exist before the writer below fills it and before FileProvider builds
        // its URI.
        activity.logFile = ComposeEmailActivity.prepareLogFile(activity);

        File logFile = activity.logFile;
        String body = activity.pendingText;
        try {
            FileWriter writer = new FileWriter(logFile);
            writer.append(body);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final String[] MAIL_TO = {"support@mailbox.example"};

        final ArrayList<Intent> targetedShareIntents = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:");
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_EMAIL, MAIL_TO);
        // The authority is the package name plus .provider, and it has to match the app's declared
        // FileProvider.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", logFile);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Offer only the apps that can handle a mailto link, each with the log file attached.
        final List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, 0);
        // When no app handles mailto, nothing is launched and the activity stays open with its
        // loading view hidden.
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                String packName = resolveInfo.activityInfo.packageName;
                // Each target is a send intent bound to one mail app, carrying the recipient and
                // the log file. The mailto query above only decides which apps are listed.
                Intent targeted = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:email_to"));
                targeted.setType("vnd.android.cursor.dir/email");
                targeted.putExtra(Intent.EXTRA_EMAIL, MAIL_TO);
                targeted.putExtra(Intent.EXTRA_STREAM, uri);
                targeted.setPackage(packName);
                targetedShareIntents.add(targeted);
            }
            // The first target becomes the chooser's main intent, and the rest are offered as
            // initial intents.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), activity.getString(R.string.chooser_email));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            activity.startActivity(chooserIntent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.fade_away_zero);
            activity.finish();
        }
    }

    @Override
    public void onPermissionDenied (List<String> deniedPermissions) {
        // Closes without building or sending the report.
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.finish();
    }
}
