/*
 * Single shared row-bind callback whose onItemBind does nothing. The private constructor keeps
 * INSTANCE the only one, for adapters that need a listener but have no bind work.
 */
package app.org.people.ui.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;

import java.util.List;

public final class NoOpItemListener implements ItemBindListener {

    private NoOpItemListener() {
    }

    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    @Override
    public void onItemBind(View view, int position, Object data, List dataList,
                           Intent query, boolean isFrozen, boolean isFiltered) {
    }
}
