/*
 * Customer identity and address record that Realm can persist and Gson can map to and from JSON.
 * Every field is marked with Expose, so each one is included even when Gson is set to skip
 * unannotated fields. The getters for name, contactUser, home and idNo turn null into an empty
 * string, so callers can concatenate or compare without null checks; the rest return null as
 * stored. getExpireDateNFC falls back to the plain expire date. The sixteen-argument constructor
 * fills every field except the two expire dates.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class CustomerInfo extends RealmObject implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("issueDate")
    private String issueDate;
    @Expose
    @SerializedName("issuePlace")
    private String issuePlace;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Without SerializedName, Gson uses the field name contactUser as the JSON key.
     */
    @Expose
    private String contactUser;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;
    @Expose
    @SerializedName("streetBlock")
    private String streetBlock;
    @Expose
    @SerializedName("streetName")
    private String streetName;
    @Expose
    @SerializedName("home")
    private String home;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("idType")
    private String idType;
    @Expose
    @SerializedName("idNo")
    private String idNo;

    /**
     * expireDate doubles as the fallback for getExpireDateNFC, so when no NFC date is set,
     * clearing this also changes what that getter returns.
     */
    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    @Expose
    @SerializedName("expireDateNFC")
    private String expireDateNFC;

    /**
     * Realm needs a public no-argument constructor to create instances when reading stored
     * objects, and the other constructor means Java supplies no default one.
     */
    public CustomerInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns "" instead of null, so a record with no contact user gives "" and string appends
     * show nothing rather than "null".
     */
    public String getContactUser() {
        if (contactUser == null) {
            return "";
        }
        return contactUser;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpireDate() {
        return expireDate;
    }

    // Falls back to the regular expire date when no NFC expire date is set
    public String getExpireDateNFC() {
        // Both null and "" count as unset, so expireDateNFC "" with expireDate "X" returns "X".
        // When expireDate is also null the result is null, since getExpireDate does no
        // substitution.
        if (expireDateNFC == null || expireDateNFC.isEmpty()) {
            return getExpireDate();
        }
        return expireDateNFC;
    }

    public String getHome() {
        if (home == null) {
            return "";
        }
        return home;
    }

    public String getId() {
        return id;
    }

    /**
     * Follows the same null-to-empty rule as getName and getHome, whereas getIdType below returns
     * its value as stored, null included.
     */
    public String getIdNo() {
        if (idNo == null) {
            return "";
        }
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public String getStreetBlock() {
        return streetBlock;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDateNFC(String expireDateNFC) {
        this.expireDateNFC = expireDateNFC;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Leaves expireDate and expireDateNFC null, so getExpireDateNFC returns null for an object
     * built here until setExpireDate or setExpireDateNFC is called.
     */
    public CustomerInfo(String name, String birthday, String id, String issueDate, String issuePlace, String address, String contactUser, String province, String district, String precinct, String streetBlock, String streetName, String home, String sex, String idType, String idNo) {
        this.name = name;
        this.birthday = birthday;
        this.id = id;
        this.issueDate = issueDate;
        this.issuePlace = issuePlace;
        this.address = address;
        this.contactUser = contactUser;
        this.province = province;
        this.district = district;
        this.precinct = precinct;
        this.streetBlock = streetBlock;
        this.streetName = streetName;
        this.home = home;
        this.sex = sex;
        this.idType = idType;
        this.idNo = idNo;
    }

}
