/*
 * Handles the server reply to an approve or reject call for one member request. A failure shows
 * the message as an error toast. A success shows it through the fragment and removes the stored
 * row from the request adapter.
 */
package app.directory.memberrequests;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;

public class ApprovalResponse implements ApiResponse {

    public final MemberRequestFragment fragment;
    /**
     * Row index captured when the call was made; onSuccess removes exactly this index.
     */
    public final int position;

    public ApprovalResponse(MemberRequestFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(fragment.getActivity(), result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        fragment.showMessage(result.getMessage());

        if(fragment.employeeRequestAdapter != null)
            fragment.employeeRequestAdapter.removeItem(position);
    }
}
