/*
 * Holds one lixi history entry as Gson reads it, binding each field to a snake_case JSON key, and
 * ListHistoryLixiResult carries a list of these entries.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryLixi {

    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("fee")
    @Expose
    private String fee;
    /**
     * money and fee are kept as text, so any arithmetic on them needs the caller to parse them
     * first, in whatever format the server sends.
     */
    @SerializedName("money")
    @Expose
    private String money;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("receiver_phone")
    @Expose
    private String receiverPhone;
    /**
     * The only numeric field; it is Integer, so a missing status key gives null rather than 0, and
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("wish")
    @Expose
    private String wish;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFee() {
        return fee;
    }

    public String getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public Integer getStatus() {
        return status;
    }

    public String getWish() {
        return wish;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }
}
