/*
 * Single shared chip removal listener instance that adds no behaviour of its own.
 */
package app.card.listeners;

import com.hootsuite.nachos.NachoTextView;

public final class NoOpNachoListener implements NachoTextView.OnChipRemoveListener {
    public static final NoOpNachoListener INSTANCE = new NoOpNachoListener();
}
