/*
 * Gson model for one customer record inside AiData: id, idNo and idType fields, issue and expiry
 * dates, sex, a free-text address, province, district and precinct values each with a matching
 * name field, street details and a nested Representative. Each field is bound by @SerializedName
 * to a JSON key equal to its Java name, so renaming a Java field leaves parsing intact while
 * editing a key string breaks it. Every accessor reads or writes one field without checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;

public class CustomerInfoKHDN {
    /**
     * Free-text address held alongside, not derived from, the province, district, precinct and
     * street fields; nothing keeps them consistent.
     */
    @com.google.gson.annotations.SerializedName("address")
    private String address;
    /**
     * Like expireDate and issueDate, kept as a raw String; no date format is checked or parsed
     * here.
     */
    @com.google.gson.annotations.SerializedName("birthday")
    private String birthday;
    @com.google.gson.annotations.SerializedName("district")
    private String district;
    @com.google.gson.annotations.SerializedName("districtName")
    private String districtName;
    @com.google.gson.annotations.SerializedName("expireDate")
    private String expireDate;
    /**
     * id and idNo are separate keys and separate fields; setting one never fills the other.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("idNo")
    private String idNo;
    @com.google.gson.annotations.SerializedName("idType")
    private String idType;
    @com.google.gson.annotations.SerializedName("issueDate")
    private String issueDate;
    @com.google.gson.annotations.SerializedName("issuePlace")
    private String issuePlace;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("precinct")
    private String precinct;
    @com.google.gson.annotations.SerializedName("precinctName")
    private String precinctName;
    /**
     * Each area level has a value field and a Name field, filled independently from JSON; a
     * response with province but no provinceName, for example, leaves getProvinceName returning
     * null.
     */
    @com.google.gson.annotations.SerializedName("province")
    private String province;
    @com.google.gson.annotations.SerializedName("provinceName")
    private String provinceName;
    /**
     * Parsed as a nested Representative object; it is null when the key is absent, so callers must
     * check before reading its fields.
     */
    @com.google.gson.annotations.SerializedName("representative")
    private Representative representative;
    /**
     * Stored as text; no set of allowed values is checked.
     */
    @com.google.gson.annotations.SerializedName("sex")
    private String sex;
    @com.google.gson.annotations.SerializedName("streetBlock")
    private String streetBlock;
    @com.google.gson.annotations.SerializedName("streetName")
    private String streetName;

    /**
     * Getters return the parsed values directly, null for any key the JSON omitted.
     */
    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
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

    public String getId() {
        return id;
    }

    public String getIdNo() {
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

    /**
     * Returns the held reference, not a copy.
     */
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

    /**
     * Setters overwrite one field each and accept null, which clears the value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Stores the given Representative reference as is; passing null drops the nested record.
     */
    public void setRepresentative(Representative representative) {
        this.representative = representative;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    /**
     * Like the others it changes only streetName, leaving streetBlock and address as they were.
     */
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
