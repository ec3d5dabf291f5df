/*
 * Shows a dialog for keying in an access code. readArguments takes an optional Organization and
 * the "api" endpoint from the fragment arguments, and bindViews keeps the data binding that
 * updateHeader and bindTextWatcher then read, so binding must be set before those run. The pin
 * input goes to a card-key watcher that holds this dialog. The button below the pin asks the
 * caller, through resultListener, to open the scanner. Any activity result sends a contact-refresh
 * broadcast and then closes the dialog.
 */
package com.QUASATEC.WeCards.ui.directory;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.ItemActionListener;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.card.model.Organization;
import app.directory.CardKeyTextWatcher;
import app.databinding2.PinVerifyBinding2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.QUASATEC.WeCards.R;

import app.common.AnalyticsLogger;

public class KeyInAccessDialog extends BaseDialogFragment {
    public PinVerifyBinding2 binding;
    public ItemActionListener resultListener;
    public Organization org;
    /** The endpoint the dialog was opened for (arguments "api"): the invite-by-QR route, or none to receive a card. */
    public String url;
    /**
     * Copied from url in readArguments, so it always holds the same value.
     */
    public String requestType;

    @Override
    public void updateHeader() {
        initContainer(binding.container);
        // Case-insensitive exact match. Any other value, including the empty fallback, keeps the
        // layout's own title.
        if ("api/?r=v2_0_10/organization/invitebyqrcode".equalsIgnoreCase(url)) {
            binding.titleText.setText(getString(R.string.label_scan_qr_code_to_invite_people));
        }
    }

    @Override
    public void readArguments() {
        // org is assigned only when arguments exist and their parcel is an Organization; otherwise
        // it keeps its current value, which is null on first use.
        if (CollectionUtils.hasValue(getArguments()) && CollectionUtils.getParcel(getArguments()) instanceof Organization) {
            org = (Organization) CollectionUtils.getParcel(getArguments());
        }
        // Falls back to an empty string when there is no "api" argument.
        url = CollectionUtils.getStringArgument(getArguments(), "api", "");
        requestType = url;
    }

    @Override
    public void bindViews(View rootView) {
        binding = (PinVerifyBinding2) DataBindingUtil.bind(rootView);
    }

    @Override
    public void setWindowLayout() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (null != window) {
                // Full screen width, with height sized to the content. Skipped when the dialog or
                // its window does not exist yet.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void bindTextWatcher() {
        binding.pinView.addTextChangedListener(new CardKeyTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_key_in_access;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are ignored: every result sends the refresh broadcast while the
        // fragment is attached, then closes the dialog.
        if (getActivity() != null) {
            AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_contact", LocalBroadcastManager.getInstance(getActivity()));
        }
        dismissDialog();
    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void onPinResult(boolean matched, int code, String error, boolean selected) {

    }

    @Override
    public void onDismissed() {

    }

    /**
     * Both ids are wired by the matching view-binding class, which routes their clicks here.
     */
    @OnClick({R.id.cbtn_below_pin_view, R.id.cbtn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbtn_cancel:
                dismissDialog();
                break;
            case R.id.cbtn_below_pin_view:
                Intent intent = new Intent();
                intent.putExtra("action", "open_scan");
                // Passes a null item at position 0, and the receiver reads the "open_scan" action
                // extra. resultListener must be set before this click, or it throws
                // NullPointerException.
                resultListener.onItemAction(null, 0, intent);
                dismissDialog();
                break;
        }
    }

}
