/*
 * Static helpers shared by an Android app's screens. They cover string and text-field checks;
 * intents that open web pages, maps, stores and social profiles with fallbacks; image decoding
 * that scales and rotates a picture from a uri into a file; date and time-zone reformatting;
 * device location reads; and small float-array routines over flattened arrays. The profile openers
 * go through openCustomTabActivity or openCustomTabContext, which let start failures propagate,
 * and then drop to plain ACTION_VIEW intents checked with canResolveIntent or canHandleIntent.
 * saveImageFromUri names its output with getFileName and fills it from decodeScaledBitmap. Static
 * fields keep the latest location helpers, the last position and screen metrics cached on first
 * use between calls.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.google.android.gms.maps.model.LatLng;

import app.image.request.AppRequestManager;
import app.location.GpsHelper;
import app.location.LocationService;
import app.text.StyledTypefaceSpan;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.Validator;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.Collection;
import java.util.Map;
import android.view.inputmethod.InputMethodManager;
import com.bumptech.glide.RequestManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.app.ActivityManager;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import app.card.model.MediaItem;

public final class AppUtils {

    /**
     * Each getLatitudeString or getLongitudeString call replaces this with a new GpsHelper, so it
     * refers to the helper made by the latest of those calls.
     */
    public static GpsHelper locationHelper;
    /**
     * Set by fetchCurrentLatLng to the tracker it creates. That tracker is also the result
     * callback of the location-settings check, so it stays referenced here after the method
     * returns.
     */
    public static LocationService locationTracker;
    /**
     * The last position computed by fetchCurrentLatLng; it is the same object that method returns.
     */
    public static LatLng lastLatLng;
    public static RequestBody cachedInstance;
    public static MultipartBody.Part cachedBuilder;
    public static File cachedFile;

    /**
     * A null map, a key that fails isValidString or a null value all give defaultValue. Otherwise
     * the entry goes through String.valueOf, so a number that Gson parsed into a Double comes back
     * as "3.0" rather than "3".
     */
    public static String getConfigValue(LinkedTreeMap params, String key, String defaultValue) {
        if (params != null && isValidString(key) && params.get(key) != null) {
            Object entry = params.get(key);
            return String.valueOf(entry);
        }
        return defaultValue;
    }

    public static String firstNonEmpty(String primary, String fallback) {
        // primary is kept unless it is null, blank or the text "null" in any case.
        return isValidString(primary) ? primary : fallback;
    }

    /**
     * True only when an active network exists and reports itself connected; no active network, as
     * in flight mode, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // true when the view is a text field that holds a password, card number, name, address, phone or e-mail
    public static boolean isValidInput(View input) {

        // A view that is not a TextView skips every check and returns false. A TextView ends as
        // true unless the e-mail test at the end rejects it.
        boolean isValid = false;
        if (input instanceof TextView) {
            TextView v = (TextView) input;
            // A password field is recognised either by its input type equalling the password
            // variation exactly or by a masking transformation method, and it skips all content
            // checks.
            boolean isPasswordField = v.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || v.getTransformationMethod() instanceof PasswordTransformationMethod;
            if (!isPasswordField) {
                // Removing all whitespace lets grouped input, such as digits typed in blocks of
                // four, be tested as one digit run.
                String cardNumber = v.getText().toString().replaceAll("\\s", ""); // remove all spaces in card number
                // Luhn check on a 12 to 19 digit number
                boolean isLuhnValid = false;
                // Only text of 12 to 19 characters is tested; shorter or longer text never counts
                // as a card number.
                int length = cardNumber.length();
                if (length >= 12 && length <= 19) {
                    int sum = 0;
                    boolean isSecondDigit = false;
                    boolean allDigits = true;
                    // Digits are walked from the right and every second one is doubled. A doubled
                    // digit above 9 becomes digit % 10 + 1; for example 7 doubles to 14, and 14 %
                    // 10 + 1 = 5, which is the same as 1 + 4.
                    for (int i = length - 1; i >= 0; i--) {
                        char digitChar = cardNumber.charAt(i);
                        // One non-digit character ends the loop and makes the card test fail.
                        if (digitChar < '0' || digitChar > '9') {
                            allDigits = false;
                            break;
                        }
                        int digit = digitChar - '0';
                        if (isSecondDigit) {
                            digit *= 2;
                            if (digit > 9) {
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        isSecondDigit = !isSecondDigit;
                    }
                    // The card test passes when every character was a digit and the sum is a
                    // multiple of 10; twelve zeros sum to 0 and pass.
                    isLuhnValid = allDigits && sum % 10 == 0;
                }
                // These checks compare the whole input type to a single constant, so a type that
                // also carries class or flag bits does not match.
                boolean isPersonName = v.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
                boolean isPostalAddress = v.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
                boolean isPhone = v.getInputType() == InputType.TYPE_CLASS_PHONE;
                // Only text that matched none of the card, name, address or phone tests goes on to
                // the e-mail test. Failing that test is the one way a TextView returns false.
                if (!isLuhnValid && !isPersonName && !isPostalAddress && !isPhone) {
                    boolean isEmail;
                    // An e-mail input type is accepted without reading the text; otherwise the
                    // text must match the platform's e-mail address pattern.
                    if (v.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        isEmail = true;
                    } else {
                        String text = v.getText().toString();
                        isEmail = text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
                    }
                    if (!isEmail) {
                        return isValid;
                    }
                }
            }
            isValid = true;
        }
        return isValid;
    }

    /**
     * Only the first number-like run is used. Under an English default locale, "Total: 1,234.50
     * due" matches "1,234.50" and parses to 1234.5, while a locale with comma decimals reads the
     * same run differently.
     */
    public static double parseLeadingNumber(String str) {
        double parsedValue = 0;
        try {
            String sNumRegex = "[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?";
            Pattern p = Pattern.compile(sNumRegex, Pattern.MULTILINE);
            Matcher m = p.matcher(str);
            // When nothing matches, or the locale format cannot parse the run, the result stays 0.
            // Only ParseException is caught.
            if (m.find()) {
                String sNum = m.group(0);
                Locale currentLocale = Locale.getDefault();
                NumberFormat defaultFormat = NumberFormat.getNumberInstance(currentLocale != null ? currentLocale : Locale.getDefault());
                Number number;
                number = defaultFormat.parse(sNum);
                parsedValue = number.doubleValue();
            }
        } catch (ParseException ignored) {
        }

        return parsedValue;
    }

    public static void openCustomTabActivity(Activity context, String url) {
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }

        // The Custom Tabs extras are set by their string keys. The SESSION entry with a null
        // binder asks a supporting browser to show the page as a tab; a browser without that
        // support simply opens the url.
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.ThemeColor));

        // The enter animation is passed as options to startActivity at the end, while the exit
        // animation travels inside the intent so the browser can apply it when the tab closes.
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left,
                R.anim.slide_out_left).toBundle();

        Bundle closeBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right,
                R.anim.slide_out_right).toBundle();

        customTabsIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", closeBundle);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // Chrome is installed?
        PackageManager pm = context.getPackageManager();
        boolean isChromeInstalled;
        try {
            // The browser is pinned only when its package both exists and is enabled. A disabled
            // install counts as missing, and then the system picks any handler for the url.
            pm.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
            isChromeInstalled = pm.getApplicationInfo("com.android.chrome", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            isChromeInstalled = false;
        }

        if (isChromeInstalled) customTabsIntent.setPackage("com.android.chrome");

        Uri uri = Uri.parse(url);
        customTabsIntent.setData(uri);
        // Nothing is caught here: ActivityNotFoundException and other start failures reach the
        // caller, and the profile openers rely on that to fall back.
        context.startActivity(customTabsIntent, bundle);
    }

    /**
     * Same steps as openCustomTabActivity, but it takes any Context so the Instagram openers,
     * which hold only a Context, can use it.
     */
    public static void openCustomTabContext(Context context, String url) {
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.ThemeColor));

        Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left,
                R.anim.slide_out_left).toBundle();

        Bundle closeBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right,
                R.anim.slide_out_right).toBundle();

        customTabsIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", closeBundle);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // Chrome is installed?
        PackageManager pm = context.getPackageManager();
        boolean isChromeInstalled;
        try {
            pm.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
            isChromeInstalled = pm.getApplicationInfo("com.android.chrome", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            isChromeInstalled = false;
        }

        if (isChromeInstalled) customTabsIntent.setPackage("com.android.chrome");

        Uri uri = Uri.parse(url);
        customTabsIntent.setData(uri);
        // As in the Activity version, start failures propagate to the caller.
        context.startActivity(customTabsIntent, bundle);
    }

    public static void openFacebookProfile(Activity context, String errorMessage, String fbId, boolean openInCCT) {
        Log.d("wecards: ", "openFacebookProfile: " + fbId);
        // Anything that is not a well-formed URL goes straight to the relink error toast.
        if (Validator.isWellFormedUrl(fbId)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = fbId;
            if (fbId.contains("app_scoped_user_id")) {
                PackageManager pm = context.getPackageManager();
                try {
                    pm.getPackageInfo("com.facebook.katana", 0);
                    String url = "fb://facewebmodal/f?href=" + fbId;
                    facebookUrl = url;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    try {
                        pm.getPackageInfo("com.facebook.lite", 0);
                        String url = "fb://facewebmodal/f?href=" + fbId;
                        facebookUrl = url;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        facebookUrl = "https://www.facebook.com/" + fbId;
                    }
                }
            }
            // The Custom Tab is given fbId itself. The rewritten facebookUrl is used only when the
            // tab cannot start or when openInCCT is false.
            if (openInCCT) {
                try {
                    openCustomTabActivity(context, fbId);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    intent.setData(Uri.parse(facebookUrl));
                    // The direct intent starts only if some activity resolves it; otherwise the
                    // relink message is prepared for the toast below.
                    if (canResolveIntent(context, intent)) {
                        context.startActivity(intent);
                        return;
                    } else {
                        errorMessage = context.getResources().getString(R.string.error_facebook_account_needs_to_be_relinked);
                    }
                }
            } else {
                intent.setData(Uri.parse(facebookUrl));
                if (canResolveIntent(context, intent)) {
                    context.startActivity(intent);
                    return;
                } else {
                    errorMessage = context.getResources().getString(R.string.error_facebook_account_needs_to_be_relinked);
                }
            }
        } else {
            errorMessage = context.getResources().getString(R.string.error_facebook_account_needs_to_be_relinked);

        }
        // Reached only from the failure branches, and each of them sets errorMessage to the relink
        // text before this toast.
        ToastHelper.showErrorToast(context, errorMessage);

    }

    public static void openLinkedInWebProfile(Activity context, String linkedInId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://profile/" + linkedInId));
        List resolvedIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // An empty match list means no installed app claims that scheme, so the intent is replaced
        // by the web profile page for the same id.
        if (resolvedIntentActivities.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + linkedInId));
        }
        // If even the web page cannot be resolved, a generic error toast is shown instead of
        // starting anything.
        if (canResolveIntent(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastHelper.showErrorToast(context, context.getString(R.string.error_something_went_wrong));
        }

    }

    public static File saveImageFromUri(Context context,
                                        Uri uri,
                                        float maxWidth,
                                        float maxHeight,
                                        Bitmap.CompressFormat compressFormat,
                                        Bitmap.Config decodeConfig,
                                        int quality,
                                        String parentDirectory,
                                        String subDirectory,
                                        String fileName) {
        Bitmap finalBitmap;
        // The output extension follows the compression format's enum name, whatever the source
        // file used: JPEG gives ".jpeg" and PNG gives ".png".
        String imageFormat = compressFormat.name().toLowerCase();
        String fileSuffix = "." + imageFormat;
        FileOutputStream out = null;
        File imageFile;

        File file = new File(parentDirectory);
        // mkdirs also creates missing parent folders. Its result is not checked, so a failure
        // shows up only as the FileNotFoundException below.
        if (!file.exists()) file.mkdirs();

        // subDirectory and fileName are not used: the name always comes from the uri
        String outputName = getFileName(context, uri, "");
        // Example: a content uri whose display name is "photo.jpg", saved as JPEG into dir,
        // becomes dir/photo.jpeg. An existing file with that name is overwritten.
        String outputFilePath = file.getAbsolutePath() + File.separator + outputName + fileSuffix;
        try {
            // Opening the stream before decoding creates or empties the target file, so the file
            // exists even when decoding later yields no bitmap.
            out = new FileOutputStream(outputFilePath);

            finalBitmap = decodeScaledBitmap(context, uri, maxWidth, maxHeight, decodeConfig);
            if (finalBitmap != null) {
                // A null bitmap writes nothing and leaves the file empty.
                finalBitmap.compress(compressFormat, quality, out);
            }
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) { /* Ignore */ }
        }

        // The File is returned whether or not anything was written; a zero length marks a decode
        // that produced nothing.
        imageFile = new File(outputFilePath);

        return imageFile;
    }

    public static float[] matrixMultiply(float[] A, float[] B, float[] bias, int M, int K, int N) {
        // A is M×K and B is K×N, both flattened row by row; the output is M×N in the same layout.
        // With M=1, K=2, N=1, A=[1,2], B=[3,4] and bias=[5], the result is 1*3 + 2*4 + 5 = 16.
        float[] output = new float[M * N];
        for (int m = 0; m < M; m++) {
            for (int n = 0; n < N; n++) {
                output[m * N + n] = 0;
                for (int k = 0; k < K; k++) {
                    output[m * N + n] += A[m * K + k] * B[k * N + n];
                }
            }
        }
        // add bias
        for (int m = 0; m < M; m++) {
            for (int n = 0; n < N; n++) {
                // bias[n] is added to column n of every row, so bias needs at least N entries.
                output[m * N + n] += bias[n];
            }
        }
        return output;
    }

    public static void setEditTextsReadOnly(boolean enable, boolean disable, EditText... params) {
        if (params.length > 0) {
            if (!enable) {

                if (params.length > 0) {
                    for (EditText editText : params) {
                        // Read-only fields stay clickable but cannot take focus, show no cursor
                        // and accept no keys, because the key listener is removed. The disable
                        // flag also puts them in the disabled state.
                        editText.setClickable(true);
                        editText.setFocusable(false);
                        if (disable) {
                            editText.setEnabled(false);
                        }
                        editText.setCursorVisible(false);
                        editText.setKeyListener(null);
                        editText.setFocusableInTouchMode(false);
                    }
                }
            } else {
                // The editable branch turns focus and cursor back on and makes the fields
                // non-clickable.
                for (EditText editText : params) {
                    editText.setEnabled(true);
                    editText.setFocusable(true);
                    editText.setCursorVisible(true);
                    editText.setFocusableInTouchMode(true);
                    editText.setClickable(false);
                }
            }
        }
    }

    public static void openGoogleMaps(Activity activity, String addressLine) {
        Intent intent;
        try {
            PackageManager pm = activity.getPackageManager();
            boolean app_installed;
            try {
                // The maps app counts as installed when its package can be looked up.
                pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }
            if (!app_installed) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_google_map_not_installed), Toast.LENGTH_SHORT).show();
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    activity.startActivity(intent);
                    return;
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps&hl=en"));
                }
            } else {
                // The directions url is the fallback used only when building the geo uri fails.
                // Its start address is left empty and the address goes in unencoded.
                String url = "http://maps.google.com/maps?saddr=" + "" + "&daddr=" + addressLine + "&directionsmode=driving";

                Uri gmmIntentUri = null;
                try {
                    // geo:0,0?q= asks for a search of the address text, which is URL-encoded as
                    // UTF-8 so spaces and commas survive. The intent is then pinned to the maps
                    // package.
                    gmmIntentUri = Uri.parse("geo:0,0?q=" + URLEncoder.encode(addressLine, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri == null ? Uri.parse(url) : gmmIntentUri);
                intent.setPackage("com.google.android.apps.maps");
            }
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException error) {
            ToastHelper.showErrorToast(activity, activity.getResources().getString(R.string.error_google_map_failed_please_try_again_later));
        }
    }

    public static String getPermissionMessage(Context context) {
        String message;
        // Only the CAMERA permission decides which of the two messages is used.
        boolean isReadFilesPermitted = context.checkCallingOrSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (!isReadFilesPermitted) {
            message = context.getResources().getString(R.string.msg_no_permission_photos_and_videos);
        } else {
            message = context.getResources().getString(R.string.msg_storage);
        }
        // The "#" placeholder in either message string is replaced with the app's name.
        message = message.replace("#", "WeCards");
        return message;
    }

    public static void focusEditText(Context context, EditText editText) {
        if (context != null && editText != null) {
            editText.setFocusable(true);
            editText.setActivated(true);
            editText.setPressed(true);
            editText.requestFocus();
            editText.setCursorVisible(true);
            if (hasText(editText)) {
                // The cursor goes to the length of the trimmed text, so for "ab  " it lands after
                // "b", before the trailing spaces.
                editText.setSelection(getTrimmedText(editText).length());
            }
        }
    }

    public static LatLng fetchCurrentLatLng(Activity context, boolean showSettingDialog) {
        // A new tracker is made on each call and stored in the static field. Latitude and
        // longitude come from its last known location when there is one; otherwise they come from
        // whatever values the tracker already holds.
        LocationService tracker = new LocationService(context);
        locationTracker = tracker;
        Location location = tracker.lastLocation;
        if (location != null) {
            tracker.latitude = location.getLatitude();
        }
        double lat = tracker.latitude;
        location = locationTracker.lastLocation;
        if (location != null) {
            locationTracker.longitude = location.getLongitude();
        }
        double lng = locationTracker.longitude;
        // When asked, the location-settings check is sent with the tracker as its result callback.
        // The check completes later, so the value returned here does not wait for it.
        if (showSettingDialog) {
            // check the location settings; the tracker receives the result
            LocationServices.SettingsApi.checkLocationSettings(locationTracker.apiClient, locationTracker.settingsRequest)
                    .setResultCallback(locationTracker);
        }
        lastLatLng = new LatLng(lat, lng);
        LocationService service = locationTracker;
        // After the coordinates are read, the tracker stops receiving location updates if either
        // location permission is granted (0 is PERMISSION_GRANTED). This keeps the one-shot read
        // from leaving the listener registered.
        if (service.locationManager != null
                && (ContextCompat.checkSelfPermission((Activity) service.context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission((Activity) service.context, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            service.locationManager.removeUpdates(service);
        }
        return lastLatLng;
    }

    public static void setNumericInputType(CustomEditText... params) {
        if (params.length > 0) {
            for (CustomEditText text : params) {
                // Every field passed in becomes a plain text field that capitalises the first
                // letter of each word.
                text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
        }
    }

    // turns the text into a string resource name and returns that resource, or the text itself
    public static String getLocalizedString(Context context, String message) {
        String localizedMessage = "";
        // Each run of spaces, dots, slashes, commas, brackets and apostrophes becomes one
        // underscore, so "Something went wrong." turns into "Something_went_wrong_".
        String resourceName = message.replaceAll("[ ./,()']+", "_");

        // Underscores already in the text can still form doubles next to a replaced run. For
        // example "a _b" gives "a__b", which this loop folds to "a_b".
        while (resourceName.contains("__")) {
            resourceName = resourceName.replace("__", "_");
        }
        // One trailing underscore is dropped, so the example above ends as "Something_went_wrong".
        // A name of a single character is left alone.
        char carachter = resourceName.length() > 1 ? resourceName.charAt(resourceName.length() - 1) : Character.MIN_VALUE;
        if (String.valueOf(carachter).equals("_")) {
            resourceName = resourceName.substring(0, (resourceName.length() - 1));
        }

        try {
            // getIdentifier returns 0 when no string resource has that name, which leaves
            // localizedMessage empty.
            int stringId = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
            if (stringId != 0) {
                localizedMessage = context.getResources().getString(stringId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or blank resource falls back to the original text, so non-blank input never
        // comes back empty.
        return isValidString(localizedMessage) ? localizedMessage : message;
    }

    public static String getLatitudeString(Activity context) {

        // Each call builds a new GpsHelper and stores it in locationHelper, replacing the previous
        // one.
        locationHelper = new GpsHelper(context);

        Location location = locationHelper.location;
        double latitude = 0.00;
        // With a live fix, the latitude is written back into the helper's latitudeText and then
        // parsed. Without one, the helper's stored text is parsed, and Double.parseDouble throws
        // if that text is null or not a number.
        if (location != null) {
            locationHelper.latitudeText = String.valueOf(location.getLatitude());
            latitude = Double.parseDouble(locationHelper.latitudeText);
        } else {
            latitude = Double.parseDouble(locationHelper.latitudeText);
        }
        return CollectionUtils.formatDouble(latitude);
    }

    public static String getLongitudeString(Activity context) {
        // Mirrors getLatitudeString for longitude: it also replaces locationHelper and parses
        // longitudeText when there is no fix.
        locationHelper = new GpsHelper(context);
        Location location = locationHelper.location;
        double longitude = 0.00;
        if (location != null) {
            locationHelper.longitudeText = String.valueOf(location.getLongitude());
            longitude = Double.parseDouble(locationHelper.longitudeText);
        } else {
            longitude = Double.parseDouble(locationHelper.longitudeText);
        }
        return CollectionUtils.formatDouble(longitude);
    }

    public static Bitmap decodeScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config decodeConfig) {
        // The file path comes from the first row's MediaStore DATA column returned by the content
        // resolver. When the query gives no cursor, the uri's own path is used, which suits file
        // uris.
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        String imagePath = null;
        if (returnCursor == null) {
            imagePath = uri.getPath();
        } else {
            returnCursor.moveToFirst();
            int pathColumnIndex = returnCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            imagePath = returnCursor.getString(pathColumnIndex);
            returnCursor.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options.outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
        // In bounds-only mode decodeFile returns no bitmap, so this stream read runs too. It only
        // fills the same dimension fields again.
        if (bmp == null) {
            try {
                InputStream inputStream = new FileInputStream(imagePath);
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // A -1 dimension means the decoder could not read the header. The EXIF length and width
        // tags are tried next, and each defaults to 1 when absent.
        if (actualHeight == -1 || actualWidth == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(imagePath);
                actualHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                actualWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the size is still unknown, the whole file is decoded once just to measure it. A file
        // that cannot be decoded ends the method with null.
        if (actualWidth <= 0 || actualHeight <= 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                return null;
            } else {
                actualWidth = bitmap.getWidth();
                actualHeight = bitmap.getHeight();
            }
        }
        // The aspect ratios decide which bound limits the size. For 4000×2000 with a max of
        // 1000×1000, the ratio 2 exceeds reqRatio 1, so width is fitted to 1000 and height becomes
        // 2000 * 0.25 = 500. Images inside both bounds keep their size.
        float ratio = (float) actualWidth / (float) actualHeight;
        float reqRatio = maxWidth / maxHeight;

        // determine the correct aspect ratio
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (ratio < reqRatio) {
                // fit to the maximum height and scale the width to keep the aspect ratio
                ratio = maxHeight / (float) actualHeight;
                actualWidth = (int) (ratio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (ratio > reqRatio) {
                // fit to the maximum width and scale the height to keep the aspect ratio
                ratio = maxWidth / (float) actualWidth;
                actualHeight = (int) (ratio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                // same aspect ratio: use the maximum dimensions
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        // determine the maximum inSampleSize we can use
        int inSampleSize = 1;
        // inSampleSize starts at the smaller of the two rounded shrink factors measured against
        // the bounds-pass size. For the 4000×2000 to 1000×500 case, both factors are 4.
        if (options.outHeight > actualHeight || options.outWidth > actualWidth) {
            final int halfHeight = Math.round((float) options.outHeight / (float) actualHeight);
            final int halfWidth = Math.round((float) options.outWidth / (float) actualWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        float totalPixels = options.outWidth * options.outHeight;
        float totalReqPixelsCap = actualWidth * actualHeight * 2;

        // The factor is then raised until the subsampled pixel count is at most twice the
        // target's. Here 8,000,000 / 16 = 500,000 is under 1000 * 500 * 2 = 1,000,000, so 4 stays.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KiB scratch buffer is lent to the decoder.
        options.inTempStorage = new byte[16 * 1024];
        try {
            // The second pass decodes the pixels at the chosen inSampleSize, with the same
            // file-then-stream fallback. An OutOfMemoryError is caught and leaves bmp null.
            bmp = BitmapFactory.decodeFile(imagePath, options);
            if (bmp == null) {
                try {
                    InputStream inputStream = new FileInputStream(imagePath);
                    bmp = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        Bitmap scaledBitmap = null;
        if (actualHeight > 0 && actualWidth > 0) {
            try {
                // The target bitmap has exactly the computed size in the requested config. An
                // OutOfMemoryError here is caught and leaves scaledBitmap null.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, decodeConfig);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }
            // After a real decode, options.outWidth and outHeight hold the subsampled bitmap's
            // size, so these factors stretch it to the exact target. A decoded 1000×500 bitmap
            // drawn into 1000×500 gives factors of 1 and 1.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, 0, 0);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // Drawing with bitmap filtering smooths the pixels when the scale is not 1.
            canvas.drawBitmap(bmp, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            // check the rotation of the image and display it properly
            ExifInterface exif;
            try {
                exif = new ExifInterface(imagePath);

                // EXIF orientations 6, 3 and 8 become rotations of 90, 180 and 270 degrees. Any
                // other value keeps an identity matrix, and the copy below is made either way.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);

                } else if (orientation == 3) {
                    matrix.postRotate(180);

                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                // Rotating by 90 or 270 swaps width and height, so 1000×500 becomes 500×1000; the
                // filter flag smooths the rotated pixels.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                        matrix, true); // rotating bitmap
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The result is null when the target size was not positive or the target could not be
        // allocated; otherwise it is the scaled bitmap, turned per EXIF.
        return scaledBitmap;
    }

    // display name (or last path segment) of the uri without its extension
    private static String getFileName(Context context, Uri uri, String prefix) {
        String result = null;
        // For content uris, the provider's display name is used. It passes through File.getName to
        // drop any folder parts it carries.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    if (result != null) {
                        result = new File(result).getName();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // When no display name was found, or for other schemes, the text after the last separator
        // of the uri path is used.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        String fileName = null;
        // Only the last dot is cut: "archive.tar.gz" becomes "archive.tar", and a name without a
        // dot is kept whole.
        int indexOfDot = result.lastIndexOf(".");
        if (indexOfDot != -1) {
            fileName = result.substring(0, indexOfDot);
        } else {
            fileName = result;
        }
        // The prefix is prepended only when it is non-empty; saveImageFromUri passes "", so it
        // gets the bare name.
        return (TextUtils.isEmpty(prefix) ? "" : prefix) + fileName;
    }

    public static void togglePasswordVisibility(boolean isVisible, EditText passwordField) {
        if (passwordField != null) {
            // A null transformation shows the text plainly, and a new PasswordTransformationMethod
            // masks it again.
            passwordField.setTransformationMethod(isVisible ? null : new PasswordTransformationMethod());
            // When the field has non-blank text, the cursor goes to the trimmed length.
            if (passwordField.getText() != null && passwordField.getText().toString().trim().length() > 0) {
                passwordField.setSelection(getTrimmedText(passwordField).length());
            }
        }
    }

    public static String getBundleString(Bundle bundle, String key, String alternate) {
        String result;
        // A present key whose value is null returns null, not the alternate. Only a null bundle or
        // a missing key yields the alternate.
        if (bundle != null && bundle.containsKey(key)) {
            result = bundle.getString(key);
        } else {
            result = alternate;
        }
        return result;
    }

    public static float[] transposeMatrix(float[] inputMatrix, int rows, int cols) {
        // A rows×cols row-major matrix becomes cols×rows. For example, the 2×3 matrix
        // [1,2,3,4,5,6] becomes [1,4,2,5,3,6].
        float[] transposedMatrix = new float[rows * cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                transposedMatrix[j * rows + i] = inputMatrix[i * cols + j];
            }
        }
        return transposedMatrix;
    }

    public static String getTrimmedText(EditText editText) {
        // Blank text gives "" and anything else comes back trimmed, so a length of 0 is a reliable
        // emptiness test, as hasInput uses it.
        return editText != null && editText.getText() != null && editText.getText().toString().trim().length() > 0 ?
                editText.getText().toString().trim() :
                "";
    }

    public static float[] transposeTensor(float[] x, int m, int n, int c) {
        // The axes are reversed: input m×n×c becomes output c×n×m, both flattened with the last
        // axis fastest. With m=2, n=1 and c=2, [1,2,3,4] becomes [1,3,2,4].
        float[] y = new float[m * n * c];
        for (int j = 0; j < m; j++) {
            for (int k = 0; k < n; k++) {
                for (int l = 0; l < c; l++) {
                    y[l * m * n + k * m + j] = x[j * n * c + k * c + l];
                }
            }
        }
        return y;
    }

    public static String getViewText(CustomTextView textView) {
        // Non-blank text is returned untrimmed and blank text gives ""; getEditTextValue below
        // follows the same rule.
        return textView != null && textView.getText().toString().trim().length() > 0 ? textView.getText().toString() : "";
    }

    public static AppRequestManager getAppComponent(Context activity) {
        // The cast throws ClassCastException unless the RequestManager that Glide hands back for
        // this context is an AppRequestManager.
        return (AppRequestManager) Glide.with(activity);
    }

    public static String getStringFromAccount(JsonObject jsonResponse, String jsonNode, String defaultValue) {
        // A null object, a node name failing isValidString or a missing node gives the default. A
        // present node is read with getAsString.
        return jsonResponse != null && isValidString(jsonNode) && jsonResponse.has(jsonNode) ?
                jsonResponse.get(jsonNode).getAsString() :
                defaultValue;
    }

    public static String getEditTextValue(EditText editText) {
        return editText != null && editText.getText().toString().trim().length() > 0 ? editText.getText().toString() : "";
    }

    public static String findTelegramContactId(Context context, String phoneNum) {
        // The ends are trimmed and inner spaces removed, so "+12 345" is searched as "+12345".
        phoneNum = phoneNum.trim();
        phoneNum = phoneNum.replace(" ", "");
        // The query matches contact data rows of the messenger profile mimetype whose data3 column
        // equals the number, which is bound as a query argument.
        String telgramWhereClause = "mimetype='vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile'  AND data3=?";
        Cursor telgramCur = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, telgramWhereClause, new String[]{phoneNum}, null);
        if (telgramCur != null) {
            if (telgramCur.getCount() > 0 && telgramCur.moveToNext()) {
                telgramCur.getString(telgramCur.getColumnIndex("display_name"));
                telgramCur.getString(telgramCur.getColumnIndex("_id"));
                telgramCur.getString(telgramCur.getColumnIndex("data1"));
                telgramCur.getString(telgramCur.getColumnIndex("data2"));
                telgramCur.getString(telgramCur.getColumnIndex("data3"));
                telgramCur.getString(telgramCur.getColumnIndex("data4"));

                // The first matching row's _id is returned, and the cursor is closed on both this
                // path and the no-match path.
                String contactId = telgramCur.getString(telgramCur.getColumnIndex("_id"));
                telgramCur.close();
                return contactId;
            }
            telgramCur.close();
        }

        // With no match or no cursor, the normalized number itself is returned, so callers get
        // either a row id or the number.
        return phoneNum;
    }

    public static String getThumbnailUrl(String imageUrl) {
        String thumbImage = "";
        if (imageUrl != null) {
            Uri uri = Uri.parse(imageUrl);
            if (uri != null) {

                List<String> segments = uri.getPathSegments();
                // A url without path segments gives "".
                if (!(segments == null || segments.size() <= 0)) {

                    String filePath = segments.get(segments.size() - 1);
                    // The last segment gets "thumb_" in front, so ".../img/a.png" becomes
                    // ".../img/thumb_a.png". String.replace rewrites every occurrence of that
                    // segment's text in the url.
                    thumbImage = imageUrl.replace(filePath, "thumb_" + filePath);
                }
            }
        }

        return thumbImage;
    }

    public static SpannableStringBuilder buildStyledText(String strikethroughText,
                                                         String boldText,
                                                         Typeface typefaceStrikethrough,
                                                         Typeface typefaceBold,
                                                         @ColorInt int colorStrikethrough,
                                                         @ColorInt int colorBold) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(strikethroughText);
        StyledTypefaceSpan timeTypeFaceSpan = new StyledTypefaceSpan("", typefaceStrikethrough);
        // The first text gets its typeface span and colour over [0, its length).
        spannableStringBuilder.setSpan(timeTypeFaceSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorStrikethrough), 0, spannableStringBuilder.length(), 0);
        // start marks where the second text begins; with "$20" and "$15", the second spans cover
        // [3, 6).
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(boldText);
        StyledTypefaceSpan openTypeFaceSpan = new StyledTypefaceSpan("", typefaceBold);
        spannableStringBuilder.setSpan(openTypeFaceSpan, start, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This colour span starts at start, so it covers only the second part.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorBold), start, spannableStringBuilder.length(), 0);
        return spannableStringBuilder;
    }

    public static boolean hasText(EditText editText) {
        // Whitespace-only text counts as empty.
        return editText != null && editText.getText() != null && editText.getText().toString().trim().length() > 0;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        // True when at least one activity matches with the default category. canResolveIntent
        // makes the same kind of check through resolveActivity.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager service is treated as no connection.
        NetworkInfo activeNetwork = connectivityManager != null ?
                connectivityManager.getActiveNetworkInfo() :
                null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isEditableNotEmpty(Editable editable) {
        // An editable holding only whitespace is treated as empty.
        return editable != null && editable.length() > 0 && !String.valueOf(editable).isEmpty() && !editable.toString().trim().isEmpty();
    }

    public static boolean isValidString(String string) {
        // The text "null" in any case, with surrounding spaces, counts as no value, so " NULL "
        // fails just like null or "   ". Many helpers here build on this rule.
        return string != null && !string.trim().isEmpty() && !string.trim().toLowerCase().equalsIgnoreCase("null");
    }

    public static boolean allNotEmpty(String... params) {
        // No arguments give false; otherwise every argument must pass isValidString, so ("a", " ")
        // is false.
        if (params.length > 0) {
            List<String> listParams = new ArrayList<>();
            for (String param : params) {
                if (isValidString(param)) {
                    listParams.add(param);
                }
            }
            return listParams.size() == params.length;
        }
        return false;
    }

    public static boolean isNullOrBlank(String value) {
        // Exactly the negation of isValidString.
        return value == null || value.trim().isEmpty() || value.trim().toLowerCase().equalsIgnoreCase("null") ;
    }

    public static float[] maxPool1d(float[] input, int length, int numChannels, int poolSize) {
        // The input is length×channels with the channel fastest. The window slides one step at a
        // time, giving length - poolSize + 1 positions; one channel [1,3,2,5] with poolSize 2
        // gives [3,3,5].
        int poolLength = length - poolSize + 1;
        float[] output = new float[poolLength * numChannels];

        for (int ch = 0; ch < numChannels; ch++) {
            for (int i = 0; i < poolLength; i++) {
                for (int j = i; j < i + poolSize; j++) {
                    output[i * numChannels + ch] = Math.max(output[i * numChannels + ch], input[j * numChannels + ch]);
                }
            }
        }

        return output;
    }

    public static void dialPhone(Activity activity, String phoneNumber) {
        // ACTION_DIAL opens the dialler with the number filled in and does not place the call.
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(dial);
    }

    public static void openInstagramProfile(Context context, String username, boolean openInCCT) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + username);
        Intent intent;
        // The Custom Tab is tried first. If it throws, an intent pinned to the app is built; if
        // the app cannot handle it, the plain web profile is started at once.
        if (openInCCT) {
            try {
                openCustomTabContext(context, uri.toString());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                if (!canHandleIntent(context, intent)) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + username));
                    context.startActivity(intent);
                    return;
                }
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.instagram.android");
            // The same app check runs without the Custom Tab when openInCCT is false.
            if (!canHandleIntent(context, intent)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + username));
                context.startActivity(intent);
                return;
            }
        }
        // Reached when the app can handle the profile intent. openInstagramApp tries the app's URL
        // handler, and if that throws, the app-pinned intent built above is started instead.
        try {
            openInstagramApp(context, username, openInCCT);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(intent);
        }
    }

    public static float[] addBiasInPlace(float[] x, float[] bias, int batch, int size, int channels) {
        // bias is indexed by channel and added to each of the batch*size rows. x itself is
        // modified and returned as the same array.
        for (int i = 0; i < batch * size; i++) {
            for (int j = 0; j < channels; j++) {
                x[i * channels + j] += bias[j];
            }
        }
        return x;
    }

    public static void openInstagramApp(Context context, String username, boolean openInCCT) {
        PackageManager packageManager = context.getPackageManager();
        // getLaunchIntentForPackage gives null when the app is not installed, and then nothing
        // happens.
        Intent launchIntent = packageManager.getLaunchIntentForPackage("com.instagram.android");
        if (launchIntent != null && AppUtils.canHandleIntent(context, launchIntent)) {
            // The launch intent is redirected to the app's URL handler activity, with the profile
            // URL as its data.
            launchIntent.setComponent(new ComponentName("com.instagram.android", "com.instagram.android.activity.UrlHandlerActivity"));
            launchIntent.setData(Uri.parse("https://www.instagram.com/_u/" + username));
            // With openInCCT the web profile opens in a Custom Tab instead, and the app intent is
            // used only if the tab throws.
            if (openInCCT) {
                try {
                    openCustomTabContext(context, "https://www.instagram.com/_u/" + username);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            context.startActivity(launchIntent);
        }
    }

    @NonNull
    public static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        // Adding 0x100 gives every byte three hex digits, and dropping the first leaves two with a
        // leading zero. So 0x0A becomes 266, "10a", then "0a"; -1 becomes 255 + 256 = 511, "1ff",
        // then "ff". An empty array gives "".
        for (byte b : bytes) result.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        return result.toString();
    }

    public static void openLinkedInProfile(Activity activity, String publicIdentifier, boolean openInCCT) {
        // A null or empty identifier does nothing.
        if (publicIdentifier != null && !publicIdentifier.isEmpty()) {
            if (openInCCT) {
                try {
                    // The Custom Tab uses the /in/ path, and a failure there falls back to a plain
                    // web intent with the same url.
                    openCustomTabActivity(activity, "https://www.linkedin.com/in/" + publicIdentifier);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent linkedInIntent;
                    linkedInIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.linkedin.com/in/" + publicIdentifier));

                    if (canResolveIntent(activity, linkedInIntent)) {
                        activity.startActivity(linkedInIntent);
                        return;
                    }
                }
            } else {
                Intent linkedInIntent;
                // Without the Custom Tab, the profile/view?id= form of the web url is used.
                linkedInIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.linkedin.com/profile/view?id=" + publicIdentifier));

                if (canResolveIntent(activity, linkedInIntent)) {
                    activity.startActivity(linkedInIntent);
                    return;
                }
            }

            // Reached when neither start succeeded. openLinkedInWebProfile tries the app scheme
            // and then the web page once more.
            openLinkedInWebProfile(activity, publicIdentifier);
        }
    }

    public static float[] concatArrays(float[] x0, float[] x1) {
        float[] result = new float[x0.length + x1.length];
        System.arraycopy(x0, 0, result, 0, x0.length);
        System.arraycopy(x1, 0, result, x0.length, x1.length);
        return result;
    }

    public static void sendEmail(Activity context, String receiver, String subject, String emailBody) {
        // SENDTO with a mailto uri limits the handlers to mail apps; subject and body go along as
        // extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        Uri uri = Uri.parse("mailto:" + receiver);
        intent.setData(uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_send_email_via)));
        } catch (ActivityNotFoundException ex) {
            ToastHelper.showErrorToast(context, context.getString(R.string.error_msg_no_mail_client_install));
        }
    }

    public static boolean containsIgnoreCase(String text, String subString) {
        // Both values must pass isValidString, and the comparison uses trimmed lower-case copies,
        // so ("Hello World", " world ") is true.
        return AppUtils.allNotEmpty(text, subString) && text.toLowerCase().trim().contains(subString.toLowerCase().trim());
    }

    public static void openPinterestProfile(Activity activity, String Id, boolean openInCCT) {
        try {
            // Either a Custom Tab or the app's own scheme is used. Any exception opens the web
            // profile, and that last start is not guarded.
            if (openInCCT) {
                openCustomTabActivity(activity, "https://pinterest.com/" + Id);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/" + Id)));
            }
        } catch (Exception e) { activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.com/" + Id)));}
    }

    public static float[] convolve2d(float[] x, float[] w, int batch, int size, int input_channel, int kernel_size, int output_channel) {
        // A valid convolution with stride 1 along size. x is batch×size×input_channel and w is
        // kernel_size×input_channel×output_channel, each with the last axis fastest. output_dim =
        // size - kernel_size + 1, so size 5 with kernel 3 gives 3 positions.
        int output_dim = size - kernel_size + 1;
        float[] y = new float[batch * output_dim * output_channel];

        for (int i = 0; i < batch; i++) {
            for (int j = 0; j < output_channel; j++) {
                for (int k = 0; k < output_dim; k++) {
                    float sum = 0;
                    for (int l = 0; l < kernel_size; l++) {
                        for (int m = 0; m < input_channel; m++) {
                            // x_idx addresses position k + l of batch i at input channel m, and
                            // w_idx addresses tap l from channel m to output channel j.
                            int x_idx = i * size * input_channel + (k + l) * input_channel + m;
                            int w_idx = l * input_channel * output_channel + m * output_channel + j;
                            sum += x[x_idx] * w[w_idx];
                        }
                    }
                    // No bias is added here; addBiasInPlace and reluInPlace are separate steps.
                    y[i * output_dim * output_channel + k * output_channel + j] = sum;
                }
            }
        }
        // y has size of batch * output_dim * output_channel
        return y;
    }

    public static void openPlayStoreApp(Activity context, String appPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage + "&hl=en"));
            context.startActivity(intent);
        }
    }

    public static String reformatDate(String date, String from, String to, boolean shouldReformatAmPm) {
        // Any failure gives "", unlike the time-zone converters below, which return their input.
        String convertedDate = "";

        try {
            // The English locale fixes month names, day names and AM/PM text whatever the device
            // language is.
            SimpleDateFormat fromDate = new SimpleDateFormat(from, Locale.ENGLISH);
            Date temp = fromDate.parse(date);
            SimpleDateFormat tempDate = new SimpleDateFormat(to, Locale.ENGLISH);
            convertedDate = tempDate.format(temp);
            // For example, "14:05" read with "HH:mm" and written with "h:mm a" gives "2:05 PM", or
            // "2:05 pm" when the flag is set.
            if (shouldReformatAmPm) {
                convertedDate = convertedDate.replace("AM", "am");
                convertedDate = convertedDate.replace("PM", "pm");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
        return convertedDate;
    }

    public static void sendSms(Activity context, String number, String message) {
        // smsto opens a messaging app with the recipient filled in and sms_body prefilled; the
        // user still sends the message. Nothing is caught.
        Uri uri = Uri.parse("smsto:" + number);
        // Launch sms app and let user send sms
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    public static String convertLocalToUtc(String date, String format, String httpDateFormat) {
        // The input is returned unchanged when parsing or formatting fails.
        String UTCDate = date;

        try {
            // The text is parsed in the device zone and formatted in UTC, so on a device two hours
            // ahead of UTC, "14:05" with "HH:mm" becomes "12:05". Patterns without a date resolve
            // to the epoch day, so that day's offset is the one that applies.
            SimpleDateFormat df_local = new SimpleDateFormat(format, Locale.ENGLISH);
            df_local.setTimeZone(TimeZone.getDefault());
            Date date_local = df_local.parse(date);
            SimpleDateFormat df_utc = new SimpleDateFormat(httpDateFormat, Locale.ENGLISH);
            df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            UTCDate = df_utc.format(date_local);
            UTCDate = df_utc.format(date_local);
            // AM and PM are always lowercased here; there is no flag as in reformatDate.
            UTCDate = UTCDate.replace("AM", "am");
            UTCDate = UTCDate.replace("PM", "pm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return UTCDate;
    }

    public static void openTwitterProfile(Activity activity, String Id, boolean openInCCT) {
        try {
            // Either a Custom Tab or the app's screen_name deep link is used. Any exception opens
            // the web profile, unguarded.
            if (openInCCT) {
                openCustomTabActivity(activity, "https://twitter.com/" + Id);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + Id)));
            }
        } catch (Exception e) {activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + Id)));}
    }

    public static String convertUtcToLocal(String date, String format, String outputFormat) {
        String localDate = date;
        // The reverse of convertLocalToUtc: parsed in UTC, formatted in the device zone, with the
        // input returned on failure.
        try {
            SimpleDateFormat df_utc = new SimpleDateFormat(format, Locale.ENGLISH);
            df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date_utc = df_utc.parse(date);
            SimpleDateFormat df_local = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
            df_local.setTimeZone(TimeZone.getDefault());
            localDate = df_local.format(date_utc);
            localDate = df_local.format(date_utc);
            localDate = localDate.replace("AM", "am");
            localDate = localDate.replace("PM", "pm");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return localDate;
    }

    public static void openBaiduMap(Activity activity, String defaultAddress) {
        // The address goes in unencoded. The package is pinned and nothing is caught, so
        // startActivity throws ActivityNotFoundException when that app is absent.
        String url = "baidumap://map/place/search?query=" + defaultAddress;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }

    public static void openTelegramApp(Context context) {
        try {
            // Opens the messenger app's store page with the same market-first fallback as
            // openPlayStoreApp.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.getMessage();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger&hl=en"));
            context.startActivity(intent);
        }
    }

    public static void setEditTextsEnabled(boolean b, EditText... params) {
        if (params.length > 0) {
            for (EditText editText : params) {
                editText.setEnabled(b);
            }
        }
    }

    public static void openHereMaps(Activity activity, String defaultAddress) {
        // The geo query is pinned to one package, the address is unencoded and nothing is caught.
        Uri navigationIntentUri = Uri.parse("geo:0,0?q=" + defaultAddress);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
        mapIntent.setPackage("com.here.app.maps");
        activity.startActivity(mapIntent);
    }

    public static boolean isEqualIgnoreCase(String value1, String value2) {
        // Both values must pass isValidString, so two nulls or two blanks are not equal; otherwise
        // the trimmed values are compared ignoring case.
        return AppUtils.allNotEmpty(value1, value2) && value1.toLowerCase().trim().equalsIgnoreCase(value2.toLowerCase().trim());
    }

    public static void openPlayStoreWeb(Context context, String appPackage) {
        // Opens the web store page directly, without checking for a handler.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
    }

    public static boolean equalsIgnoreCaseOrMissing(String value1, String value2) {
        // A missing value on either side counts as a match. So (null, "x") is true, (" A", "a ")
        // is true and ("a", "b") is false.
        return !AppUtils.allNotEmpty(value1, value2) || value1.toLowerCase().trim().equalsIgnoreCase(value2.toLowerCase().trim());
    }

    public static void openWaze(Activity activity, String defaultAddress) {
        // The waze scheme is used with no package set and nothing caught.
        String url = "waze://?q=" + defaultAddress;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void reluInPlace(float[] x, int size) {
        // Only the first size entries are clamped; negatives become 0 in place.
        for (int i = 0; i < size; i++) {
            if (x[i] < 0) {
                x[i] = 0;
            }
        }
    }

    public static SpannableString createColoredText(String text, @ColorInt int color){
        SpannableString spannable = new SpannableString(text);
        // A color of 0 leaves the text without a colour span, so fully transparent black cannot be
        // applied through this method.
        if (color != 0) {
            spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
        }
        return spannable;
    }

    public static void disableEditTexts(EditText... params) {
        if (params.length > 0) {
            for (EditText editText : params) {
                // Only a focused field is touched. setFocusable(false) drops its focus, then
                // setFocusableInTouchMode(true), which also makes the view focusable, lets a tap
                // focus it again.
                if (editText.hasFocus()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(true);
                }
            }
        }
    }

    public static String joinNonEmpty(List<String> list, boolean insertSpaceAroundComma) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // Invalid items are skipped and a separator follows each kept item. The last separator
            // is cut below, so ["a", null, "b"] with spaces gives "a, b", and an empty or
            // all-invalid list gives "".
            if (isValidString(item)) {
                builder.append(item);
                builder.append(insertSpaceAroundComma ? ", " : ",");
            }
        }
        String formated = "";
        if (builder.length() > 0) {
            formated = builder.substring(0, insertSpaceAroundComma ? builder.length() - 2 : builder.length() - 1);
        }

        return formated;
    }

    public static String getPhoneDigits(EditText editText) {
        // Only plus signs are removed; spaces and dashes stay, so " +12 345 " becomes "12 345".
        return hasText(editText) ? editText.getText().toString().trim().replace("+", "") : "";
    }

    public static boolean canResolveIntent(Context context, @NonNull Intent intent) {
        // resolveActivity returns null when no activity can handle the intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static String appendListItem(String list, String item, boolean insertSpaceAroundComma) {
        StringBuilder builder = new StringBuilder();
        if (isValidString(list)) {
            builder.append(list);
            String listText = builder.substring(0, builder.length()).trim();
            // For an existing list that does not end in a comma, the item goes between separators
            // and the trailing separator is cut at the end. With spaces, "a" plus "b" builds "a,
            // b, " and returns "a, b".
            if (isValidString(listText) && !isEqualIgnoreCase(String.valueOf(listText.charAt(listText.length() - 1)), ","))
                if (insertSpaceAroundComma) {
                    builder.append(", ");
                    builder.append(item);
                    builder.append(", ");
                } else {
                    builder.append(",");
                    builder.append(item);
                    builder.append(",");
                }
        } else {
            // With an empty list, the item is followed by a separator, and the final substring
            // removes that separator again, leaving just the item.
            builder.append(item);
            String listText = builder.substring(0, builder.length()).trim();
            if (isValidString(listText) && !isEqualIgnoreCase(String.valueOf(listText.charAt(listText.length() - 1)), ","))
                builder.append(insertSpaceAroundComma ? ", " : ",");
        }

        // The final cut removes two characters with spaces or one without, matching the separator
        // just appended.
        return builder.length() > 0 ? builder.substring(0, insertSpaceAroundComma ? builder.length() - 2 : builder.length() - 1) : "";
    }

    public static String nonNullOrDefault(String value, String fallbackString) {
        // Same rule as isValidString: null, blank or the text "null" gives the fallback.
        boolean isValid = value != null && !value.trim().isEmpty() && value.trim().length() > 0 && !"null".equalsIgnoreCase(value.trim().toLowerCase());
        return isValid ? value : fallbackString;
    }

    public static void moveCursorToEnd(EditText editText) {
        if (hasText(editText)) {
            // Uses the full text length, trailing spaces included, unlike focusEditText.
            editText.setSelection(editText.getText().length());
        }
    }

    public static GradientDrawable createRoundedDrawable(int fillColor, int strokeColor, int strokeWidth, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        // Each corner gets the same x and y radius, so corners are circular arcs.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight});
        return drawable;
    }

    public static void setUppercaseText(String text, EditText editText) {
        // The text is rewritten only when uppercasing changes it. When this runs from a text
        // watcher, the second call finds uppercase text and stops instead of looping. After a
        // rewrite the cursor goes to the end.
        if (editText != null && text != null && !text.equals(text.toUpperCase())) {
            editText.setText(text.toUpperCase());
            editText.setSelection(editText.getText().length());
        }
    }

    public static void shareText(Context context, String textTobeShared)
    {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Plain text is offered through a chooser titled with the share label.
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, textTobeShared);
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.label_share)));
    }

    /**
     * Filled on the first getScreenHeight call and never refreshed, so later rotation or window
     * size changes are not reflected.
     */
    public static DisplayMetrics displayMetrics;

    public static int getScreenHeight(Context context) {
        if (displayMetrics == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    public static void showAppNotInstalledDialog(Context context, String packageName) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getString(R.string.label_msg_app_not_install));
        alertDialog.setPositiveButton(context.getString(R.string.label_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //if user press yes, then switch to Google Play On that application Page
                openPlayStoreWeb(context, packageName);
            }
        });
        alertDialog.setNegativeButton(context.getString(R.string.label_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //if user pressed no then return back on existing Activity
                dialog.cancel();
            }
        });
        alertDialog.create().show();
    }

    //method to return string from intent
    public static String getIntentExtraString(Intent intent, String key, String defaultValue) {
        // A key present with a null or non-string value returns null, not defaultValue, because
        // getStringExtra only returns strings.
        if (intent != null) {
            if (intent.hasExtra(key)) {
                return intent.getStringExtra(key);
            }
        }
        return defaultValue;
    }

    public static boolean isEmpty(String value) {
        // isEmpty and isEmptyString both negate isValidString, so the text "null" counts as empty.
        return !isValidString(value);
    }

    public static boolean isEmptyString(String value) {
        return !isValidString(value);
    }

    public static boolean isNotEmpty(String value) {
        return isValidString(value);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        // The collection overload is true only for a non-null collection with at least one
        // element.
        return items != null && !items.isEmpty();
    }

    public static boolean isBlank(String value) {
        // Unlike isNullOrBlank, the text "null" counts as not blank here.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    public static String orDefault(String value, String fallback) {
        return nonNullOrDefault(value, fallback);
    }

    public static String getText(TextView view) {
        // Returns the text untrimmed, or "" when the view or its text is null.
        return view != null && view.getText() != null ? view.getText().toString() : "";
    }

    /** A value of the reply data as text, or defaultValue when the key is missing. */
    public static String getString(Map<?, ?> data, String key, String defaultValue) {
        return CollectionUtils.getDataString(data, key, defaultValue);
    }

    public static String getStringExtra(Intent intent, String key, String defaultValue) {
        return CollectionUtils.getStringExtra(intent, key, defaultValue);
    }

    public static String formatDate(String date, String from, String to) {
        // Without the flag, upper-case AM/PM is kept, and a failure gives "".
        return reformatDate(date, from, to, false);
    }

    public static String formatDate(String date, String from, String to, boolean lowerCaseAmPm) {
        return reformatDate(date, from, to, lowerCaseAmPm);
    }

    public static String getMapString(Map<?, ?> data, String key, String defaultValue) {
        return getString(data, key, defaultValue);
    }

    public static String getOrDefault(String value, String fallback) {
        return nonNullOrDefault(value, fallback);
    }

    public static boolean hasInput(EditText editText) {
        // Goes through getTrimmedText, so whitespace-only input counts as no input.
        return getTrimmedText(editText).length() > 0;
    }

    public static boolean notEmpty(String value) {
        return isNotEmpty(value);
    }

    public static void callNumber(Activity activity, String number) {
        // Opens the dialler only; no call is placed.
        dialPhone(activity, number);
    }

    public static void showKeyboard(Context context, EditText field) {
        InputMethodManager manager = context != null ? (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        if (manager != null && field != null) {
            // Focus is requested first so that the keyboard targets this field; SHOW_IMPLICIT
            // marks the request as not made explicitly by the user.
            field.requestFocus();
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static RequestManager glideWith(Context context) {
        return Glide.with(context);
    }

    public static boolean isNullOrEmpty(String value) {
        // Same result as isBlank: null or whitespace-only.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isValidField(String value) {
        return isValidString(value);
    }

    /** True when the text holds the query, ignoring case. */
    public static boolean matches(String text, String query) {
        // Neither side is trimmed, and both are lowercased in the default locale. An empty query
        // always matches.
        return text != null && query != null && text.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }

    public static void setInputEnabled(boolean enabled, boolean dimWhenDisabled, EditText... fields) {
        for (EditText field : fields) {
            if (field != null) {
                field.setEnabled(enabled);
                field.setFocusable(enabled);
                field.setFocusableInTouchMode(enabled);
                // Half opacity applies only when the field is disabled and dimming is asked for.
                // Every other case restores full opacity, so re-enabling undoes the dimming.
                field.setAlpha(!enabled && dimWhenDisabled ? 0.5f : 1f);
            }
        }
    }

    public static <T> T applyDefaults(Context context, T params) {
        return CollectionUtils.addCommonParams(context, params);
    }

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return CollectionUtils.createLinearLayoutManager(context);
    }

    public static String getStringValue(LinkedTreeMap data, String key, String defaultValue) {
        return getConfigValue(data, key, defaultValue);
    }

    public static boolean hasItems(List<?> items) {
        return items != null && !items.isEmpty();
    }

    /**
     * Rows of the recently used list keep an entry pass's cardEventId in detailB; a row whose
     * detailB is empty is a card. Both names below answer "is this row a card".
     */
    public static boolean isEventCard(String cardEventId) {
        return !isValidString(cardEventId);
    }

    public static boolean hasValue(String cardEventId) {
        return isEventCard(cardEventId);
    }

    // A list screen is opened with its cards as "parcel_list" and its title as "source_screen".

    public static boolean hasListExtra(Intent intent) {
        return CollectionUtils.hasListExtra(intent);
    }

    public static List<?> getListExtra(Intent intent) {
        return CollectionUtils.getListExtra(intent);
    }

    public static boolean hasTitleExtra(Intent intent) {
        // A title extra counts only when its value passes isValidString.
        return isValidString(getListType(intent));
    }

    public static String getListType(Intent intent) {
        return CollectionUtils.getIntentString(intent);
    }

    public static boolean hasCardExtra(Intent intent) {
        return CollectionUtils.hasCardExtra(intent);
    }

    public static Object getParcelExtra(Intent intent) {
        return CollectionUtils.getParcelExtra(intent);
    }

    // Other apps a card links to.

    public static void openAppInStore(Context context, String packageName) {
        // An Activity gets the market-first path with a web fallback; any other context goes
        // straight to the web page.
        if (context instanceof Activity) {
            openPlayStoreApp((Activity) context, packageName);
        } else {
            openPlayStoreWeb(context, packageName);
        }
    }

    /** The app is there but would not open: offer to get it again from the store. */
    public static void handleAppLaunchError(Context context, String packageName) {
        showAppNotInstalledDialog(context, packageName);
    }

    public static void openFacebook(Activity activity, String profileType, String facebookUrl, boolean openInCCT) {
        openFacebookProfile(activity, profileType, facebookUrl, openInCCT);
    }

    public static void openInstagram(Context context, String instagramUrl, boolean openInCCT) {
        openInstagramProfile(context, instagramUrl, openInCCT);
    }

    public static void openLinkedIn(Activity activity, String linkedinUrl, boolean openInCCT) {
        openLinkedInProfile(activity, linkedinUrl, openInCCT);
    }

    public static void openPinterest(Activity activity, String pinterestUrl, boolean openInCCT) {
        openPinterestProfile(activity, pinterestUrl, openInCCT);
    }

    public static void openTwitter(Activity activity, String twitterUrl, boolean openInCCT) {
        openTwitterProfile(activity, twitterUrl, openInCCT);
    }

    /** The device's last known position (see fetchCurrentLatLng); 0,0 when there is none. */
    public static LatLng getLastLocation(Activity activity, boolean showSettingDialog) {
        return fetchCurrentLatLng(activity, showSettingDialog);
    }

    /** An access or organization code field shows what was typed in capitals. */
    public static void showCode(String text, TextView codeView) {
        if (codeView instanceof EditText) {
            setUppercaseText(text, (EditText) codeView);
        }
    }

    /** The comma list with the id added, when the id has a value. */
    public static String appendId(String list, String id, boolean insertSpaceAroundComma) {
        // An id that fails isValidString returns the list exactly as given, even null.
        return isValidString(id) ? appendListItem(list, id, insertSpaceAroundComma) : list;
    }

    public static String appendValue(String list, String value, boolean insertSpaceAroundComma) {
        return appendId(list, value, insertSpaceAroundComma);
    }

    public static boolean isEqual(String first, String second) {
        // Exact, case-sensitive comparison; two nulls are equal.
        return first == null ? second == null : first.equals(second);
    }

    public static String join(List<?> values, boolean insertSpaceAroundComma) {
        StringBuilder joined = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                if (value != null && isValidString(String.valueOf(value))) {
                    // The separator goes only between kept values, so no trailing cut is needed.
                    // Values pass through String.valueOf, so [1, null, 2] gives "1,2".
                    joined.append(joined.length() > 0 ? (insertSpaceAroundComma ? ", " : ",") : "").append(value);
                }
            }
        }
        return joined.toString();
    }

    public static String valueOrDefault(String value, String defaultValue) {
        // value is kept unless it is null, blank or the text "null".
        return isValidString(value) ? value : defaultValue;
    }

    public static String getUserId(Context context) {
        return CollectionUtils.getUserId(context);
    }

    public static String getLoginToken(Context context) {
        return CollectionUtils.getLoginToken(context);
    }

    public static boolean checkParams(JsonObject params) {
        return CollectionUtils.isParamsNotEmpty(params);
    }

    public static void hideKeyboard(View view) {
        // Hides the keyboard for the window the view is attached to; a missing manager does
        // nothing.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void clearFocus(View view) {
        view.clearFocus();
    }

    public static void setRefreshColor(SwipeRefreshLayout refreshLayout, int color) {
        refreshLayout.setColorSchemeColors(color);
    }

    /** The list scrolls with the content around it instead of on its own. */
    public static void bindRecyclerToContent(RecyclerView recyclerView, View content) {
        recyclerView.setNestedScrollingEnabled(false);
    }

    /** A value of a reply's data as text, or defaultValue when it is missing. */
    public static String getJsonString(Map<?, ?> data, String key, String defaultValue) {
        return CollectionUtils.getDataString(data, key, defaultValue);
    }

    public static String getValue(Map<?, ?> data, String key, String defaultValue) {
        return getJsonString(data, key, defaultValue);
    }

    public static <T> T addCommonParams(Context context, T params) {
        return CollectionUtils.addCommonParams(context, params);
    }

    /** The media of an upload request travel as the intent's list (see putListExtra). */
    public static void putMediaList(List<MediaItem> items, Intent intent) {
        CollectionUtils.putListExtra(items, intent);
    }

    public static List<MediaItem> getMediaList(Intent intent) {
        return CollectionUtils.getListExtra(intent);
    }

    public static boolean hasMediaList(Intent intent) {
        return CollectionUtils.hasListExtra(intent);
    }

    /** One of this app's services of that class is running. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Services are matched by fully qualified class name against the running-service list.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String toJsonString(Object value) {
        return CollectionUtils.toJson(value);
    }

    /** JSON text indented for the log; other text as it is. */
    public static String prettyPrint(String json) {
        try {
            // The text is parsed and re-serialised with indentation. Text that is not valid JSON
            // raises a runtime exception and is returned unchanged.
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            return json;
        }
    }

    public static boolean isNonBlank(String text) {
        // Whitespace-only text is false and null is false.
        return text != null && text.trim().length() > 0;
    }
}
