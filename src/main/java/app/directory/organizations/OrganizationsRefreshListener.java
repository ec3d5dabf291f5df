/*
 * Pull-to-refresh handler for the organizations fragment. With a network connection, it resets
 * paging on the created and joined adapters and calls loadData. Without one, it shows the
 * no-internet message and stops the spinner.
 */
package app.directory.organizations;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

public final class OrganizationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onRefresh() {
        MyOrganizationFragment fragment = this.fragment;
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            BaseRecyclerAdapter createdAdapter = fragment.createdAdapter;
            if (createdAdapter != null) {
                // Paging is reset before loadData runs, and an adapter that is still null is
                // skipped.
                createdAdapter.resetPages(true);
            }
            BaseRecyclerAdapter joinedAdapter = fragment.joinedAdapter;
            if (joinedAdapter != null) {
                joinedAdapter.resetPages(true);
            }
            fragment.loadData();
        } else {
            fragment.showMessage(fragment.getString(R.string.error_no_internet));
            // The refresh indicator has to be stopped here, because no load is started that could
            // stop it.
            fragment.binding.swipeRefresh.setRefreshing(false);
        }
    }

    public OrganizationsRefreshListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
