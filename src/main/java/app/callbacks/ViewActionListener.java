/*
 * Callback for an action raised from a view, carrying an action code, a payload, an intent and
 * extras; onAction and onFragmentResult are defaults that both forward unchanged to onViewAction.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import java.util.List;

public interface ViewActionListener {

    void onViewAction(View v, int action, Object data, Intent intent, List extras);

    /** onViewAction under the names some callers give it. */
    default void onAction(View v, int action, Object data, Intent intent, List extras) { onViewAction(v, action, data, intent, extras); }

    default void onFragmentResult(View v, int action, Object data, Intent intent, List extras) { onViewAction(v, action, data, intent, extras); }

}
