/*
 * Dialog that lists contact options for one action (call, message or email) and picks its icon and
 * title from contactType. Callers fill the public fields before the dialog shows.
 * onSaveInstanceState stores them in the bundle and onCreate restores them, so they survive
 * recreation. initView builds the adapter and gives it the phone list if that list has entries,
 * and otherwise the email list. The close layout gets a click listener, and the window is
 * stretched to full width.
 */
package com.QUASATEC.WeCards.ui.cardswipe;

import android.content.Intent;
import android.os.Bundle;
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
import app.callbacks.ViewActionListener;
import app.card.model.CardEmail;
import app.card.model.PhoneNumber;
import app.cardswipe.ui.CardInfoAdapter;
import app.cardswipe.ui.CardInfoDialogClickListener;

import java.util.ArrayList;
import java.util.List;

public class CardInfoShowDialog
        extends BaseDialogFragment
        implements ViewActionListener {

    /**
     * Created in initView with contactType, which it uses together with whichever list is assigned
     * to it.
     */
    public CardInfoAdapter adapter;

    @BindView(R.id.rv_option_list)
    public RecyclerView rvOptionList;

    @BindView(R.id.view_line)
    public View viewLine;

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;

    @BindView(R.id.layout_close)
    public RelativeLayout layoutClose;

    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;

    @BindView(R.id.iv_action)
    public ImageView ivAction;

    @BindView(R.id.ctv_title)
    public CustomTextView ctvTitle;

    @BindView(R.id.layout_top)
    public ConstraintLayout layoutTop;

    /**
     * Must be non-null before initView runs, because equalsIgnoreCase is called on it. It is
     * matched against "is_phone", "is_message" and "is_email", and any other value keeps the
     * layout's own icon and title.
     */
    public String contactType;
    public List<CardEmail> optionItems;

    public List<PhoneNumber> optionList;

    /**
     * Fragments are recreated through a public no-argument constructor. The public fields are
     * saved in onSaveInstanceState and read back in onCreate.
     */
    public CardInfoShowDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, so the fields keep what the caller set.
        if (savedInstanceState != null) {
            contactType = savedInstanceState.getString("contact_type");
            optionList = savedInstanceState.getParcelableArrayList("option_list");
            optionItems = savedInstanceState.getParcelableArrayList("option_items");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contact_type", contactType);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one. A null list
        // is not written, and onCreate then reads null for its key.
        if (optionList != null) {
            outState.putParcelableArrayList("option_list", new ArrayList<>(optionList));
        }
        if (optionItems != null) {
            outState.putParcelableArrayList("option_items", new ArrayList<>(optionItems));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_info_show;
    }


    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void initView() {
        setRootView(layoutMain);
        rvOptionList.setHasFixedSize(true);
        rvOptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardInfoAdapter(getActivity(), this, contactType);
        rvOptionList.setAdapter(adapter);

        // Phone numbers take precedence: if both lists have entries, the emails are never shown.
        if (this.optionList != null && !this.optionList.isEmpty()) {
            this.adapter.cards = this.optionList;
            this.adapter.notifyDataSetChanged();
        } else if (this.optionItems != null && !this.optionItems.isEmpty()) {
            this.adapter.infos = this.optionItems;
            this.adapter.notifyDataSetChanged();
        }

        if (contactType.equalsIgnoreCase("is_phone")) {
            ivAction.setImageDrawable(getContext().getDrawable(R.drawable.ic_card_info_dialog_call));
            ctvTitle.setText(getString(R.string.label_call));
        } else if (contactType.equalsIgnoreCase("is_message")) {
            ivAction.setImageDrawable(getContext().getDrawable(R.drawable.ic_card_info_dialog_message));
            ctvTitle.setText(getString(R.string.label_message));
        } else if (contactType.equalsIgnoreCase("is_email")) {
            ivAction.setImageDrawable(getContext().getDrawable(R.drawable.ic_card_info_dialog_email));
            ctvTitle.setText(getString(R.string.label_email));
        }

    }

    @Override
    public void setupListeners() {
        layoutClose.setOnClickListener(new CardInfoDialogClickListener(this));
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void applyWindowSize() {
        // Both the dialog and its window can be null, and then the size is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width with height fitted to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewAction(final View view, final int itemType, final Object item, final Intent intent, List paths) {

    }

    @Override
    public void onItemAction(boolean isLongClick, final int itemType, final String url, final boolean shareExternal) {

    }
}
