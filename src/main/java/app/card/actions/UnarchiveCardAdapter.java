/*
 * CardsAdapter variant that overrides bindCardState. Every bindable row shows its action area,
 * gets the standard CardUtils layout, and shows the recover icon on imageThree. The parent
 * receives a blank Intent and false for all four boolean options.
 */
package app.card.actions;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.ui.ViewUtils;

import java.util.List;

public class UnarchiveCardAdapter extends CardsAdapter {


    public UnarchiveCardAdapter(Context context, RecyclerView view, List list, String screenName, String sourceName, ItemBindListener listener) {
        super(context, view, list, new Intent(), screenName, sourceName, false, false, false, false, listener);
    }

    @Override
    public void bindCardState(CardsAdapter.CardViewHolder holder, Card item, final int position) {
        if (canBind(holder, item, position)) {
            // Unlike CardListAdapter, the actions are shown whatever the card's type, category or
            // status.
            ViewUtils.setVisibilityFlag(true, holder.binding.layoutActions);

            CardUtils.applyCardLayout(context, holder.binding.layoutMain, holder.binding.iconImage, holder.binding.subtitleText, item, position, holder.binding.titleText);
            holder.binding.imageThree.setImageResource(R.drawable.ic_recover_unarchive_big);
        }
    }

}
