/*
 * Receives the result of an approve or reject call for one request row and reports it as a toast.
 * On success it also drops that row from the list, using the position captured when the
 * confirmation was tapped.
 */
package organization.requests;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import app.ui.ToastHelper;

public class ApproveResponseHandler implements ApiResponse {
    public final RequestListAdapter.RequestViewHolder holder;
    public final int position;

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onFail(Result result) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.holder.adapter.context;
        ToastHelper.showErrorToast(fragmentActivity, result.getMessage());
    }

    public ApproveResponseHandler(RequestListAdapter.RequestViewHolder requestViewHolder, int i) {
        this.holder = requestViewHolder;
        this.position = i;
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onSuccess(Result result) {
        FragmentActivity fragmentActivity = (FragmentActivity) this.holder.adapter.context;
        ToastHelper.showInfoToast(fragmentActivity, result.getMessage());
        // Removal happens after the toast, and the index is the one stored at click time rather
        // than looked up again.
        this.holder.adapter.removeItem(this.position);
    }
}
