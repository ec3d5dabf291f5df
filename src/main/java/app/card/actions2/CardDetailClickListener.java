/*
 * Opens the card details screen when a view is clicked. The activity, the label of the screen the
 * click came from and the card are fixed at construction. On each click they are put into the
 * launch intent, with the card converted by StringUtils.createParcel.
 */
package app.card.actions2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.card.model.Card;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

public final class CardDetailClickListener
        implements View.OnClickListener {
    public final Activity activity;
    public final String sourceScreen;
    public final Card card;

    public CardDetailClickListener(Activity activity, String sourceScreen, Card card) {
        this.activity = activity;
        this.sourceScreen = sourceScreen;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String ss = this.sourceScreen;
        Card card = this.card;
        Intent intent = new Intent(activity, CardViewDetailsActivity.class);
        // The details screen receives the source label under "source_screen" and the converted
        // card under "parcel".
        intent.putExtra("source_screen", ss);
        intent.putExtra("parcel",
                StringUtils.createParcel(activity, card));
        activity.startActivity(intent);
    }
}
