/*
 * Refreshes the activity's card view after the user input dialog reports success. The caller name
 * in the result intent must equal UserInputDialog's simple name, and the action extra must equal
 * success; both checks ignore case.
 */
package app.cardswipe.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.UserInputDialog;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

import java.util.Objects;

public final class UserInputResultListener implements ItemActionListener{

    public final CardSwipeActivity activity;

    public UserInputResultListener(CardSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View v, int position, Intent intent, Object[] items) {
        if(CollectionUtils.getCallerName(intent).equalsIgnoreCase(UserInputDialog.class.getSimpleName())) {
            if(intent.hasExtra("action")) {
                // requireNonNull throws NullPointerException if the action extra is present but
                // null, before the comparison runs.
                Objects.requireNonNull(intent.getStringExtra("action"));
                if(intent.getStringExtra("action")
                        .equalsIgnoreCase("success")) {
                    activity.updateCardView();
                }
            }
        }
    }
}
