/*
 * Mutable bean holding the fields of one order: thirty-four String fields and one int, each with a
 * plain getter and setter. Callers fill it field by field and read it back; no method validates,
 * converts or links fields, and setting one never changes another. Unlike the Gson models in this
 * package, no field carries @SerializedName, so a default Gson serializer would use the Java field
 * names as JSON keys and renaming a field would change that output.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model;

public class OmiOrderKHDN {
    /**
     * Every reference field starts as null and stays null until its setter runs; the class fills
     * in no defaults.
     */
    private String backImgIdNo;
    private String birthday;
    private String calendar;
    private String contactPhone;
    private String cusImg;
    /**
     * Held as text like the other String fields; the class never parses or compares the value.
     */
    private String duplicate;
    private String enterpriseInfo;
    private String frontImgIdNo;
    private String giayUyQuyen;
    private String gpkdImg;
    private String gpkdInfo;
    private String isdn;
    private String name;
    /**
     * The only primitive field: it cannot be null and reads 0 until set, so an explicit 0 and a
     * never-set value look the same.
     */
    private int notUseAI;
    private String noticeCharge;
    private String noticeChargeAddress;
    private String nsdBackImgIdNo;
    private String nsdFrontImgIdNo;
    private String nsdInfo;
    /**
     * No field is required by the class; an object with only orderCode set, or with nothing set at
     * all, is still accepted.
     */
    private String orderCode;
    private String otp;
    private String ownerId;
    private String packageCode;
    private String paymentMethod;
    private String paymentType;
    private String prodOfferId;
    private String representative;
    private String serviceCode;
    /**
     * Typed String, not the ShipAddress class of this package, so a ShipAddress value has to be
     * turned into text by the caller before it is stored here.
     */
    private String shipAddress;
    private String shipType;
    private String staffCode;
    private String staffId;
    /**
     * Like calendar and duplicate, held as a free String; any structure inside it is the caller's
     * to build and read.
     */
    private String terms;
    private String type;
    private String vasCode;

    /**
     * Each getter returns the stored reference as is; for a field never set that is null, so
     * callers must null-check before using it.
     */
    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCusImg() {
        return cusImg;
    }

    public String getDuplicate() {
        return duplicate;
    }

    public String getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getGiayUyQuyen() {
        return giayUyQuyen;
    }

    public String getGpkdImg() {
        return gpkdImg;
    }

    public String getGpkdInfo() {
        return gpkdInfo;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw int with no range check; 0 is both the default and a possible set value.
     */
    public int getNotUseAI() {
        return notUseAI;
    }

    public String getNoticeCharge() {
        return noticeCharge;
    }

    public String getNoticeChargeAddress() {
        return noticeChargeAddress;
    }

    public String getNsdBackImgIdNo() {
        return nsdBackImgIdNo;
    }

    public String getNsdFrontImgIdNo() {
        return nsdFrontImgIdNo;
    }

    public String getNsdInfo() {
        return nsdInfo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOtp() {
        return otp;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProdOfferId() {
        return prodOfferId;
    }

    public String getRepresentative() {
        return representative;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public String getShipType() {
        return shipType;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getTerms() {
        return terms;
    }

    public String getType() {
        return type;
    }

    public String getVasCode() {
        return vasCode;
    }

    /**
     * Each setter assigns without any check, so null, empty or repeated values are accepted and a
     * second call simply overwrites the first.
     */
    public void setBackImgIdNo(String backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCusImg(String cusImg) {
        this.cusImg = cusImg;
    }

    public void setDuplicate(String duplicate) {
        this.duplicate = duplicate;
    }

    public void setEnterpriseInfo(String enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public void setFrontImgIdNo(String frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    public void setGiayUyQuyen(String giayUyQuyen) {
        this.giayUyQuyen = giayUyQuyen;
    }

    public void setGpkdImg(String gpkdImg) {
        this.gpkdImg = gpkdImg;
    }

    public void setGpkdInfo(String gpkdInfo) {
        this.gpkdInfo = gpkdInfo;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Any int is accepted, negative values included.
     */
    public void setNotUseAI(int notUseAI) {
        this.notUseAI = notUseAI;
    }

    public void setNoticeCharge(String noticeCharge) {
        this.noticeCharge = noticeCharge;
    }

    public void setNoticeChargeAddress(String noticeChargeAddress) {
        this.noticeChargeAddress = noticeChargeAddress;
    }

    public void setNsdBackImgIdNo(String nsdBackImgIdNo) {
        this.nsdBackImgIdNo = nsdBackImgIdNo;
    }

    public void setNsdFrontImgIdNo(String nsdFrontImgIdNo) {
        this.nsdFrontImgIdNo = nsdFrontImgIdNo;
    }

    public void setNsdInfo(String nsdInfo) {
        this.nsdInfo = nsdInfo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Writes only packageCode; vasCode, prodOfferId and serviceCode stay as they were.
     */
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProdOfferId(String prodOfferId) {
        this.prodOfferId = prodOfferId;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like the rest it touches a single field, so the order in which a caller fills the fields
     * does not matter.
     */
    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }
}
