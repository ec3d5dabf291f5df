/*
 * Callback with one method for an allowed request and one for a refused one.
 */
package app.common.callback;

/**
 * The answer to a request the user can allow or refuse (a permission): onProceed when allowed,
 * onCancel when refused.
 */
public interface ActionCallback {
    void onProceed();

    void onCancel();
}
