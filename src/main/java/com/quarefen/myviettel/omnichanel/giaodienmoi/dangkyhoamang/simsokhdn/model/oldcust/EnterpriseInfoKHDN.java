package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class EnterpriseInfoKHDN extends RealmObject implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("birthday")
    private String birthday;

    /**
     * The JSON key is snake_case while the field is camelCase, so keep the annotation when
     * renaming. The same applies to idTin and gpkdImg.
     */
    @SerializedName("cust_id")
    private String custId;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("idType")
    private String idType;

    /**
     * Dates such as expireDate, issueDate and birthday stay raw strings; nothing here parses or
     * checks their format.
     */
    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("issuePlace")
    private String issuePlace;

    @SerializedName("id_tin")
    private String idTin;

    @SerializedName("province")
    private String province;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("district")
    private String district;

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("precinct")
    private String precinct;

    @SerializedName("precinctName")
    private String precinctName;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("streetBlock")
    private String streetBlock;

    @SerializedName("sex")
    private String sex;

    @SerializedName("gpkd_img")
    private String gpkdImg;

    @SerializedName("representative")
    private Representative representative;

    /**
     * Realm and Gson both need this public no-argument constructor to create instances.
     */
    public EnterpriseInfoKHDN() {
    }

    public String getAddress() {
        return address;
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

    public String getDistrictName() {
        return districtName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getGpkdImg() {
        return gpkdImg;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdTin() {
        return idTin;
    }

    /**
     * Falls back to "IDC" only when the field is null; an empty string is returned unchanged. The
     * field itself stays null, so anything that reads fields directly instead of this getter, as
     * Gson does when serializing, sees no value.
     */
    public String getIdType() {
        if (idType == null) {
            return "IDC";
        } else {
            return idType;
        }
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getName() {
        return name;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public Representative getRepresentative() {
        return representative;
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

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGpkdImg(String gpkdImg) {
        this.gpkdImg = gpkdImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdTin(String idTin) {
        this.idTin = idTin;
    }

    /**
     * Stores the value exactly as given; setting null brings back the "IDC" default in getIdType.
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRepresentative(Representative representative) {
        this.representative = representative;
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
}
