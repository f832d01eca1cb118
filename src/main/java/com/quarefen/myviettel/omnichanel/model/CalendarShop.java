/*
 * Shop appointment slot that Realm can persist and Gson can read. It holds a date, from and to
 * times, shop code, id, name and an address, plus a text label. Each getter and setter pairs with
 * the field of the same name, except the label, reached through getTimeFromTo and setTimeFromTo,
 * and the address, reached through getmShipAddr and setmShipAddr.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class CalendarShop extends RealmObject implements Serializable {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("to")
    private String to;
    /**
     * Has no annotations, so Gson would only match a key literally named "text". In this class it
     * is set through setTimeFromTo.
     */
    private String text;
    @Expose
    @SerializedName("shopCode")
    private String shopCode;
    @Expose
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;

    /**
     * The JSON key "add" fills this field.
     */
    @SerializedName("add")
    private String mShipAddr;

    public String getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTimeFromTo() {
        return text;
    }

    public String getTo() {
        return to;
    }

    public String getmShipAddr() {
        return mShipAddr;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTimeFromTo(String timeFromTo) {
        this.text = timeFromTo;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setmShipAddr(String mShipAddr) {
        this.mShipAddr = mShipAddr;
    }
}
