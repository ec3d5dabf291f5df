/*
 * Fills a RecyclerView with comment rows, a progress row for each null entry, or 20 shimmer rows
 * while hasMore is set. Callers edit comments and hasMore directly, then use removeLoadingItem and
 * updateComment to tell the RecyclerView about single-row changes. Each comment row is registered
 * with one shared SwipeRevealManager under its position string, and dragging is locked unless the
 * comment's userId matches the current user's id. The two badge buttons on each row get edit and
 * delete click listeners built from the view holder.
 */
package app.event.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.Comment;
import app.databinding2.SwipeItemBinding2;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;
import app.view.swipe.SwipeRevealManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter
{
    public List<Comment> comments = new ArrayList<>();
    public Activity activity;
    public ViewActionListener callback;
    public boolean hasMore;
    /**
     * Shared by every comment row. Rows are keyed by adapter position as a string, so a key
     * follows the position, not the comment.
     */
    public final SwipeRevealManager impressionTracker = new SwipeRevealManager();
    //---------------------------------------------------------------------------------------------
    public class CommentViewHolder extends RecyclerView.ViewHolder
    {
        public SwipeItemBinding2 binding;
        /**
         * Lets code that holds only this view holder, such as the two click listeners created
         * below, reach the enclosing adapter.
         */
        public final CommentListAdapter adapter = CommentListAdapter.this;

        public CommentViewHolder(View v, SwipeItemBinding2 binding)
        {
            super(v);
            this.binding = binding;
            binding.badgeTwo.setOnClickListener(new app.event.ui.MediaEditClickListener(this));
            binding.badgeOne.setOnClickListener(new MediaDeleteClickListener(this));
        }
    }
    public class CommentShimmerViewHolder extends RecyclerView.ViewHolder
    {
        public CommentShimmerViewHolder(View v)
        {
            super(v);
        }
    }
    public CommentListAdapter(Activity activity, ViewActionListener callback)
    {
        this.activity = activity;
        this.callback = callback;
    }
    /**
     * Removes the last entry without checking that it is the null loading entry, then notifies
     * that one position. An empty or null list is left alone.
     */
    public void removeLoadingItem()
    {
        if (comments != null && comments.size() > 0)
        {
            int position = comments.size() - 1;
            comments.remove(position);
            notifyItemRemoved(position);
        }
    }
    /**
     * Replaces the stored element that equals comment under Comment's equals with the new
     * instance, then refreshes the row at that index.
     */
    public void updateComment(Comment comment)
    {
        if (comments.contains(comment)) {
            int index = comments.indexOf(comment);
            comments.set(index, comment);
        }
        notifyItemChanged(comments.indexOf(comment));
    }
    @Override
    public int getItemCount()
    {
        if (comments == null)
            return 0;
        // while loading, a fixed number of shimmer rows is shown
        return hasMore ? 20 : comments.size();
    }
    @Override
    public int getItemViewType(final int position)
    {
        // 3: shimmer row, 2: loading row (null item), 1: comment row
        if (hasMore)
            return 3;
        // A null entry is drawn as a progress row instead of a comment.
        if (comments.get(position) == null)
            return 2;
        return 1;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;

        // Type 1 builds a swipeable comment row, type 3 a shimmer placeholder, and type 2 a
        // ProgressViewHolder on the shared loading layout.
        if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_comment_list, parent, false);
            SwipeItemBinding2 binding = SwipeItemBinding2.bind(view);
            holder = new CommentViewHolder(view, binding);
        }
        else if (viewType == 3)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_comment_list_shimmer, parent, false);
            holder = new CommentShimmerViewHolder(view);
        }
        else if (viewType == 2)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof CommentViewHolder)
        {
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            final Comment comment = comments.get(position);
            if (comment != null)
            {
                // Set on each bind because nothing else in this adapter configures the manager.
                impressionTracker.mutuallyExclusive = true;
                // Re-registered on every bind, so a recycled view is keyed under its new position.
                impressionTracker.bindLayout(viewHolder.binding.swipeLayout, String.valueOf(position));

                // only the author's own comments can be swiped open
                if (comment.userId.equalsIgnoreCase(CollectionUtils.getUserId(activity)))
                    impressionTracker.lockDragFor(false, String.valueOf(position));
                else
                    impressionTracker.lockDragFor(true, String.valueOf(position));

                // Avatar, text and name are set only for a non-null comment, while the swipe lock
                // above is applied first for the same row.
                ViewUtils.loadImage(activity, true, comment.avatarUrl, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, ((CommentViewHolder) holder).binding.avatarImage);
                ((CommentViewHolder) holder).binding.subtitleText.setText(comment.text);
                ((CommentViewHolder) holder).binding.nameText.setText(comment.userName);
            }
        }
    }
}
