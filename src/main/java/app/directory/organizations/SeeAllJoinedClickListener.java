/*
 * Click handler that opens the full organization list screen. The screen gets the joined adapter's
 * current items, the joined-organization title and the created flag set to false.
 */
package app.directory.organizations;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;

import java.util.List;

public final class SeeAllJoinedClickListener implements View.OnClickListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onClick(View view) {
        MyOrganizationFragment fragment = this.fragment;
        // joinedAdapter is dereferenced without a check, so it has to exist before this click is
        // possible.
        List list = fragment.joinedAdapter.getItems();
        String title = fragment.getString(R.string.label_joined_organization);
        // The list intent carries the items the adapter holds at the time of the click.
        Intent intent = fragment.createListIntent(list, SeeAllOrganizationListActivity.class);
        CollectionUtils.putTitle(intent, title);
        fragment.startActivity(CardUtils.putCreatedFlag(intent, false));
    }

    public SeeAllJoinedClickListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
