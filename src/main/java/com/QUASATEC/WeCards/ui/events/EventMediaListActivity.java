/*
 * Shows an event's photos and videos in a three-column grid that loads more items while scrolling.
 * Tapping an item opens it in a full-screen pager with a shared-element transition, and when the
 * screen is opened from the create/edit screen a Select mode allows bulk deletion. initFromBundle
 * reads the event and source screen from the launching Intent, and bindViewsFrom must set binding
 * before initViews builds the grid, loader, paging state and scroll listener. Page results arrive
 * in onListsSelected and paging stops in onDismiss. A successful media delete removes the selected
 * items locally and broadcasts them under broadcast_on_refresh_event_media.
 */
package com.QUASATEC.WeCards.ui.events;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Event;
import app.contact.edit.MediaPagerAdapter;
import app.databinding2.ImageGalleryBinding;
import app.event.ui.EventActionPresenter;
import app.event.ui.EventMediaBackClickListener;
import app.event.ui.EventMediaPanelSlideListener;
import app.event.ui.EventMediaReloadClickListener;
import app.event.ui.EventMediaToolbarBackClickListener;
import app.event.ui.MediaBulkDeleteClickListener;
import app.event.ui.MediaGridAdapter;
import app.event.ui.MediaListRequest;
import app.event.ui.MediaResultHandler;
import app.event.ui.MediaScrollListener;
import app.event.ui.MediaSharedElementAdapter;
import app.event.ui.MediaSharedElementProvider;
import app.event.ui.MediaSpanSizeLookup;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

import java.util.ArrayList;
import java.util.List;

public class EventMediaListActivity extends BaseViewStubActivity implements ViewActionListener, MultiSelectListener,
        ResultIndexListener {
    /**
     * Null until an item is first opened full screen; onBackPressed uses it to close the pager
     * before leaving the screen.
     */
    public ViewsTransitionAnimator<Integer> selectionTracker;
    public RecyclerViewLoadMoreScroll scrollListener;
    public MediaGridAdapter mediaAdapter;
    public EventActionPresenter mediaLoader;
    /**
     * Holds the next page and whether more pages exist. While page is 1 the code never removes a
     * loading row from the adapter.
     */
    public MediaListRequest pagingState;
    public Event eventInfo;
    /**
     * Only the CreateEditEventActivity name shows the Select button; the empty default hides it.
     */
    public String sourceScreen = "";
    public ImageGalleryBinding binding;
    public MediaPagerAdapter photoPagerAdapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_media_list;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("source_screen")) {
                this.sourceScreen = intent.getStringExtra("source_screen");
            }

            // With a null Intent, both eventInfo and sourceScreen keep their defaults, and
            // initViews then skips the preload.
            this.eventInfo = (Event) CollectionUtils.getIntentData(intent);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {
    }

    @Override
    public void setNetworkState(boolean isConnected) {
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void initViews() {
        // binding is dereferenced here, so bindViewsFrom must already have run.
        binding.pager.setPagingEnabled(true);

        mediaLoader = new EventActionPresenter(this, this);
        pagingState = new MediaListRequest(this, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // MediaSpanSizeLookup decides how many of these 3 columns each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new MediaSpanSizeLookup(this));
        mediaAdapter = new MediaGridAdapter(this, this);
        binding.recyclerView.setAdapter(mediaAdapter);

        if (CollectionUtils.isNotNull(eventInfo)) {
            if (CollectionUtils.isNotEmpty(eventInfo.photoVideo)) {
                mediaAdapter.showAddButton = false;
                mediaAdapter.items.addAll(eventInfo.photoVideo);
                mediaAdapter.notifyDataSetChanged();
                // The event already carries the first page of media.
                pagingState.page = 2;
                // A preload of exactly 20 items is treated as a full first page. For example, 20
                // items set hasMore to true so the next request is page 2, while 13 items set it
                // to false. If the event carries no media, page and hasMore keep whatever
                // MediaListRequest starts with.
                if (eventInfo.photoVideo.size() != 20) {
                    pagingState.hasMore = false;
                } else {
                    pagingState.hasMore = true;
                }
            }
        }

        scrollListener = new MediaScrollListener(this, this, gridLayoutManager);
        // Set to 3, the same as the grid's column count.
        scrollListener.visibleThreshold = 3;
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void initListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(new EventMediaToolbarBackClickListener(this));
        binding.titleBarBinding.titleText.setVisibility(View.VISIBLE);
        binding.titleBarBinding.titleText.setText(getString(R.string.label_gallery));

        if (sourceScreen.equalsIgnoreCase(CreateEditEventActivity.class.getSimpleName())) {
            binding.titleBarBinding.selectButton.setVisibility(View.VISIBLE);
            binding.titleBarBinding.selectButton.setText(getString(R.string.label_select));
            binding.titleBarBinding.selectButton.setOnClickListener(new EventMediaReloadClickListener(this));
        }
    }

    @Override
    public void setupViewListeners() {
        binding.imageView.setOnClickListener(new EventMediaBackClickListener(this));
        binding.toolbarBinding.deleteButton.setOnClickListener(new MediaBulkDeleteClickListener(this));
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = ImageGalleryBinding.bind(view);
    }

    public final void toggleSelectMode() {
        // The mode is read from the button label. If it shows Select, this enters selection mode;
        // otherwise it leaves it. Both ways reset selectedCount, and rootLayout, which holds the
        // delete toolbar, is visible only in selection mode.
        if (binding.titleBarBinding.selectButton.getText().toString().equalsIgnoreCase(getString(R.string.label_select))) {
            mediaAdapter.selectionMode = true;
            mediaAdapter.selectedCount = 0;
            mediaAdapter.notifyDataSetChanged();
            binding.titleBarBinding.selectButton.setText(getString(R.string.label_cancel));
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            mediaAdapter.selectionMode = false;
            mediaAdapter.selectedCount = 0;
            mediaAdapter.notifyDataSetChanged();
            binding.titleBarBinding.selectButton.setText(getString(R.string.label_select));
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the pager transition is open and not already leaving, Back animates back to the
        // grid instead of closing the activity.
        if (selectionTracker != null && !selectionTracker.isLeaving()) {
            selectionTracker.exit(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccessAt(Result result, int whichAPI, Intent data) {
        // Matches the exact delete API path; any other successful call is ignored.
        if (data != null && data.hasExtra("api") &&
                data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/media/delete")) {
            deleteSelectedMedia();
        }
    }

    @Override
    public void onFailureAt(Result result, int whichAPI, Intent data) {
    }

    @Override
    public void onDismiss() {
        // Paging is stopped for good. The loading row is removed unless page is still 1, and the
        // grid redraws either way.
        pagingState.hasMore = false;
        if (pagingState.page != 1) {
            mediaAdapter.removeLoadingItem();
        }
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListsSelected(List list1, List list2, List list3, int requestCode, Intent data) {
        // Only results from the media list API are used. An empty list1 adds nothing, but loading
        // is still reset so the scroll listener can request again.
        if (data != null && data.hasExtra("api") &&
                data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/media/list")) {
            if (pagingState.page != 1) {
                mediaAdapter.removeLoadingItem();
            }
            if (list1.size() > 0) {
                mediaAdapter.items.addAll(list1);
                mediaAdapter.notifyDataSetChanged();
            }
            scrollListener.loading = false;
        }
    }

    @Override
    public void onViewAction(View view, int viewTag, Object dataObj, Intent data, List selectedList) {
        // Only actions from MediaGridAdapter are handled, and view must be non-null because its id
        // is read.
        if (data != null && data.hasExtra("source_screen") &&
                data.getStringExtra("source_screen").equalsIgnoreCase(MediaGridAdapter.class.getSimpleName())) {

            switch (view.getId()) {
                case R.id.iv_photo:

                    // A non-null selectedList is handled as a change of selection, and a null one
                    // opens the pager. For example, a photo_count of 3 shows the plural label with
                    // # replaced by 3, 1 shows the singular label, and 0 or less shows the prompt
                    // with delete disabled and tinted grey.
                    if (selectedList != null) {
                        if (data.hasExtra("photo_count")) {
                            int photo_count = data.getIntExtra("photo_count", 0);

                            if (photo_count > 1) {
                                binding.toolbarBinding.selectedCountText.setText(
                                        getString(R.string.label_h_items_selected).replace("#", String.valueOf(photo_count)));
                                enableSelectionButton();
                            } else if (photo_count == 1) {
                                binding.toolbarBinding.selectedCountText.setText(
                                        getString(R.string.label_h_item_selected).replace("#", String.valueOf(photo_count)));
                                enableSelectionButton();
                            } else {
                                binding.toolbarBinding.selectedCountText.setText(
                                        getString(R.string.label_select_items));
                                binding.toolbarBinding.deleteButton.setEnabled(false);
                                binding.toolbarBinding.deleteButton.setColorFilter(ContextCompat.
                                        getColor(this, R.color.colorGreyC7), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    } else {
                        // A new pager adapter is built on each open, sharing the grid adapter's
                        // items list.
                        photoPagerAdapter = new MediaPagerAdapter(this, binding.pager,
                                mediaAdapter.items, new MediaResultHandler(this));

                        binding.pager.setAdapter(photoPagerAdapter);

                        selectionTracker = GestureTransitions.from(binding.recyclerView,
                                new MediaSharedElementAdapter(this, binding.recyclerView, mediaAdapter))
                                .into(binding.pager, new MediaSharedElementProvider(this));

                        selectionTracker.addPositionUpdateListener(new EventMediaPanelSlideListener(this));

                        if (selectionTracker != null) {
                            // viewTag serves as the Integer id the transition opens to.
                            selectionTracker.enter(viewTag, true);
                        }
                    }
                    break;
            }
        }
    }

    public final void enableSelectionButton() {
        binding.toolbarBinding.deleteButton.setEnabled(true);
        // Sets the blue tint, the enabled look that the zero-count branch replaces with grey.
        binding.toolbarBinding.deleteButton.setColorFilter(ContextCompat.
                getColor(this, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
    }

    public final void deleteSelectedMedia() {
        // The selection is copied into a new ArrayList because putParcelableArrayListExtra
        // requires an ArrayList. The same copy drives both the local removal and the broadcast.
        ArrayList selectedList = new ArrayList<>(CardUtils.getSelectedItems(mediaAdapter.items));
        mediaAdapter.items.removeAll(selectedList);
        mediaAdapter.notifyDataSetChanged();

        Intent intent = new Intent("broadcast_on_refresh_event_media");
        intent.putExtra("source_screen", EventMediaListActivity.class.getSimpleName());
        intent.putParcelableArrayListExtra("parcel_list", selectedList);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // Runs while the label reads Cancel, so selection mode is left; if the label read Select,
        // this would enter selection mode instead.
        toggleSelectMode();
    }
}
