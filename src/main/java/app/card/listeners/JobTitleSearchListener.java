/*
 * Filters the job title dialog's list as the user types. Each change stores the query on the
 * adapter. A blank query restores the full jobTitles list. Otherwise the listener keeps
 * designations whose lowercased, trimmed text contains the lowercased, trimmed query, or which
 * CardUtils.matchesQuery accepts. A non-empty result replaces the adapter's items, and an empty
 * result hides the list and side index and shows the no-data container.
 */
package app.card.listeners;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.carddetail.JobTitleDialog;

import app.card.actions2.CardUtils;
import app.card.model.OrganizationDesignation;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JobTitleSearchListener implements SearchView.OnQueryTextListener {

    public final JobTitleDialog dialog;

    @Override
    public boolean onQueryTextSubmit(final String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {

        // NPE check
        if (!(dialog.jobTitleAdapter != null && CollectionUtils.isNotEmpty(dialog.jobTitles))) {
            return false;
        }
        // The query is stored before any filtering, so the adapter always holds the latest text.
        dialog.jobTitleAdapter.searchText = query;


        if (AppUtils.isBlank(query)) {
            // Search not active.
            // Show all and return;
            dialog.showResultList();
            // Clearing the search restores every title and the result list.
            dialog.jobTitleAdapter.setItems(dialog.jobTitles);
        } else {

            // NPE check
            if (!(dialog.jobTitleAdapter != null && CollectionUtils.isNotEmpty(dialog.jobTitles))) {
                return false;
            }

            // Prepare list of needed values alone
            final List<OrganizationDesignation> results = new ArrayList<>();

            // Search current data set
            final Iterator<OrganizationDesignation> iterator = CollectionUtils.castList(dialog.jobTitles,
                    OrganizationDesignation.class).iterator();
            while (iterator.hasNext()) {
                final OrganizationDesignation checkTextDetail = iterator.next();
                // For example, the query " Eng" becomes "eng" and matches the designation "Senior
                // Engineer" through "senior engineer".
                if (checkTextDetail.designation.toLowerCase().trim()
                        .contains(query.toLowerCase().trim()) || CardUtils.matchesQuery(query, checkTextDetail)) {
                    results.add(checkTextDetail);
                }
            }

            if (CollectionUtils.isNotEmpty(results)) {
                dialog.showResultList();
                dialog.jobTitleAdapter.setItems(results);
            } else {
                ViewUtils.setVisibilityFlag(false, dialog.recyclerView, dialog.layoutSideBarIndex);
                ViewUtils.setVisibleFlag(true, dialog.layoutNoDataContainer);
            }
        }

        // Returning false leaves the SearchView's default handling in place, for both change and
        // submit.
        return false;

    }

    public JobTitleSearchListener(final JobTitleDialog dialog) {
        this.dialog = dialog;
    }
}
