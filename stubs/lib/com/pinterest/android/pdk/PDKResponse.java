// Stand-in for com.pinterest.android.pdk.PDKResponse (Pinterest PDK, not published): the data of a PDK reply.
package com.pinterest.android.pdk;

public class PDKResponse {

    private final Object data;

    public PDKResponse(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
