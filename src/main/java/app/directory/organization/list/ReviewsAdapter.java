/*
 * Shows organization comments as rows inflated from item_org_reviews. Each row shows the comment
 * as primary text and its description as secondary text. Constructor options go straight to the
 * base adapter. ReviewViewHolder turns off selection, drag, swipe, clicks and long clicks, so rows
 * only display.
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

import app.callbacks2.ItemBindListener;
import app.card.model.OrgComment;
import app.databinding2.CardHeaderBinding;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class ReviewsAdapter extends BaseRecyclerAdapter
{

    /**
     * Unlike DetailsAdapter, this constructor takes the extras intent and all four display flags
     * from the caller.
     */
    public ReviewsAdapter(Context context, final RecyclerView recyclerView, final List items, final Intent extras, final String tag, final String apiUrl, final boolean favouriteEnabled, final boolean deleteEnabled, final boolean showLetters, final boolean showSelector, final ItemBindListener listener)
    {
        super(context, recyclerView, items, extras, tag, apiUrl, favouriteEnabled, deleteEnabled, showLetters, showSelector, listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {

        // -1 is RecyclerView's no-position value, so such calls bind nothing.
        if (position != -1)
        {
            if (holder instanceof ReviewViewHolder)
            {
                final ReviewViewHolder contactHolder = (ReviewViewHolder) holder;
                // The cast expects every item to be an OrgComment. Another type throws here, since
                // this method has no catch, unlike DetailsAdapter.
                OrgComment orgComment = (OrgComment) getItem(position);
                // Binding goes ahead only when the base adapter's shouldBindItem accepts this
                // holder, item and position.
                if (shouldBindItem(contactHolder, orgComment, position))
                {
                    if (shouldBindItem(contactHolder, orgComment, position))
                    {
                        contactHolder.binding.secondaryText.setText(orgComment.description);
                        contactHolder.binding.primaryText.setText(orgComment.comment);
                    }
                }
            }
        }
    }

    public class ReviewViewHolder extends BaseViewHolder
    {

        public CardHeaderBinding binding;

        public ReviewViewHolder(final View itemView, final CardHeaderBinding binding)
        {
            super(itemView, ReviewsAdapter.this);
            this.binding = binding;
            setupListeners();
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
            return new View[0];
        }

        @Override
        public View[] getLongClickableViews()
        {
            return new View[0];
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {

        // The row is inflated without attaching to the parent, as RecyclerView adds it itself, and
        // is bound through CardHeaderBinding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_reviews, parent, false);
        return new ReviewViewHolder(view, CardHeaderBinding.bind(view));
    }

}
