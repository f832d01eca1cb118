/*
 * Carries a user's personal details and a token as flat strings. Gson maps them to JSON keys that
 * mix snake_case (cmnd_number, phone_number) and camelCase (fullName, serviceType). Every field
 * has a getter and a setter, and no value is checked, converted or defaulted, so any key missing
 * from the JSON reads back as null.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreToPosUserInfo {

    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    /**
     * Stored and returned as given, like every other field here.
     */
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The Java name is camelCase while the JSON key keeps the underscore. The field can be renamed
     * freely, but the annotation value must stay as is to keep matching the key; the same holds
     * for cmnd_date, cmnd_place and phone_number.
     */
    @SerializedName("cmnd_number")
    @Expose
    private String cmndNumber;
    @SerializedName("cmnd_date")
    @Expose
    private String cmndDate;
    @SerializedName("cmnd_place")
    @Expose
    private String cmndPlace;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * Kept separately from cmndNumber; nothing in this class keeps the two in step.
     */
    @SerializedName("idNo")
    @Expose
    private String idNo;

    public String getBirthday() {
        return birthday;
    }

    public String getCmndDate() {
        return cmndDate;
    }

    public String getCmndNumber() {
        return cmndNumber;
    }

    public String getCmndPlace() {
        return cmndPlace;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getToken() {
        return token;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCmndDate(String cmndDate) {
        this.cmndDate = cmndDate;
    }

    public void setCmndNumber(String cmndNumber) {
        this.cmndNumber = cmndNumber;
    }

    public void setCmndPlace(String cmndPlace) {
        this.cmndPlace = cmndPlace;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
