/*
 * Holds the editable profile and identity-document fields as plain strings and applies one set of
 * completeness checks, exposed two ways: getMessageValidate returns the message for the first
 * failing check or null, and isValidate returns false at that same first failure. Both run the
 * same checks in the same order, over name, the two dates and the four image fields. idNo,
 * placeOfIdNo and address are stored and read but take no part in either check.
 */
package com.quarefen.myviettel.editProfile.model;

import com.sellania.myviettel.util.StringUtils;

public class EditProfileModel {

    private String name;
    private String birthday;
    private String dateOfIdNo;
    private String placeOfIdNo;
    /**
     * The four image fields are only tested for being non-empty; their contents are never
     * inspected here.
     */
    private String frontImgIdNo;
    private String backImgIdNo;
    private String cusImg;
    private String idNo;
    private String address;
    private String cusSignImg;

    public String getAddress() {
        return address;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCusImg() {
        return cusImg;
    }

    public String getCusSignImg() {
        return cusSignImg;
    }

    public String getDateOfIdNo() {
        return dateOfIdNo;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * Checks run in a fixed order and the first failure wins, so a model missing both name and
     * images reports only the name message. A null result means every check passed. Keep the order
     * and conditions in step with isValidate so the two methods never disagree.
     */
    public String getMessageValidate() {
        if (StringUtils.isNullOrEmpty(this.name)) {
            return "Vui lòng nhập họ tên";
        }
        if (StringUtils.isNullOrEmpty(this.birthday)) {
            return "Vui lòng nhập ngày tháng năm sinh";
        }
        // Only the length is tested, for example 01/02/1990 has ten characters and passes. The
        // empty check above must run first, since a null birthday would throw here.
        if (this.birthday.length() != 10) {
            return "Vui lòng nhập ngày tháng năm sinh";
        }
        if (StringUtils.isNullOrEmpty(this.dateOfIdNo)) {
            return "Vui lòng nhập ngày cấp";
        }
        // Same ten-character rule as the birthday, again placed after the empty check so length()
        // is never called on null.
        if (this.dateOfIdNo.length() != 10) {
            return "Vui lòng nhập ngày cấp";
        }
        // All four image checks share one message, so the caller cannot tell from the text alone
        // which image is missing.
        if (StringUtils.isNullOrEmpty(this.frontImgIdNo)) {
            return "Vui lòng hoàn thiện thông tin";
        }
        if (StringUtils.isNullOrEmpty(this.backImgIdNo)) {
            return "Vui lòng hoàn thiện thông tin";
        }
        if (StringUtils.isNullOrEmpty(this.cusImg)) {
            return "Vui lòng hoàn thiện thông tin";
        }
        if (StringUtils.isNullOrEmpty(this.cusSignImg)) {
            return "Vui lòng hoàn thiện thông tin";
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    public String getPlaceOfIdNo() {
        return this.placeOfIdNo;
    }

    /**
     * Mirrors getMessageValidate step for step, returning false wherever that method returns a
     * message, so isValidate() is true exactly when getMessageValidate() returns null.
     */
    public boolean isValidate() {
        if (StringUtils.isNullOrEmpty(this.name)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.birthday)) {
            return false;
        }
        if (this.birthday.length() != 10) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.dateOfIdNo)) {
            return false;
        }
        if (this.dateOfIdNo.length() != 10) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.frontImgIdNo)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.backImgIdNo)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.cusImg)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.cusSignImg)) {
            return false;
        }
        return true;
    }

    /**
     * Setters store values as given, with no trimming or checks; validation happens only when one
     * of the two check methods is called.
     */
    public void setAddress(String address2) {
        this.address = address2;
    }

    public void setBackImgIdNo(String backImgIdNo2) {
        this.backImgIdNo = backImgIdNo2;
    }

    public void setBirthday(String birthday2) {
        this.birthday = birthday2;
    }

    public void setCusImg(String cusImg2) {
        this.cusImg = cusImg2;
    }

    public void setCusSignImg(String cusSignImg2) {
        this.cusSignImg = cusSignImg2;
    }

    public void setDateOfIdNo(String dateOfIdNo2) {
        this.dateOfIdNo = dateOfIdNo2;
    }

    public void setFrontImgIdNo(String frontImgIdNo2) {
        this.frontImgIdNo = frontImgIdNo2;
    }

    public void setIdNo(String idNo2) {
        this.idNo = idNo2;
    }

    public void setName(String name2) {
        this.name = name2;
    }

    public void setPlaceOfIdNo(String placeOfIdNo2) {
        this.placeOfIdNo = placeOfIdNo2;
    }
}
