/*
 * Submit handler for the set-password screen. When Validator.attempted accepts the two form
 * fields, it builds the request body and sends it through RestClient, and
 * SetPasswordResponseHandler receives the outcome.
 */
package app.ui.setpassword;

import android.view.View;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.Validator;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class SetPasswordClickListener implements View.OnClickListener
{
  public final SetPasswordActivity activity;

  public SetPasswordClickListener(SetPasswordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    SetPasswordActivity activity = this.activity;
    // If the validator rejects emailEdit or nameEdit, no request is built or sent.
    if (Validator.attempted(activity, activity.binding.emailEdit, activity.binding.nameEdit))
    {
      SetPasswordResponseHandler callback = new SetPasswordResponseHandler(activity);

      RestClient restClient = new RestClient();
      ApiInterface apiInterface = RestClient.getApiInterface();

      // The base parameters come from CollectionUtils.collect. Then new_password, read trimmed
      // from emailEdit, is added on top and replaces any entry with the same name.
      JsonObject params = CollectionUtils.collect(activity, new JsonObject());
      params.addProperty("new_password", AppUtils.getTrimmedText(activity.binding.emailEdit));

      restClient.callApi(activity, callback, apiInterface.setPassword(params), true);
    }
  }
}
