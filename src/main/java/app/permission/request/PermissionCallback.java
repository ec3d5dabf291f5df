/*
 * Receives a permission request's outcome: onGranted, or onDenied with the names refused.
 */
package app.permission.request;

import java.util.List;

/**
 * Told whether the permissions a screen asked for were granted.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
