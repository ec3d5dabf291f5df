// Stand-in for com.pinterest.android.pdk.PDKUser (Pinterest PDK, not published): the signed-in Pinterest user's id and first name.
package com.pinterest.android.pdk;

public class PDKUser {

    private String uid;
    private String firstName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
