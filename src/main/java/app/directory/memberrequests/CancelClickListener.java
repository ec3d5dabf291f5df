/*
 * Dialog button listener that only cancels its dialog; it holds no state, so one shared instance
 * serves as the negative button.
 */
package app.directory.memberrequests;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface param1, int param2) {
        param1.cancel();
    }
}
