/*
 * Click listener that closes the held card info dialog through its dismissDialog method whenever
 * the bound view is tapped.
 */
package app.cardswipe.ui;

import android.view.View;

import com.QUASATEC.WeCards.ui.cardswipe.CardInfoShowDialog;

public final class CardInfoDialogClickListener implements View.OnClickListener {

    public final CardInfoShowDialog dialog;

    public CardInfoDialogClickListener(CardInfoShowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) { dialog.dismissDialog(); }
}
