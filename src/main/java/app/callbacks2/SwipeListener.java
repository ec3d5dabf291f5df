/*
 * Callback pair marking the start and the end of a swipe.
 */
package app.callbacks2;

public interface SwipeListener {
    void onSwipeStart();
    void onSwipeEnd();
}
