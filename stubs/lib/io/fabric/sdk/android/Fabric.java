// Stand-in for io.fabric.sdk.android.Fabric (Fabric, not served by the registry): starting its kits does nothing here.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    /**
     * The kits are ignored, and none is started, whereas Fabric would start each of them.
     */
    public static Fabric with(Context context, Object... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
