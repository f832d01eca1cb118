/*
 * Carries a token and a phone-number list string for a request. Each getter turns a null field
 * into an empty string and stores it, so later reads return that same empty value.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook.models;

public class MVChangeSim4GByListRequest {

    private String token;
    private String listPhoneNum;

    public MVChangeSim4GByListRequest(String token, String listPhoneNum) {
        this.token = token;
        this.listPhoneNum = listPhoneNum;
    }

    public String getListPhoneNum() {
        if (listPhoneNum == null) {
            listPhoneNum = "";
        }
        return listPhoneNum;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
