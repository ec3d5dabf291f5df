/*
 * Watches an AppBarLayout's scroll offset and turns it into a two-state collapsed or expanded
 * signal, remembering the last state so the listener fires only on a change.
 */
package app.ui;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.ToggleListener;

/**
 * Tells the listener when the app bar has collapsed under the toolbar (onOpen) and when it
 * expands again (onClose), once per change.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Activity activity;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ToggleListener listener;
    /**
     * Null until the first offset callback, so that first callback always reports the current
     * state.
     */
    public Boolean collapsed;

    public AppBarOffsetListener(Activity activity, AppBarLayout appBarLayout, Toolbar toolbar, ToggleListener listener) {
        this.activity = activity;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range; with a range of 300,
        // offset -300 gives 0 and counts as collapsed, while offset -299 does not.
        boolean nowCollapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        if (collapsed == null || collapsed != nowCollapsed) {
            collapsed = nowCollapsed;
            if (nowCollapsed) {
                listener.onOpen();
            } else {
                listener.onClose();
            }
        }
    }
}
