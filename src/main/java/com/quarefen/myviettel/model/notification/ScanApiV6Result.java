/*
 * Models the V6 scan response: a data object with the customer's identity and address, an object
 * type, an OTP message and flag, a new-customer flag, and the phone entries offered for OTP. All
 * nested types are non-static inner classes, so every instance needs an enclosing ScanApiV6Result.
 * The two static convertToCustomerInfo overloads rely on this to build a CustomerInfo from other
 * order results. Getters differ on null: some turn it into an empty string, and others return it
 * unchanged.
 */
package com.quarefen.myviettel.model.notification;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ScanApiV6Result extends SimpleResult {

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * There is no setter, so this stays null unless parsing filled it.
     */
    public Data getData() {
        return data;
    }

    /**
     * Parsed payload. customerInfo and the OTP fields can be replaced after parsing, but
     * objectType and isNewCustomer are read-only.
     */
    public class Data{
        @SerializedName("customerInfo")
        private CustomerInfo customerInfo;

        @SerializedName("objectType")
        private String objectType;

        @SerializedName("messageConfirmOtp")
        private String messageConfirmOtp;
        /**
         * No list is created by default, so this is null when nothing fills it.
         */
        @SerializedName("listIsdnOtp")
        private ArrayList<IsdnOtp> listIsdnOtp;
        /**
         * Both this flag and isNewCustomer are ints rather than booleans, and they stay 0 when
         * never filled.
         */
        @SerializedName("enableOtp")
        private int enableOtp;

        @SerializedName("isNewCustomer")
        private int isNewCustomer;

        public CustomerInfo getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(CustomerInfo customerInfo) {
            this.customerInfo = customerInfo;
        }

        public String getMessageConfirmOtp() {
            return messageConfirmOtp;
        }

        public void setMessageConfirmOtp(String messageConfirmOtp) {
            this.messageConfirmOtp = messageConfirmOtp;
        }

        public ArrayList<IsdnOtp> getListIsdnOtp() {
            return listIsdnOtp;
        }

        public void setListIsdnOtp(ArrayList<IsdnOtp> listIsdnOtp) {
            this.listIsdnOtp = listIsdnOtp;
        }

        public int getEnableOtp() {
            return enableOtp;
        }

        public void setEnableOtp(int enableOtp) {
            this.enableOtp = enableOtp;
        }

        /**
         * Returns the raw int, with no mapping to a boolean.
         */
        public int getIsNewCustomer() {
            return isNewCustomer;
        }

        /**
         * Returns "" for null so callers can compare without a null check, unlike the other string
         * getters in Data.
         */
        public String getObjectType() {
            return objectType == null ? "" : objectType;
        }
    }

    /**
     * One phone entry for OTP, holding an id and an isdn. It has no setters, so only parsing fills
     * it.
     */
    public class IsdnOtp{
        @SerializedName("id")
        private String id;
        @SerializedName("isdn")
        private String isdn;

        public String getId() {
            return id;
        }

        public String getIsdn() {
            return isdn;
        }
    }

    /**
     * Customer identity and address. Province, district, precinct and street each come as a code
     * or block plus a name, and again as a ...New variant. The code and block getters return ""
     * for null, while the name getters return null as is.
     */
    public class CustomerInfo{

        @SerializedName("id") private String id;
        @SerializedName("name") private String name;
        @SerializedName("birthday") private String birthday;
        @SerializedName("sex") private String sex;
        @SerializedName("national") private String national;
        @SerializedName("idNo") private String idNo;
        @SerializedName("idType") private String idType;
        @SerializedName("issueDate") private String issueDate;
        /**
         * Read through getExpireDateNFC, which falls back to expireDate.
         */
        @SerializedName("expireDateNFC") private String expireDateNFC;
        @SerializedName("issuePlace") private String issuePlace;
        @SerializedName("expireDate") private String expireDate;
        @SerializedName("address") private String address;
        @SerializedName("birthDate") private String birthDate;
        @SerializedName("detailAddress") private String detailAddress;
        @SerializedName("province") private String province;
        /**
         * The ...New fields have no setters, so they only hold what parsing put there.
         */
        @SerializedName("provinceNew") private String provinceNew;
        @SerializedName("provinceName") private String provinceName;
        @SerializedName("provinceNameNew") private String provinceNameNew;
        @SerializedName("district") private String district;
        @SerializedName("districtNew") private String districtNew;
        @SerializedName("districtName") private String districtName;
        @SerializedName("districtNameNew") private String districtNameNew;
        @SerializedName("precinct") private String precinct;
        @SerializedName("precinctNew") private String precinctNew;
        @SerializedName("precinctName") private String precinctName;
        @SerializedName("precinctNameNew") private String precinctNameNew;
        @SerializedName("streetBlock") private String streetBlock;
        @SerializedName("streetBlockNew") private String streetBlockNew;
        @SerializedName("streetName") private String streetName;
        @SerializedName("streetNameNew") private String streetNameNew;
        @SerializedName("idIssueDate") private String idIssueDate;
        @SerializedName("idIssuePlace") private String idIssuePlace;

        @SerializedName("custId") private String custId;

        /**
         * Setters exist for most fields, but not for national or any ...New field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public void setStreetBlock(String streetBlock) {
            this.streetBlock = streetBlock;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public void setIdIssueDate(String idIssueDate) {
            this.idIssueDate = idIssueDate;
        }

        public void setIdIssuePlace(String idIssuePlace) {
            this.idIssuePlace = idIssuePlace;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public void setExpireDateNFC(String expireDateNFC) {
            this.expireDateNFC = expireDateNFC;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Like getSex, getNational and the other guarded getters, this never returns null.
         */
        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        /**
         * Maps the code "F" to the Vietnamese word for female and "M" to the word for male. Any
         * other value, such as lowercase "f", is returned unchanged, and so is null. Unlike
         * getSex, this can therefore return null.
         */
        public String getSexName() {
            // Calling equals on the literal keeps a null sex from throwing.
            if (("F").equals(sex)) {
                return "Nữ";
            } else if (("M").equals(sex)) {
                return "Nam";
            }
            return sex;
        }

        public String getNational() {
            return national == null ? "" : national;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        /**
         * getIssuePlace returns null when unset, while getIdIssuePlace returns "", so code
         * switching between the two must handle both.
         */
        public String getIssuePlace() {
            return issuePlace;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public String getPrecinct() {
            return precinct == null ? "" : precinct;
        }

        public String getStreetBlock() {
            return streetBlock == null ? "" : streetBlock;
        }

        public String getStreetName() {
            return streetName;
        }

        public String getIdIssueDate() {
            return idIssueDate == null ? "" : idIssueDate;
        }

        public String getIdIssuePlace() {
            return idIssuePlace == null ? "" : idIssuePlace;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        /**
         * Falls back to expireDate when the NFC value is null or empty: with expireDateNFC "" and
         * expireDate "X" it returns "X". Because getExpireDate has no null guard, the result is
         * null when both are missing.
         */
        public String getExpireDateNFC() {
            return expireDateNFC == null || expireDateNFC.isEmpty() ? getExpireDate() : expireDateNFC;
        }

        public String getProvinceNew() {
            return provinceNew == null ? "" : provinceNew;
        }

        public String getDistrictNew() {
            return districtNew == null ? "" : districtNew;
        }

        public String getPrecinctNew() {
            return precinctNew == null ? "" : precinctNew;
        }

        public String getStreetBlockNew() {
            return streetBlockNew == null ? "" : streetBlockNew;
        }

        public String getProvinceNameNew() {
            return provinceNameNew;
        }

        public String getDistrictNameNew() {
            return districtNameNew;
        }

        public String getPrecinctNameNew() {
            return precinctNameNew;
        }

        public String getStreetNameNew() {
            return streetNameNew;
        }

        public String getCustId() {
            return custId;
        }
    }

    /**
     * Copies a BESimCheckOrderResult customer into a new CustomerInfo. The instance is made
     * through scan_result because CustomerInfo is an inner class, so a null scan_result throws
     * NullPointerException, as does a null customerCheckDN at its first getter. The source birth
     * date goes into birthday, not birthDate. Fields not copied, such as address, province and
     * expireDate, stay null, so guarded getters like getProvince return "" and the rest, like
     * getAddress, return null.
     */
    public static CustomerInfo convertToCustomerInfo(BESimCheckOrderResult.CustomerInfo customerCheckDN, ScanApiV6Result scan_result){
        CustomerInfo customerInfo = scan_result.new CustomerInfo();
        customerInfo.setName(customerCheckDN.getName());
        customerInfo.setBirthday(customerCheckDN.getBirthDate());
        // id is filled from the source's id type, so getId and getIdType return the same value.
        customerInfo.setId(customerCheckDN.getIdType());
        customerInfo.setIdNo(customerCheckDN.getIdNo());
        customerInfo.setIdType(customerCheckDN.getIdType());
        // Issue date and place are written to both field pairs so that getIssueDate and
        // getIdIssueDate agree, as do getIssuePlace and getIdIssuePlace.
        customerInfo.setIssueDate(customerCheckDN.getIdIssueDate());
        customerInfo.setIssuePlace(customerCheckDN.getIdIssuePlace());
        customerInfo.setIdIssueDate(customerCheckDN.getIdIssueDate());
        customerInfo.setIdIssuePlace(customerCheckDN.getIdIssuePlace());
        return customerInfo;
    }

    /**
     * Same field mapping as the overload above, reading from an MVOrderDetailNewOrderResult
     * customer instead. Keep the two overloads in step when one changes.
     */
    public static CustomerInfo convertToCustomerInfo(MVOrderDetailNewOrderResult.Customer customerCheckDN, ScanApiV6Result scan_result){
        CustomerInfo customerInfo = scan_result.new CustomerInfo();
        customerInfo.setName(customerCheckDN.getName());
        customerInfo.setBirthday(customerCheckDN.getBirthDate());
        customerInfo.setId(customerCheckDN.getIdType());
        customerInfo.setIdNo(customerCheckDN.getIdNo());
        customerInfo.setIdType(customerCheckDN.getIdType());
        customerInfo.setIssueDate(customerCheckDN.getIdIssueDate());
        customerInfo.setIssuePlace(customerCheckDN.getIdIssuePlace());
        customerInfo.setIdIssueDate(customerCheckDN.getIdIssueDate());
        customerInfo.setIdIssuePlace(customerCheckDN.getIdIssuePlace());
        return customerInfo;
    }
}
