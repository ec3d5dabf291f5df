/*
 * Handles a designation list loaded for the people-working-here filter dialog. On a non-empty
 * result it stores the list on the dialog's organization and restores earlier choices from the
 * dialog's filterGroups by matching names with case ignored. It then hands the list to the
 * dialog's designation adapter. On an empty or null list it hides the spinner and shows the
 * dialog's no-data state. Dialog fields are read and written directly, so they must exist before
 * the request completes.
 */
package app.directory.peopleworkinghere;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;

import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import app.model.ContentItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleFilterResultCallback implements ApiResponse {

    public final PeopleWorkingHereFilterDialog dialog;

    public PeopleFilterResultCallback(PeopleWorkingHereFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Result response) {
        // Results that arrive after the dialog was dismissed are dropped, so its views are not
        // touched.
        if (dialog.dismissed) return;
        if (response == null) return;
        // The raw data is cast to a plain List, and castList turns it into designations.
        List<OrganizationDesignation> designations = CollectionUtils.castList((List) response.getData(), OrganizationDesignation.class);
        if (CollectionUtils.isNotEmpty(designations)) {
            Organization organization = dialog.organization;
            if (organization != null) {
                organization.designations = designations;
            }
            dialog.rvFilter.setVisibility(View.VISIBLE);
            dialog.layoutNoData.setVisibility(View.GONE);
            PeopleWorkingHereAdapter adapter = dialog.designationAdapter;
            // carry the earlier selections over to the freshly loaded designations and their options
            if (CollectionUtils.isNotEmpty(dialog.filterGroups)) {
                for (OrganizationDesignation designation : designations) {
                    for (OrganizationDesignation selected : dialog.filterGroups) {
                        // Designations match by name with case ignored, so "Manager" and "manager"
                        // share a selection. Every pair of entries is compared.
                        if (selected.designation.equalsIgnoreCase(designation.designation)) {
                            designation.selected = selected.selected;
                            // Option selections are copied only inside a matched designation, by
                            // title with case ignored. Options that are not in the earlier
                            // selection keep their loaded state.
                            for (ContentItem item : designation.jobTitle) {
                                for (ContentItem selectedItem : selected.jobTitle) {
                                    if (selectedItem.title.equalsIgnoreCase(item.title)) {
                                        item.selected = selectedItem.selected;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Puts the adapter back into unfiltered mode. filteredItems becomes a separate shallow
            // copy of the new list, so changing its membership leaves items untouched.
            adapter.isFiltered = false;
            adapter.items = designations;
            adapter.filteredItems.clear();
            adapter.filteredItems.addAll((List) ((ArrayList) designations).clone());
            adapter.notifyDataSetChanged();
            dialog.progressBar.setVisibility(View.GONE);
            dialog.rvFilter.setVisibility(View.VISIBLE);
        } else {
            // An empty list still hides the spinner before the no-data view is shown.
            dialog.progressBar.setVisibility(View.GONE);
            dialog.rvFilter.setVisibility(View.VISIBLE);
            dialog.showNoData();
        }
    }

    @Override
    public void onFail(Result response) {

    }
}
