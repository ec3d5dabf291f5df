/*
 * Receives results for the fragment's invited list and, on a page of items, a code result or an
 * API error, then starts loading the first request page, so the request list refreshes after the
 * invited list. The methods for a plain API result and for intents do nothing.
 */
package app.org.employee.list;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.callbacks.ResultCallback;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import java.util.List;

public class EmployeeListCallback implements ResultCallback {
    public final EmployeesFragment fragment;

    public EmployeeListCallback(EmployeesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemsPicked(List itemList, int pageNumber, Intent intent) {
        // Unfreezes the invited list and clears its loading flag before the new page is applied.
        ViewUtils.setFrozenAll(false, fragment.binding.invitedList);
        fragment.setInvitedListVisible(true);
        fragment.invitedPagination.isLoading = false;
        // Further pages are requested only after a non-empty full page; a short last page sets
        // invitedLoaded to false, which stops PrimaryScrollListener from asking for more.
        fragment.invitedLoaded = CollectionUtils.isNotEmpty(itemList) && CollectionUtils.isFullPage(itemList);
        if (fragment.invitedAdapter != null) fragment.invitedAdapter.setData(pageNumber, itemList, false, false);

        fragment.binding.invitedList.post(new RefreshApprovedRunnable(fragment));
        EmployeesFragment.loadRequestPage(fragment, 1);
    }

    @Override
    public void onCodeResult(int resultCode, Intent intent) {
        // A result code of 1 hides the invited list, and any other code shows it.
        fragment.setInvitedListVisible(resultCode != 1);
        EmployeesFragment.loadRequestPage(fragment, 1);
    }

    @Override
    public void onApiResult(Result successResult, Intent intent) {

    }

    @Override
    public void onApiError(Result errorResult, Intent intent) {
        ToastHelper.showErrorToast(fragment.getActivity(), errorResult.getMessage());
        EmployeesFragment.loadRequestPage(fragment, 1);
    }

    @Override
    public void onIntent(Intent intent) {

    }

    @Override
    public void onIntentCode(Intent intent, int code) {

    }
}
