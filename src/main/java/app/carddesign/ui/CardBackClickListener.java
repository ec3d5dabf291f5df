/*
 * Click listener that treats a tap as a back press on the given CardDesignActivity.
 */
package app.carddesign.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;

public final class CardBackClickListener implements View.OnClickListener
{
    public final CardDesignActivity activity;

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }

    public CardBackClickListener(CardDesignActivity activity) {
        this.activity = activity;
    }
}
