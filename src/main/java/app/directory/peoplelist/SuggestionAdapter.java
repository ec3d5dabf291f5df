/*
 * Backs a row of selectable chips: each ContentItem is shown with its title, drawn highlighted
 * when selected, and toggled by a tap. A tap flips the item's selected flag, reports the item and
 * its position to the callback with an intent tagged with this adapter's class name, and then
 * redraws all rows. Several items can be selected at once, and getSelectedItems collects them in
 * list order.
 */
package app.directory.peoplelist;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.CardBinding;
import app.callbacks.ViewActionListener;
import app.model.ContentItem;
import app.model.SelectableItem;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ViewActionListener callback;
    /**
     * Callers replace this list wholesale; getItemCount treats null as zero rows.
     */
    public List<ContentItem> items = new ArrayList();

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public CardBinding binding;

        public SuggestionViewHolder(View view, CardBinding cardBinding) {
            super(view);
            this.binding = cardBinding;
            // The listener is attached once per holder and reads the position at click time, so it
            // stays correct as rows are recycled.
            view.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    ContentItem contentItem = SuggestionAdapter.this.items.get(SuggestionViewHolder.this.getAdapterPosition());
                    // The flag is flipped before the callback runs, so the receiver sees the new
                    // state.
                    contentItem.selected = !contentItem.selected;
                    Intent intent = new Intent();
                    intent.putExtra("source_screen", SuggestionAdapter.class.getSimpleName());
                    SuggestionAdapter.this.callback.onViewAction(view, SuggestionViewHolder.this.getAdapterPosition(), contentItem, intent, null);
                    // A full refresh repaints the tapped chip with its new colors and font.
                    SuggestionAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public List<ContentItem> getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        // Filters by the selected flag into a new list and leaves the adapter's own list
        // unchanged.
        for (SelectableItem item : this.items) {
            if (item.selected) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
            // A null entry is skipped, leaving whatever the recycled view last showed.
            ContentItem contentItem = this.items.get(i);
            if (contentItem != null) {
                suggestionViewHolder.binding.titleText.setText(contentItem.title);
                // Selected chips get a blue background, white text and the medium font; others use
                // the button background, the colorTextDayNight text color and the regular font.
                if (contentItem.selected) {
                    suggestionViewHolder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorBlue007));
                    suggestionViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                    TextView textView = suggestionViewHolder.binding.titleText;
                    Activity activity2 = this.activity;
                    int i2 = R.font.roboto_medium;
                    textView.setTypeface(ResourcesCompat.getFont(activity2, i2));
                    return;
                }
                suggestionViewHolder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorButtonBack));
                suggestionViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.colorTextDayNight));
                TextView textView2 = suggestionViewHolder.binding.titleText;
                Activity activity3 = this.activity;
                int i3 = R.font.roboto_regular;
                textView2.setTypeface(ResourcesCompat.getFont(activity3, i3));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_suggestion, viewGroup, false);
        return new SuggestionViewHolder(itemView, (CardBinding) DataBindingUtil.bind(itemView));
    }

    public SuggestionAdapter(Activity activity2, ViewActionListener viewActionListener) {
        this.activity = activity2;
        this.callback = viewActionListener;
    }
}
