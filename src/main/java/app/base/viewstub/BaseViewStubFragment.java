/*
 * Base fragment that inflates its real layout lazily. onCreateView returns the shared stub layout,
 * and the subclass layout is inflated only while the fragment is visible to the user: either at
 * once, or on a later setUserVisibleHint(true). Inflation runs onViewInflated, which binds views
 * and calls the subclass hooks in a fixed order. hasInflated prevents a second inflation; it is
 * reset when the view is destroyed or the fragment detaches, and fragmentStub is nulled together
 * with the view. Item events are forwarded to onCardItemClick, and every intent helper tags its
 * intent with the source screen name.
 */
package app.base.viewstub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemEventListener;
import app.callbacks2.ItemStateListener;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.ToastHelper;

import java.util.Collections;
import java.util.List;

public abstract class BaseViewStubFragment extends Fragment implements ItemStateListener, ItemEventListener {
    /**
     * Replaced on each inflation and passed to unregisterListener in onDetach.
     */
    public KeyboardVisibilityListener.KeyboardListener lifecycleListener;

    public Unbinder unbinder;
    public ViewStub fragmentStub;
    public View progressView;
    public String argumentData;
    /**
     * Set by a parent BaseViewStubActivity or BaseViewStubFragment in its onAttachFragment.
     */
    public ItemEventListener parentCallback;

    /**
     * Set to true in onDetach, never set back to false, and written to the saved instance state.
     */
    public boolean detached;
    /**
     * Overwritten by FragmentFlagListener on each keyboard visibility change.
     */
    public boolean destroyed;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Guards against a second inflate() on the same stub, which a ViewStub rejects once it has
     * been replaced.
     */
    public boolean hasInflated = false;

    @Override
    public void onAttached(FragmentActivity activity) {
        onAttachActivity(activity);
        onActivityAttached(activity);
        // Overload resolution picks the onAttach(FragmentActivity) no-op hook below, not the
        // framework's onAttach(Activity) or onAttach(Context).
        onAttach(activity);

    }

    @Override
    public void onDetached(FragmentActivity activity) {
        onDetachActivity(activity);
        onActivityDetached(activity);
        // Likewise resolves to the onDetach(FragmentActivity) hook, not the framework's
        // onDetach().
        onDetach(activity);

    }

    /**
     * Unlike createListIntent, this does not remove null entries. A non-Parcelable value makes the
     * cast throw.
     */
    public Intent createParcelAndListIntent(Object value, List<?> listData, Class<?> classObj) {
        Intent baseIntent = createIntent(classObj);
        baseIntent.putExtra("parcel", (Parcelable) value);
        CollectionUtils.putListExtra(listData, baseIntent);
        return baseIntent;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Nested fragments of this base type report their item events to this fragment through
        // parentCallback.
        if (fragment instanceof BaseViewStubFragment) {
            BaseViewStubFragment targetFragment = (BaseViewStubFragment) fragment;
            targetFragment.parentCallback = this;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(" :wecards: ", "BaseViewStubFragment: onCreateView: ");
        // Inflated without attaching; the fragment manager attaches the returned view to
        // container.
        View baseView = inflater.inflate(R.layout.common_stub, container, false);
        this.fragmentStub = baseView.findViewById(R.id.fragmentViewStub);
        this.progressView = baseView.findViewById(R.id.inflateProgressbar);
        // The layout id must be set before the stub is inflated, here or from setUserVisibleHint.
        fragmentStub.setLayoutResource(this.getLayoutId());

        Log.d(" :wecards: ", "BaseViewStubFragment: onCreateView: isDestroyed: false :isDetached: "+detached);
        Log.d(" :wecards: ", "BaseViewStubFragment: onCreateView: getUserVisibleHint: "+getUserVisibleHint()+" hasInflated: "+hasInflated);
        getContext();
        String createdState = "BaseViewStubFragment: : state created: " + Lifecycle.State.CREATED;
        getContext();
        String initState = "BaseViewStubFragment: : state init: " + Lifecycle.State.INITIALIZED;
        getContext();
        String startState = "BaseViewStubFragment: : state start: " + Lifecycle.State.STARTED;
        getContext();
        String resumeState = "BaseViewStubFragment: : state resume: " + Lifecycle.State.RESUMED;
        getContext();
        String currentState = "BaseViewStubFragment: : life cycle current state: " + getLifecycle().getCurrentState();

        // Example: in a pager, a page created off-screen has a false hint and shows only the stub
        // and progress view until setUserVisibleHint(true). A fragment outside a pager keeps the
        // default hint of true and inflates here at once.
        if(getUserVisibleHint()){
            if (!hasInflated) {
                // The first time the fragment comes to the foreground, initialize the content
                View inflated = fragmentStub.inflate();
                onViewInflated(inflated);
            }
        }
        return baseView;
    }

    public void onViewInflated(View inflated){
        Log.d(" :wecards: ", "BaseViewStubFragment: afterViewStubInflated: ");
        // Set before the null check, so even a null result blocks further inflation attempts.
        hasInflated = true;
        if (inflated != null) {
            progressView.setVisibility(View.GONE);

            // Hook order: bind, bindViews, setupArguments, setupToolbar (which runs onPostInit and
            // initData), initListeners, setupAdapter, setupCallbacks, loadData.
            unbinder = ButterKnife.bind(this, inflated);
            bindViews(inflated);

            // Stored before setupArguments runs, so that hook can read argumentData.
            argumentData = CollectionUtils.getArgumentString(getArguments());
            setupArguments();

            setupToolbar();
            initListeners();

            getArguments();
            setupAdapter();
            lifecycleListener = new FragmentFlagListener(this);
            setupCallbacks();
            loadData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(" :wecards: ", "BaseViewStubFragment: onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old stub belonged to the destroyed view. Nulling it makes setUserVisibleHint skip
        // inflation until onCreateView supplies a new stub, and resetting hasInflated lets that
        // new stub inflate.
        fragmentStub = null;
        hasInflated = false;
        Log.d(" :wecards: ", "BaseViewStubFragment: onDestroyView: hasInflated: "+hasInflated);
        Log.d(" :wecards: ", "BaseViewStubFragment: onDestroyView: hasInflated: "+hasInflated);
    }

    @Override
    public void onDetach() {
        // Unbinding here rather than in onDestroyView keeps the ButterKnife references until
        // detach.
        if (unbinder != null) {
            unbinder.unbind();
        }
        detached = true;
        hasInflated = false;
        Log.d(" :wecards: ", "BaseViewStubFragment: onDetach: detached, isDetached: "+detached+" :hasInflated: "+hasInflated);
        // lifecycleListener is null if the stub never inflated.
        KeyboardVisibilityListener.unregisterListener(lifecycleListener);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(" :wecards: ", "BaseViewStubFragment: onSaveInstanceState: ");
        // isDestroyed is always saved as false; isDetached carries the current detached flag.
        outState.putBoolean("isDestroyed", false);
        outState.putBoolean("isDetached", detached);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(" :wecards: ", "BaseViewStubFragment: onViewStateRestored: ");
    }

    public Intent createIntent(Class<?> classObj) {
        // getActivity() supplies the package context for this explicit intent, so the helper needs
        // an attached fragment.
        Intent intent = new Intent(getActivity(), classObj);
        intent.putExtra("source_screen", this.getClass().getSimpleName());
        return intent;
    }

    public abstract void bindViews(View inflated);

    public abstract int getLayoutId();

    public abstract void setupAdapter();

    public void setupArguments() { }

    public abstract void initListeners();

    public void setupCallbacks() { }

    /**
     * The default setupToolbar chains to onPostInit and then initData, so a subclass that
     * overrides it skips both unless it calls super.
     */
    public void setupToolbar() { onPostInit(); initData(); }

    public void onPostInit() { }

    public void initData() { }

    /** Runs last, once the views, listeners and adapter are set up. */
    public void loadData() { }

    public void onAttachActivity(FragmentActivity activity) { }

    public void onAttach(FragmentActivity activity) { }

    public void onDetach(FragmentActivity activity) { }

    public void onDetachActivity(FragmentActivity activity) { }

    public void onActivityAttached(FragmentActivity activity) { }

    public void onActivityDetached(FragmentActivity activity) { }

    /**
     * Receives every item event through onItemEvent.
     */
    public void onCardItemClick(View view, int code, Intent intent, Object... args) { }

    /**
     * The showMessage variants use the error toast, while showError uses the info toast.
     */
    public void showMessageResource(int resourceId) {
        ToastHelper.showErrorToast(getActivity(), getString(resourceId));
    }

    public void showMessage(String data) {
        ToastHelper.showErrorToast(getActivity(), data);
    }

    public void showError(String data) {
        ToastHelper.showInfoToast(getActivity(), data);
    }

    public Intent createBaseIntent() {
        Intent baseIntent = new Intent();
        baseIntent.putExtra("source_screen", this.getClass().getSimpleName());
        return baseIntent;
    }

    public Intent createIntentWithData(Object data) {
        Intent baseIntent = createBaseIntent();
        CollectionUtils.putDataExtra(data, baseIntent);
        return baseIntent;
    }

    public Intent createParcelListIntent(Object value, List<?> listData, Class<?> classObj) {
        return createParcelAndListIntent(value, listData, classObj);
    }

    public Intent createParcelIntent(Object value, Class<?> classObj) {
        Intent baseIntent = createIntent(classObj);
        baseIntent.putExtra("parcel", (Parcelable)value);
        return baseIntent;
    }

    public Intent createListIntent(List<?> listData, Class<?> classObj) {
        // Null entries are removed from the caller's list in place before it is stored.
        if (CollectionUtils.hasItems(listData)) {
            listData.removeAll(Collections.singletonList((Object)null));
        }

        Intent baseIntent = createIntent(classObj);
        CollectionUtils.putListExtra(listData, baseIntent);
        return baseIntent;
    }

    /**
     * Inflates the first time the fragment becomes visible while a view exists. fragmentStub is
     * null before onCreateView and after onDestroyView, so calls at those times only record the
     * hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(" :wecards: ", "BaseViewStubFragment: setUserVisibleHint: isVisibleToUser: "+isVisibleToUser+" hasInflated: "+hasInflated);
        if(isVisibleToUser) {
            if(fragmentStub != null){
                if (!hasInflated) {
                    // The first time the fragment comes to the foreground, initialize the content
                    View inflated = fragmentStub.inflate();
                    onViewInflated(inflated);
                }
            }
        }
    }

    @Override
    public void onItemEvent(View view, int code, Intent intent, Object... args) {
        // Delegates to onCardItemClick, which does nothing unless overridden.
        onCardItemClick(view, code, intent, args);
    }

    public String getScreenName() {
        return this.getClass().getSimpleName();
    }

}
