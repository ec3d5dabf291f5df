/*
 * Forwards every item action to AddEditOrganizationActivity.handleItemChange. The view, position,
 * Intent and parameters are ignored, so each action from the list it is attached to triggers the
 * activity's change handling.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.callbacks2.ItemActionListener;

public final class OrgDoneListener implements ItemActionListener {
    public final AddEditOrganizationActivity activity;

    public OrgDoneListener(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int pos, Intent data, Object[] params) {
        activity.handleItemChange();
    }

}
