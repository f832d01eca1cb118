/*
 * Holds a personal record, with name, phone, birthday, sex, identity document details and address
 * codes, that Gson fills from JSON and Realm can store. It also keeps two image ids and a nested
 * MockImage. Unlike EnterpriseInfoKHDN, its accessors touch the fields directly, and its address
 * has only province, district and precinct codes with no matching name fields. getIdType applies
 * the same null-to-"IDC" default as the enterprise record.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class NsdInfoKHDN extends RealmObject implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * phone appears only in this record; EnterpriseInfoKHDN has no phone field.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("birthday")
    private String birthday;

    /**
     * As in the enterprise record, the payload key cust_id is mapped onto custId.
     */
    @SerializedName("cust_id")
    private String custId;

    /**
     * The payload keys nsd_front_img_idNo and nsd_back_img_idNo map onto frontImgId and backImgId.
     * The short field names do not match the keys, so these annotations must stay in step with the
     * server.
     */
    @SerializedName("nsd_front_img_idNo")
    private String frontImgId;

    @SerializedName("nsd_back_img_idNo")
    private String backImgId;

    @SerializedName("idNo")
    private String idNo;

    /**
     * Stored as received; a null here is reported as "IDC" by getIdType, not by the field.
     */
    @SerializedName("idType")
    private String idType;

    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("issuePlace")
    private String issuePlace;

    @SerializedName("province")
    private String province;

    @SerializedName("district")
    private String district;

    @SerializedName("precinct")
    private String precinct;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("streetBlock")
    private String streetBlock;

    @SerializedName("sex")
    private String sex;

    /**
     * The nested object is filled from the mock_image JSON object; it stays null when the key is
     * absent, so getMockImage can return null.
     */
    @SerializedName("mock_image")
    private MockImage mockImage;

    public NsdInfoKHDN() {
    }

    public String getAddress() {
        return address;
    }

    public String getBackImgId() {
        return backImgId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCustId() {
        return custId;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFrontImgId() {
        return frontImgId;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * The default applies only to null. For example, a payload that omits idType leaves the field
     * null and this returns "IDC", while a payload with any idType value returns that value
     * unchanged. No other getter in this class substitutes a value.
     */
    public String getIdType() {
        if(idType == null){
            return "IDC";
        }else {
            return idType;
        }
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    /**
     * Returns the nested object as stored, possibly null; callers must check it before calling
     * isSuccess or getUrl.
     */
    public MockImage getMockImage() {
        return mockImage;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    public void setBackImgId(String backImgId) {
        this.backImgId = backImgId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFrontImgId(String frontImgId) {
        this.frontImgId = frontImgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * Passing null is allowed and stored as is; the next getIdType call will then report "IDC".
     */
    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    /**
     * The reference is assigned as passed, with no copy, so later changes to that MockImage are
     * seen through this record.
     */
    public void setMockImage(MockImage mockImage) {
        this.mockImage = mockImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * Last setter. Like all the setters here it stores the value as given, with no validation.
     */
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
