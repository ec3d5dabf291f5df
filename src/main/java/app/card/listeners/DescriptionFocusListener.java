/*
 * Opens the note editor on the card details screen when the note field gains focus; losing focus
 * does nothing.
 */
package app.card.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

public final class DescriptionFocusListener implements View.OnFocusChangeListener {
    public final CardViewDetailsActivity activity;

    public DescriptionFocusListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            activity.showNoteEditor();
        }
    }
}
