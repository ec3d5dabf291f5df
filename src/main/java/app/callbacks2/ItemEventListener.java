/*
 * Callback reporting an event of a given type on an opened item view.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

public interface ItemEventListener {
    void onItemEvent(View openedItemView, int eventType, Intent callerIntent, Object... otherData);
}
