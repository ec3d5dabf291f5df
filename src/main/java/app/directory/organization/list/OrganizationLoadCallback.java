/*
 * Handles the API response that lists the organization's working people. Non-empty data is
 * filtered to Card objects, stored on the activity, and the current user's cards are tagged. The
 * people section is then shown or hidden based on the activity's list. An existing adapter is
 * updated, or setupWorkingPeopleList creates one.
 */
package app.directory.organization.list;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import java.util.List;

import app.card.model.Card;
import app.databinding2.CardDetailsBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

public class OrganizationLoadCallback implements ApiResponse {
    public final OrganizationDetailsActivity activity;

    public OrganizationLoadCallback(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        List data = (List) response.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            List list = CollectionUtils.filterByType(data, Card.class);
            // workingPeople is replaced only when the response has data. An empty response keeps
            // the previous list, and that list drives the visibility below.
            activity.workingPeople = list;
            if (CollectionUtils.isNotEmpty(list)) {
                for (Card card : (List<Card>) list) {
                    // Marks the cards that belong to the current user
                    if (card != null && AppUtils.isValidString(card.userId) && CollectionUtils.getUserId(activity).equalsIgnoreCase(card.userId)) {
                        // The user id comparison ignores case, and cards with an invalid userId
                        // are never tagged.
                        card.tagLine = "1";
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(activity.workingPeople)) {
            CardDetailsBinding binding = activity.binding;
            ViewUtils.setVisible(true, new View[]{binding.cardsHeader, binding.cardsRecycler});
            // The view-all button's visibility follows CollectionUtils.hasMoreThan(workingPeople,
            // 3).
            ViewUtils.setVisible(CollectionUtils.hasMoreThan(activity.workingPeople, 3), activity.binding.viewAllButton);
            ViewUtils.setVisible(false, activity.binding.emptyCardsView);
            BaseRecyclerAdapter adapter = activity.workingPeopleAdapter;
            if (adapter != null) {
                // An existing adapter receives the new list in place. Only the first load builds
                // the list through setupWorkingPeopleList.
                adapter.updateItems(1, activity.workingPeople, false, false);
            } else {
                activity.setupWorkingPeopleList();
            }
        } else {
            CardDetailsBinding binding = activity.binding;
            ViewUtils.setVisible(false, new View[]{binding.cardsRecycler, binding.viewAllButton});
            // In the empty state, the recycler and view-all button are always hidden. The header
            // and the empty view appear only when isFromIntent is true.
            boolean showEmptyState = activity.isFromIntent;
            CardDetailsBinding binding1 = activity.binding;
            ViewUtils.setVisible(showEmptyState, new View[]{binding1.cardsHeader, binding1.emptyCardsView});
        }
    }

    @Override
    public void onFail(Result error) {
        // Failures go to the activity's own showError.
        activity.showError(error);
    }
}
