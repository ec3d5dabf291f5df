/*
 * Item action callback that forwards the acted-on position and its intent to the see-all people
 * activity's openCardSwipe; the view and any extra arguments are ignored.
 */
package app.org.people.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.SeeAllPeopleListActivity;

import app.callbacks2.ItemActionListener;

public final class SeeAllPeopleResultListener implements ItemActionListener {
    public final SeeAllPeopleListActivity activity;

    public SeeAllPeopleResultListener(SeeAllPeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View view, int position, Intent data, Object... args) {
        activity.openCardSwipe(position, data);
    }
}
