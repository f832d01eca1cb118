/*
 * Holds customer identity and address data read from JSON by Gson, at two levels: flat top-level
 * fields and a nested CustomerInfo that wraps its own Address object. Fields without
 * @SerializedName are matched by Gson under their own field names. Some facts appear under two
 * keys: birthday and birthDay, issuePlace and idIssuePlace, issueDateExpired and
 * idIssueDateExpired. Both levels compute an expiry date through getExpireDateNFC, which falls
 * back to a different field when the NFC value is missing. CustomerInfo.getAddress never returns
 * null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CusAiData {

    /**
     * Renaming any unannotated field changes the JSON key Gson reads into it, because the field
     * name itself is the key.
     */
    private String name;
    /**
     * A plain string, unrelated to the structured CustomerInfo.Address below; nothing here fills
     * one from the other.
     */
    private String address;
    private String district;
    private String districtName;
    private String precinct;
    private String precinctName;
    private String province;
    private String provinceName;
    private String detailAddress;
    /**
     * Gson matches keys case-sensitively, so birthday and birthDay (below) are filled from
     * different keys and have their own getters and setters.
     */
    private String birthday;
    private String gender;
    private String idType;
    private String idNo;
    private String issueDate;
    private String issuePlace;
    /**
     * The top-level getExpireDateNFC does not read this field; its fallback is idIssueDateExpired,
     * declared further down.
     */
    private String issueDateExpired;
    private String nationality;
    private String idIssueDate;
    /**
     * When null or empty, getExpireDateNFC returns a fallback date instead of this value.
     */
    private String expireDateNFC;

    /**
     * Kept as a raw string, like rate; this class does no parsing or range check on either.
     */
    private String reliabilityAI;

    /**
     * The annotation names the same key as the field, so it does not change what Gson reads.
     */
    @SerializedName("rate")
    private String rate;

    private String birthDay;
    private String idIssuePlace;
    private String idIssueDateExpired;


    /**
     * Null when the JSON lacks this key; getCustomerInfo returns it unchanged, so callers must
     * check before use.
     */
    @SerializedName("customerInfo")
    private CustomerInfo customerInfo;


    /**
     * Region codes and their display names are kept in pairs for district, precinct and province.
     * Every getter returns the stored value, null included.
     */
    public static class Address {
        @SerializedName("detailAddress")
        private String detailAddress;
        @SerializedName("district")
        private String district;
        @SerializedName("districtName")
        private String districtName;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("precinctName")
        private String precinctName;
        @SerializedName("province")
        private String province;
        @SerializedName("provinceName")
        private String provinceName;

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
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

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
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
    }

    /**
     * Nested form of the customer data with an explicit key on every field, including a structured
     * Address in place of the flat strings.
     */
    public static class CustomerInfo {

        @SerializedName("address")
        private Address address;

        @SerializedName("birthday")
        private String birthday;
        @SerializedName("gender")
        private String gender;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("idType")
        private String idType;
        @SerializedName("issueDate")
        private String issueDate;
        @SerializedName("issueDateExpired")
        private String issueDateExpired;
        @SerializedName("issuePlace")
        private String issuePlace;
        @SerializedName("nationality")
        private String nationality;

        @SerializedName("name")
        private String name;

        @SerializedName("expireDateNFC")
        private String expireDateNFC;

        /**
         * When address is null, a new empty Address is returned but not stored. Each call then
         * yields a different object, and values set on it are lost; use setAddress to keep an
         * address.
         */
        public Address getAddress() {
            if (address == null) {
                return new Address();
            }
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        /**
         * For example, expireDateNFC "" and issueDateExpired "X" gives "X". When both are null or
         * empty, the second value is returned as is, so the result can still be null or "".
         */
        public String getExpireDateNFC() {
            if (expireDateNFC == null || expireDateNFC.isEmpty()) {
                return getIssueDateExpired();
            }
            return expireDateNFC;
        }

        public String getGender() {
            return gender;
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

        public String getIssueDateExpired() {
            return issueDateExpired;
        }

        public String getIssuePlace() {
            return issuePlace;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setExpireDateNFC(String expireDateNFC) {
            this.expireDateNFC = expireDateNFC;
        }

        public void setGender(String gender) {
            this.gender = gender;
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

        public void setIssueDateExpired(String issueDateExpired) {
            this.issueDateExpired = issueDateExpired;
        }

        public void setIssuePlace(String issuePlace) {
            this.issuePlace = issuePlace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }
    }

    /**
     * Returns the flat address string. The structured address is reached through
     * getCustomerInfo().getAddress().
     */
    public String getAddress() {
        return address;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBirthday() {
        return birthday;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Falls back to idIssueDateExpired, not issueDateExpired. For example, with expireDateNFC
     * null, issueDateExpired "A" and idIssueDateExpired null, the result is null.
     */
    public String getExpireDateNFC() {
        if (expireDateNFC == null || expireDateNFC.isEmpty()) {
            return getIdIssueDateExpired();
        }
        return expireDateNFC;
    }

    public String getGender() {
        return gender;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public String getIdIssueDateExpired() {
        return idIssueDateExpired;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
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

    public String getIssueDateExpired() {
        return issueDateExpired;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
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

    public String getRate() {
        return rate;
    }

    public String getReliabilityAI() {
        return reliabilityAI;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Setting null or "" here makes the getter use its fallback again.
     */
    public void setExpireDateNFC(String expireDateNFC) {
        this.expireDateNFC = expireDateNFC;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIdIssueDateExpired(String idIssueDateExpired) {
        this.idIssueDateExpired = idIssueDateExpired;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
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

    public void setIssueDateExpired(String issueDateExpired) {
        this.issueDateExpired = issueDateExpired;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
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

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReliabilityAI(String reliabilityAI) {
        this.reliabilityAI = reliabilityAI;
    }

}
