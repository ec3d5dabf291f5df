/*
 * Handles the server's answer to approving or rejecting one employee request: both outcomes toast
 * the server's message, and success also drops the row and refreshes the request list.
 */
package app.org.employee.list;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;

/**
 * Answer of an approve or reject of an employee request: the server message shows, and on success
 * the request row at position leaves the list.
 */
public class ApproveRejectCallback implements ApiResponse {

    public final EmployeesFragment fragment;
    public final int position;

    public ApproveRejectCallback(EmployeesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFail(Result result) {
        ToastHelper.showErrorToast(fragment.getActivity(), result.getMessage());
    }

    @Override
    public void onSuccess(Result result) {
        ToastHelper.showInfoToast(fragment.getActivity(), result.getMessage());
        // Without a request adapter only the toast shows; otherwise the row is removed first and
        // the refresh runnable is then run directly on this thread.
        if (fragment.requestAdapter != null) {
            fragment.requestAdapter.removeItem(position);
            new RefreshRequestsRunnable(fragment).run();
        }
    }
}
