/*
 * Callback pair through which an API call reports a successful or a failed Result.
 */
package com.QUASATEC.WeCards.api.Handler;

import androidx.annotation.Keep;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

@Keep
public interface ApiResponse {

    void onSuccess(Result result);

    void onFail(Result result);

}
