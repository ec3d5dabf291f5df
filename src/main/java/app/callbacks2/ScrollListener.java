package app.callbacks2;

/**
 * Called when scrolling starts and when it ends.
 */
public interface ScrollListener {
    void onScrollStart();
    void onScrollEnd();
}
