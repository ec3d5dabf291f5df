/*
 * Backs a filterable list of Places autocomplete predictions. items is the list currently shown
 * and allItems the full set; PredictionFilter builds a narrowed list on a worker thread from
 * allItems, and publishResults swaps it into items before notifying. getItem, getCount and getView
 * all read items, so after filtering they see only the matches, each row showing the prediction's
 * primary and secondary text and getting a click handler built from the adapter, position and
 * item.
 */
package app.contact.edit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks2.ItemTapListener;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PredictionAdapter extends ArrayAdapter<AutocompletePrediction> {

    public Activity activity;
    public int layoutId;
    public List<AutocompletePrediction> items;
    public List<AutocompletePrediction> allItems;
    public ItemTapListener listener;
    private PredictionFilter filter;

    public PredictionAdapter(Activity activity,
                             int layoutResourceId,
                             List<AutocompletePrediction> items,
                             ItemTapListener itemTapListener) {

        // The list also goes to ArrayAdapter, but getItem and getCount below are overridden to
        // read items instead.
        super(activity, layoutResourceId, items);

        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();

        filter = new PredictionFilter();

        this.activity = activity;

        layoutId = layoutResourceId;

        // items and allItems both end up referring to the passed list; the empty lists created
        // above are replaced.
        this.items = items;
        allItems = items;
        listener = itemTapListener;
    }

    /**
     * Returns null unless CollectionUtils reports items non-empty and position a valid index for
     * it.
     */
    @Override
    public AutocompletePrediction getItem(int position) {

        if (CollectionUtils.isNotEmpty(items) && CollectionUtils.isValidIndex(items, position)) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {

        return CollectionUtils.isNotEmpty(items) ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PredictionViewHolder holder;

        // convertView is a recycled row; its PredictionViewHolder tag saves the findViewById
        // lookups on reuse.
        View row = convertView;

        LayoutInflater inflater = LayoutInflater.from(activity);

        try {

            if (row == null) {

                row = inflater.inflate(layoutId,
                                       parent, false);

                holder = new PredictionViewHolder();

                holder.mainLayout = row.findViewById(R.id.layout_main);

                holder.titleView = (CustomTextView) row.findViewById(R.id.ctv_title);
                holder.subtitleView = (CustomTextView) row.findViewById(R.id.ctv_sub_title);

                row.setTag(holder);

            } else {
                holder = (PredictionViewHolder) row.getTag();
            }

            // A null item leaves the row's views as they were.
            final AutocompletePrediction item = getItem(position);

            if (item != null && holder != null) {

                if (holder.mainLayout != null) {
                    holder.mainLayout.setOnClickListener(
                            new PredictionClickHandler(this,
                                                       position, item));
                }

                if (holder.titleView != null) {
                    // Passing null as the CharacterStyle returns the text without highlighted
                    // matches.
                    holder.titleView.setText(item.getPrimaryText(null));
                }

                if (holder.subtitleView != null) {
                    holder.subtitleView.setText(item.getSecondaryText(null));
                }


            }

        } catch (Exception ex) {

            ex.printStackTrace();

            getContext();

            ex.getMessage();
        }

        return row;

    }

    public static class PredictionViewHolder {
        public View mainLayout;
        public CustomTextView titleView;
        public CustomTextView subtitleView;
    }

    public class PredictionFilter extends Filter {

        /**
         * Held while allItems is copied or read for the unfiltered result.
         */
        public Object lock = new Object();

        /**
         * Runs on the Filter's worker thread. An empty or null prefix returns the full allItems;
         * otherwise it keeps predictions whose full text starts with the prefix, ignoring case, so
         * "lon" keeps "London, UK" but not "New London, CT".
         */
        @Override
        public FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();

            // When allItems is null it is rebuilt as a copy of the shown items before filtering.
            if (allItems == null) {

                synchronized (lock) {
                    allItems = new ArrayList<>(items);
                }

            }

            if (prefix == null || prefix.length() == 0) {

                synchronized (lock) {

                    results.values = allItems;
                    results.count = allItems.size();
                }

            } else {

                String prefixString = prefix.toString().toLowerCase();

                ArrayList<AutocompletePrediction> filteredItems = new ArrayList<AutocompletePrediction>();

                for (AutocompletePrediction item : allItems) {

                    // String.valueOf turns a null full text into "null", which is then matched
                    // like any other string.
                    String userString = String.valueOf(item.getFullText(null)).toLowerCase();

                    if (userString.startsWith(prefixString)) {
                        filteredItems.add(item);
                    }
                }

                results.values = filteredItems;
                results.count = filteredItems.size();
            }

            return results;
        }

        /**
         * Runs on the UI thread: items becomes the result list, or null when there is none; zero
         * matches call notifyDataSetInvalidated, any match calls notifyDataSetChanged.
         */
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            if (results.values != null) {
                items = (List<AutocompletePrediction>) results.values;
            } else {
                items = null;
            }

            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }
}
