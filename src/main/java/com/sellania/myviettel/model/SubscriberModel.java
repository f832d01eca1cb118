/*
 * Carries one subscriber's class, validity dates and point figures as Gson maps them from JSON,
 * with plain getters and setters around the fields. Every field starts as "", and Gson runs the
 * implicit no-argument constructor, so a key missing from the payload reads back as "" rather than
 * null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriberModel implements Serializable {

    /**
     * The version id is fixed at 1, so serialized copies keep deserializing while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON keys carry a subscriber_ prefix that the field names drop.
     */
    @SerializedName("subscriber_classId")
    private String classId = "";
    @SerializedName("subscriber_className")
    private String className = "";
    /**
     * Dates are kept as raw strings, with no format check or parsing here.
     */
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    /**
     * Point values stay as text exactly as received; nothing in this class converts them to
     * numbers.
     */
    @SerializedName("pointRate")
    private String pointRate = "";
    @SerializedName("pointExchange")
    private String pointExchange = "";
    @SerializedName("pointToCharge")
    private String pointToCharge = "";
    @SerializedName("exchangeDate")
    private String exchangeDate = "";
    @SerializedName("reason")
    private String reason = "";

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public String getPointExchange() {
        return pointExchange;
    }

    public String getPointRate() {
        return pointRate;
    }

    public String getPointToCharge() {
        return pointToCharge;
    }

    public String getReason() {
        return reason;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The setters accept null and will replace the "" default with it.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setPointExchange(String pointExchange) {
        this.pointExchange = pointExchange;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    public void setPointToCharge(String pointToCharge) {
        this.pointToCharge = pointToCharge;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}
