package app.callbacks2;

/**
 * Called when scrolling starts and when it ends.
 */
public interface ScrollListener {
    void onScrollStart();
    default void onScrollEnd() { onAction(); }

    /** onScrollEnd under the name some implementers give it. */
    default void onAction() { }
}
