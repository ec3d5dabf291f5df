/*
 * Lists cover images and marks one as chosen. If nothing is chosen yet, the item at position 0
 * becomes the choice when it is bound, and taps change it through CoverItemClickListener. Each
 * change is reported to listener by sendSelection, and rows show the check by comparing image
 * paths.
 */
package app.event.cohost;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.model.MediaItem;
import app.callbacks.ViewActionListener;
import app.databinding2.CheckableCardBinding;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Image covers adapter.
 */
public class EventCoverAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<MediaItem> covers = new ArrayList<>();
    public ViewActionListener listener;
    /**
     * Null until the first row binds or a cover is tapped.
     */
    public MediaItem selectedCover;

    public EventCoverAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_covers_list, parent, false);
        CheckableCardBinding binding = CheckableCardBinding.bind(itemView);
        return new CoverViewHolder(itemView, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CoverViewHolder) {
            CoverViewHolder viewHolder = (CoverViewHolder) holder;
            MediaItem item = covers.get(position);

            if (item != null) {
                ViewUtils.loadImage(activity, false, item.path, R.drawable.ic_placeholder_banner_card, R.drawable.ic_placeholder_banner_card, viewHolder.binding.coverImage);

                // This runs inside binding, so the listener is called from onBindViewHolder, and
                // only while selectedCover is still null; a null item at position 0 skips it.
                if (position == 0 && selectedCover == null) {
                    selectedCover = item;
                    sendSelection();
                }

                // Paths compare with case ignored, so covers sharing a path show as checked
                // together; the item view's selected state is what CoverItemClickListener checks
                // to ignore taps on the current choice.
                if (selectedCover != null && item.path.equalsIgnoreCase(selectedCover.path)) {
                    viewHolder.binding.checkView.setChecked(true);
                    viewHolder.itemView.setSelected(true);
                } else {
                    viewHolder.binding.checkView.setChecked(false);
                    viewHolder.itemView.setSelected(false);
                }
            }
        }
    }

    /**
     * Passes the chosen cover as the object argument, tagged with this class's simple name; the
     * list argument is null.
     */
    public final void sendSelection() {
        Intent intent = new Intent();
        intent.putExtra("source_screen", EventCoverAdapter.class.getSimpleName());
        listener.onViewAction(null, 0, selectedCover, intent, null);
    }

    @Override
    public int getItemCount() {
        // A null cover list counts as empty.
        return covers == null ? 0 : covers.size();
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {
        public final EventCoverAdapter outer = EventCoverAdapter.this;
        public CheckableCardBinding binding;

        public CoverViewHolder(View itemView, CheckableCardBinding binding) {
            super(itemView);
            this.binding = binding;

            itemView.setOnClickListener(new CoverItemClickListener(this));
        }
    }
}
