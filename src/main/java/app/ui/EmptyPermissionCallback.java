/*
 * Permission listener whose grant and denial callbacks both do nothing, so the result of a request
 * goes unhandled.
 */
package app.ui;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

public class EmptyPermissionCallback implements PermissionListener {

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(List<String> list) {

    }
}
