/*
 * Base activity that first shows a shared stub layout with a progress bar, then inflates the
 * subclass layout into a ViewStub and hands the rest of setup to ViewStubInflateListener. onCreate
 * fixes orientation, animations and window styling, registers for network changes and uses the
 * manifest label as the title. The inflate listener then calls the many overridable hooks declared
 * here, most of which return false or null or do nothing unless a subclass overrides them. Every
 * intent built by the helpers carries the source screen name, and the lifecycle methods keep
 * MyApplication's static current-activity and running flags in step with resume and pause.
 */
package app.base.viewstub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Unbinder;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.belrovio.customviews.CustomTextView;
import com.google.firebase.FirebaseApp;

import app.card.actions2.ConnectivityReceiver;
import app.util.AppUtils;
import app.callbacks2.ItemEventListener;
import app.callbacks2.ItemMarker;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseViewStubActivity extends AppCompatActivity implements ItemMarker, ItemEventListener {

    /**
     * Read in onCreate right after super.onCreate to choose between the left-slide and right-slide
     * animations, so a subclass must set it in a field initializer or constructor for it to take
     * effect.
     */
    public boolean reverseTransition;
    /**
     * Shared intent. createBaseIntent creates it lazily, the create*Intent helpers replace it, and
     * the inflate listener may set it to an intent for getActivityClass().
     */
    public Intent currentIntent;
    public Unbinder unbinder;
    public ViewStub fragmentStub;
    /**
     * Set to true by the inflate listener; onCreate inflates the stub only while this is false.
     */
    public boolean inflated;
    /**
     * Visible until the stub inflates, then hidden by the inflate listener.
     */
    public ProgressBar progressBar;
    /**
     * Assigned after inflation and passed to KeyboardVisibilityListener.unregisterListener in
     * onDestroy.
     */
    public KeyboardVisibilityListener.KeyboardListener lifecycleListener;
    public CustomTextView leftTextView;
    public CustomTextView rightTextView;
    /**
     * Created by the inflate listener and passed to LocalBroadcastManager.unregisterReceiver in
     * onDestroy.
     */
    public BroadcastReceiver localReceiver;

    /**
     * One network path is used per instance: the default-network callback on API levels above N
     * (24), or the CONNECTIVITY_ACTION receiver on older ones. onDestroy unregisters whichever one
     * was set.
     */
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public ConnectivityReceiver networkReceiver;
    /**
     * The title and subtitle are filled from the launching intent's extras by the inflate
     * listener.
     */
    public String title = "";
    public String subtitle = "";
    /**
     * Holds the result of showToolbar(), which the inflate listener stores here.
     */
    public boolean hasToolbar = false;

    static {
        // Runs once, when this class is first loaded, so AppCompat vector support for resource
        // drawables is on before any subclass activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FirebaseApp.initializeApp(this);
        // These static application fields are set again in onResume and cleared in onPause.
        MyApplication.sdkReady = true;
        MyApplication.currentActivity = this;
        this.getWindow().setSoftInputMode(19);
        int enterAnim;
        int exitAnim;
        // Example: with reverseTransition false the screen uses slide_in_left and slide_out_left;
        // with it true, the right-hand pair.
        if (!this.reverseTransition) {
            enterAnim = R.anim.slide_in_left;
            exitAnim = R.anim.slide_out_left;
        } else {
            enterAnim = R.anim.slide_in_right;
            exitAnim = R.anim.slide_out_right;
        }

        this.overridePendingTransition(enterAnim, exitAnim);
        this.getWindow().addFlags(Integer.MIN_VALUE);
        this.getWindow().clearFlags(67108864);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        // The common layout holds only the ViewStub and the progress bar, and the subclass layout
        // replaces the stub below.
        this.setContentView(R.layout.common_stub);
        if (Build.VERSION.SDK_INT >= 26) {
            this.getWindow().getDecorView().setImportantForAutofill(8);
        }

        this.fragmentStub = this.findViewById(R.id.fragmentViewStub);
        this.progressBar = this.findViewById(R.id.inflateProgressbar);
        // The layout resource and the listener must be set before inflate(), which calls the
        // listener synchronously, so all subclass setup hooks run inside this onCreate call.
        this.fragmentStub.setLayoutResource(this.getLayoutResource());
        this.fragmentStub.setOnInflateListener(new ViewStubInflateListener(this, savedInstanceState));
        // inflated is false on a fresh instance, so the stub is inflated on every new creation.
        if (!this.inflated) {
            this.fragmentStub.inflate();
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            networkCallback = new StubNetworkCallback(this);
            connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Registration is skipped when the connectivity service is unavailable.
            if(connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        } else {
            networkReceiver = new ConnectivityReceiver(this);
            // This older broadcast path is registered on the activity context and unregistered in
            // onDestroy.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        try {
            // Use the activity's manifest label as its title when one is set
            int labelRes = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA).labelRes;
            // A labelRes of 0 means the manifest gives no label resource, so the default title is
            // kept.
            if (labelRes != 0) {
                this.setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Child fragments of this base type get this activity as the parent callback for their
        // item events.
        if (fragment instanceof BaseViewStubFragment) {
            BaseViewStubFragment targetFragment = (BaseViewStubFragment) fragment;
            targetFragment.parentCallback = this;
        }

    }

    public Class<?> getActivityClass() {
        // Prefers the target class and falls back to the parent class. With both defaults the
        // result is null, and the inflate listener then builds no home intent.
        return getTargetActivityClass() != null ? getTargetActivityClass() : getParentActivityClass();
    }

    public abstract int getLayoutResource();

    /**
     * Falls back to getScreenName(), which returns null unless a subclass overrides it.
     */
    public String getTitleText() { return getScreenName(); }

    /** Whether the toolbar is set up; each screen answers under one of the names below. */
    public boolean showToolbar() {
        // True as soon as any one hook returns true, and evaluation stops at that hook. All of
        // them default to false, so a subclass turns the toolbar on by overriding any single one,
        // for example showBackButton() returning true.
        return hasToolbar() || showBackButton() || isToolbarEnabled() || isToolbarVisible() || isFullScreen() || shouldShowToolbar()
                || hasCustomToolbar() || isNavigationVisible() || isFeatureEnabled() || isRootScreen() || isDefaultToolbarEnabled()
                || isTransparentStatusBar() || isOptionEnabled() || isBackEnabled() || hasOptionsMenu() || usesSearchBar()
                || isRefreshEnabled() || isSearchEnabled();
    }

    public boolean hasToolbar() { return false; }

    public boolean showBackButton() { return false; }

    public boolean isToolbarEnabled() { return false; }

    public boolean isToolbarVisible() { return false; }

    public boolean isFullScreen() { return false; }

    public boolean shouldShowToolbar() { return false; }

    public boolean hasCustomToolbar() { return false; }

    public boolean isNavigationVisible() { return false; }

    public boolean isFeatureEnabled() { return false; }

    public boolean isRootScreen() { return false; }

    public boolean isDefaultToolbarEnabled() { return false; }

    public boolean isTransparentStatusBar() { return false; }

    public boolean isOptionEnabled() { return false; }

    public boolean isBackEnabled() { return false; }

    public boolean hasOptionsMenu() { return false; }

    public boolean usesSearchBar() { return false; }

    public boolean isRefreshEnabled() { return false; }

    public boolean isSearchEnabled() { return false; }

    public Class<?> getTargetActivityClass() { return null; }

    public Class<?> getParentActivityClass() { return null; }

    public String getScreenName() { return null; }

    public String getScreenTag() { return null; }

    public String getHeaderTitle() { return null; }

    public String getSubtitleText() { return null; }

    public String getFooterText() { return null; }

    /**
     * Subtitle text takes priority over footer text. When both are null the result is null and the
     * right label is not shown.
     */
    public String getRightText() { return getSubtitleText() != null ? getSubtitleText() : getFooterText(); }

    /**
     * Same fallback for the left label: screen tag first, then header title.
     */
    public String getLeftText() { return getScreenTag() != null ? getScreenTag() : getHeaderTitle(); }

    /**
     * The inflate listener calls these single entry points, and each one forwards to no-op hooks
     * that a subclass overrides as needed. On a first launch the bundle is null.
     */
    public void loadSavedState(Bundle savedInstanceState) { saveActivityState(savedInstanceState); restoreState(savedInstanceState); }

    public void initFromBundle(Bundle savedInstanceState) { readExtras(savedInstanceState); }

    public void bindViewsFrom(View inflated) { bindView(inflated); }

    public void onPostInit() { loadData(); }

    public void initViews() { setupViews(); }

    /**
     * Subclasses see this order: toolbar, view actions, observers, then listeners.
     */
    public void initListeners() { initToolbar(); initViewActions(); setupObservers(); setListeners(); }

    public void handleIntent(Intent intent) { handleIncoming(intent); }

    public void setupViewListeners() { setupToolbar(); }

    /**
     * Passes the connected flag unchanged to onProgressVisibilityChanged.
     */
    public void setNetworkState(boolean connected) { onProgressVisibilityChanged(connected); }

    public void saveActivityState(Bundle savedInstanceState) { }

    public void restoreState(Bundle savedInstanceState) { }

    public void readExtras(Bundle savedInstanceState) { }

    public void bindView(View inflated) { }

    public void loadData() { }

    public void setupViews() { }

    public void initToolbar() { }

    public void initViewActions() { }

    public void setupObservers() { }

    public void setListeners() { }

    public void handleIncoming(Intent intent) { }

    public void setupToolbar() { }

    public void onProgressVisibilityChanged(boolean connected) { }

    @Override
    public void attachBaseContext(Context context) {
        // The context is wrapped before super.attachBaseContext is called, because a
        // ContextWrapper accepts its base context only once.
        super.attachBaseContext(MyApplication.localeWrapper.applyLanguage(context));
        Log.d("BaseActivity", "attachBaseContext");
    }

    /**
     * Example: called from a subclass named LoginActivity, the intent carries source_screen
     * "LoginActivity".
     */
    public Intent createIntent(Class<?> classObj) {
        Intent intent = new Intent(this, classObj);
        intent.putExtra("source_screen", this.getClass().getSimpleName());
        return intent;
    }

    /**
     * Delegates to createParcelIntent, which also replaces currentIntent.
     */
    public Intent createIntent(Object value, Class<?> classObj) {
        return createParcelIntent(value, classObj);
    }

    /**
     * Unlike the two-argument form, this builds on the shared currentIntent and sets no target
     * class.
     */
    public Intent createParcelIntent(Object value) {
        return createIntentWithData(value);
    }

    public Intent createBaseIntent() {
        // Created once and then reused, so each call returns the same Intent, still holding the
        // extras that earlier callers put on it.
        if (this.currentIntent == null) {
            this.currentIntent = new Intent();
        }

        this.currentIntent.putExtra("source_screen", this.getClass().getSimpleName());
        return this.currentIntent;
    }

    public Intent withSourceScreen(Intent intent) {
        // A null argument falls back to the shared base intent. Either way the source tag is
        // written, replacing any earlier value under that key.
        if (intent == null) {
            intent = this.createBaseIntent();
        }

        intent.putExtra("source_screen", this.getClass().getSimpleName());
        return intent;
    }

    public Intent createIntentWithData(Object obj) {
        Intent intent = this.createBaseIntent();
        CollectionUtils.putDataExtra(obj, intent);
        return intent;
    }

    public Intent createParcelIntent(Object value, Class<?> classObj) {
        this.currentIntent = this.createIntent(classObj);

        // Casting a non-Parcelable value throws ClassCastException. The catch logs it, and the
        // intent is returned without the parcel extra.
        try {
            this.currentIntent.putExtra("parcel", (Parcelable) value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.currentIntent;
    }

    public Intent createParcelAndListIntent(Object value, List<?> listData, Class<?> classObj) {
        this.currentIntent = this.createIntent(classObj);
        // Null entries are removed from the caller's list in place. Below, the value must be
        // Parcelable and the list must be an ArrayList, or the casts throw; here that exception is
        // not caught.
        if (CollectionUtils.hasItems(listData)) {
            listData.removeAll(Collections.singletonList((Object)null));
        }

        this.currentIntent.putExtra("parcel", (Parcelable)value);
        this.currentIntent.putParcelableArrayListExtra("parcel_list", (ArrayList<? extends Parcelable>) listData);
        return this.currentIntent;
    }

    /**
     * Same in-place null removal and ArrayList requirement as above, but only the list extra is
     * added.
     */
    public Intent createListIntent(List<?> listData, Class<?> classObj) {
        this.currentIntent = this.createIntent(classObj);
        if (CollectionUtils.hasItems(listData)) {
            listData.removeAll(Collections.singletonList((Object)null));
        }

        this.currentIntent.putParcelableArrayListExtra("parcel_list", (ArrayList<? extends Parcelable>) listData);
        return this.currentIntent;
    }

    /**
     * Default handler for item events from child fragments registered in onAttachFragment; it does
     * nothing unless overridden.
     */
    @Override
    public void onItemEvent(View view, int code, Intent intent, Object... args) {
    }

    public String getSourceScreenName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.sdkReady = true;
        MyApplication.isRunning = true;
        MyApplication.currentActivity = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause applies the right-slide pair, whatever reverseTransition is.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        MyApplication.sdkReady = false;
        MyApplication.isRunning = false;
        // Cleared on pause, so code that reads currentActivity between this pause and the next
        // resume sees null.
        MyApplication.currentActivity = null;
    }

    @Override
    public void onDestroy() {
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }

        // The API condition matches the one used for registration in onCreate, so only a callback
        // that was actually created is unregistered.
        if (connectivityManager != null && networkCallback != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        if (this.networkReceiver != null) {
            this.unregisterReceiver(this.networkReceiver);
        }

        if (this.localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localReceiver);
        }

        // lifecycleListener is still null here if the stub never inflated.
        KeyboardVisibilityListener.unregisterListener(this.lifecycleListener);
        super.onDestroy();
    }

    /**
     * Error and success messages all go through ToastHelper, and showFailure simply forwards to
     * showError.
     */
    public void showMessage(int resourceId) {
        ToastHelper.showErrorToast(this, this.getString(resourceId));
    }

    public void showError(Result result) {
        ToastHelper.showErrorToast(this, result.getMessage());
    }

    public void showFailure(Result result) {
        showError(result);
    }

    public void showResult(Result result) {
        // Shows the result's own message when AppUtils accepts it as valid, and the generic
        // success string otherwise.
        ToastHelper.showInfoToast(this, AppUtils.isValidString(result.getMessage()) ? result.getMessage() : this.getString(R.string.lable_success));
    }

    @Override
    public Resources getResources() {
        // Resources come from the locale-wrapped base context set in attachBaseContext.
        return super.getResources();
    }
}
