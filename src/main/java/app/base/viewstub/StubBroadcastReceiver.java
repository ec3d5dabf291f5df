/*
 * Receiver stored as the activity's localReceiver. It keeps no reference to the activity and
 * ignores every broadcast.
 */
package app.base.viewstub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StubBroadcastReceiver extends BroadcastReceiver {
    public StubBroadcastReceiver(BaseViewStubActivity activity) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
