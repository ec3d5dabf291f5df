/*
 * Routes a click on any view it is attached to into the see-all activity's back handling, so the
 * view acts like the system back key.
 */
package app.card.actions;

import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;

public final class SeeAllBackClickListener implements View.OnClickListener {
    public final SeeAllCardListActivity activity;

    public SeeAllBackClickListener(SeeAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
