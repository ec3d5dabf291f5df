/*
 * Response handler that does nothing on success or failure, letting an API call run without
 * reacting to its outcome.
 */
package app.ui.logentry;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

public class EmptyApiResponse implements ApiResponse {

  public EmptyApiResponse(LogEntryDetailsActivity activity) {
  }

  @Override
  public void onSuccess(Result result) {
    // do nothing.
  }

  @Override
  public void onFail(Result result) {
    // do nothing.
  }
}
