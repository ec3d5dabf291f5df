/*
 * Shows a bottom-sheet dialog on click. The dialog's options come from
 * CardUtils.getBottomSheetOptions, and the option the user picks is handled by a MapNavigator
 * built from the same activity and card.
 */
package app.card.actions2;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Card cardDetail;

    public BottomSheetClickListener(Activity activity, Card cardDetail) {
        this.activity = activity;
        this.cardDetail = cardDetail;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.activity;
        Card cardDetail = this.cardDetail;
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog();
        dialog.hideClose = true;
        dialog.options = CardUtils.getBottomSheetOptions(activity);
        dialog.listener = new MapNavigator(activity, cardDetail);
        // The cast requires the stored activity to be a FragmentActivity; any other Activity
        // throws ClassCastException here, before the dialog is shown.
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), dialog.getTag());
    }
}
