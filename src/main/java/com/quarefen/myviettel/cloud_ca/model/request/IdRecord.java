/*
 * One identity document entry, with number, type, issue date, issue place and expiry, all held as
 * strings and mapped to JSON keys through Gson. It can be built empty with the no-argument
 * constructor and filled through setters, or built from four values at once.
 */
package com.quarefen.myviettel.cloud_ca.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdRecord {

    @Expose
    @SerializedName("idIssueDate")
    private String idIssueDate;

    @Expose
    @SerializedName("idIssueExpire")
    private String idIssueExpire;

    @Expose
    @SerializedName("idIssuePlace")
    private String idIssuePlace;

    @Expose
    @SerializedName("idNo")
    private String idNo;

    @Expose
    @SerializedName("idType")
    private String idType;

    /**
     * This constructor leaves idIssueExpire null, so call setIdIssueExpire when an expiry is
     * needed. Otherwise Gson leaves the key out, or writes null when it is configured to serialize
     * nulls.
     */
    public IdRecord(String idIssueDate, String idIssuePlace, String idNo, String idType) {
        this.idIssueDate = idIssueDate;
        this.idIssuePlace = idIssuePlace;
        this.idNo = idNo;
        this.idType = idType;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public String getIdIssueExpire() {
        return idIssueExpire;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIdIssueExpire(String idIssueExpire) {
        this.idIssueExpire = idIssueExpire;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public IdRecord() {
    }
}
