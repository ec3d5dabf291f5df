/*
 * Shows organizations in a list with three row kinds: a shimmer placeholder while showShimmer is
 * set, a loading spinner for each null entry, and an organization card otherwise. While
 * showShimmer is true the adapter reports twenty rows no matter what items holds, so it must be
 * cleared before real rows can appear. Paging code appends a null entry to show the spinner, and
 * removeLoadingItem drops the last entry. Card taps go to the listener with the tapped
 * organization and a source-screen extra.
 */
package org.ixritix.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.common.AnalyticsLogger;
import app.databinding2.AvatarCardBinding;
import app.databinding2.ItemShimmerCardBinding;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrgListAdapter extends RecyclerView.Adapter {

    /**
     * These are the view type ids. getItemViewType returns one of them, and onCreateViewHolder
     * builds the matching holder, returning null for any other value.
     */
    private final static int ITEM = 1;
    private final static int LOADER = 2;
    private final static int SHIMMER = 3;

    public boolean showShimmer;
    public Activity activity;
    public ViewActionListener listener;

    public List<Organization> items = new ArrayList<>();

    public OrgListAdapter(Activity activity, ViewActionListener listener) {

        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_org_list, parent, false);
            AvatarCardBinding binding = AvatarCardBinding.bind(view);
            holder = new OrgItemViewHolder(view, binding);
        } else if (viewType == SHIMMER) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_shimmer_card_list, parent, false);
            ItemShimmerCardBinding binding = ItemShimmerCardBinding.bind(view);
            holder = new ShimmerViewHolder(view, binding);
        } else if (viewType == LOADER) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_loading_layout, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrgItemViewHolder) {
            // Only card holders reach this point, since shimmer and loader rows have nothing to
            // bind.
            Organization item = items.get(position);
            if (null != item) {
                ((OrgItemViewHolder) holder).binding.emailText.setText(item.organizationName);
                ((OrgItemViewHolder) holder).binding.nameText.setText(CardUtils.getCategoryName(activity, item.subCategoryId));
                ViewUtils.loadImageWithResources(activity, true, item.photo,
                        R.drawable.ic_placeholder_business_card, R.drawable.ic_placeholder_business_card,
                        ((OrgItemViewHolder) holder).binding.avatarImage);
            }
        }
    }

    // drops the trailing loading row
    public void removeLoadingItem() {
        // Removes whatever entry is last, so call it only while a loader row is the final entry.
        // An empty list is left alone. Example: with 10 organizations plus a null, index 10 is
        // removed, and notifyItemRemoved(10) uses the new size, which equals the removed index.
        if (null != items && items.size() > 0) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows even when shimmer is on.
        if (null == items) return 0;
        // Shimmer mode shows twenty placeholder rows and ignores the list's real size.
        if (showShimmer) return 20;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showShimmer) return SHIMMER;
        // A null entry stands for the paging spinner.
        return items.get(position) == null ? LOADER : ITEM;
    }

    public class OrgItemViewHolder extends RecyclerView.ViewHolder {

        public AvatarCardBinding binding;

        public OrgItemViewHolder(View itemView, AvatarCardBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.cardPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("source_screen", OrgListAdapter.class.getSimpleName());
                    // Position and item are read at click time. The source_screen extra is this
                    // class's simple name, which identifies this adapter as the origin of the tap.
                    listener.onViewAction(v, getAdapterPosition(), items.get(getAdapterPosition()), intent, null);
                }
            });
        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ItemShimmerCardBinding binding;

        public ShimmerViewHolder(View itemView, ItemShimmerCardBinding binding) {
            super(itemView);
            this.binding = binding;
            // The animation starts once per holder, when the holder is created, not on each bind.
            binding.shimmerLayout.startShimmerAnimation();
        }
    }
}
