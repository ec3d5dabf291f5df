/*
 * Keeps swipe-reveal rows in step with item keys as recycled views are rebound to different items.
 * bindLayout ties a layout to a key, restores its remembered open or closed state without
 * animation and applies the drag lock. It also installs a listener that records each drag state,
 * and when mutuallyExclusive is set, that listener closes every other layout once more than one
 * key is recorded as open. The maps and the lock set are synchronized collections, and stateLock
 * orders the close-all pass against closeLayout.
 */
package app.view.swipe;

import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwipeRevealManager {

    public Map<String, Integer> stateMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Holds every layout that is currently bound, whether open or closed, keyed by the item it
     * shows.
     */
    public Map<String, CustomSwipeRevealLayout> openLayouts = Collections.synchronizedMap(new HashMap<>());

    public Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());

    public volatile boolean mutuallyExclusive = false;

    public final Object stateLock = new Object();

    public void bindLayout(CustomSwipeRevealLayout layout, final String key) {
        if (layout.layoutCount < 2) {
            layout.requestLayout();
        }

        // A recycled layout may still be stored under its previous key, so removing it first keeps
        // one key per layout.
        openLayouts.values().remove(layout);
        openLayouts.put(key, layout);

        // Stops any drag carried over from the item this view showed before.
        layout.dragAborted = true;
        layout.dragHelper.abort();

        // attach listener
        layout.setDragStateChangeListener(new CustomSwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(int state) {
                stateMap.put(key, state);

                // Close other opened swipe layouts (if any)
                if (mutuallyExclusive) {
                    synchronized (stateLock) {
                        // Check if more than one views are open, then close all other views except for
                        // the one which was opened last
                        int openCount = 0;
                        for (int value : stateMap.values()) {
                            // States 2 and 3 are counted as open, which matches the states that
                            // bindLayout restores with open(false).
                            if (value == 2 || value == 3) {
                                openCount++;
                            }
                        }

                        if (openCount > 1) {
                            // There is more than one open layout, so close all other layouts.
                            for (Map.Entry<String, Integer> entry : stateMap.entrySet()) {
                                if (!entry.getKey().equals(key)) {
                                    entry.setValue(0);
                                }
                            }

                            for (CustomSwipeRevealLayout other : openLayouts.values()) {
                                if (other != layout) {
                                    other.close(true);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Set the initial state
        if (!stateMap.containsKey(key)) {
            // An unseen key is recorded as closed (0). Known keys are restored below without
            // animation: closed for states 0, 1 and 4, open otherwise.
            stateMap.put(key, 0);
            layout.close(false);
        } else {
            int state = stateMap.get(key);
            if (state == 0
                    || state == 1
                    || state == 4) {
                layout.close(false);
            } else {
                layout.open(false);
            }
        }

        layout.setLockDrag(lockedKeys.contains(key));
    }

    public void closeLayout(String key) {
        synchronized (stateLock) {
            stateMap.put(key, 0);
            if (openLayouts.containsKey(key))
                openLayouts.get(key).close(true);
        }
    }


    public final void lockDragFor(boolean lock, final String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }

        Set<String> modify = lockedKeys;
        List<String> newKeys = Arrays.asList(keys);
        if (lock) {
            modify.addAll(newKeys);
        } else {
            modify.removeAll(newKeys);
        }

        // Apply changes to the registered layouts
        for (String key : keys) {
            CustomSwipeRevealLayout layout = openLayouts.get(key);
            if (layout != null) {
                layout.setLockDrag(lock);
            }
        }
    }
}
