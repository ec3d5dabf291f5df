/*
 * Recycler adapter that shows CardEmail items as two-line rows, with the address as subtitle and
 * the type as title. An empty type falls back to a label. onBindViewHolder casts the holder and
 * the item and hands them to bindLabel, and a wrong type is caught and logged.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.viewholder.TitleLabelHolder;
import app.card.model.CardEmail;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import ui.paging.BaseRecyclerAdapter;
import app.databinding2.TitleLabelItemBinding;
import app.common.AnalyticsLogger;

import java.util.List;

public class JobTitleLabelAdapter extends BaseRecyclerAdapter {
    /**
     * Both text views are always rewritten, so a recycled holder never keeps text from its
     * previous item. A null holder or position -1 skips the update.
     */
    public final void bindLabel(CardEmail email, TitleLabelHolder holder, int position) {
        if (holder != null && position != -1) {
            // A valid address is shown as the subtitle; otherwise the subtitle is cleared.
            if (AppUtils.isValidString(email.email)) {
                holder.binding.subtitleText.setText(email.email);
            } else {
                holder.binding.subtitleText.setText("");
            }
            if (AppUtils.isValidString(email.type)) {
                holder.binding.titleText.setText(email.type);
            } else {
                // An empty or invalid type falls back to the label_home string resource.
                holder.binding.titleText.setText(this.context.getString(R.string.label_home));
            }
        }
    }

    public JobTitleLabelAdapter(Context context, RecyclerView recyclerView, List data, String activityName, String tag, ItemActionListener callback) {
        super(context, recyclerView, data, new Intent(), activityName, tag, false, false, false, false, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_title_label layout bound through TitleLabelItemBinding, and each
        // holder keeps a reference to this adapter.
        View view = AnalyticsLogger.inflate(parent, R.layout.item_title_label, parent, false);
        TitleLabelItemBinding binding = TitleLabelItemBinding.bind(view);
        return new TitleLabelHolder(view, binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != -1) {
            try {
                TitleLabelHolder viewHolder = (TitleLabelHolder) holder;
                CardEmail email = (CardEmail) getItem(position);
                if (email != null) {
                    bindLabel(email, viewHolder, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
