/*
 * Backs the notification RecyclerView with three row types. Type 1 is a notification, type 2 is
 * the progress row for a null item while the next page loads, and type 3 is a shimmer placeholder
 * shown while showShimmer is set. Each notification row wires click listeners to its content,
 * redirect image and swipe action button, and all of them report to clickListener. Each row's
 * swipe layout is registered with SwipeRevealManager under its position as text.
 * DeleteNotificationHandler and InfiniteScrollListener edit items directly and then call the
 * matching notify method.
 */
package app.notification.inbox.list;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.Notification2;
import app.card.model.NotificationRedirect;
import app.databinding2.ShimmerBinding2;
import app.databinding2.SwipeItemBindingBase;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;
import app.util.AppUtils;
import app.view.swipe.SwipeRevealManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter
{
    public final SwipeRevealManager viewTracker;
    public ViewActionListener clickListener;
    /**
     * Written only by ActionClickListener, holding the position of the last redirect-image tap.
     */
    public int clickedPosition;
    /**
     * While true, the list shows 20 placeholder rows whatever items holds, and InboxFragment skips
     * its reload.
     */
    public boolean showShimmer;
    public List<Notification2> items;
    public Activity activity;

    public class ShimmerViewHolder extends RecyclerView.ViewHolder
    {
        public ShimmerBinding2 binding;

        public ShimmerViewHolder(View v, ShimmerBinding2 binding) {
            super(v);
            this.binding = binding;
            // The animation starts once, when the holder is created, not on each bind.
            this.binding.shimmer.startShimmerAnimation();
        }


    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder
    {

        public SwipeItemBindingBase binding;
        NotificationAdapter adapter;

        public NotificationViewHolder(View itemView, SwipeItemBindingBase binding)
        {
            super(itemView);
            this.binding = binding;
            this.adapter = NotificationAdapter.this;
            // The listeners are set once per holder and read the position when clicked, so a
            // recycled holder reports its current row.
            this.binding.contentLayout.setOnClickListener(new ItemClickListener(this));
            this.binding.redirectImage.setOnClickListener(new ActionClickListener(this));
            this.binding.swipeActionButton.setOnClickListener(new TrackedClickListener(this));

        }

        public final Intent createSourceIntent() {
            // The extra "source_screen" carries the simple class name, which is
            // "NotificationAdapter".
            return (new Intent()).putExtra("source_screen", NotificationAdapter.class.getSimpleName());
        }

    }

    public void removeLoadingItem() {
        // Removes whatever row is last, so callers use it only after the null progress row has
        // been appended.
        if (this.items != null && this.items.size() > 0) {
            int position = this.items.size() - 1;
            this.items.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty even while showShimmer is set.
        if(this.items == null)return 0;
        if(this.showShimmer){
            // Fixed placeholder count. Shimmer holders skip binding, so items is not read in this
            // mode.
            return 20;
        }else{
            return this.items.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (this.showShimmer) {
            return 3;
        } else {
            // A null entry is the progress row that InfiniteScrollListener appends.
            return this.items.get(position) == null ? 2 : 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list, parent, false);
            SwipeItemBindingBase swipeItemBindingBase = DataBindingUtil.bind(view);
            vh = new NotificationViewHolder(view, (SwipeItemBindingBase) swipeItemBindingBase);
        } else {

            if (viewType == 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_list_shimmer, parent, false);
                ShimmerBinding2 shimmerBinding = DataBindingUtil.bind(view);
                vh = new ShimmerViewHolder(view, shimmerBinding);
            }else {
                if (viewType == 2) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
                    vh = new ProgressViewHolder(view);
                }
            }
        }


        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NotificationAdapter.NotificationViewHolder) {
            NotificationAdapter.NotificationViewHolder itemViewHolder = (NotificationAdapter.NotificationViewHolder)viewHolder;
            Notification2 item = this.items.get(position);

            if (item != null) {
                this.viewTracker.mutuallyExclusive = true;
                // Keyed by position as text. TrackedClickListener closes the layout with the same
                // key.
                this.viewTracker.bindLayout(itemViewHolder.binding.swipeLayout, String.valueOf(position));
                ViewUtils.loadImage(this.activity, true, item.imageUrl,
                        R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, itemViewHolder.binding.avatarImage);

                itemViewHolder.binding.messageText.setText(AppUtils.firstNonEmpty(item.message, ""));
                // createdAt is parsed with the pattern given here before it is turned into
                // relative time.
                itemViewHolder.binding.timeText.setText(AppUtils.firstNonEmpty(ViewUtils.getRelativeTime(item.createdAt, "yyyy-MM-dd HH:mm:ss", true), ""));

                // Next Screen Redirection Image Visibility
                itemViewHolder.binding.redirectImage.setVisibility(View.GONE);
                // The image was hidden first because holders are recycled. It shows only when
                // redirect is present and redirectFlag equals "1", ignoring case, so a flag of "0"
                // or a missing flag keeps it hidden.
                if (CollectionUtils.isNotNull(item.redirect)) {
                    NotificationRedirect redirect = item.redirect;
                    if (AppUtils.isValidString(AppUtils.firstNonEmpty(redirect.redirectFlag, ""))) {
                        if (AppUtils.firstNonEmpty(redirect.redirectFlag, "").equalsIgnoreCase("1")) {
                            itemViewHolder.binding.redirectImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    /**
     * Starts with an empty list, with showShimmer false and clickedPosition 0.
     */
    public NotificationAdapter(final Activity activity, final ViewActionListener clickListener) {
        viewTracker = new SwipeRevealManager();
        this.items = new ArrayList();
        this.activity = activity;
        this.clickListener = clickListener;
    }

}
