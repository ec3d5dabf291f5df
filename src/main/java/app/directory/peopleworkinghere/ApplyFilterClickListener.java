/*
 * Applies the filter chosen in the people filter dialog. A designation is kept if it is selected
 * as a whole or has at least one selected job title; the kept ones become the dialog's
 * filterGroups, go to resultListener tagged with the dialog as source screen, and the dialog is
 * dismissed. With no designation adapter or an empty designation list it calls sendFilterResult
 * instead.
 */
package app.directory.peopleworkinghere;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;

import app.card.model.OrganizationDesignation;
import app.model.ContentItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class ApplyFilterClickListener implements View.OnClickListener {

    public final PeopleWorkingHereFilterDialog dialog;

    public ApplyFilterClickListener(PeopleWorkingHereFilterDialog peopleWorkingHereFilterDialog) {
        dialog = peopleWorkingHereFilterDialog;
    }



    @Override
    public final void onClick(View view) {
        PeopleWorkingHereFilterDialog peopleWorkingHereFilterDialog = dialog;
        PeopleWorkingHereAdapter designationAdapter = peopleWorkingHereFilterDialog.designationAdapter;
        if (designationAdapter != null) {
            List<OrganizationDesignation> designationList = designationAdapter.items;

            if (CollectionUtils.isNotEmpty(designationList)) {
                // Rebuilt on each apply, so choices from an earlier apply do not carry over.
                peopleWorkingHereFilterDialog.filterGroups = new ArrayList<>();

                for (OrganizationDesignation organizationDesignation : designationList) {
                    if (organizationDesignation.selected) {
                        peopleWorkingHereFilterDialog.filterGroups.add(organizationDesignation);
                    } else {
                        for (ContentItem contentItem : organizationDesignation.jobTitle) {
                            if (contentItem.selected) {
                                // Removing before adding keeps each designation in the list once:
                                // with two selected titles the first pass adds it and the second
                                // replaces it, leaving one entry instead of two.
                                peopleWorkingHereFilterDialog.filterGroups.remove(organizationDesignation);
                                peopleWorkingHereFilterDialog.filterGroups.add(organizationDesignation);
                            }

                        }

                    }

                }

                if (peopleWorkingHereFilterDialog.resultListener != null) {
                    Intent intent = new Intent();
                    // FilterResultListener compares this source screen with the dialog's simple
                    // class name before taking the list.
                    intent.putExtra("source_screen", PeopleWorkingHereFilterDialog.class.getSimpleName());
                    peopleWorkingHereFilterDialog.resultListener.onViewAction(null, 0, null, intent, peopleWorkingHereFilterDialog.filterGroups);
                }

                peopleWorkingHereFilterDialog.dismiss();
                return;
            }
        }

        peopleWorkingHereFilterDialog.sendFilterResult();
    }


}
