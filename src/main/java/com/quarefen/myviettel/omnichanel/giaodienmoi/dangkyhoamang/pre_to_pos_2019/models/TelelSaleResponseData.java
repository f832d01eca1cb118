/*
 * Holds the message, order_code and title strings that Gson reads from the JSON keys of the same
 * names, each with a getter and setter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelelSaleResponseData {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("order_code")
    private String order_code;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Getters return the stored value without an empty-string default, so a missing key reads as
     * null.
     */
    public String getMessage() {
        return this.message;
    }

    public String getOrder_code() {
        return this.order_code;
    }

    public String getTitle() {
        return this.title;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setOrder_code(String str) {
        this.order_code = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
