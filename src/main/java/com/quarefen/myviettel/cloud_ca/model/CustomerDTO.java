/*
 * Customer record that Gson maps to and from JSON, holding identity, contact and area data plus a
 * list of identity documents. Each field is bound to the JSON key in its annotation and exposed
 * through a plain getter and setter pair with no validation. The pre-order request uses this same
 * type for both its before and after customer snapshots, so one shape carries the old values and
 * the new ones.
 */
package com.quarefen.myviettel.cloud_ca.model;

import androidx.annotation.Keep;

import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;


/**
 * Keep stops shrinking and renaming from touching this class, so the reflective field mapping
 * still works in release builds.
 */
@Keep
public class CustomerDTO implements Serializable {
    /**
     * Every field except the identity list is a String holding the value exactly as the JSON
     * carries it, including dates and codes. Nothing here parses or checks their format, and a
     * missing key leaves the field null.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("areaCode")
    private String areaCode;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("custId")
    private String custId;

    @SerializedName("custType")
    private String custType;

    @SerializedName("district")
    private String district;

    @SerializedName("groupType")
    private String groupType;

    /**
     * Identity documents use the request-side IdRecord type, so one customer can carry several
     * documents. An absent key leaves this list null rather than empty.
     */
    @SerializedName("listCustIdentity")
    private List<IdRecord> listCustIdentity;

    @SerializedName("name")
    private String name;

    @SerializedName("precinct")
    private String precinct;

    @SerializedName("province")
    private String province;

    @SerializedName("sex")
    private String sex;

    @SerializedName("telMobile")
    private String telMobile;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustType() {
        return custType;
    }

    public String getDistrict() {
        return district;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object
     * and in anything later serialized from it.
     */
    public List<IdRecord> getListCustIdentity() {
        return listCustIdentity;
    }

    public String getName() {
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

    public String getTelMobile() {
        return telMobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setListCustIdentity(List<IdRecord> listCustIdentity) {
        this.listCustIdentity = listCustIdentity;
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

    public void setTelMobile(String telMobile) {
        this.telMobile = telMobile;
    }
}
