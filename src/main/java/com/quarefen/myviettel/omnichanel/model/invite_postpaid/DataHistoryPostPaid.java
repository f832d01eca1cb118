/*
 * One entry of the postpaid invitation history list, mapped by Gson from snake_case keys such as
 * "created_at", "phone_number" and "status_text" onto camelCase fields. All eight values,
 * including id and price, are kept as strings. Every getter returns the raw field, so any of them
 * is null when its key is missing.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;

public class DataHistoryPostPaid {
    @SerializedName("code")
    private String code;
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("day")
    private String day;
    @SerializedName("id")
    private String id;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Price is text, not a number, so formatting or arithmetic must parse it first.
     */
    @SerializedName("price")
    private String price;
    /**
     * status and status_text arrive from the server as separate keys; nothing here derives one
     * from the other.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_text")
    private String statusText;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
