/*
 * Carries the fields of a fixed-line pre-order request: shipping contact and station, payment and
 * bank, package, area, customer, and the chosen internet item. Instances come from the 21-argument
 * constructor, which OmiPreOrderFixLineRequestBuilder.build calls, or from the Parcel constructor.
 * serviceCode, createTokenId and flagStoreToken are filled only through their setters or, for
 * serviceCode, from the Parcel. Most getters never return null: strings fall back to "" and the
 * two object fields to fresh empty instances.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import android.os.Parcel;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

import java.io.Serializable;

/**
 * Java serialization also writes internet and customer, so it throws NotSerializableException at
 * run time if either holds a type that is not Serializable.
 */
public class OmiPreOrderFixLineRequest implements Serializable {

    private MVListItem internet;

    private String ship_phone;
    private String ship_name;
    private String ship_type;
    private String ship_station;
    private String ship_add;
    private String type;
    private String payment_type;
    private String bank_code;
    private String projectCode;
    private String typeConnectLine;
    private String phone_number;
    private String telecomServiceId;
    private String resultType;
    private String areaCode;
    private CustomerCoDinh customer;
    private String packageCode;
    private String cdtCode;
    private String token;
    private String source;
    private String inviteCode;
    private String serviceCode;

    /**
     * Leaves every field null. The getters then report "" or empty objects, except getSource,
     * getServiceCode, getCreateTokenId and getFlagStoreToken, which return null.
     */
    public OmiPreOrderFixLineRequest() {
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getBank_code() {
        return bank_code == null ? "" : bank_code;
    }

    public String getCdtCode() {
        return cdtCode == null ? "" : cdtCode;
    }

    /**
     * The fallback CustomerCoDinh is created on each call and never stored, so edits made to it
     * are lost and two calls return different objects.
     */
    public CustomerCoDinh getCustomer() {
        return customer == null ? new CustomerCoDinh() : customer;
    }

    public MVListItem getInternet() {
        return internet == null ? new MVListItem() : internet;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public String getPackageCode() {
        return packageCode == null ? "" : packageCode;
    }

    public String getPayment_type() {
        return payment_type == null ? "" : payment_type;
    }

    public String getPhone_number() {
        return phone_number == null ? "" : phone_number;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getResultType() {
        return resultType == null ? "" : resultType;
    }

    public String getShip_add() {
        return ship_add == null ? "" : ship_add;
    }

    public String getShip_name() {
        return ship_name == null ? "" : ship_name;
    }

    public String getShip_phone() {
        return ship_phone == null ? "" : ship_phone;
    }

    public String getShip_station() {
        return ship_station == null ? "" : ship_station;
    }

    public String getShip_type() {
        return ship_type == null ? "" : ship_type;
    }

    /**
     * Returns the field as stored, so null comes back when source was never set.
     */
    public String getSource() {
        return source;
    }

    public String getTelecomServiceId() {
        return telecomServiceId == null ? "" : telecomServiceId;
    }

    public String getToken() {
        return token == null ? "":token;
    }

    public String getType() {
        return type == null ? "":type;
    }

    public String getTypeConnectLine() {
        return typeConnectLine == null? "" : typeConnectLine;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Stores the argument references directly, so the given MVListItem and CustomerCoDinh are
     * shared with the caller, not copied. The parameter order must match the builder's build call:
     * most parameters are Strings, so a swap would still compile.
     */
    public OmiPreOrderFixLineRequest(MVListItem internet, String ship_phone, String ship_name, String ship_type, String ship_station, String ship_add, String type, String payment_type, String bank_code, String projectCode, String typeConnectLine, String phone_number, String telecomServiceId, String resultType, String areaCode, CustomerCoDinh customer, String packageCode, String cdtCode, String token, String source, String inviteCode) {
        this.internet = internet;
        this.ship_phone = ship_phone;
        this.ship_name = ship_name;
        this.ship_type = ship_type;
        this.ship_station = ship_station;
        this.ship_add = ship_add;
        this.type = type;
        this.payment_type = payment_type;
        this.bank_code = bank_code;
        this.projectCode = projectCode;
        this.typeConnectLine = typeConnectLine;
        this.phone_number = phone_number;
        this.telecomServiceId = telecomServiceId;
        this.resultType = resultType;
        this.areaCode = areaCode;
        this.customer = customer;
        this.packageCode = packageCode;
        this.cdtCode = cdtCode;
        this.token = token;
        this.source = source;
        this.inviteCode = inviteCode;
    }

    /**
     * Reads twenty strings in a fixed order, ship_phone first and serviceCode last. This must be
     * the order the writer used, or values land in the wrong fields. internet, customer,
     * createTokenId and flagStoreToken are not read and stay null.
     */
    public OmiPreOrderFixLineRequest(Parcel in) {
        ship_phone = in.readString();
        ship_name = in.readString();
        ship_type = in.readString();
        ship_station = in.readString();
        ship_add = in.readString();
        type = in.readString();
        payment_type = in.readString();
        bank_code = in.readString();
        projectCode = in.readString();
        typeConnectLine = in.readString();
        phone_number = in.readString();
        telecomServiceId = in.readString();
        resultType = in.readString();
        areaCode = in.readString();
        packageCode = in.readString();
        cdtCode = in.readString();
        token = in.readString();
        source = in.readString();
        inviteCode = in.readString();
        serviceCode = in.readString();
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }
    /**
     * flagStoreToken is a boxed Integer, so a caller that unboxes getFlagStoreToken gets a
     * NullPointerException when the value was never set.
     */
    private String createTokenId;
    private Integer flagStoreToken;

    public String getCreateTokenId() {
        return createTokenId;
    }

    public Integer getFlagStoreToken() {
        return flagStoreToken;
    }

    public void setCreateTokenId(String createTokenId) {
        this.createTokenId = createTokenId;
    }

    public void setFlagStoreToken(Integer flagStoreToken) {
        this.flagStoreToken = flagStoreToken;
    }
}
