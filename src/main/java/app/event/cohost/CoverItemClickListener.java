/*
 * Selects the tapped cover: unless the item view is already marked selected, it stores the cover
 * at the holder's position as selectedCover, reports it through sendSelection and rebinds every
 * row so the check moves.
 */
package app.event.cohost;

import android.view.View;

/**
 * Cover item click listener.
 */
public final class CoverItemClickListener implements View.OnClickListener {
    public final EventCoverAdapter.CoverViewHolder holder;

    public CoverItemClickListener(EventCoverAdapter.CoverViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected()) {
            holder.outer.selectedCover = holder.outer.covers.get(holder.getAdapterPosition());
            holder.outer.sendSelection();
            holder.outer.notifyDataSetChanged();
        }
    }
}
