/*
 * Gathers the seventeen values of an OmiOrderRequestCoDinh through chained setters, each storing
 * one field and returning this, then creates the request in builder(). Unset fields stay null and
 * reach the request as null, where its getters substitute defaults for most of them. The builder
 * keeps its state after builder() runs, so it can produce further requests, each using the values
 * current at that call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public class OmiOrderRequestCoDinhBuilder implements BuilderOmiOrderRequestCoDinh{

    private String typeConnectLine;

    private String type;

    /**
     * customer and internet keep the caller's object references, and builder() passes those same
     * references into every request it makes.
     */
    private MVListItem internet;

    private String television;

    private String combo;

    private String payment_type;

    private String total_fee;

    private String ship_add;

    private String ship_station;

    private String ship_phone;

    private String ship_name;

    private String ship_type;

    private CustomerCoDinh customer;

    private String source;

    private String inviteCode;

    private String token;

    private String projectCode;

    public OmiOrderRequestCoDinhBuilder() {
    }

    @Override
    public OmiOrderRequestCoDinh builder() {
        // Arguments follow the OmiOrderRequestCoDinh constructor order exactly; fifteen of them
        // are Strings, so a misplaced one still compiles. For instance, swapping total_fee and
        // payment_type here would make getPayment_type return the fee.
        return new OmiOrderRequestCoDinh(
                typeConnectLine
                , type, internet, television, combo, payment_type
                , total_fee, ship_add, ship_station
                , ship_phone, ship_name, ship_type, customer,
                source, inviteCode, token, projectCode
        );
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setCombo(String combo) {
        this.combo = combo;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setCustomer(CustomerCoDinh customer) {
        // After one setCustomer call, every request built from this builder holds the same
        // CustomerCoDinh instance, so editing it through one request changes the others.
        this.customer = customer;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setInternet(MVListItem internet) {
        this.internet = internet;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setPayment_type(String payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setShip_add(String ship_add) {
        this.ship_add = ship_add;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setShip_name(String ship_name) {
        this.ship_name = ship_name;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setShip_phone(String ship_phone) {
        this.ship_phone = ship_phone;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setShip_station(String ship_station) {
        this.ship_station = ship_station;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setShip_type(String ship_type) {
        this.ship_type = ship_type;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setTelevision(String television) {
        this.television = television;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setTotal_fee(String total_fee) {
        // No fallback applies when the fee is read, so an unset fee stays null in the built
        // request.
        this.total_fee = total_fee;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public BuilderOmiOrderRequestCoDinh setTypeConnectLine(String typeConnectLine) {
        this.typeConnectLine = typeConnectLine;
        return this;
    }
}
