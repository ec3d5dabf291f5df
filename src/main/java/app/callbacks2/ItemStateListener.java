/*
 * Callback told when an item attaches to or detaches from a FragmentActivity.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;

public interface ItemStateListener {
    void onAttached(FragmentActivity activity);

    void onDetached(FragmentActivity activity);
}
