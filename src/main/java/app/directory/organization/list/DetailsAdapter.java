/*
 * Lists an organization's contact fields as rows. Each row's text comes from CardUtils.formatField
 * applied to the field's url and label. Rows are inflated from item_org_detail_list and wrapped in
 * DetailViewHolder, which hooks its click targets into the base adapter. Selection, drag, swipe
 * and long clicks are switched off.
 */
package app.directory.organization.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.ContactField;
import app.databinding2.OrgDetailListItemBinding;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class DetailsAdapter extends BaseRecyclerAdapter
{

    public DetailsAdapter(Context context, final RecyclerView recyclerView, final List items,
                     final String tag, final String apiUrl, final ItemActionListener listener)
    {
        // An empty Intent goes in as extras and all four display flags as false, so callers supply
        // only items, tag, url and listener.
        super(context, recyclerView, items, new Intent(), tag, apiUrl, false, false, false,
              false, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // -1 is RecyclerView's no-position value, so such calls bind nothing.
        if (position != -1)
        {
            if (holder instanceof DetailViewHolder)
            {
                final DetailViewHolder detailViewHolder = (DetailViewHolder) holder;

                // An item that is not a ContactField throws on the cast. The catch prints the
                // trace and leaves that row unbound instead of ending the bind pass.
                try
                {
                    ContactField title = (ContactField) getItem(position);

                    // shouldBindItem lets the base adapter decide whether this holder, item and
                    // position should be bound at all.
                    if (title != null && (shouldBindItem(detailViewHolder, title, position)))
                    {
                        detailViewHolder.binding.titleText.setText(CardUtils.formatField(context, title.url, title.label));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_detail_list, parent, false);

        final OrgDetailListItemBinding orgDetailListItemBinding = OrgDetailListItemBinding.bind(view);

        return new DetailViewHolder(view, orgDetailListItemBinding);
    }

    public class DetailViewHolder extends BaseViewHolder
    {

        public OrgDetailListItemBinding binding;


        public DetailViewHolder(final View itemView, final OrgDetailListItemBinding binding)
        {
            super(itemView, DetailsAdapter.this);
            this.binding = binding;
            setupListeners();
            // The item view, root layout and title text are all attached as click targets for this
            // holder.
            ViewUtils.attachClickListeners(this, itemView, this.binding.rootLayout,
                         this.binding.titleText);
        }

        @Override
        public boolean isSelectionEnabled()
        {
            return false;
        }

        @Override
        public boolean isDragEnabled()
        {
            return false;
        }

        @Override
        public boolean isSwipeEnabled()
        {
            return false;
        }

        @Override
        public void onTextChanged(final EditText e, final Editable editable, final String extras)
        {

        }

        @Override
        public EditText[] getEditTexts()
        {
            return new EditText[0];
        }

        @Override
        public View[] getClickableViews()
        {
            return new View[]{
                              this.itemView, binding.rootLayout};
        }

        @Override
        public View[] getLongClickableViews()
        {
            return new View[0];
        }
    }
}
