/*
 * Collects the fields of a RequestInitSelfcareFixedLine one setter at a time and then builds the
 * request in a single call. Each setter overwrites one private field and returns this, so calls
 * chain in any order, and fields never set remain null. build reads all twenty fields at the
 * moment it runs and passes them by position to the request constructor. It can be called again
 * after further setter calls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public class InitSelfCareFixedLineRequestBuilder implements BuilderInitSelfCareFixedLine{

    private String token;
    /**
     * internet and customer hold the caller's objects by reference; the builder copies nothing.
     */
    private MVListItem internet;
    private String areaCode;
    private CustomerCoDinh customer;
    private String cdtCode;
    private String phone_number;
    private String type;
    private String payment_type;
    private String ship_add;
    private String ship_station;
    private String ship_phone;
    private String ship_name;
    private String ship_type;
    private String projectCode;
    private String typeConnectLine;
    private String source;
    private String telecomServiceId;
    private String resultType;
    private String packageCode;
    private String inviteCode;

    public InitSelfCareFixedLineRequestBuilder() {
    }

    @Override
    public RequestInitSelfcareFixedLine build() {
        // The argument order must match RequestInitSelfcareFixedLine's constructor parameter by
        // parameter. Because eighteen of the twenty values are Strings, swapping two of them would
        // still compile and would put a value in the wrong field. For example, exchanging cdtCode
        // and phone_number here would send the phone number in place of the code.
        return new RequestInitSelfcareFixedLine(
                token,internet,areaCode,customer,cdtCode
                ,phone_number,type,payment_type,ship_add,ship_station,ship_phone,ship_name
                ,ship_type,projectCode,typeConnectLine,source,telecomServiceId,resultType,
                packageCode,inviteCode
        );
    }

    @Override
    public BuilderInitSelfCareFixedLine setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setCdtCode(String cdtCode) {
        this.cdtCode = cdtCode;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setCustomer(CustomerCoDinh customer) {
        this.customer = customer;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setInternet(MVListItem internet) {
        this.internet = internet;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setPackageCode(String packageCode) {
        this.packageCode = packageCode;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setPayment_type(String payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setResultType(String resultType) {
        this.resultType = resultType;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setShip_add(String ship_add) {
        this.ship_add = ship_add;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setShip_name(String ship_name) {
        this.ship_name = ship_name;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setShip_phone(String ship_phone) {
        this.ship_phone = ship_phone;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setShip_station(String ship_station) {
        this.ship_station = ship_station;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setShip_type(String ship_type) {
        this.ship_type = ship_type;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public BuilderInitSelfCareFixedLine setTypeConnectLine(String typeConnectLine) {
        this.typeConnectLine = typeConnectLine;
        return this;
    }
}
