package app.card.listeners;

import app.lib.views.events.ClickListener;

/**
 * Stateless shared instance that declares nothing beyond ClickListener itself.
 */
public final class NoOpClickListener implements ClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
}
