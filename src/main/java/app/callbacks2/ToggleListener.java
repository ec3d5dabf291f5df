/*
 * Callback pair for something that opens and closes.
 */
package app.callbacks2;

public interface ToggleListener {
    void onOpen();
    void onClose();
}
