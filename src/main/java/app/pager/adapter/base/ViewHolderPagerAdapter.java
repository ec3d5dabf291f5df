/*
 * Adapts a ViewPager's page lifecycle to a holder pattern. instantiateItem asks the subclass for a
 * holder, adds its view to the container, binds it, records it by position and returns the holder
 * as the page key; destroyItem removes the view and the record. isViewFromObject matches pages
 * through the holder's view, so the object each page returns must always be a ViewHolder.
 */
package app.pager.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;

/**
 * Pager adapter whose pages are view holders: each page is created and bound through its holder,
 * and the holders of the pages shown are kept by position in {@link #holders}.
 */
public abstract class ViewHolderPagerAdapter<VH extends ViewHolderPagerAdapter.ViewHolder> extends PagerAdapter {

    public final SparseArray<VH> holders = new SparseArray<>();

    public abstract VH onCreateViewHolder(ViewGroup container);

    public abstract void onBindViewHolder(VH holder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        // Only pages that are currently instantiated sit in holders; once destroyItem runs for a
        // position, getViewHolder returns null for it.
        holders.put(position, holder);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolder) object).itemView);
        holders.remove(position);
    }

    /** The holder of the page shown at a position, or null when that page is not shown. */
    public VH getViewHolder(int position) {
        return holders.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity comparison: a page matches only the exact view its holder was created with.
        return ((ViewHolder) object).itemView == view;
    }

    /** A page's view, held as the gesture library's pager holder so its transitions can reach it. */
    public static class ViewHolder extends RecyclePagerAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
