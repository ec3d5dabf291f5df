// Stand-in for com.pinterest.android.pdk.PDKException (Pinterest PDK, not published): why a PDK request failed.
package com.pinterest.android.pdk;

public class PDKException extends Exception {

    public PDKException(String detailMessage) {
        super(detailMessage);
    }

    public String getDetailMessage() {
        return getMessage();
    }
}
