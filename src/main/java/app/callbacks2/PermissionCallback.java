/*
 * Callback for a permission request, with one method for the granted case and one for the denied
 * case.
 */
package app.callbacks2;

/**
 * Told whether the permissions a screen asked for were granted.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied();
}
