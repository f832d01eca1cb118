/*
 * Carries a token and one phone number for a request. Each getter replaces a null field with an
 * empty string and keeps it, so callers never receive null.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook.models;

public class MVInviteUsing4gRequest {

    private String token;
    private String phone;

    public MVInviteUsing4gRequest(String token, String phone) {
        this.token = token;
        this.phone = phone;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
