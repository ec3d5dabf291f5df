/*
 * Button handler that just cancels its dialog. Because it keeps no state, the static INSTANCE can
 * be shared by every caller.
 */
package app.card.actions;

import android.content.DialogInterface;

/**
 * CancelSheetListener - Cancel dialog
 */
public final class CancelSheetListener implements DialogInterface.OnClickListener {

    public static final CancelSheetListener INSTANCE = new CancelSheetListener();

    @Override
    public final void onClick( DialogInterface dialog,  int which) {
        dialog.cancel();
    }
}
