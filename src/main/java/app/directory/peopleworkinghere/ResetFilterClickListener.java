/*
 * Reset handler for the filter dialog that calls sendFilterResult directly, the same call
 * ApplyFilterClickListener makes when there are no designations.
 */
package app.directory.peopleworkinghere;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;

public final class ResetFilterClickListener implements View.OnClickListener {

    public final PeopleWorkingHereFilterDialog dialog;

    public ResetFilterClickListener(PeopleWorkingHereFilterDialog peopleWorkingHereFilterDialog) {
        dialog = peopleWorkingHereFilterDialog;
    }


    @Override
    public final void onClick(View view) {
        this.dialog.sendFilterResult();
    }


}
