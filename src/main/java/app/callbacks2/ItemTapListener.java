/*
 * Callback for a tap on an item view, with its interaction code and data.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

public interface ItemTapListener {
    void onItemTap(View tappedItemView, int interact, Object data, Intent callerIntent);
}
