/*
 * Forwards an item action to CardUtils.dispatchItemClick with the owning fragment, its adapter as
 * read at click time and the clicked position; the view and extra arguments are ignored.
 */
package organization.requests;

import android.content.Intent;
import android.view.View;

import app.card.actions2.CardUtils;
import app.callbacks2.ItemActionListener;

public final class ItemClickListener implements ItemActionListener {
    public final RequestListFragment fragment;

    @Override // app.callbacks2.ItemActionListener
    public final void onItemAction(View view, int i, Intent intent, Object[] objArr) {
        RequestListFragment requestListFragment = this.fragment;
        CardUtils.dispatchItemClick(requestListFragment, requestListFragment.adapter4, i, intent);
    }

    public ItemClickListener(RequestListFragment requestListFragment) {
        this.fragment = requestListFragment;
    }
}
