/*
 * Holds one inflated placeholder row; it keeps no state and binds no data.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A placeholder row shown while a list's first page loads.
 */
public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(View itemView) {
        super(itemView);
    }
}
