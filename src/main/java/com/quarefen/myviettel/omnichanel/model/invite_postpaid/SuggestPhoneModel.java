package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A number the server suggests inviting.
 */
public class SuggestPhoneModel implements Serializable {
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
