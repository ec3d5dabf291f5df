/*
 * Passes every reply from EventActionPresenter's calls to its view, always at index 0, with an
 * Intent whose api extra holds the presenter's apiTag as it stands when the reply arrives. The
 * listener uses that extra to tell which action answered.
 */
package app.event.ui;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

public class EventActionResponse implements ApiResponse
{
    public final EventActionPresenter presenter ;
    //---------------------------------------------------------------------------------------------
    public EventActionResponse(EventActionPresenter presenter)
    {
        this.presenter = presenter ;
    }
    //---------------------------------------------------------------------------------------------
    @Override
    public void onSuccess(Result result)
    {
        presenter.view.onSuccessAt(result, 0, new Intent().putExtra("api", presenter.apiTag));
    }
    @Override
    public void onFail(Result result)
    {
        presenter.view.onFailureAt(result, 0,new Intent().putExtra("api", presenter.apiTag));
    }
    //---------------------------------------------------------------------------------------------
}
