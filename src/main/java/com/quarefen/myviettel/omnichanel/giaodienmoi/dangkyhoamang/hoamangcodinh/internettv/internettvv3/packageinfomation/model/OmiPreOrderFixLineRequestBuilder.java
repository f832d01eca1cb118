/*
 * Collects the values for an OmiPreOrderFixLineRequest one at a time and hands them to its
 * 21-argument constructor in build. Each setter stores its value and returns this, so calls can be
 * chained in any order. A later call to the same setter overwrites the earlier value, and fields
 * never set reach the request as null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

/**
 * The builder has no setter for serviceCode, createTokenId or flagStoreToken, so those can only be
 * set on the built request.
 */
public class OmiPreOrderFixLineRequestBuilder implements BuilderOmiPreOrderFixLineRequest {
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

    @Override
    public BuilderOmiPreOrderFixLineRequest setCdtCode(String cdtCode) {
        this.cdtCode = cdtCode;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setBank_code(String bank_code) {
        this.bank_code = bank_code;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setCustomer(CustomerCoDinh customer) {
        this.customer = customer;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setInternet(MVListItem internet) {
        this.internet = internet;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setPackageCode(String packageCode) {
        this.packageCode = packageCode;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setPayment_type(String payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setResultType(String resultType) {
        this.resultType = resultType;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setShip_add(String ship_add) {
        this.ship_add = ship_add;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setShip_name(String ship_name) {
        this.ship_name = ship_name;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setShip_phone(String ship_phone) {
        this.ship_phone = ship_phone;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setShip_station(String ship_station) {
        this.ship_station = ship_station;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setShip_type(String ship_type) {
        this.ship_type = ship_type;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public BuilderOmiPreOrderFixLineRequest setTypeConnectLine(String typeConnectLine) {
        this.typeConnectLine = typeConnectLine;
        return this;
    }

    @Override
    public OmiPreOrderFixLineRequest build() {
        return new OmiPreOrderFixLineRequest(internet, ship_phone, ship_name, ship_type, ship_station, ship_add, type, payment_type, bank_code, projectCode, typeConnectLine, phone_number, telecomServiceId, resultType, areaCode, customer, packageCode, cdtCode, token, source, inviteCode);
    }
}
