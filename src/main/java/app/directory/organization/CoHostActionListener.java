/*
 * Item bind callback for the co-host list. It holds an OrgContactFragment but does no work when a
 * row is bound, and every argument it receives is ignored.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;

import java.util.List;

public final class CoHostActionListener implements ItemBindListener {

    public final OrgContactFragment presenter;

    public CoHostActionListener(OrgContactFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemBind(View view, int pos, Object item, List models, Intent data, boolean empty, boolean refresh) {
        // Intentionally does nothing.
    }
}
