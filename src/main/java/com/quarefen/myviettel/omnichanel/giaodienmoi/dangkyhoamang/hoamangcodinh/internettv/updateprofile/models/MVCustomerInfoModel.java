/*
 * Holds a customer's identity-document details, which Gson fills from snake_case JSON keys, and
 * returns them through getters that replace a missing value with an empty string. Unlike a plain
 * null check, each getter writes that empty string back into its field, so after one read the
 * field itself is no longer null. Two source-retained annotation types group the string codes used
 * for sex and ID type, but they add no runtime checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVCustomerInfoModel {

    @SerializedName("add")
    private String add;

    @SerializedName("area_code")
    private String areaCode;

    @SerializedName("birth_day")
    private String birthDay;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("id_no")
    private String idNo;

    @SerializedName("id_type")
    private String idType;

    @SerializedName("issue_date")
    private String issueDate;

    @SerializedName("issue_place")
    private String issuePlace;

    @SerializedName("name")
    private String name;

    @SerializedName("sex")
    private String sex;

    public String getAdd() {
        // The empty string is stored in the field, not just returned, so a later reflective read
        // or serialisation of this object sees "" instead of null. Every getter below does the
        // same.
        if (add == null) {
            add = "";
        }

        return add;
    }

    public String getAreaCode() {
        if (areaCode == null) {
            areaCode = "";
        }

        return areaCode;
    }

    public String getBirthDay() {
        if (birthDay == null) {
            birthDay = "";
        }

        return birthDay;
    }

    public String getExpireDate() {
        if (expireDate == null) {
            expireDate = "";
        }

        return expireDate;
    }

    public String getIdNo() {
        if (idNo == null) {
            idNo = "";
        }

        return idNo;
    }

    public String getIdType() {
        if (idType == null) {
            idType = "";
        }

        return idType;
    }

    public String getIssueDate() {
        if (issueDate == null) {
            issueDate = "";
        }

        return issueDate;
    }

    public String getIssuePlace() {
        if (issuePlace == null) {
            issuePlace = "";
        }

        return issuePlace;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }

        return name;
    }

    public String getSex() {
        if (sex == null) {
            sex = "";
        }

        return sex;
    }

    /**
     * setSex is the only setter in the class. A null passed here is turned back into "" on the
     * next getSex call.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * This type only groups constants. With SOURCE retention the annotation is dropped at compile
     * time, so nothing in this class checks that sex holds one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GENDER_TYPE {
        String MALE = "M";
        String FEMALE = "F";
    }

    /**
     * This type also only groups constants. As with GENDER_TYPE, idType is a free string and is
     * never checked against these codes at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ID_TYPE {
        String CCCD = "IDC";
        String PASSPORT = "PASS";
    }
}
