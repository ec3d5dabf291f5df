/*
 * Recycler adapter that shows contact fields as a title and a subtitle. onCreateViewHolder
 * inflates the item layout and wraps its binding in a TitleLabelHolder. onBindViewHolder fetches
 * the item at the position and hands it to bindHolder, which writes the label and the url.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AnalyticsLogger;
import app.callbacks2.ItemActionListener;
import app.card.model.ContactField;
import app.card.viewholder.TitleLabelHolder;
import app.databinding2.TitleLabelItemBinding;
import app.util.AppUtils;
import com.QUASATEC.WeCards.R;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

/**
 * adapter listing contact fields with their labels
 */
public class TitleLabelAdapter extends BaseRecyclerAdapter {

    public TitleLabelAdapter(Context context, RecyclerView recyclerView, List dataSet, String emptyMessage, String emptyButtonText, ItemActionListener listener) {
        // Passes a fresh Intent and sets all four boolean options of the base adapter to false.
        super(context, recyclerView, dataSet, new Intent(), emptyMessage, emptyButtonText, false, false, false, false, listener);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {

        View view = AnalyticsLogger.inflateView(container, R.layout.item_title_label, container, false);
        TitleLabelItemBinding binding = TitleLabelItemBinding.bind(view);
        return new TitleLabelHolder(view, binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position of -1 is skipped; a holder or item of another type throws, the exception is
        // printed, and the row stays unbound.
        if (position != -1) {
            try {
                TitleLabelHolder titleViewHolder = (TitleLabelHolder) holder;
                try {
                    ContactField contactField = (ContactField) getItem(position);
                    // A null item leaves the row's previous text in place.
                    if (contactField != null) {
                        bindHolder(contactField, titleViewHolder, position);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

    }

    /**
     * Public, so callers may bind directly; it skips a null holder or position -1 but expects
     * contactField to be non-null.
     */
    public final void bindHolder(ContactField contactField, TitleLabelHolder holder, int position) {
        if (holder != null && position != -1) {
            // A valid url is shown as the subtitle; otherwise the subtitle is cleared.
            if (AppUtils.isValidString(contactField.url)) {
                holder.binding.subtitleText.setText(contactField.url);
            } else {
                holder.binding.subtitleText.setText("");
            }
            // A missing or invalid label shows the home label string instead, so each bound row
            // gets a title.
            if (AppUtils.isValidString(contactField.label)) {
                holder.binding.titleText.setText(contactField.label);
            } else {
                holder.binding.titleText.setText(context.getString(R.string.label_home));
            }
        }
    }
}
