/*
 * Click handler on a comment row that reports an edit action for the row's comment, with its
 * position, to the adapter's callback, then closes the layout keyed by that position in the
 * adapter's impressionTracker.
 */
package app.event.ui;

import android.content.Intent;
import android.view.View;

import app.callbacks.ViewActionListener;
import app.card.model.Comment;

public final class MediaEditClickListener implements View.OnClickListener {
    public final CommentListAdapter.CommentViewHolder holder;

    public MediaEditClickListener(CommentListAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Comment comment = holder.adapter.comments.get(holder.getAdapterPosition());
        // The extras carry the source screen and the action "edit", so a callback shared with the
        // delete handler can tell the two apart.
        Intent data = new Intent().putExtra("source_screen", CommentListAdapter.class.getSimpleName());
        data.putExtra("action", "edit");
        ViewActionListener callback = holder.adapter.callback;
        callback.onViewAction(v, holder.getAdapterPosition(), comment, data, null);
        holder.adapter.impressionTracker.closeLayout(String.valueOf(holder.getAdapterPosition()));
    }
}
