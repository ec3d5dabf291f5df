/*
 * Item action callback that passes the position and intent of an acted-on item to openCardSwipe on
 * the see-all people activity, ignoring the view and extra arguments.
 */
package app.org.people.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.SeeAllPeopleListActivity;

import app.callbacks2.ItemActionListener;

public final class SeeAllPeopleResultListenerThree implements ItemActionListener {
    public final SeeAllPeopleListActivity activity;

    public SeeAllPeopleResultListenerThree(SeeAllPeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View view, int position, Intent data, Object... args) {
        activity.openCardSwipe(position, data);
    }
}
