/*
 * Handles the API outcome for one row of the fragment's request list: a failure shows an error
 * toast, and a success shows the returned message and removes that row.
 */
package app.org.employee.list;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.ui.ToastHelper;

public class ApiResultHandler implements ApiResponse {
    public final EmployeesFragment fragment;
    public final int position;

    public ApiResultHandler(EmployeesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFail(Result failResult) {
        ToastHelper.showErrorToast(fragment.getActivity(), failResult.getMessage());
    }

    @Override
    public void onSuccess(Result successResult) {
        fragment.showError(successResult.getMessage());
        // Removal uses the position stored at construction, and it is skipped when the fragment
        // has no request adapter.
        if (fragment.requestAdapter != null) fragment.requestAdapter.removeItem(position);
    }
}
