/*
 * Receives results for the fragment's request list without starting any further loads. A page of
 * items unfreezes and shows the list, clears its loading flag, records whether more pages may
 * follow, hands the data to the request adapter and posts a refresh runnable; a code result
 * switches visibility, and an API error shows a toast.
 */
package app.org.employee.list;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.callbacks.ResultCallback;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import java.util.List;

public class SecondaryListCallback implements ResultCallback {
    public final EmployeesFragment fragment;

    public SecondaryListCallback(EmployeesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemsPicked(List itemList, int pageNumber, Intent intent) {
        ViewUtils.setFrozenAll(false, fragment.binding.requestList);
        fragment.setRequestListVisible(true);
        fragment.requestPagination.isLoading = false;
        // requestLoaded stays true only after a non-empty full page, which lets
        // SecondaryScrollListener ask for the next one.
        fragment.requestLoaded = CollectionUtils.isNotEmpty(itemList) && CollectionUtils.isFullPage(itemList);
        if (fragment.requestAdapter != null) fragment.requestAdapter.setData(pageNumber, itemList, false, false);
        fragment.binding.requestList.post(new RefreshRequestsRunnable(fragment));
    }

    @Override
    public void onCodeResult(int resultCode, Intent intent) {
        // Code 1 hides the request list, and any other code shows it.
        fragment.setRequestListVisible(resultCode != 1);
    }

    @Override
    public void onApiResult(Result successResult, Intent intent) {

    }

    @Override
    public void onApiError(Result errorResult, Intent intent) {
        ToastHelper.showErrorToast(fragment.getActivity(), errorResult.getMessage());
    }

    @Override
    public void onIntent(Intent intent) {

    }

    @Override
    public void onIntentCode(Intent intent, int code) {

    }
}
