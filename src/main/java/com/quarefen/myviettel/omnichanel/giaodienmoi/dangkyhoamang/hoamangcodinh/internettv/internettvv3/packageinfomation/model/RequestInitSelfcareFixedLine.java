/*
 * Holds the values for starting a self-care fixed-line order: token, chosen internet item, area,
 * customer, and shipping, payment and package details. It has no setters, so the 20-argument
 * constructor fixes its state, or the empty constructor leaves every field null. Every getter
 * hides null: strings come back as "" and internet and customer as new empty objects.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

/**
 * Unlike OmiPreOrderFixLineRequest, it has no bank_code, serviceCode or token-storage fields, and
 * its getSource also falls back to an empty string.
 */
public class RequestInitSelfcareFixedLine {
    private String token;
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

    /**
     * Every getter then returns "" or a new empty object, so a request built this way reads as all
     * blanks instead of failing.
     */
    public RequestInitSelfcareFixedLine() {
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getCdtCode() {
        return cdtCode == null ? "" : cdtCode;
    }

    /**
     * The default CustomerCoDinh is made anew on each call and not kept, so changing it does not
     * change this request.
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

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getTelecomServiceId() {
        return telecomServiceId == null ? "" : telecomServiceId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTypeConnectLine() {
        return typeConnectLine == null ? "" : typeConnectLine;
    }

    /**
     * The parameter order differs from the OmiPreOrderFixLineRequest constructor: token comes
     * first, and ship_add comes before ship_station, ship_phone and ship_name. Most parameters are
     * Strings, so a call in the other class's order still compiles but puts values in the wrong
     * fields.
     */
    public RequestInitSelfcareFixedLine(String token, MVListItem internet, String areaCode, CustomerCoDinh customer, String cdtCode, String phone_number, String type, String payment_type, String ship_add, String ship_station, String ship_phone, String ship_name, String ship_type, String projectCode, String typeConnectLine, String source, String telecomServiceId, String resultType, String packageCode, String inviteCode) {
        this.token = token;
        // internet and customer are stored by reference, so the caller's objects are shared with
        // this request.
        this.internet = internet;
        this.areaCode = areaCode;
        this.customer = customer;
        this.cdtCode = cdtCode;
        this.phone_number = phone_number;
        this.type = type;
        this.payment_type = payment_type;
        this.ship_add = ship_add;
        this.ship_station = ship_station;
        this.ship_phone = ship_phone;
        this.ship_name = ship_name;
        this.ship_type = ship_type;
        this.projectCode = projectCode;
        this.typeConnectLine = typeConnectLine;
        this.source = source;
        this.telecomServiceId = telecomServiceId;
        this.resultType = resultType;
        this.packageCode = packageCode;
        this.inviteCode = inviteCode;
    }
}
