/*
 * Maps a server JSON reply about an order's SIM, package, fees, NFC options and customer onto Java
 * objects through Gson's @SerializedName keys, with the whole payload under "data". Gson fills the
 * private fields directly, and the app reads them through getters, rewriting a few values later
 * with the setters. Getters follow two patterns: some turn null into "" or a new empty object so
 * callers can read without checks, while the rest return the parsed value as is, which may be
 * null. Config, CustomerInfo and Address are shared shapes nested inside Data.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BESimCheckOrderResult extends SimpleResult implements Serializable {

    /**
     * Left null when the reply has no "data" key, and getData passes it on unchecked, so callers
     * must test it before reading order fields.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so it can be created without an instance of the outer result; the same
     * holds for Config, CustomerInfo and Address.
     */
    public static class Data implements Serializable {
        @SerializedName("transId")
        private String transId;
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("customer_name")
        private String customerName;
        /**
         * The JSON key is matched exactly as written ("price_repail"); changing it would leave
         * priceRepair null for every reply.
         */
        @SerializedName("price_repail")
        private String priceRepair;
        @SerializedName("reason_id")
        private String reasonId;
        @SerializedName("reason_code")
        private String reasonCode;
        @SerializedName("order_type")
        private String orderType;
        @SerializedName("staff_code")
        private String staffCode;
        @SerializedName("ship_address")
        private String shipAddress;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("product_code")
        private String productCode;
        @SerializedName("sim_number")
        private String simNumber;
        @SerializedName("ship_fee")
        private String shipFee;
        @SerializedName("total_fee")
        private String totalFee;
        /**
         * Primitive int fields keep their default 0 when the key is absent, so 0 cannot be told
         * apart from a missing value; the same applies to isIntegrateNFC, isIntroduceNFC,
         * isdnType, payStatus and switchTelecomFee.
         */
        @SerializedName("type_sim")
        private int typeSim;
        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;
        @SerializedName("introduceNFC")
        private int isIntroduceNFC;
        @SerializedName("linkIntroduceNFC")
        private String linkIntroduceNFC;
        /**
         * Boxed so a missing key stays null, which getLimitScanNFC turns into the default of 5.
         */
        @SerializedName("limitScanNFC")
        private Integer limitScanNFC;
        @SerializedName("isdnType")
        private int isdnType;
        @SerializedName("serial_sim")
        private String serialSim;
        @SerializedName("package")
        private String packageCode;
        @SerializedName("package_price")
        private String packagePrice;
        @SerializedName("imagePackage")
        private String imagePackage;
        @SerializedName("bundle_desc")
        private String bundle_desc;
        @SerializedName("payStatus")
        private int payStatus;
        @SerializedName("ship_station")
        private String shipStation;
        @SerializedName("traceId")
        private String traceId;
        @SerializedName("recipientPhone")
        private String recipientPhone;
        @SerializedName("recipientEmail")
        private String recipientEmail;
        /**
         * Two keys, "bpState" and "bp_state", are parsed into separate fields and never merged;
         * each getter reads only its own field, so a caller must pick the key the server actually
         * sends.
         */
        @SerializedName("bpState")
        private String bpState;
        @SerializedName("bp_state")
        private String bp_state;
        /**
         * Primitive booleans read as false when the key is absent, so a missing flag means no
         * customer check and no OTP.
         */
        @SerializedName("needCheckCust")
        private boolean needCheckCust;
        @SerializedName("needSendOtp")
        private boolean needSendOtp;
        @SerializedName("switchTelecomFee")
        private int switchTelecomFee;
        @SerializedName("vasInfos")
        private List<VasInfos> vasInfos;
        /**
         * Boxed Boolean stays null when absent; getNeedCompleteProfile returns it unchanged, so
         * unboxing it in an if would throw NullPointerException.
         */
        @SerializedName("needCompleteProfile")
        private Boolean needCompleteProfile;

        @SerializedName("profileRecords")
        private List<ProfileRecord> profileRecords;

        /**
         * "customerInfo" and "customer" are separate keys of the same type, filled independently;
         * both getters may return null, and only customerInfo has a setter.
         */
        @SerializedName("customerInfo")
        private CustomerInfo customerInfo;

        @SerializedName("customer")
        private CustomerInfo customer;

        @SerializedName("config")
        private Config config;

        @SerializedName("address")
        private Address address;

        /**
         * When the reply has no address, each call builds a new empty Address that is not stored,
         * so values set on that returned object are lost on the next call; its getters all read
         * "".
         */
        public Address getAddress() {
            return address == null ? new Address() : address;
        }

        public String getBpState() {
            return bpState == null ? "" : bpState;
        }

        public String getBp_state() {
            return bp_state == null ? "" : bp_state;
        }

        /**
         * A missing config yields a new Config whose three flags are all 0, the same as a config
         * that sends 0 for each.
         */
        public Config getConfig() {
            return config == null ? new Config() : config;
        }

        public CustomerInfo getCustomer() {
            return customer;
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

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public int getIsdnType() {
            return isdnType;
        }

        /**
         * Falls back to 5 only when the key was absent, for example no "limitScanNFC" gives 5
         * while "limitScanNFC": 3 gives 3; an explicit 0 is returned as 0.
         */
        public int getLimitScanNFC() {
            return limitScanNFC == null ? 5 : limitScanNFC;
        }

        public String getLinkIntroduceNFC() {
            return linkIntroduceNFC == null ? "" : linkIntroduceNFC;
        }

        public boolean getNeedCheckCust() {
            return needCheckCust;
        }

        public Boolean getNeedCompleteProfile() {
            return needCompleteProfile;
        }

        public boolean getNeedSendOtp() {
            return needSendOtp;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPriceRepair() {
            return priceRepair;
        }

        public String getProductCode() {
            return productCode;
        }

        /**
         * May return null when the key is absent; the list is returned by reference, so changes to
         * it change this object.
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

        /**
         * Recipient phone and email read "" when absent, while shipAddress, shipFee and the other
         * plain getters can return null.
         */
        public String getRecipientEmail() {
            return recipientEmail == null ? "" : recipientEmail;
        }

        public String getRecipientPhone() {
            return recipientPhone == null ? "" : recipientPhone;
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

        public int getSwitchTelecomFee() {
            return switchTelecomFee;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getTraceId() {
            return traceId;
        }

        public String getTransId() {
            return transId == null ? "" : transId;
        }

        public int getTypeSim() {
            return typeSim;
        }

        /**
         * Null when no "vasInfos" key is present; callers iterating it must check first.
         */
        public List<VasInfos> getVasInfos() {
            return vasInfos;
        }

        /**
         * These setters let the app overwrite parsed values after Gson fills the object;
         * setIsdn(null) is allowed and getIsdn then reports "".
         */
        public void setCustomerInfo(CustomerInfo customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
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

        /**
         * Unlike the other fields, this one keeps the JSON key's underscore name; null is reported
         * as "".
         */
        public String getBundle_desc() {
            return bundle_desc == null ? "" : bundle_desc;
        }
    }

    /**
     * Non-static inner class, so every instance is bound to an enclosing BESimCheckOrderResult;
     * ProfileRecord is declared the same way.
     */
    public class VasInfos implements Serializable {
        @SerializedName("vasCode")
        private String vasCode;
        @SerializedName("vasName")
        private String vasName;
        @SerializedName("price")
        private String price;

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

    /**
     * Each record carries a type, a code and two link fields plus a server value, all returned raw
     * and possibly null.
     */
    public class ProfileRecord implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("code")
        private String code;
        @SerializedName("url")
        private String url;
        @SerializedName("urlMedia")
        private String urlMedia;
        @SerializedName("server")
        private String server;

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
     * Display switches read as ints; callers compare them to numbers, and an absent key counts as
     * 0.
     */
    public static class Config implements Serializable {
        @SerializedName("showSimPrice")
        private int showSimPrice;

        @SerializedName("showPackagePrice")
        private int showPackagePrice;

        @SerializedName("enablePassport")
        private int enablePassport;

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
     * Customer identity and contact details; getters for idExpireDate, idNo, national and
     * nationality return "" for null, while the rest may return null.
     */
    public static class CustomerInfo implements Serializable {
        @SerializedName("custType")
        private String custType;

        @SerializedName("groupType")
        private String groupType;

        @SerializedName("custId")
        private String custId;

        @SerializedName("name")
        private String name;

        @SerializedName("strGender")
        private String strGender;

        @SerializedName("idNo")
        private String idNo;

        @SerializedName("idIssueDate")
        private String idIssueDate;

        @SerializedName("idExpireDate")
        private String idExpireDate;

        @SerializedName("nationality")
        private String nationality;

        @SerializedName("address")
        private Address address;

        @SerializedName("contactEmail")
        private String contactEmail;

        @SerializedName("national")
        private String national;

        @SerializedName("birthDate")
        private String birthDate;

        @SerializedName("gender")
        private String gender;

        @SerializedName("idType")
        private String idType;

        @SerializedName("idIssuePlace")
        private String idIssuePlace;

        @SerializedName("requiredCheckIdNo")
        private String requiredCheckIdNo;

        /**
         * Returns a new empty Address each time the field is null and does not store it; call
         * setAddress to keep an edited address.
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

        /**
         * "national" and "nationality" are different keys held in separate fields; neither getter
         * falls back to the other.
         */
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
     * Every getter here turns null into "", so reads never return null, and each setter stores its
     * argument unchanged, null included.
     */
    public static class Address implements Serializable {

        /**
         * The key "address" is used at three levels: Data and CustomerInfo hold an Address object
         * under it, and Address itself holds this plain string under it.
         */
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
}
