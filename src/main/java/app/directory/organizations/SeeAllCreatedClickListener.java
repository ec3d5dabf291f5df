/*
 * Click handler that opens the full organization list screen. The screen gets the created
 * adapter's current items, the created-organization title and the created flag set to true.
 */
package app.directory.organizations;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;

import java.util.List;

public final class SeeAllCreatedClickListener implements View.OnClickListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onClick(View view) {
        MyOrganizationFragment fragment = this.fragment;
        // createdAdapter is read without a null check, so it must be set before this click can
        // fire.
        List list = fragment.createdAdapter.getItems();
        String title = fragment.getString(R.string.label_created_organization);
        // The list intent is built from the items the adapter holds at the moment of the click.
        Intent intent = fragment.createListIntent(list, SeeAllOrganizationListActivity.class);
        CollectionUtils.putTitle(intent, title);
        fragment.startActivity(CardUtils.putCreatedFlag(intent, true));
    }

    public SeeAllCreatedClickListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
