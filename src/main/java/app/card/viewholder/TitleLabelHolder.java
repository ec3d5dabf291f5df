/*
 * Keeps a row's view binding and the adapter that made it, so binding code can reach both from the
 * holder.
 */
package app.card.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TitleLabelItemBinding;

/**
 * Row of a title/label list: the item_title_label binding and the adapter that made it.
 */
public class TitleLabelHolder extends RecyclerView.ViewHolder {

    public final TitleLabelItemBinding binding;
    /**
     * The raw Adapter type accepts any adapter; callers cast it to reach their own methods.
     */
    public final RecyclerView.Adapter adapter;

    public TitleLabelHolder(View itemView, TitleLabelItemBinding binding, RecyclerView.Adapter adapter) {
        super(itemView);
        this.binding = binding;
        this.adapter = adapter;
    }
}
