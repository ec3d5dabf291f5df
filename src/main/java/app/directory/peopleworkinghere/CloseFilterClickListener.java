/*
 * Dismisses the filter dialog directly, without collecting selections or calling sendFilterResult
 * or resultListener as the apply and reset handlers do.
 */
package app.directory.peopleworkinghere;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;

public final class CloseFilterClickListener implements View.OnClickListener {

    public final PeopleWorkingHereFilterDialog dialog;

    public CloseFilterClickListener(PeopleWorkingHereFilterDialog peopleWorkingHereFilterDialog) {
        dialog = peopleWorkingHereFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }



}
