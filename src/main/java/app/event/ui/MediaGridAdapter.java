/*
 * Adapter for a grid of event media thumbnails, whose rows all report taps through one
 * ViewActionListener. Each row shows the image and a video marker, plus an add button if
 * showAddButton is set and a checkbox while selectionMode is on. The last row can also show a "+N"
 * overlay for items not yet in the list. Selection lives on the items' selected flags, with
 * selectedCount kept alongside. A null entry in items stands for a loading row; onBindViewHolder
 * skips it, and removeLoadingItem drops the last entry.
 */
package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.MediaItem;
import app.databinding2.CheckableItemBinding2;
import app.model.SelectableItem;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for event media items
 */
public class MediaGridAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<MediaItem> items = new ArrayList<>(); // added as not-null always
    public ViewActionListener callback;

    /**
     * Shows imageThumb on each bound row, except on the last row while the "+N" overlay is shown.
     */
    public boolean showAddButton;
    /**
     * When true, icon taps toggle selection and checkboxes are shown; when false, binding clears
     * each bound item's selected flag.
     */
    public boolean selectionMode;
    /** Set while the event's media is being fetched. */
    public boolean isLoading;
    /**
     * Total media count for the event; its gap to items.size() is the number shown on the last
     * row.
     */
    public int totalCount;
    /**
     * Changed by one on each icon tap in selection mode and sent to the callback as photo_count.
     */
    public int selectedCount;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public CheckableItemBinding2 binding;

        public MediaViewHolder(View view, CheckableItemBinding2 binding) {
            super(view);
            this.binding = binding;

            // In selection mode a tap flips the item's selected flag, moves selectedCount by one,
            // redraws the whole grid and passes the full items list to the callback; otherwise
            // only the tapped item is reported, with a null list.
            binding.iconStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaGridAdapter adapter = outerAdapter();
                    if (adapter.selectionMode) {
                        int position = getAdapterPosition();
                        SelectableItem data = adapter.items.get(position);
                        if (data.selected) {
                            data.selected = false;
                            --selectedCount;
                        } else {
                            data.selected = true;
                            ++selectedCount;
                        }
                        notifyDataSetChanged();
                        Intent intent = createSourceIntent(MediaGridAdapter.this);
                        intent.putExtra("photo_count", selectedCount);
                        outerAdapter().callback.onViewAction(view,
                                position, data, intent, items);
                    } else {
                        Intent intent = createSourceIntent(adapter);
                        outerAdapter().callback.onViewAction(view,
                                getAdapterPosition(), outerAdapter().items.get(getAdapterPosition()),
                                intent, null);
                    }

                }
            });

            // Reports a tap on the add button with the row's item and no list.
            binding.imageThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    MediaItem event = items.get(position);

                    Intent intent = createSourceIntent(MediaGridAdapter.this);
                    outerAdapter().callback.onViewAction(view,
                            getAdapterPosition(), event, intent, null);
                }
            });

            // The "+N" overlay reports is_see_more with a null item, so the callback cannot take
            // the item from this action.
            binding.frameRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = createSourceIntent(MediaGridAdapter.this);
                    intent.putExtra("is_see_more", true);
                    outerAdapter().callback.onViewAction(view,
                            getAdapterPosition(), null, intent, null);
                }
            });
        }

        MediaGridAdapter outerAdapter() {
            return MediaGridAdapter.this;
        }
    }

    /**
     * Default constructor
     *
     * @param activity Host activity instance
     */
    public MediaGridAdapter(Activity activity, ViewActionListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Method used for getting grid item
     * @param position List position
     * @return Item
     */
    public Object getItem(int position) {
        // Returns null for NO_POSITION or for a position past the end, instead of throwing.
        if (position == RecyclerView.NO_POSITION || items == null
                || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Method used for cancelling the load more feature
     */
    public void removeLoadingItem() {
        // Removes whatever entry is last, where the loading row is appended during paging; with an
        // empty list it does nothing.
        if(items!=null && items.size()>0) {
            int lastPosition = items.size() - 1;
            items.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MediaViewHolder) {
            MediaViewHolder holder = (MediaViewHolder) viewHolder;

            // May be null for the loading row; such a row keeps whatever it showed when last
            // bound.
            final MediaItem media = items.get(position);

            if(media!=null) {
                // isVideo is compared as text: "1" in any case shows the video marker, and any
                // other value hides it.
                if(media.isVideo.equalsIgnoreCase("1")) {
                    holder.binding.iconEnd.setVisibility(View.VISIBLE);
                }else{
                    holder.binding.iconEnd.setVisibility(View.GONE);
                }

                ViewUtils.loadImage(activity, false, media.path,
                        R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner,
                        holder.binding.iconStart);

                if (showAddButton) {
                    holder.binding.imageThumb.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imageThumb.setVisibility(View.GONE);
                }

                // Additional handling, if its last row
                if (position == getItemCount() - 1
                        && (totalCount - items.size()) >= 1) {
                    holder.binding.frameRoot.setVisibility(View.VISIBLE);
                    holder.binding.imageThumb.setVisibility(View.GONE);
                    holder.binding.titleText.setText(String.format("+%s",
                            String.valueOf(totalCount - items.size())));
                } else {
                    holder.binding.frameRoot.setVisibility(View.GONE);
                }

                if (selectionMode) {
                    holder.binding.checkBox.setVisibility(View.VISIBLE);
                    if (media.selected) {
                        holder.binding.checkBox.setChecked(true);
                    } else {
                        holder.binding.checkBox.setChecked(false);
                    }

                } else {
                    holder.binding.checkBox.setVisibility(View.GONE);
                    // Leaving selection mode clears the flag on each item as it is bound;
                    // selectedCount is left as it was.
                    media.selected = false;
                    holder.binding.checkBox.setChecked(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_grid_media_list, viewGroup, false);

        CheckableItemBinding2 binding = CheckableItemBinding2.bind(itemView);
        return new MediaViewHolder(itemView, binding);
    }

    /**
     * Each intent sent to the callback carries source_screen set to "MediaGridAdapter".
     */
    public static Intent createSourceIntent(MediaGridAdapter adapter) {
        return new Intent()
                .putExtra("source_screen",
                        MediaGridAdapter.class.getSimpleName());
    }

}
