/*
 * Shows a bottom-sheet list of pages taken from the fragment arguments and returns the one page
 * held in selectedPage. initViews sets a fixed title and subtitle and loads the pages. It then
 * marks the preselected page if the list contains it, and hands the list to a TitleAdapter2 whose
 * events go to FacebookPageCallback. On done, selectedPage is packed into an Intent for
 * resultCallback and the dialog closes. Cancel closes the dialog at once.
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
import app.card.listeners.FacebookPageCallback;
import app.card.listeners.TitleAdapter2;
import app.image.request.BaseDialogFragment;
import app.model.LinkItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FacebookPageDialog extends BaseDialogFragment {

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

    public TitleAdapter2 pageAdapter;

    public List<LinkItem> pageList = new ArrayList<>();
    /**
     * Compared with the list by equals in initViews and read again on done. A null value makes
     * done show an error toast instead of returning a page.
     */
    public LinkItem selectedPage;
    /**
     * Must be set before done is pressed. While it is null, done neither returns a page nor closes
     * the dialog.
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
        this.ctvTitle.setText(getString(R.string.label_facebook_pages));
        this.ctvSelected.setVisibility(View.GONE);
        this.ctvSubTitle.setText(getString(R.string.label_select_the_page_you_want_to_connect));

        if (CollectionUtils.isNotNull(getArguments())) {
            try {
                // On failure the empty list stays, so no page can be marked and the adapter gets
                // no rows.
                this.pageList = CollectionUtils.getListArgument(getArguments());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (CollectionUtils.isNotEmpty(this.pageList)) {
            // contains and indexOf both use equals, so the marked entry is the first one equal to
            // selectedPage. Any selected flag already set on other entries is left as it was.
            if (this.selectedPage != null && this.pageList.contains(this.selectedPage)) {
                this.pageList.get(this.pageList.indexOf(this.selectedPage)).selected = true;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ViewUtils.configureFixedSize(recyclerView);

        this.pageAdapter = new TitleAdapter2(
                getActivity(),
                recyclerView,
                this.pageList,
                FacebookPageDialog.class.getSimpleName(),
                CollectionUtils.getStringArgument(getArguments(), "api", ""),
                new FacebookPageCallback(this)
        );

        this.recyclerView.setAdapter(this.pageAdapter);

        setupRootLayout(layoutBottomSheet);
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
                // Full width and 60% of the screen height, with the fraction dropped. For example,
                // a screen 1000 pixels high gives a height of 600.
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

    @OnClick({R.id.cbtn_cancel, R.id.cbtn_done})
    public void onViewClicked(View view) {

        int id = view.getId();

        if (id != R.id.cbtn_cancel) {

            // Done with no resultCallback returns without closing the dialog, and so does a click
            // from any other view.
            if (id != R.id.cbtn_done || this.resultCallback == null) {
                return;
            }

            if (this.selectedPage == null) {
                ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_select_your_page));
                return;
            }
            Intent intent = new Intent();

            // Only selectedPage is sent. The adapter's own selection state is not read here.
            CollectionUtils.putItemInIntent(this.selectedPage, intent);

            // -1 is passed as the position, so the receiver gets the page only from the Intent,
            // not as a row index.
            this.resultCallback.onItemAction(cbtnDone, -1, intent);
        }

        dismissDialog();

    }
}
