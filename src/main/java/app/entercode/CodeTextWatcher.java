/*
 * Watches the code field of an EnterCodeDialog and looks up an organization once exactly four
 * characters are entered. Each change passes the text to AppUtils.setUppercaseText. A pass that
 * still sees lowercase text then returns at once. An uppercase pass clears the loading state, and
 * when the length is four it hides the keyboard, swaps the submit button for the progress bar, and
 * sends organizationDetailByCode. OrgDetailCallback handles the reply.
 */
package app.entercode;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.customviews.EnterCodeDialog;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public class CodeTextWatcher implements TextWatcher {
    public final EnterCodeDialog dialog;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        AppUtils.setUppercaseText(editable.toString(), dialog.binding.content.codeField);
        String input = editable.toString();
        if (!input.equals(input.toUpperCase())) {
            // The nested pass started by setText handles the uppercase text.
            return;
        }
        // Every uppercase edit resets the loading state, so changing a code that was already
        // matched clears the earlier match.
        dialog.setLoadingState(false);
        // Only a length of exactly 4 starts a lookup. For example, typing "ABCD" sends one
        // request, while "ABC" or "ABCDE" sends none.
        if (String.valueOf(editable).length() == 4) {

            // Dropping focus stops more typing, and focusable-in-touch-mode lets a tap give the
            // field focus again.
            if (dialog.binding.content.codeField.hasFocus()) {
                dialog.binding.content.codeField.setFocusable(false);
                dialog.binding.content.codeField.setFocusableInTouchMode(true);
            }

            KeyboardVisibilityListener.hideKeyboard(dialog.binding.content.codeField);
            String code = String.valueOf(editable);
            dialog.binding.content.progressBar.setVisibility(View.VISIBLE);
            dialog.binding.content.submitButton.setVisibility(View.GONE);
            OrgDetailCallback callback = new OrgDetailCallback(dialog);
            // With no attached activity no request is sent, and the progress bar set above stays
            // visible.
            if (dialog.getActivity() != null) {
                RestClient restClient = new RestClient();
                FragmentActivity activity = dialog.getActivity();
                ApiInterface apiInterface = RestClient.getApiInterface();
                JsonObject params = new JsonObject();
                params.addProperty("organization_code", code);
                if (dialog.getActivity() != null) {
                    CollectionUtils.addCommonParams(dialog.getActivity(), params);
                }
                restClient.callApi(activity, callback, apiInterface.organizationDetailByCode(params), false);
            }

        }
    }

    public CodeTextWatcher(EnterCodeDialog dialog) {
        this.dialog = dialog;
    }
}
