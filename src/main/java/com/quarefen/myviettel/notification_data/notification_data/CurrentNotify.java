package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The way bill notices are received now: its name, and the phone number and email they go to.
 */
public class CurrentNotify implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("tel_mobile")
    private String telMobile;

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * A null number reads as "", so callers can test isEmpty() directly.
     */
    public String getTelMobile() {
        return telMobile == null ? "" : telMobile;
    }
}
