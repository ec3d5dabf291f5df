/*
 * Shows a bottom-sheet list of phone numbers passed in through the fragment arguments and returns
 * the ones the user picks. initViews reads an optional title and the phone list from the
 * arguments, then hands the list to a TitleAdapter whose item events go to ConnectPhoneCallback.
 * On done, the adapter's selectedItems are packed into an Intent and given to resultCallback, and
 * then the dialog closes. Cancel just closes it. The caller must set resultCallback before done is
 * pressed, or nothing is returned.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

import app.callbacks2.ItemActionListener;
import app.card.listeners.ConnectPhoneCallback;
import app.card.listeners.TitleAdapter;
import app.card.model.PhoneNumber;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectPhoneDialog extends BaseDialogFragment {

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;

    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;

    @BindView(R.id.ctv_selected)
    public CustomTextView ctvSelected;

    @BindView(R.id.ctv_sub_title)
    public CustomTextView ctvSubTitle;

    @BindView(R.id.ctv_title)
    public CustomTextView ctvTitle;

    @BindView(R.id.layout_bottom_sheet)
    public CustomRelativeLayout layoutBottomSheet;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Null until initViews runs. onViewClicked treats a null adapter like a missing callback and
     * just closes the dialog.
     */
    public TitleAdapter phoneAdapter;
    /**
     * Starts empty so the adapter gets a list even when the arguments hold none or reading them
     * fails.
     */
    public List<PhoneNumber> phoneList = new ArrayList<>();
    /**
     * Receives the Intent with the selected phones. When it is null, done closes the dialog
     * without returning anything.
     */
    public ItemActionListener resultCallback;

    @Override
    public void onActionResult(boolean result, int action, String tag, boolean fromClick) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_connect_item;
    }

    @Override
    public void initViews() {
        // The api argument defaults to an empty string. Only a value that passes isValidString
        // replaces the layout's own title text.
        if (AppUtils.isValidString(CollectionUtils.getStringArgument(getArguments(), "api", ""))) {
            ctvTitle.setText(CollectionUtils.getStringArgument(getArguments(), "api", ""));
        }
        if (CollectionUtils.isNotNull(getArguments())) {
            try {
                // A failure here is printed and leaves the empty list in place, so the dialog
                // still opens, with no rows.
                phoneList = CollectionUtils.getListArgument(getArguments());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (CollectionUtils.isNotEmpty(phoneList)) {
            filterSelectedPhones(phoneList);
        }

        // The selected-count label is hidden whatever the list holds.
        ctvSelected.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ViewUtils.configureFixedSize(recyclerView);

        // The adapter gets phoneList itself, this class's simple name, the api argument and a
        // ConnectPhoneCallback bound to this dialog.
        phoneAdapter = new TitleAdapter(
                getActivity(),
                recyclerView,
                phoneList,
                ConnectPhoneDialog.class.getSimpleName(),
                CollectionUtils.getStringArgument(getArguments(), "api", ""),
                new ConnectPhoneCallback(this)
        );

        recyclerView.setAdapter(phoneAdapter);

        setupRootLayout(this.layoutBottomSheet);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void setDialogSize() {

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width fills the screen, and height is 60% of the screen height with the fraction
                // dropped. For example, a 2000-pixel screen gives a height of 1200 pixels.
                window.setLayout(-1, (int) (AppUtils.getScreenHeight(getActivity()) * 0.6d));
            }
        }
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void configureWindow(Window window) {
    }

    public final void filterSelectedPhones(List<PhoneNumber> list) {

        List<PhoneNumber> selectedList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(list)) {

            try {
                for (PhoneNumber phoneNumber : list) {
                    if (phoneNumber.selected) {
                        selectedList.add(phoneNumber);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        selectedList.size();

    }

    @OnClick({R.id.cbtn_cancel, R.id.cbtn_done})
    public void onViewClicked(View view) {
        int id = view.getId();

        // Cancel closes the dialog. Done with both callback and adapter set either returns a
        // non-empty selection and closes, or shows an error toast and stays open. Done with no
        // callback or no adapter just closes. Any other view returns with no effect.
        if (id != R.id.cbtn_cancel) {
            if (id != R.id.cbtn_done) {
                return;
            }

            if (this.resultCallback != null && this.phoneAdapter != null) {

                if (CollectionUtils.isNotEmpty(this.phoneAdapter.selectedItems)) {

                    Intent intent = new Intent();
                    CollectionUtils.putListInIntent(this.phoneAdapter.selectedItems, intent);

                    // cbtnDone is passed as the source view and -1 as the position, so the
                    // receiver gets the phones only through the Intent.
                    this.resultCallback.onItemAction(this.cbtnDone, -1, intent);

                } else {
                    // Returning here skips dismissDialog, so the dialog stays open and the user
                    // can still pick a phone.
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_select_at_least_one_phone));
                    return;
                }
            }
        }

        dismissDialog();
    }
}
