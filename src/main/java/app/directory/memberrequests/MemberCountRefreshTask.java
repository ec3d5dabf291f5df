/*
 * Shows or hides the view-more button by whether the request adapter has more items;
 * RequestCallback posts it to the request list so it runs after the list update.
 */
package app.directory.memberrequests;

import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public final class MemberCountRefreshTask implements Runnable {

    public final MemberRequestFragment fragment;

    public MemberCountRefreshTask(MemberRequestFragment param1) {
        this.fragment = param1;
    }

    @Override
    public final void run() {
        ViewUtils.setVisibilityFlag(CollectionUtils.hasMoreItems(fragment.employeeRequestAdapter.getItems()), fragment.binding.viewMoreButton);
    }
}
