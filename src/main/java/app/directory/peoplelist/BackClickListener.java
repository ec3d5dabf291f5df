/*
 * Sends a click on its view to the people directory activity's back handling, so the view acts
 * like the system back key.
 */
package app.directory.peoplelist;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PeopleDirectoryListActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(PeopleDirectoryListActivity peopleDirectoryListActivity) {
        this.activity = peopleDirectoryListActivity;
    }
}
