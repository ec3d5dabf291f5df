package app.home;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import d.o.d.t;

public class CheckinResponse implements ApiResponse {
    public final HomeActivity activity;

    @Override
    public void onSuccess(Result result) {
        PrefsHelper.putString(activity, "check_in_check_out_details", CollectionUtils.toJsonString(new t()));
    }

    @Override
    public void onFail(Result result) {
    }

    public CheckinResponse(HomeActivity activity) {
        this.activity = activity;
    }
}
