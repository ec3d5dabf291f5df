/*
 * Bind callback for the employee and member request lists that handles three cases. When the first
 * flag is set and the list has items, it calls the fragment's onShowContent. When neither flag is
 * set and a view is given, the event is treated as a click and dispatched through CardUtils with
 * the fragment's adapter.
 */
package organization.requests;

import android.content.Intent;
import android.view.View;

import app.card.actions2.CardUtils;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;

import java.util.List;
import java.util.Objects;

public final class RequestEventListener implements ItemBindListener {
    public final RequestListFragment fragment;

    @Override // app.callbacks2.ItemBindListener
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean z, boolean z2) {
        RequestListFragment requestListFragment = this.fragment;
        Objects.requireNonNull(requestListFragment);
        if (z) {
            if (CollectionUtils.isNotEmpty(list)) {
                requestListFragment.onShowContent();
            }
        } else if (z2) {
            requestListFragment.getContext();
            list.size();
        } else if (view != null) {
            CardUtils.dispatchItemClick(requestListFragment, requestListFragment.adapter4, i, intent);
        }
    }

    public RequestEventListener(RequestListFragment requestListFragment) {
        this.fragment = requestListFragment;
    }
}
