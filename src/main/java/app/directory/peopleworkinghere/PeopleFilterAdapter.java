/*
 * Shows a list of content items as rows with a label and a check box. Tapping a row flips that
 * item's selected flag, redraws the row and reports the tap to the listener along with the whole
 * list. The items list is public and the caller fills it, and RecyclerView needs a notify call
 * after each change. The adapter reads the list when binding rows and writes only the selected
 * flags on click.
 */
package app.directory.peopleworkinghere;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.common.AnalyticsLogger;
import app.databinding2.CheckTextRowBinding;
import app.model.ContentItem;
import app.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class PeopleFilterAdapter extends RecyclerView.Adapter {

    public ViewActionListener listener;

    /**
     * The list starts empty and non-null. getItemCount treats null as empty, but onBindViewHolder
     * and onClick index the list directly.
     */
    public List<ContentItem> items = new ArrayList<>();

    public PeopleFilterAdapter(Activity activity, ViewActionListener listener) {

        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.inflate(parent, R.layout.item_job_title, parent, false);
        CheckTextRowBinding checkTextRowBinding = CheckTextRowBinding.bind(view);
        return new PeopleFilterViewHolder(view, checkTextRowBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PeopleFilterViewHolder) {
            PeopleFilterViewHolder viewHolder = (PeopleFilterViewHolder) holder;
            ContentItem item = items.get(position);
            // A null entry leaves the recycled holder showing whatever text and check state it had
            // before.
            if (item != null) {
                viewHolder.binding.labelText.setText(item.title);
                // Both branches set the box explicitly, because a recycled holder may still carry
                // the previous row's checked state.
                if (item.selected)
                    viewHolder.binding.checkBox.setChecked(true);
                else viewHolder.binding.checkBox.setChecked(false);

            }
        }
    }

    @Override
    public int getItemCount() {
        return (null == items ? 0 : items.size());
    }

    public class PeopleFilterViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public CheckTextRowBinding binding;

        public PeopleFilterViewHolder(View itemView, CheckTextRowBinding binding) {
            super(itemView);
            this.binding = binding;
            // The whole row and the label both forward clicks here, so tapping either one toggles
            // the item. The check box gets no listener of its own in this code.
            itemView.setOnClickListener(this);
            binding.labelText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is read by its adapter position at click time, not by its bound position.
            // ContentItem must be assignable to SelectableItem for this line to compile.
            SelectableItem item = items.get(getAdapterPosition());
            item.selected = !item.selected;
            notifyItemChanged(getAdapterPosition());
            // The listener receives the item after it has been toggled, along with the full items
            // list, so it sees the new state.
            listener.onViewAction(v, getAdapterPosition(), item, null, items);
        }

    }
}
