/*
 * Carries a customer's ID number, ID type and ID issue date, all as strings. Every field has both
 * @SerializedName and @Expose, so Gson includes each one even when it is configured to skip fields
 * without @Expose. The constructor stores the three values as given.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustIdentityNew {

    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("idType")
    @Expose
    private String idType;

    @SerializedName("idIssueDate")
    @Expose
    private String idIssueDate;


    /**
     * No checks or formatting here; the date stays in whatever string form the caller supplies.
     */
    public CustIdentityNew(String idNo, String idType, String idIssueDate) {
        this.idNo = idNo;
        this.idType = idType;
        this.idIssueDate = idIssueDate;

    }

    public String getIdIssueDate() {
        return this.idIssueDate;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getIdType() {
        return this.idType;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

}
