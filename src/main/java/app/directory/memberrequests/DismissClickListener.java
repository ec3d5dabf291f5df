/*
 * Dialog button listener that just cancels the dialog it is attached to, kept as a single
 * stateless shared instance.
 */
package app.directory.memberrequests;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface param1, int param2) {
        param1.cancel();
    }
}
