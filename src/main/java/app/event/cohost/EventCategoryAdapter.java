/*
 * Lists event categories with a check icon, in one of two modes. With singleSelect, a tap flips
 * that category's selected flag without clearing others and redraws, and each bind reports a
 * "check_uncheck" action with the full list to the listener. Otherwise the icon marks the category
 * whose catId matches selectedId, and a tap only passes the category to the listener.
 */
package app.event.cohost;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.EventCategory;
import app.databinding2.ImageTextRowBinding;

import java.util.ArrayList;
import java.util.List;

public class EventCategoryAdapter extends RecyclerView.Adapter {

    public ViewActionListener listener;
    public String selectedId = "";
    public boolean singleSelect = false;
    public List<EventCategory> categories = new ArrayList<>();
    /**
     * Filled by setItems but not read here; counts and binding use categories.
     */
    public List<EventCategory> filteredCategories = new ArrayList<>();

    public EventCategoryAdapter(Activity activity, ViewActionListener listener, boolean singleSelect) {
        this.listener = listener;
        this.singleSelect = singleSelect;
    }

    /**
     * filteredCategories gets a shallow clone, so both lists share the same category objects. The
     * cast needs categories to be an ArrayList, and null would throw.
     */
    public void setItems(List<EventCategory> categories) {
        this.categories = categories;
        filteredCategories.clear();
        filteredCategories.addAll((List) ((ArrayList) this.categories).clone());
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (categories == null) return 0;
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_category_list, parent, false);
        ImageTextRowBinding binding = DataBindingUtil.bind(view);
        return new CategoryHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        if (holder2 instanceof CategoryHolder) {
            CategoryHolder holder = (CategoryHolder) holder2;
            EventCategory category = this.categories.get(position);
            if (category != null) {
                // The position is kept in the row's tag for the click handler, which reads
                // whatever the last bind stored.
                holder.binding.rowLayout.setTag(position);
                holder.binding.labelText.setText(category.eventCatName);
                if (singleSelect) {
                    if (category.selected) {
                        holder.binding.iconImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.iconImage.setVisibility(View.GONE);
                    }
                    // reports the bound item's check state to the listener
                    Intent intent = new Intent();
                    intent.putExtra("source_screen", EventCategoryAdapter.class.getSimpleName());
                    intent.putExtra("action", "check_uncheck");
                    listener.onViewAction(null, position, null, intent, categories);
                } else {
                    // A null catId never matches, since equalsIgnoreCase returns false for null.
                    if (selectedId.equalsIgnoreCase(category.catId)) {
                        holder.binding.iconImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.iconImage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        public ImageTextRowBinding binding;

        public CategoryHolder(View itemView, ImageTextRowBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag rather than getAdapterPosition, so it uses the position from
                    // the last bind.
                    int position = (int) binding.rowLayout.getTag();
                    EventCategory category = categories.get(position);
                    if (singleSelect) {
                        category.selected = !category.selected;
                        EventCategoryAdapter.this.notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("source_screen", EventCategoryAdapter.class.getSimpleName());
                        // Here the listener always gets position 0 and a null list, and the
                        // adapter changes no state itself.
                        listener.onViewAction(null, 0, category, intent, null);
                    }
                }
            });
        }
    }
}
