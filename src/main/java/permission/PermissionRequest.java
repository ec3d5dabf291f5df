/*
 * Lets a screen set a listener, a denial message and a permission list on a builder, then hand
 * them in one call to TedPermission. TedPermission checks or asks for the permissions and reports
 * to the listener.
 */
package permission;

import android.content.Context;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

/**
 * A permission check a screen fills in field by field and then runs.
 */
public final class PermissionRequest {

    private PermissionRequest() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        /**
         * The three public fields must be set before request(), which passes them on as they
         * stand.
         */
        public PermissionListener callback;
        public String message;
        public String[] permissions;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Checks the permissions and tells the callback the outcome.
         */
        public void request() {
            TedPermission.with(context)
                    .setPermissionListener(callback)
                    .setDeniedMessage(message)
                    .setPermissions(permissions)
                    .check();
        }
    }
}
