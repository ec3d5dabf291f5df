/*
 * Shared, stateless Cancel handler for the confirmation dialog; it only dismisses the dialog, so
 * no request is sent.
 */
package organization.requests;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = RequestListAdapter.RequestViewHolder.type;
        dialogInterface.cancel();
    }
}
