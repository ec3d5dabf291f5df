package app.lib.views.events;

/**
 * Marker for listeners handed to a chip field; NoOpClickListener is its shared no-op instance.
 */
public interface ClickListener {
}
