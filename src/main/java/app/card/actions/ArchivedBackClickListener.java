/*
 * Routes a click on any view it is attached to into the archived-list activity's back handling, so
 * the view acts like the system back key.
 */
package app.card.actions;

import android.view.View;

import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;

public final class ArchivedBackClickListener implements View.OnClickListener {
    public final ArchivedListActivity activity;

    public ArchivedBackClickListener(ArchivedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
