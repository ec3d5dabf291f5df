/*
 * Shows a list of Address2 items, each row a TitleLabelHolder whose title is the address label and
 * whose subtitle is the address formatted by CardUtils.formatAddress. Item storage and holder
 * behavior come from BaseRecyclerAdapter and TitleLabelHolder; binding only fills the two texts.
 */
package app.contact.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.common.AnalyticsLogger;
import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.databinding2.TitleLabelItemBinding;
import app.card.viewholder.TitleLabelHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class TitleLabelAdapter extends BaseRecyclerAdapter {

    public TitleLabelAdapter(Context context,
                             RecyclerView recyclerView,
                             List items,
                             String listAction,
                             String selectedType,
                             ItemActionListener itemActionListener) {

        super(context, recyclerView, items, new Intent(), listAction, selectedType, false,
              false, false, false, itemActionListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The holder receives this adapter along with the inflated row and its binding.
        View view = AnalyticsLogger.inflate(viewGroup,
                                            R.layout.item_title_label, viewGroup, false);

        TitleLabelItemBinding binding = TitleLabelItemBinding.bind(view);

        return new TitleLabelHolder(view,
                                    binding,
                                    this);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // NO_POSITION (-1) skips binding.
        if (!(position != RecyclerView.NO_POSITION)) {
            return;
        }

        // A holder or item of another type throws ClassCastException, which is caught and printed,
        // so that row is left unbound instead of stopping the list.
        try {

            TitleLabelHolder labelHolder = (TitleLabelHolder) holder;

            try {

                Address2 address = (Address2) getListItem(position);

                if (address != null && labelHolder != null) {

                    if (position != -1) {

                        labelHolder
                                .binding
                                .subtitleText
                                .setText(CardUtils.formatAddress(address));

                        labelHolder
                                .binding
                                .titleText
                                .setText(address.label);

                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
