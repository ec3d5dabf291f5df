/*
 * A full-width bottom sheet that lists NavItem options in a vertical RecyclerView and passes the
 * tapped option on to an outside listener. Callers set options, hideClose and listener before the
 * views are built, because initViews reads them only once. Taps come back through
 * BottomSheetAdapter to onViewAction. That method sends a new Intent tagged with this class's
 * simple name as "source_screen" to the listener, then dismisses the sheet. The close area closes
 * the sheet through SheetCloseListener.
 */
package com.QUASATEC.WeCards.customdialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

import app.image.request.BaseDialogFragment;
import app.contact.edit.BottomSheetAdapter;
import app.callbacks.ViewActionListener;
import app.sheet.SheetCloseListener;
import app.card.model.NavItem;

import java.util.List;

public class CustomBottomSheetDialog extends BaseDialogFragment implements ViewActionListener {

    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;
    @BindView(R.id.rv_option_list)
    public RecyclerView rvOptionList;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.layout_close)
    public RelativeLayout layoutClose;
    /**
     * Created anew in each initViews call with this dialog as its action listener, so item taps
     * come back to onViewAction.
     */
    public BottomSheetAdapter adapter;
    /**
     * Copied into the adapter only inside initViews, so changes made after the views are built are
     * not shown.
     */
    public List<NavItem> options;
    /**
     * Hides only the close icon; layoutClose keeps its click listener from bindListeners.
     */
    public boolean hideClose;
    public ViewActionListener listener;

    @Override
    public void onDialogStart() {
        // The dialog can be null here; when present, its window spans the screen width and its
        // height wraps the list.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResult(boolean isOK, int requestCode, String message, boolean isTimeOut) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_bottom_sheet;
    }

    @Override
    public void initViews() {
        setupRoot(layoutMain);
        rvOptionList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOptionList.setLayoutManager(layoutManager);
        adapter = new BottomSheetAdapter(getActivity(), this);
        rvOptionList.setAdapter(adapter);
        // A null or empty list leaves the sheet with no rows.
        if (options != null && !options.isEmpty()) {
            adapter.items.addAll(options);
            adapter.notifyDataSetChanged();
        }
        if (hideClose) {
            ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bindListeners() {
        layoutClose.setOnClickListener(new SheetCloseListener(this));
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void onViewAction(View view, int position, Object resource, Intent actionIntent,
                             List extraResour) {
        // With no listener the tap is ignored and the sheet stays open.
        if (listener != null) {
            // Any intent the adapter passed in is dropped and replaced, so the listener only ever
            // sees the source_screen extra.
            actionIntent = new Intent();
            actionIntent.putExtra("source_screen", CustomBottomSheetDialog.class.getSimpleName());
            listener.onViewAction(view, position, resource, actionIntent, extraResour);
            dismissDialog();
        }
    }
}
