package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A postpaid package that can be offered to an invited number. The price is a plain number
 * string.
 */
public class PackagePostPaidModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("price")
    private String price;
    @SerializedName("avatar")
    private String avatar;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getAvatar() {
        return avatar;
    }
}
