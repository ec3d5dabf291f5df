/*
 * Shows a full-screen list of labels to pick one from, with Cancel and Done buttons and an option
 * to type a custom label. setupRecyclerView reads the label list and the preselected item from the
 * arguments, marks the match and builds the adapter; the base dialog's other hooks stay empty
 * here. A label that arrives in onItemAction is reported at once, while Done reports
 * selectedLabel, which may still be the preselected one. Both paths go through resultListener and
 * then close the dialog.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

import app.card.listeners.LabelNameWatcher;
import app.card.listeners.ScrollToBottomRunnable;
import app.card.listeners.TitleListAdapter;
import app.callbacks2.ItemActionListener;
import app.image.request.BaseDialogFragment;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelListDialog extends BaseDialogFragment implements ItemActionListener, View.OnClickListener {
   public TitleListAdapter labelAdapter;
   public ItemActionListener resultListener;
   public List<ContentItem> labels;
   @BindView(R.id.recycler_view)
   public RecyclerView recyclerView;
   @BindView(R.id.layout_other)
   public LinearLayout layoutOther;
   @BindView(R.id.layout_container_app_title_bar)
   public FrameLayout layoutContainerAppTitleBar;
   @BindView(R.id.ctv_toolbar_title)
   public CustomTextView ctvToolbarTitle;
   @BindView(R.id.ctv_toolbar_sub_title)
   public CustomTextView ctvToolbarSubTitle;
   @BindView(R.id.civ_right_one)
   public CustomImageView civRightOne;
   @BindView(R.id.civ_right_two)
   public CustomImageView civRightTwo;
   @BindView(R.id.cet_custom_label)
   public CustomEditText cetCustomLabel;
   @BindView(R.id.ctv_custom_label)
   public CustomTextView ctvCustomLabel;
   @BindView(R.id.ctv_no_data)
   public CustomTextView ctvNoData;
   @BindView(R.id.cbtn_left)
   public CustomTextView cbtnLeft;
   @BindView(R.id.cbtn_right)
   public CustomTextView cbtnRight;
   @BindView(R.id.layout_nested_scroll_view)
   public NestedScrollView layoutNestedScrollView;
   /**
    * Set from the item argument and replaced on each onItemAction. Done refuses to finish while it
    * is null.
    */
   public ContentItem selectedLabel;

   @Override
   public int getLayoutId() {
      return R.layout.layout_recycler_view;
   }

   /**
    * All setup happens here, including argument parsing, since initArguments is empty.
    */
   @Override
   public void setupRecyclerView() {
      ViewUtils.setVisibilityFlag(true, new View[]{this.cbtnLeft, this.cbtnRight, this.ctvToolbarTitle});
      // Clears every compound drawable so the left button shows only the Cancel text.
      this.cbtnLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      this.cbtnLeft.setText(this.getString(R.string.label_cancel));
      this.cbtnRight.setText(this.getString(R.string.label_done));
      this.ctvToolbarTitle.setText(this.getString(R.string.label));
      ViewUtils.setClickListeners(this, new View[]{this.cbtnLeft, this.cbtnRight});
      if (CollectionUtils.hasListArgument(this.getArguments())) {
         try {
            this.labels = CollectionUtils.getListArgument(this.getArguments());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if (CollectionUtils.hasItemArgument(this.getArguments())) {
         try {
            // Every label whose itemId equals the preselected one, ignoring case, is flagged; the
            // local of the same name refers to the field's list. If either argument fails to
            // parse, the trace is printed and setup continues.
            ContentItem contentItem = (ContentItem) CollectionUtils.getItemArgument(this.getArguments());
            this.selectedLabel = contentItem;
            List<ContentItem> labels = this.labels;
            if (CollectionUtils.isNotEmpty(labels) && contentItem != null) {

               for (ContentItem label : labels) {
                  if (contentItem.itemId.equalsIgnoreCase(label.itemId)) {
                     label.selected = true;
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // With nested scrolling off, the RecyclerView does not pass its scrolls to a scrolling
      // parent.
      this.recyclerView.setNestedScrollingEnabled(false);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(layoutManager);
      // Fill with placeholder entries when no labels were passed in
      if (CollectionUtils.isEmpty(labels)) {
         // This assigns the field, so the adapter sees twenty generated entries numbered 0 to 19.
         labels = new ArrayList<>();
         for (int i = 0; i < 20; i++) {
            labels.add(new ContentItem("" + i + " placeholder", String.valueOf(i)));
         }
      }

      // The dialog itself is the adapter's last argument, and the caller name is read from the
      // arguments.
      labelAdapter = new TitleListAdapter(this.getActivity(), this.recyclerView, labels, LabelListDialog.class.getSimpleName(), CollectionUtils.getCallerName(this.getArguments()), this);
      recyclerView.setAdapter(labelAdapter);
      ViewUtils.configureFixedSize(this.recyclerView);
   }

   /**
    * -1 in both directions is MATCH_PARENT, the same size that onStart applies again.
    */
   @Override
   public void applyWindowSize() {
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
         }
      }

   }

   @Override
   public void setListeners() {
      this.cetCustomLabel.addTextChangedListener(new LabelNameWatcher(this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment's normal style, combined with a black theme that has no title
      // bar.
      setStyle(0, android.R.style.Theme_Black_NoTitleBar);
   }

   /**
    * Reapplies the full-screen size once the dialog has started and its window exists.
    */
   @Override
   public void onStart() {
      super.onStart();
      if (this.dialog != null) {
         Window window = this.dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
         }
      }

   }

   /**
    * Empty: arguments are read in setupRecyclerView, and this list has no data loading or paging.
    */
   @Override
   public void initArguments() {
   }

   @Override
   public void initData() {
   }

   @Override
   public void fetchPage(boolean clearPrevious, int page, String displayName, boolean showCachedDate) {
   }

   /**
    * Takes the label from the intent's item extra, reports it with position -1 and closes the
    * dialog. If reading the extra throws, the trace is printed and the dialog stays open. Without
    * an item extra, nothing happens.
    */
   @Override
   public void onItemAction(View view, int position, Intent data, Object... additionalData) {
      if (CollectionUtils.hasItemExtra(data)) {
         try {
            ContentItem contentItem = (ContentItem) CollectionUtils.getItemExtra(data);
            this.selectedLabel = contentItem;
            if (this.resultListener != null) {
               this.resultListener.onItemAction(view, -1, buildResultIntent(contentItem));
            }

            this.dismissDialog();
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Cancel closes without reporting anything. Done needs a selectedLabel; otherwise it shows an
    * error toast and stays open. A label preselected through the arguments is enough.
    */
   @Override
   public void onClick(View v) {
      switch(v.getId()) {
      case R.id.cbtn_left:
         dismissDialog();
         return;
      case R.id.cbtn_right:
         if (this.selectedLabel == null) {
            ToastHelper.showErrorToast(getActivity(), "please select label");
            return;
         } else {
            if (resultListener != null) {
               resultListener.onItemAction(v, -1, buildResultIntent(selectedLabel));
            }
            dismissDialog();
         }
         return;
      default:
         return;
      }
   }

   /**
    * Both ids reveal the custom-label field in place of its text, focus it and mark the adapter's
    * other option. The scroll is posted to a Handler so it runs after the current work, once the
    * revealed field can be laid out. The scroll and the keyboard are skipped when no activity is
    * attached.
    */
   @OnClick({R.id.layout_other, R.id.ctv_custom_label})
   public void onViewClicked(View view) {
      switch(view.getId()) {
      case R.id.ctv_custom_label:
      case R.id.layout_other:
         if (this.labelAdapter != null) {
            labelAdapter.setOtherSelected(true);
         }
         cetCustomLabel.setVisibility(View.VISIBLE);
         ctvCustomLabel.setVisibility(View.GONE);
         AppUtils.focusEditText(getActivity(), cetCustomLabel);
         if (getActivity() != null) {
            (new Handler()).post(new ScrollToBottomRunnable(this));
            KeyboardVisibilityListener.showKeyboard(cetCustomLabel, getActivity());
         }
      default:
      }
   }

   @Override
   public void configureWindow(Window window) {
   }
}
