/*
 * Connects the dialog's cancel button and below-pin button to KeyInAccessDialog.onViewClicked
 * through debounced click listeners, and removes them again in unbind.
 */
package com.QUASATEC.WeCards.ui.directory;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.QUASATEC.WeCards.R;

public class KeyInAccessDialog_ViewBinding implements Unbinder {
    public KeyInAccessDialog target;

    public View belowPinView;
    public View cancelView;

    public KeyInAccessDialog_ViewBinding(final KeyInAccessDialog target, View source) {
        this.target = target;

        View view;
        // Throws if source lacks the view; the description names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.cbtn_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtn_below_pin_view, "method 'onViewClicked'");
        belowPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one sets target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so later clicks no longer reach
        // the detached dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        belowPinView.setOnClickListener(null);
        belowPinView = null;
    }
}
