/*
 * Forwards a click to the people list activity's onBackPressed, so the view behaves like the
 * system back action.
 */
package app.directory.peopleworkinghere;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereListActivity;

public final class BackClickListener implements View.OnClickListener {

    public final PeopleWorkingHereListActivity activity;

    public BackClickListener(PeopleWorkingHereListActivity peopleWorkingHereListActivity) {
        activity = peopleWorkingHereListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

}
