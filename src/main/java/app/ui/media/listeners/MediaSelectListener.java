/*
 * Opens a tapped grid thumbnail in the full-screen pager. It builds a new MediaPagerAdapter over
 * the grid's current items and links grid and pager with a GestureTransitions animator, stored in
 * pendingFlag. It then starts the enter animation at the tapped position. SelectorExpandListener
 * later exits through the same animator.
 */
package app.ui.media.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.common.MediaListActivity;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.contact.edit.MediaPagerAdapter;

import java.util.List;

public final class MediaSelectListener implements ItemBindListener {
    public final MediaListActivity activity;

    public MediaSelectListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemBind(View childView, int position, Object item, List items, Intent intent, boolean removePostEvent, boolean isHeader) {
        // Header rows never open the pager.
        if (isHeader) {
            return;
        }
        // With no items left, the content frame and the select text are hidden, and nothing is
        // opened.
        if (CollectionUtils.isEmpty(items)) {
            ViewUtils.setVisibilityFlag(false,
                    activity.binding.contentFrame,
                    activity.binding.toolbarInclude.selectText);
            return;
        }

        // In selection mode a tap only refreshes the selection UI and does not open the pager.
        if (activity.isSelectionMode()) {
            activity.updateSelectionUi(activity.adapter2);
            return;
        }

        // Returns for a tap on the delete icon, with no view or with an invalid intent, so none of
        // these opens the pager.
        if (childView == null
                || childView.getId() == R.id.civ_delete
                || !CollectionUtils.isValidIntent(intent)) {
            return;
        }
        List currentItems = activity.adapter2.getItems();

        // The pager shares the grid's item list, so grid and pager positions refer to the same
        // items.
        activity.mediaLoader = new MediaPagerAdapter(activity,
                activity.binding.headerInclude.pager, currentItems, new MediaPickListener(activity));
        activity.binding.headerInclude.pager.setAdapter(activity.mediaLoader);

        // Animated transition between the grid thumbnail and the full-screen pager page
        RecyclerView recyclerView = activity.binding.recyclerView;
        // ThumbnailProvider gives the grid view and AdapterThumbnailProvider the pager view for
        // each position, so the animator can move between them.
        activity.pendingFlag = GestureTransitions.from(
                        recyclerView,
                        new ThumbnailProvider(
                                activity, recyclerView, activity.adapter2))
                .into(
                        activity.binding.headerInclude.pager,
                        new AdapterThumbnailProvider(activity));
        // Each position update of the animator reaches SheetSlideListener, which animates the
        // header views.
        activity.pendingFlag.addPositionUpdateListener(new SheetSlideListener(activity));

        ViewsTransitionAnimator<Integer> selectionTracker =
                activity.pendingFlag;
        // Starts the enter animation from the tapped position, with animation enabled.
        if (selectionTracker != null) {
            selectionTracker.enter(
                    position, true);
        }
    }
}
