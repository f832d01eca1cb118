package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class ClientInfoModel {

    @SerializedName("AppPlatform")
    String appPlatform;

    @SerializedName("availableTcpPorts")
    ArrayList<Integer> availableTcpPorts;

    @SerializedName("")
    boolean flagOne;

    @SerializedName("")
    boolean flagTwo;

    @SerializedName("licenseId")
    String licenseId;

    @SerializedName("locationLat ")
    double locationLat;

    @SerializedName("locationLng ")
    double locationLng;

    @SerializedName("token")
    String token;

    @SerializedName("userCredential")
    String userCredential;

    @SerializedName("userIdentity")
    String userIdentity;

    @SerializedName("uuid")
    String uuid;

    public ClientInfoModel() {}

}
