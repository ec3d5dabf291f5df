/*
 * Receives pages of member requests from the loader and applies them to the fragment.
 * onItemsPicked unfreezes the request list, clears the scroll listener's loading flag and merges
 * the items into the request adapter. It then posts MemberCountRefreshTask to update the view-more
 * button. API errors become error toasts.
 */
package app.directory.memberrequests;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

import java.util.List;

import app.callbacks.ResultCallback;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import ui.paging.BaseRecyclerAdapter;

public class RequestCallback implements ResultCallback {
    public final MemberRequestFragment fragment;

    @Override
    public void onItemsPicked(List items, int position, Intent intent) {
        ViewUtils.setFrozenAll(false, fragment.binding.requestRecycler);
        fragment.setListLoading(true);
        // Cleared when a page arrives, which ends the scroll listener's loading state.
        fragment.scrollListener.loading = false;
        BaseRecyclerAdapter adapter = fragment.employeeRequestAdapter;
        if (adapter != null)
            adapter.updateItems(position, items, false, false);
        // Posting defers the button update until after the list update already queued on the
        // recycler.
        fragment.binding.requestRecycler.post(new MemberCountRefreshTask(fragment));
    }

    @Override
    public void onApiError(Result result, Intent data) {
        ToastHelper.showErrorToast(fragment.getActivity(), result.getMessage());
    }

    @Override
    public void onCodeResult(int requestCode, Intent item) {
        // Request code 1 passes false; any other code passes true.
        fragment.setListLoading(requestCode != 1);
    }

    public RequestCallback(MemberRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiResult(Result result, Intent data) {

    }

    @Override
    public void onIntent(Intent data) {

    }

    @Override
    public void onIntentCode(Intent data, int code) {

    }
}
