/*
 * Gson maps the reply's top-level "result" object onto a Result; getResult gives null when the
 * reply has no such object.
 */
package com.QUASATEC.WeCards.api.APICallHandler;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of every route of the app's server: {"result": {"status", "message", "data"}}.
 */
public class Response {

    @SerializedName("result")
    public Result result;

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "Response{result=" + result + "}";
    }
}
