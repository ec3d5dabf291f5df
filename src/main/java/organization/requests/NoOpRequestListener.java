/*
 * Bind callback for the invitation list that does nothing with the bound item. It only checks that
 * it was built with a fragment, and throws NullPointerException on each bind if it was not.
 */
package organization.requests;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;

import java.util.List;
import java.util.Objects;

public final class NoOpRequestListener implements ItemBindListener {
    public final RequestListFragment fragment;

    @Override // app.callbacks2.ItemBindListener
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean z, boolean z2) {
        Objects.requireNonNull(this.fragment);
    }

    public NoOpRequestListener(RequestListFragment requestListFragment) {
        this.fragment = requestListFragment;
    }
}
