/*
 * Record of an identity document's number, issue date and place, document type and two integer
 * type codes, which Realm can persist and Gson can map. Every field is marked with Expose, and the
 * getters and setters pass values through unchanged.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class OldOperatorInfor extends RealmObject  implements Serializable {
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idIssueDate")
    private String idIssueDate;
    @Expose
    @SerializedName("idIssuePlace")
    private String idIssuePlace;
    @Expose
    @SerializedName("documentIdType")
    private String documentIdType;
    /**
     * custType and serviceType are primitive ints, so a value missing from the JSON, or never set,
     * reads as 0 rather than null.
     */
    @Expose
    @SerializedName("custType")
    private int custType;
    @Expose
    @SerializedName("serviceType")
    private int serviceType;

    /**
     * Realm needs this public no-argument constructor to instantiate the class when loading stored
     * objects.
     */
    public OldOperatorInfor () {}

    public int getCustType() {
        return custType;
    }

    public String getDocumentIdType() {
        return documentIdType;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setCustType(int custType) {
        this.custType = custType;
    }

    public void setDocumentIdType(String documentIdType) {
        this.documentIdType = documentIdType;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
