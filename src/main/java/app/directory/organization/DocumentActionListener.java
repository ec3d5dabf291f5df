/*
 * Routes taps on the organization documents list. The delete button shows the placeholder view and
 * queues the document's id in deleteDocumentPhotos. Any other tap hands the list to the fragment's
 * ImageListener. Deletion here only records the id; this class does not remove the row.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;
import app.callbacks2.ImageListener;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.card.model.MediaItem;

public final class DocumentActionListener implements ItemActionListener {
    public final OrgDocumentsFragment fragment;

    public DocumentActionListener(OrgDocumentsFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        if (view != null) {
            if (view.getId() == R.id.civ_delete) {
                // The placeholder is shown before the extra is checked, so it appears even when
                // the tap carries no document.
                ViewUtils.setVisibilityFlag(true, this.fragment.binding.placeholderView);
                if (CollectionUtils.hasData(data)) {
                    MediaItem photo = (MediaItem) CollectionUtils.getExtra(data);
                    // Documents with no photoVideoId are not queued.
                    if (photo != null && this.fragment.organization != null && AppUtils.isValidString(photo.photoVideoId)) {
                        this.fragment.organization.deleteDocumentPhotos = AppUtils.appendListItem(this.fragment.organization.deleteDocumentPhotos, photo.photoVideoId, false);
                    }
                }
            } else if (this.fragment.listener != null) {
                ImageListener listener = this.fragment.listener;
                RecyclerView recyclerView = this.fragment.binding.recyclerView;
                BaseRecyclerAdapter adapter = this.fragment.adapter;
                // The listener receives the recycler view, the adapter and its current items, plus
                // the tapped position and the Intent.
                listener.onListBound(recyclerView, adapter, adapter.getItems(), position, data);
            }
        }
    }
}
