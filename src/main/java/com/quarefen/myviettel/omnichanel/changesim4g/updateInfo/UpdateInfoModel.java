/*
 * Holds one customer's update-info record as Gson-mapped, Java-serializable fields: identity,
 * contact, address codes and names, image references, permission flags and a signature bitmap.
 * Besides getters and setters, it validates itself. isValidated combines a name check, the length
 * rule of isCmtValidated for a select value and an isdn check, while isDateValidated compares
 * birth and issue dates on its own. toString renders the object as JSON with a fresh Gson.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.io.Serializable;
import java.util.Date;

public class UpdateInfoModel implements Serializable {

    @SerializedName("status_code")
    private String status_code;

    @SerializedName("status")
    private String status;

    @SerializedName("cus_img")
    private String cus_img;

    @SerializedName("cus_sign_img")
    private String cus_sign_img;

    @SerializedName("front_img_idNo")
    private String front_img_idNo;

    @SerializedName("back_img_idNo")
    private String back_img_idNo;

    @SerializedName("name")
    private String name;

    /**
     * The Java name and the JSON key differ: idNo is read from and written as "id".
     */
    @SerializedName("id")
    private String idNo;

    @SerializedName("idType")
    private String idType;

    @SerializedName("isdn")
    private String isdn;

    /**
     * The names cross: dateCMT maps to JSON "idIssueDate", while the field named idIssueDate maps
     * to "date_of_idNo". Likewise issuePlace maps to "idIssuePlace" and idIssuePlace maps to
     * "place_of_idNo".
     */
    @SerializedName("idIssueDate")
    private String dateCMT;

    @SerializedName("idIssuePlace")
    private String issuePlace;

    @SerializedName("order_code")
    private String order_code;

    @SerializedName("address")
    private String address;

    @SerializedName("title")
    private String title;

    @SerializedName("date_of_idNo")
    private String idIssueDate;

    @SerializedName("birth_day")
    private String birthDate;

    @SerializedName("place_of_idNo")
    private String idIssuePlace;

    @SerializedName("province")
    private String province;

    @SerializedName("precinct")
    private String precinct;

    /**
     * Defaults to true. Gson builds this class through its no-arg constructor, so the default
     * survives when the key is absent, but an explicit JSON null sets it to null.
     */
    @SerializedName("allowUpdateCustomer")
    private Boolean allowUpdateCustomer = true;

    /**
     * Starts as null, unlike allowUpdateCustomer, so unboxing it without a check throws
     * NullPointerException; the same holds for allowUpdateHandleShop and allowCancel.
     */
    @SerializedName("allowUpdateProduct")
    private Boolean allowUpdateProduct;

    @SerializedName("allowUpdateHandleShop")
    private Boolean allowUpdateHandleShop;

    @SerializedName("allowCancel")
    private Boolean allowCancel;
    @SerializedName("create_date")
    private String create_date;

    @SerializedName("district")
    private String district;

    @SerializedName("gender")
    private String gender;
    @SerializedName("idExpireDate")
    private String expireDateCCCD;

    @SerializedName("bitmapSignature")
    private Bitmap bitmapSignature;

    @SerializedName("subObjectOfSub")
    private ProvinceModel subObject;
    @SerializedName("precinct_name")
    private String precinct_name;
    @SerializedName("district_name")
    private String district_name;
    @SerializedName("province_name")
    private String province_name;
    /**
     * Primitive, so it is 0 when the key is absent.
     */
    @SerializedName("type")
    private int type;

    public UpdateInfoModel() {

    }

    public String getStatus_code() {
        // Returns "" whenever StringUtils.isNullOrEmpty accepts status_code, so callers can
        // compare the result without their own null check.
        return StringUtils.isNullOrEmpty(status_code) ? "" : status_code;
    }

    public ProvinceModel getSubObject() {
        return subObject;
    }

    public void setSubObject(ProvinceModel subObject) {
        this.subObject = subObject;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getAllowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    public void setAllowUpdateCustomer(Boolean allowUpdateCustomer) {
        this.allowUpdateCustomer = allowUpdateCustomer;
    }

    public Boolean getAllowUpdateProduct() {
        return allowUpdateProduct;
    }

    public void setAllowUpdateProduct(Boolean allowUpdateProduct) {
        this.allowUpdateProduct = allowUpdateProduct;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateCMT() {
        return dateCMT;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String typeCMT) {
        this.idType = typeCMT;
    }

    public void setDateCMT(String dateCMT) {
        this.dateCMT = dateCMT;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getCus_img() {
        return cus_img;
    }

    public void setCus_img(String cus_img) {
        this.cus_img = cus_img;
    }

    public String getCus_sign_img() {
        return cus_sign_img;
    }

    public void setCus_sign_img(String cus_sign_img) {
        this.cus_sign_img = cus_sign_img;
    }

    public String getFront_img_idNo() {
        return front_img_idNo;
    }

    public void setFront_img_idNo(String front_img_idNo) {
        this.front_img_idNo = front_img_idNo;
    }

    public String getBack_img_idNo() {
        return back_img_idNo;
    }

    public void setBack_img_idNo(String back_img_idNo) {
        this.back_img_idNo = back_img_idNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String iDCard) {
        this.idNo = iDCard;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String provinceID) {
        this.province = provinceID;
    }

    public String getExpireDateCCCD() {
        return expireDateCCCD;
    }

    public void setExpireDateCCCD(String expireDateCCCD) {
        this.expireDateCCCD = expireDateCCCD;
    }

    public String getPrecinct_name() {
        return precinct_name;
    }

    public void setPrecinct_name(String precinct_name) {
        this.precinct_name = precinct_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public Bitmap getBitmapSignature() {
        return bitmapSignature;
    }

    public void setBitmapSignature(Bitmap bitmapSignature) {
        this.bitmapSignature = bitmapSignature;
    }

    public Boolean getAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(Boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isDateValidated() {
        // A missing date on either side counts as valid, so this check can only reject when both
        // dates are present.
        if (StringUtils.isNullOrEmpty(idIssueDate) || StringUtils.isNullOrEmpty(birthDate)) {
            return true;
        }
        // Both strings are parsed as dd/MM/yyyy. The issue date comes from the idIssueDate field
        // (JSON "date_of_idNo"), not from dateCMT.
        Date startDate = DateTimeUtils.convertStringToDate(getIdIssueDate(), "dd/MM/yyyy");
        Date birthday = DateTimeUtils.convertStringToDate(getBirthDate(), "dd/MM/yyyy");

        // The result is valid only when compareToDay(birthday, issue date) is below zero.
        return DateTimeUtils.compareToDay(birthday, startDate) < 0;
    }

    public boolean isCmtValidated(int select) {
        // A null or empty id fails for every select value before the length rule runs.
        if (StringUtils.isNullOrEmpty(getIdNo())) {
            return false;
        }
        // Length is measured after trim, so surrounding spaces don't count: " 123456789 " has
        // length 9 and passes select 1. Only characters are counted, not digits, so "abcdefghi"
        // also passes select 1.
        int idCardLength = getIdNo().trim().length();
        // The rules by select are: 1 needs 9 or 12 characters, 2 needs at least 8, 3 and 4 need
        // exactly 12, and any other value accepts any non-empty id. For example, a 10-character id
        // passes 2 but fails 1, 3 and 4.
        switch (select) {
            case 1:
                if (idCardLength != 9 && idCardLength != 12) {
                    return false;
                }
                break;
            case 2:
                if (idCardLength < 8) {
                    return false;
                }
                break;
            case 3:
                if (idCardLength != 12) {
                    return false;
                }
                break;
            case 4:
                if (idCardLength != 12) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    public boolean isValidated(int select) {
        // Dates, address and images are not checked here, so isDateValidated must be called
        // separately.
        if (StringUtils.isNullOrEmpty(getName())) {
            return false;
        }

        // The empty check repeats the first step of isCmtValidated, so on the id this result
        // equals isCmtValidated(select) alone.
        if (StringUtils.isNullOrEmpty(getIdNo()) || !isCmtValidated(select)) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(getIsdn())) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // A new Gson is made on each call. By Gson's default, null fields are left out of the
        // output.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
