/*
 * Row-bind callback for the see-all people list whose onItemBind does nothing; it holds the
 * activity reference, but binding a row triggers no extra work.
 */
package app.org.people.ui;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.SeeAllPeopleListActivity;

import app.callbacks2.ItemBindListener;

import java.util.List;

public final class SeeAllPeopleItemListener implements ItemBindListener {
    public final SeeAllPeopleListActivity activity;

    public SeeAllPeopleItemListener(SeeAllPeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemBind(View view, int position, Object data, List dataList, Intent query, boolean
            isFrozen, boolean isFiltered) {
    }
}
