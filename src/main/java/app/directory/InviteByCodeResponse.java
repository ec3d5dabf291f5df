/*
 * Handles the reply to the invite-by-code request from KeyInAccessDialog. On success, if the
 * dialog has a result listener, it receives an intent for the dialog's organization that is marked
 * with boolean true, value "1" and the request type. The dialog is then closed. On failure the
 * progress view is hidden and the server message is shown as a toast.
 */
package app.directory;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;

import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class InviteByCodeResponse implements ApiResponse {
    public final KeyInAccessDialog dialog;

    @Override
    public void onSuccess(Result result) {
        // The result listener is optional, but the dialog closes on success whether or not it is
        // set.
        if (dialog.resultListener != null) {
            Intent intent = dialog.createResultIntent(dialog.org);
            intent.putExtra("boolean", true);
            intent.putExtra("value", "1");
            Intent data = CollectionUtils.putType(intent, dialog.requestType);
            // No source view and a position of -1 are passed because the result does not come from
            // a list item.
            dialog.resultListener.onItemAction(null, -1, data);
        }
        dialog.closeDialog();
    }

    @Override
    public void onFail(Result result) {
        dialog.binding.progressView.setVisibility(View.GONE);
        ToastHelper.show(dialog.getActivity(), result.getMessage());
    }

    public InviteByCodeResponse(KeyInAccessDialog keyInAccessDialog) {
        super();

        this.dialog = keyInAccessDialog;
    }


}
