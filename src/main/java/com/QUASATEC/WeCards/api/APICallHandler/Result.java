/*
 * Holds the fields Gson reads from a reply's result object. The status and message getters turn a
 * missing value into "", so callers can compare or show them without a null check. data stays
 * untyped and may be null, so callers must check its runtime type.
 */
package com.QUASATEC.WeCards.api.APICallHandler;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a call: status "success" or "fail", a message for the user, and the data the
 * route gives (a map for one record, a list for several; Gson reads them as LinkedTreeMap and List).
 */
public class Result {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Object data;

    public String getStatus() {
        return status != null ? status : "";
    }

    public String getMessage() {
        return message != null ? message : "";
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Result{status=" + status + ", message=" + message + ", data=" + data + "}";
    }
}
