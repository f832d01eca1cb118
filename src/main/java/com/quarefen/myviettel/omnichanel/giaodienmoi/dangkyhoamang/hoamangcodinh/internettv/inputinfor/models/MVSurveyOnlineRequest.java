/*
 * Carries the inputs for an online survey request: token, area, result type, customer, recipient,
 * address, package, CDT code, telecom service ID, invite code and subscriber number. One of two
 * constructors sets the fields, and afterwards only package code, CDT code, result type and
 * telecom service ID can change. Most string getters return an empty string in place of null, and
 * getToken and getInviteCode also store it. getResultType and getCustomerRequest return the field
 * as is and may give null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;

public class MVSurveyOnlineRequest {
    private String mToken;//token

    private String areaCode;//mã khu vực
    private String resultType;
    private MVCustomerRequest customerRequest;//khách hàng
    private String recipientName;//người nhận
    private String recipientPhone;//sdt người nhận
    private String address;//địa chỉ
    private String packageCode;//Mã gói cước
    private String cdtCode;
    private String telecomServiceId;//Mã dịch vụ viễn thông
    private String mInviteCode;//mã giới thiệu
    private String isdn;//số thuê bao

    /**
     * Leaves isdn null, so getIsdn returns an empty string for requests built this way.
     */
    public MVSurveyOnlineRequest(String mToken, String areaCode, String resultType, MVCustomerRequest customerRequest, String recipientName, String recipientPhone, String address, String packageCode, String cdtCode, String telecomServiceId, String mInviteCode) {
        this.mToken = mToken;
        this.areaCode = areaCode;
        this.resultType = resultType;
        this.customerRequest = customerRequest;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.address = address;
        this.packageCode = packageCode;
        this.cdtCode = cdtCode;
        this.telecomServiceId = telecomServiceId;
        this.mInviteCode = mInviteCode;
    }

    /**
     * Same as the shorter constructor, but also sets the subscriber number isdn.
     */
    public MVSurveyOnlineRequest(String mToken, String areaCode, String resultType, MVCustomerRequest customerRequest, String recipientName, String recipientPhone,
            String address, String packageCode, String cdtCode, String telecomServiceId, String mInviteCode, String isdn) {
        this.mToken = mToken;
        this.areaCode = areaCode;
        this.resultType = resultType;
        this.customerRequest = customerRequest;
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
        this.address = address;
        this.packageCode = packageCode;
        this.cdtCode = cdtCode;
        this.telecomServiceId = telecomServiceId;
        this.mInviteCode = mInviteCode;
        this.isdn = isdn;
    }

    public String getAddress() {
        if(address==null){
            return "";
        }
        return address;
    }

    public String getAreaCode() {
        if(areaCode==null){
            return "";
        }
        return areaCode;
    }

    public String getCdtCode() {
        if(cdtCode==null){
            return "";
        }
        return cdtCode;
    }

    /**
     * Returns the customer object unchanged, so callers must handle null.
     */
    public MVCustomerRequest getCustomerRequest() {
        return customerRequest;
    }

    /**
     * Stores the empty string, so mInviteCode is non-null after the first call.
     */
    public String getInviteCode() {
        if(mInviteCode==null){
            mInviteCode = "";
        }
        return mInviteCode;
    }

    public String getIsdn() {
        if(isdn==null){
            return "";
        }
        return isdn;
    }

    public String getPackageCode() {
        if(packageCode==null){
            return "";
        }
        return packageCode;
    }

    public String getRecipientName() {
        if(recipientName==null){
            return "";
        }
        return recipientName;
    }

    public String getRecipientPhone() {
        if(recipientPhone==null){
            return "";
        }
        return recipientPhone;
    }

    /**
     * Unlike most getters here, returns null when no result type was given or set.
     */
    public String getResultType() {
        return resultType;
    }

    public String getTelecomServiceId() {
        if(telecomServiceId==null){
            return "";
        }
        return telecomServiceId;
    }

    public String getToken() {
        if(mToken==null){
            mToken = "";
        }
        return mToken;
    }

    /**
     * Setters store any value, including null. The matching getters, except getResultType, turn
     * null into an empty string.
     */
    public void setCdtCode(String cdtCode) {
        this.cdtCode = cdtCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }
}
