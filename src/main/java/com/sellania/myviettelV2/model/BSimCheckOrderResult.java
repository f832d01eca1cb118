/*
 * Gson-mapped response of an order check: the status fields come from SimpleResult, and the
 * payload sits under "data" as nested types for address, customer, guardian, config, profile
 * records and VAS items. Some getters replace a missing value with "" or a fresh empty object so
 * callers can chain reads, while the rest return the parsed value as is, which may be null. A few
 * setters let callers overwrite customer, guardian, address and shipping fields after parsing.
 * Every type in the graph implements Serializable, which Java serialization needs for every nested
 * object it reaches.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BSimCheckOrderResult extends SimpleResult implements Serializable {

    /**
     * Stays null when the response has no "data" key; getData does not substitute a default, so
     * callers must check it before reading payload fields.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("address")
        private Address address;
        @SerializedName("bp_state")
        private String bpState;
        @SerializedName("bundle_desc")
        private String bundle_desc;
        @SerializedName("config")
        private Config config;

        @SerializedName("customerGuardian")
        private CustomerGuardian customerGuardian;
        @SerializedName("customerInfo")
        private CustomerInfo customerInfo;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("imagePackage")
        private String imagePackage;
        /**
         * Primitive int, so a missing key and an explicit 0 both read as 0.
         */
        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;
        /**
         * The JSON key is "introduceNFC", without the "is" prefix that the field and its getter
         * carry.
         */
        @SerializedName("introduceNFC")
        private int isIntroduceNFC;
        @SerializedName("isdnType")
        private int isdnType;
        /**
         * Boxed so that a missing key stays null and getLimitScanNFC can tell it apart from a real
         * 0.
         */
        @SerializedName("limitScanNFC")
        private Integer limitScanNFC;

        @SerializedName("linkIntroduceNFC")
        private String linkIntroduceNFC;
        /**
         * Boxed Boolean and returned unchanged, so it is null when the key is absent, and unboxing
         * it in a condition would then throw a NullPointerException.
         */
        @SerializedName("needCompleteProfile")
        private Boolean needCompleteProfile;
        @SerializedName("objectType")
        private String objectType;
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("order_type")
        private String orderType;
        @SerializedName("ownerId")
        private String ownerId;
        @SerializedName("package")
        private String packageCode;
        @SerializedName("package_price")
        private String packagePrice;
        @SerializedName("phone_number")
        private String phoneNumber;
        /**
         * The JSON key is spelled "price_repail" and must stay that way for Gson to fill
         * priceRepair.
         */
        @SerializedName("price_repail")
        private String priceRepair;
        @SerializedName("prodOfferId")
        private String prodOfferId;
        @SerializedName("product_code")
        private String productCode;

        /**
         * Null when the key is absent, not an empty list; the getter passes that null through.
         */
        @SerializedName("profileRecords")
        private List<ProfileRecord> profileRecords;
        @SerializedName("reason_code")
        private String reasonCode;
        @SerializedName("reason_id")
        private String reasonId;
        @SerializedName("serial_sim")
        private String serialSim;
        @SerializedName("ship_address")
        private String shipAddress;
        @SerializedName("ship_fee")
        private String shipFee;
        @SerializedName("ship_station")
        private String shipStation;
        @SerializedName("sim_number")
        private String simNumber;

        @SerializedName("staff_code")
        private String staffCode;
        @SerializedName("total_fee")
        private String totalFee;
        @SerializedName("traceId")
        private String traceId;
        @SerializedName("type_sim")
        private int typeSim;

        @SerializedName("vasInfos")
        private List<VasInfos> vasInfos;

        /**
         * When no address was parsed, each call builds a new empty Address, so values set on that
         * returned object are not stored in Data and are lost on the next call.
         */
        public Address getAddress() {
            return address == null ? new Address() : address;
        }

        public String getBpState() {
            return bpState == null ? "" : bpState;
        }

        public String getBundle_desc() {
            return bundle_desc == null ? "" : bundle_desc;
        }

        /**
         * Falls back to a new Config whose three flags are all 0, the same values a parsed Config
         * has for keys it lacks.
         */
        public Config getConfig() {
            return config == null ? new Config() : config;
        }

        public CustomerGuardian getCustomerGuardian() {
            return customerGuardian;
        }

        public CustomerInfo getCustomerInfo() {
            return customerInfo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getImagePackage() {
            return imagePackage == null ? "" : imagePackage;
        }

        public int getIsIntegrateNFC() {
            return isIntegrateNFC;
        }

        public int getIsIntroduceNFC() {
            return isIntroduceNFC;
        }

        public int getIsdnType() {
            return isdnType;
        }

        /**
         * Falls back to 5 only when the key was missing. A payload with "limitScanNFC": 3 gives 3,
         * one with 0 gives 0, and one without the key gives 5.
         */
        public int getLimitScanNFC() {
            return limitScanNFC == null ? 5 : limitScanNFC;
        }

        public String getLinkIntroduceNFC() {
            return linkIntroduceNFC == null ? "" : linkIntroduceNFC;
        }

        /**
         * Callers must null-check before using this as a primitive boolean.
         */
        public Boolean getNeedCompleteProfile() {
            return needCompleteProfile;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getPackagePrice() {
            return packagePrice == null ? "" : packagePrice;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPriceRepair() {
            return priceRepair;
        }

        public String getProdOfferId() {
            return prodOfferId;
        }

        public String getProductCode() {
            return productCode;
        }

        /**
         * May be null; iterate only after checking.
         */
        public List<ProfileRecord> getProfileRecords() {
            return profileRecords;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public String getReasonId() {
            return reasonId;
        }

        public String getSerialSim() {
            return serialSim == null ? "" : serialSim;
        }

        public String getShipAddress() {
            return shipAddress;
        }

        public String getShipFee() {
            return shipFee;
        }

        public String getShipStation() {
            return shipStation;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public String getStaffCode() {
            return staffCode;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getTraceId() {
            return traceId;
        }

        public int getTypeSim() {
            return typeSim;
        }

        /**
         * May be null when the response lists no VAS items.
         */
        public List<VasInfos> getVasInfos() {
            return vasInfos;
        }

        /**
         * Only these five Data fields can be changed after parsing; every other Data field keeps
         * the value Gson read.
         */
        public void setCustomerGuardian(CustomerGuardian customerGuardian) {
            this.customerGuardian = customerGuardian;
        }

        public void setCustomerInfo(CustomerInfo customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setShipAddress(String shipAddress) {
            this.shipAddress = shipAddress;
        }

        public void setShipStation(String shipStation) {
            this.shipStation = shipStation;
        }

        public void setSimNumber(String simNumber) {
            this.simNumber = simNumber;
        }
    }


    /**
     * Customer identity block. getAddress, getIdExpireDate, getIdNo, getNational and
     * getNationality never return null; the other getters may.
     */
    public static class CustomerInfo implements Serializable {
        @SerializedName("address")
        private Address address;
        @SerializedName("birthDate")
        private String birthDate;
        @SerializedName("contactEmail")
        private String contactEmail;
        @SerializedName("custId")
        private String custId;
        @SerializedName("custType")
        private String custType;
        @SerializedName("gender")
        private String gender;
        @SerializedName("groupType")
        private String groupType;
        @SerializedName("idExpireDate")
        private String idExpireDate;
        @SerializedName("idIssueDate")
        private String idIssueDate;
        @SerializedName("idIssuePlace")
        private String idIssuePlace;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("idType")
        private String idType;
        @SerializedName("name")
        private String name;
        @SerializedName("national")
        private String national;
        @SerializedName("nationality")
        private String nationality;
        /**
         * Kept as a String as received, not converted to a boolean, so callers compare its text.
         */
        @SerializedName("requiredCheckIdNo")
        private String requiredCheckIdNo;

        @SerializedName("strGender")
        private String strGender;

        /**
         * Returns a fresh empty Address on each call when none was parsed. To change a missing
         * address, pass a new Address to setAddress instead of editing the returned one.
         */
        public Address getAddress() {
            return address == null ? new Address() : address;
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

        public String getGender() {
            return gender;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getIdExpireDate() {
            return idExpireDate == null ? "" : idExpireDate;
        }

        public String getIdIssueDate() {
            return idIssueDate;
        }

        public String getIdIssuePlace() {
            return idIssuePlace;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getName() {
            return name;
        }

        public String getNational() {
            return national == null ? "" : national;
        }

        public String getNationality() {
            return nationality == null ? "" : nationality;
        }

        public String getRequiredCheckIdNo() {
            return requiredCheckIdNo;
        }

        public String getStrGender() {
            return strGender;
        }

        public void setAddress(Address address) {
            this.address = address;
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

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setIdExpireDate(String idExpireDate) {
            this.idExpireDate = idExpireDate;
        }

        public void setIdIssueDate(String idIssueDate) {
            this.idIssueDate = idIssueDate;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setRequiredCheckIdNo(String requiredCheckIdNo) {
            this.requiredCheckIdNo = requiredCheckIdNo;
        }

        public void setStrGender(String strGender) {
            this.strGender = strGender;
        }
    }

    /**
     * Guardian block. Unlike CustomerInfo, no getter here substitutes a default, so every value,
     * including the address, may be null.
     */
    public static class CustomerGuardian implements Serializable {
        @SerializedName("address")
        private Address address;
        @SerializedName("birthDate")
        private String birthDate;
        @SerializedName("guardianRelation")
        private String guardianRelation;
        @SerializedName("guardianTelMobile")
        private String guardianTelMobile;
        @SerializedName("idIssueDate")
        private String idIssueDate;
        @SerializedName("idIssuePlace")
        private String idIssuePlace;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("name")
        private String name;
        @SerializedName("strGender")
        private String strGender;

        /**
         * Returns null when no address was parsed, so chained calls such as
         * getAddress().getProvince() need a null check first.
         */
        public Address getAddress() {
            return address;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getGuardianRelation() {
            return guardianRelation;
        }

        public String getGuardianTelMobile() {
            return guardianTelMobile;
        }

        public String getIdIssueDate() {
            return idIssueDate;
        }

        public String getIdIssuePlace() {
            return idIssuePlace;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getName() {
            return name;
        }

        public String getStrGender() {
            return strGender;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setGuardianRelation(String guardianRelation) {
            this.guardianRelation = guardianRelation;
        }

        public void setGuardianTelMobile(String guardianTelMobile) {
            this.guardianTelMobile = guardianTelMobile;
        }

        public void setIdIssueDate(String idIssueDate) {
            this.idIssueDate = idIssueDate;
        }

        public void setIdIssuePlace(String idIssuePlace) {
            this.idIssuePlace = idIssuePlace;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStrGender(String strGender) {
            this.strGender = strGender;
        }
    }

    /**
     * Every getter maps null to "", so an Address built with new Address(), or one whose field was
     * set to null, reads as empty strings and never as null.
     */
    public static class Address implements Serializable {
        @SerializedName("address")
        private String address;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("district")
        private String district;
        @SerializedName("districtCode")
        private String districtCode;
        @SerializedName("districtName")
        private String districtName;
        @SerializedName("email")
        private String email;
        @SerializedName("fullAddress")
        private String fullAddress;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("precinctName")
        private String precinctName;
        @SerializedName("province")
        private String province;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("streetBlock")
        private String streetBlock;
        @SerializedName("streetName")
        private String streetName;

        /**
         * Same null-to-empty rule as the other getters here, so callers can concatenate or compare
         * the results without checks.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getFullAddress() {
            return fullAddress == null ? "" : fullAddress;
        }

        public String getPrecinct() {
            return precinct == null ? "" : precinct;
        }

        public String getPrecinctName() {
            return precinctName == null ? "" : precinctName;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getStreetBlock() {
            return streetBlock == null ? "" : streetBlock;
        }

        public String getStreetName() {
            return streetName == null ? "" : streetName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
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

        public void setStreetBlock(String streetBlock) {
            this.streetBlock = streetBlock;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }
    }

    /**
     * Declared without static, so each instance belongs to an enclosing BSimCheckOrderResult
     * instance; it has no setters, so its values come only from parsing.
     */
    public class ProfileRecord implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("server")
        private String server;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        @SerializedName("urlMedia")
        private String urlMedia;

        public String getCode() {
            return code;
        }

        public String getServer() {
            return server;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlMedia() {
            return urlMedia;
        }
    }

    /**
     * Display and feature switches held as ints; a missing key gives 0, as does the default Config
     * returned by Data.getConfig.
     */
    public static class Config implements Serializable {
        @SerializedName("enablePassport")
        private int enablePassport;
        @SerializedName("showPackagePrice")
        private int showPackagePrice;
        @SerializedName("showSimPrice")
        private int showSimPrice;

        public int getEnablePassport() {
            return enablePassport;
        }

        public int getShowPackagePrice() {
            return showPackagePrice;
        }

        public int getShowSimPrice() {
            return showSimPrice;
        }
    }

    /**
     * Declared without static like ProfileRecord and read-only; price is kept as the received
     * string, not a number.
     */
    public class VasInfos implements Serializable {
        @SerializedName("price")
        private String price;
        @SerializedName("vasCode")
        private String vasCode;
        @SerializedName("vasName")
        private String vasName;

        public String getPrice() {
            return price;
        }

        public String getVasCode() {
            return vasCode;
        }

        public String getVasName() {
            return vasName;
        }
    }
}
