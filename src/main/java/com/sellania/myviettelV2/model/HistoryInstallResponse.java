/*
 * Holds one record of an install history list as Gson reads it from JSON, with each field bound to
 * a JSON key by @SerializedName. ListHistoryInstallResponse carries a list of these records under
 * its data key. The class does no parsing or checking of its own: getters return the stored values
 * unchanged, setters overwrite them, and any field whose key is missing stays null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryInstallResponse {
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The whole date is text here, while createdDay, createdMonth and createdYear carry the parts
     * as separate strings; the class never derives one from the others, so nothing keeps them
     * consistent.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("createdDay")
    @Expose
    private String createdDay;
    @SerializedName("createdMonth")
    @Expose
    private String createdMonth;
    /**
     * Integer rather than int, so a missing createdTime key leaves null instead of 0; a caller
     * that unboxes it to int must check for null first or get a NullPointerException.
     */
    @SerializedName("createdTime")
    @Expose
    private Integer createdTime;
    @SerializedName("createdYear")
    @Expose
    private String createdYear;
    @SerializedName("creatorId")
    @Expose
    private String creatorId;
    /**
     * Kept as a String, not a boolean, so whatever text the server sends is stored unchanged and
     * any test of it is a string comparison in the caller.
     */
    @SerializedName("isLast")
    @Expose
    private String isLast;
    /**
     * Boxed like createdTime, so it is null when the key is absent.
     */
    @SerializedName("lastUpdateTime")
    @Expose
    private Integer lastUpdateTime;
    @SerializedName("logType")
    @Expose
    private String logType;
    @SerializedName("objectTitle")
    @Expose
    private String objectTitle;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("results")
    @Expose
    private String results;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * Numeric, unlike most fields here, so a site value that cannot be read as a number makes Gson
     * fail the parse of the whole response rather than storing text.
     */
    @SerializedName("site")
    @Expose
    private Integer site;
    /**
     * Stored as delivered; nothing in this class sorts by it, so any ordering by this value is
     * done by whoever consumes the list.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("time_ghinhan")
    @Expose
    private String timeGhinhan;
    @SerializedName("time_tuvan")
    @Expose
    private String timeTuvan;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A separate key from type; the two are stored independently and never compared here.
     */
    @SerializedName("type1")
    @Expose
    private String type1;

    public String getActionType() {
        return actionType;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedDay() {
        return createdDay;
    }

    public String getCreatedMonth() {
        return createdMonth;
    }

    /**
     * Returns the boxed value, which is null when the key was absent from the JSON.
     */
    public Integer getCreatedTime() {
        return createdTime;
    }

    public String getCreatedYear() {
        return createdYear;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getIsLast() {
        return isLast;
    }

    public Integer getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLogType() {
        return logType;
    }

    public String getObjectTitle() {
        return objectTitle;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getResults() {
        return results;
    }

    public String getService() {
        return service;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Integer getSite() {
        return site;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeGhinhan() {
        return timeGhinhan;
    }

    public String getTimeTuvan() {
        return timeTuvan;
    }

    public String getType() {
        return type;
    }

    public String getType1() {
        return type1;
    }

    /**
     * Setters only overwrite the field; no value is trimmed, checked or converted, and null is
     * accepted.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedDay(String createdDay) {
        this.createdDay = createdDay;
    }

    public void setCreatedMonth(String createdMonth) {
        this.createdMonth = createdMonth;
    }

    public void setCreatedTime(Integer createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedYear(String createdYear) {
        this.createdYear = createdYear;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public void setLastUpdateTime(Integer lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeGhinhan(String timeGhinhan) {
        this.timeGhinhan = timeGhinhan;
    }

    public void setTimeTuvan(String timeTuvan) {
        this.timeTuvan = timeTuvan;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }
}
