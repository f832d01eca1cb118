package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The offer shown above the payment methods (for example on a first automatic top-up): a title
 * and its description.
 */
public class Promotion implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("desc")
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
