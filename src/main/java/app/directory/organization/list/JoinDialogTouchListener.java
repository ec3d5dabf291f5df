/*
 * Touch listener for OrgJoinDialog that hides the keyboard on every touch and tells the dialog
 * when a gesture ends. It then hands the event to the dialog's nested scroll view, whose result
 * decides whether the touch is consumed.
 */
package app.directory.organization.list;

import android.view.MotionEvent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrgJoinDialog;

public final class JoinDialogTouchListener implements View.OnTouchListener {
    public final OrgJoinDialog dialog;

    public JoinDialogTouchListener(OrgJoinDialog orgJoinDialog) {
        this.dialog = orgJoinDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OrgJoinDialog orgJoinDialog = this.dialog;
        orgJoinDialog.hideKeyboard();
        // Action 1 is MotionEvent.ACTION_UP, when the finger lifts.
        if (motionEvent.getAction() == 1) {
            orgJoinDialog.onTouchReleased();
        }
        return orgJoinDialog.layoutNestedScrollView.onTouchEvent(motionEvent);
    }
}
