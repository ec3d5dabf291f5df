/*
 * Mirrors each keyboard visibility change into the add/edit organization activity's keyboardShown
 * field. The listener keeps no state of its own, so that field is the only record of the last
 * change.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.ui.KeyboardVisibilityListener;

public final class ActivityKeyboardListener implements KeyboardVisibilityListener.KeyboardListener {
    public final AddEditOrganizationActivity activity;

    public ActivityKeyboardListener(AddEditOrganizationActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean z) {
        this.activity.keyboardShown = z;
    }
}
