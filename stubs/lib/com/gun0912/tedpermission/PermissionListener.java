// Stand-in for com.gun0912.tedpermission.PermissionListener (TedPermission 2.x, not served by the registry): told whether the asked permissions are held.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
