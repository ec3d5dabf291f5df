/*
 * Callback invoked to fill one item's view from its data, with inline and drag support flags.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import java.util.List;

public interface ItemBindListener {
    void onItemBind(View container, int layout, Object data, List dataset, Intent callerIntent, boolean isInlineSupport, boolean isDragSupport);
}
