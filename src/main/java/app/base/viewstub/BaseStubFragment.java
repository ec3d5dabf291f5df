/*
 * Base fragment that inflates its layout directly, with no view stub, binds the layout with
 * ButterKnife and then runs a fixed sequence of setup hooks. Subclasses supply the layout id and
 * the hooks. The attach and detach callbacks from ItemStateListener are forwarded to overridable
 * no-op methods, and the ButterKnife binding made in onCreateView is released in onDetach.
 */
package app.base.viewstub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks2.ItemStateListener;
import app.ui.CollectionUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseStubFragment extends Fragment implements ItemStateListener {
    public Unbinder unbinder;
    public boolean hasInflated = false;

    public BaseStubFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Constraints", "BaseViewStubFragment: onCreateView: ");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(this.getLayoutId(), container, false);
        if (rootView != null) {
            // Hooks run in this order: bind views, data, toolbar, callbacks, adapter, then
            // listeners, so setupListeners runs after the adapter has been set up.
            BaseStubFragment.this.unbinder = ButterKnife.bind(BaseStubFragment.this, rootView);
            BaseStubFragment.this.bindViews(rootView);
            CollectionUtils.getArgumentString(BaseStubFragment.this.getArguments());
            BaseStubFragment.this.setupData();
            BaseStubFragment.this.setupToolbar();
            BaseStubFragment.this.setupCallbacks();
            BaseStubFragment.this.getArguments();
            BaseStubFragment.this.setupAdapter();
            BaseStubFragment.this.setupListeners();
        }

        return rootView;
    }

    public abstract void bindViews(View view);

    public abstract int getLayoutId();

    public abstract void setupAdapter();

    public abstract void setupCallbacks();

    public abstract void setupData();

    public abstract void setupToolbar();

    public abstract void setupListeners();

    @Override
    public void onAttached(FragmentActivity activity) { onActivityAttached(activity); }

    @Override
    public void onDetached(FragmentActivity activity) { onActivityDetached(activity); }

    public void onActivityAttached(FragmentActivity activity) { }

    public void onActivityDetached(FragmentActivity activity) { }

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
        // hasInflated is set to true once the view has been destroyed, and this class never sets
        // it back to false.
        this.hasInflated = true;
        Log.d("DishDetailsDialog", "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        // Unbinding happens at detach rather than in onDestroyView, so the bound view references
        // live until the fragment leaves its activity.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }

        super.onDetach();
    }

    /**
     * Uses the runtime subclass, so for example a subclass named ProfileFragment yields
     * "ProfileFragment".
     */
    public String getScreenName() {
        return this.getClass().getSimpleName();
    }
}
