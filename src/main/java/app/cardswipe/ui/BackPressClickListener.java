/*
 * Click listener that routes a tap on its view to the card swipe activity's onBackPressed, so the
 * view behaves like the back button.
 */
package app.cardswipe.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

public final class BackPressClickListener implements View.OnClickListener {

    public final CardSwipeActivity activity;

    public BackPressClickListener(CardSwipeActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.onBackPressed(); }
}
