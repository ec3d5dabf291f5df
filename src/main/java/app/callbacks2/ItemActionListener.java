package app.callbacks2;

import android.content.Intent;
import android.view.View;

public interface ItemActionListener {

    /**
     * position identifies the item, and otherData may be an empty array.
     */
    void onItemAction(View touchedItemView, int position, Intent callerIntent, Object... otherData);
}
