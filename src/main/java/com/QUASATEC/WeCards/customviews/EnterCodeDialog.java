/*
 * Dialog fragment that asks for a four-character access code and hands it back, with an
 * Organization, to a listener. The base fragment's hooks set it up: bindViews builds the binding,
 * setDialogSize sizes the window, setupViews hides the title and sets the header's non-loading
 * state, and setupListeners attaches a text watcher to the pin view and a touch listener to the
 * scroll area. Both buttons reach onViewClicked through the generated view binding. Callers must
 * set listener and parcel before Done can succeed.
 */
package com.QUASATEC.WeCards.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.QUASATEC.WeCards.R;

import app.ui.CollectionUtils;
import app.databinding2.FilterPanelBinding;
import app.callbacks2.ItemActionListener;
import app.card.model.Organization;
import app.entercode.CodeTextWatcher;
import app.entercode.CodeTouchListener;
import app.image.request.BaseDialogFragment;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

public class EnterCodeDialog extends BaseDialogFragment {
    public FilterPanelBinding binding;
    public ItemActionListener listener;
    public Organization parcel;

    /**
     * Takes the dialog as a parameter and sets its error view to GONE (8); the action view becomes
     * VISIBLE (0) only when showAction is true, and is otherwise left as it was.
     */
    public static void hideErrorView(EnterCodeDialog dialog, boolean showAction) {
        dialog.binding.headerInclude.ctvError.setVisibility(8);
        if (showAction) {
            dialog.binding.headerInclude.ctvAction.setVisibility(0);
        }
    }

    @Override
    public void bindViews(View view) {
        binding = FilterPanelBinding.bind(view);
    }

    @Override
    public void setDialogSize() {
        Dialog dia = getDialog();
        if (dia != null) {
            Window window = dia.getWindow();
            if (window != null) {
                // Full width (-1, match parent) and 88% of screen height, e.g. a 2000 px screen
                // gives a 1760 px tall window.
                int height = (int) (AppUtils.getScreenHeight(getActivity()) * .88);
                window.setLayout(-1, height);
            }
        }
    }


    @Override
    public void setupViews() {
        initContainer(binding.ccFilterContainer);
        binding.headerInclude.ctvTitle.setVisibility(8);
        setLoadingState(false);
    }

    @Override
    public void setupListeners() {
        binding.headerInclude.pinView.addTextChangedListener(new CodeTextWatcher(this));
        binding.scrollFilters.setOnTouchListener(new CodeTouchListener(this));
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDataChanged(boolean isApply, int filterPosition, String value, boolean selected) {
    }

    @Override
    public void configureWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_enter_code;
    }

    /**
     * Title and subtitle get the flag and the action view gets its negation, so the two groups are
     * driven by opposite values; setupViews starts with false.
     */
    public final void setLoadingState(boolean flag) {
        ViewUtils.setVisibilityFlag(flag, binding.headerInclude.ctvSubtitle, binding.headerInclude.ctvTitle);
        ViewUtils.setVisibilityFlag(!flag, binding.headerInclude.ctvAction);
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.cbtn_cancel:
                dismiss();
                break;

            case R.id.cbtn_done:
                if (listener != null && parcel != null) {
                    // Done succeeds only when listener and parcel are both set and the pin holds
                    // exactly 4 characters. The result intent carries the text as "value" plus the
                    // parcel, is passed with position -1, and the dialog then closes.
                    if (binding.headerInclude.pinView.getText().toString().length() == 4) {
                        Intent intent = new Intent();
                        intent.putExtra("value",binding.headerInclude.pinView.getEditableText().toString());
                        CollectionUtils.putParcel(parcel, intent);
                        listener.onItemAction(view, -1, intent);
                        dismiss();
                    } else {
                        ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_please_enter_company_access_code));
                    }
                } else {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_please_enter_company_access_code));
                }
                break;
        }
    }
}
