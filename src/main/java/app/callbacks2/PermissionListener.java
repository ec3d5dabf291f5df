/*
 * Single-permission callback: one method for the grant, one for the refusal.
 */
package app.callbacks2;

/**
 * Told whether a permission the screen asked for was granted.
 */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied();
}
