/*
 * Dials the phone number of a member delivered in a result intent from the card detail screen.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.card.model.Member;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class CardPhoneCallback implements ItemActionListener {
    public final CardViewDetailsActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardViewDetailsActivity activity = this.activity;
        if (CollectionUtils.hasParcelable(data)) {
            try {
                Member member = (Member) CollectionUtils.getParcelable(data);
                if (member != null) {
                    // The number is built as a plus sign, then the country code, then the local
                    // number, with no separator. For example, code 1 and number 5550100 give
                    // +15550100.
                    AppUtils.callNumber(activity, "+" + member.countryCode + member.phoneNumber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardPhoneCallback(CardViewDetailsActivity activity) {
        this.activity = activity;
    }
}
