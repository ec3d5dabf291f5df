/*
 * Holds one shared instance of a chip click listener for a chip text view.
 */
package app.card.listeners;

import com.hootsuite.nachos.NachoTextView;

public final class NoopChipListener implements NachoTextView.OnChipClickListener {
    public final static NoopChipListener INSTANCE = new NoopChipListener();
}
