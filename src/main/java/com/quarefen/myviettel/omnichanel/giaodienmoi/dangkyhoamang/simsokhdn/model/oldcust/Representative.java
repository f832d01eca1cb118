package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The business's legal representative, as the enterprise lookup returns it. Stored by Realm inside
 * EnterpriseInfoKHDN and filled by Gson; the JSON keys it shares with NsdInfoKHDN are the same, so
 * one converts into the other through JSON.
 */
public class Representative extends RealmObject implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("cust_id")
    private String custId;

    @SerializedName("idType")
    private String idType;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("birthDay")
    private String birthDay;

    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("issuePlace")
    private String issuePlace;

    @SerializedName("idIssueDate")
    private String idIssueDate;

    @SerializedName("idIssuePlace")
    private String idIssuePlace;

    @SerializedName("name")
    private String name;

    @SerializedName("sex")
    private String sex;

    @SerializedName("address")
    private String address;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("streetBlock")
    private String streetBlock;

    @SerializedName("province")
    private String province;

    @SerializedName("district")
    private String district;

    @SerializedName("precinct")
    private String precinct;

    @SerializedName("nsd_front_img_idNo")
    private String frontImgId;

    @SerializedName("nsd_back_img_idNo")
    private String backImgId;

    public Representative() {
    }

    public String getNumbePhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getId() {
        return id;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public String getFrontImgId() {
        return frontImgId;
    }

    public String getBackImgId() {
        return backImgId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getName() {
        return name;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getIdType() {
        return idType;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getDistrict() {
        return district;
    }

    public void setNumbePhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
