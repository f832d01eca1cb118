package com.quarefen.myviettel.login_register_v3.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * One account tied to the phone number or login name, as the login answer lists them for the user
 * to choose: the account, its address and the name of its service.
 */
public class ItemAccount {
    @SerializedName("account")
    private String account;
    @SerializedName("address")
    private String address;
    @SerializedName("serviceName")
    private String serviceName;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getServiceName() {
        return serviceName;
    }
}
