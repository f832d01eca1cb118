/*
 * Holds the values of an order request and returns them with null replaced by defaults. Values
 * arrive through the seventeen-argument constructor, as OmiOrderRequestCoDinhBuilder uses it, or
 * stay null through the no-argument one; only token can be changed afterwards. Most getters return
 * an empty string for a null field, and getCustomer and getInternet return fresh empty objects.
 * getToken and getTotal_fee return the raw value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public class OmiOrderRequestCoDinh {

    private String typeConnectLine;

    private String type;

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

    /**
     * OmiOrderRequestCoDinhBuilder.builder relies on this parameter order. Fifteen of the
     * parameters are Strings, so reordering them still compiles but puts values in the wrong
     * fields.
     */
    public OmiOrderRequestCoDinh(
            String typeConnectLine
            ,String type
            ,MVListItem internet
            ,String television
            ,String combo
            ,String payment_type
            ,String total_fee
            ,String ship_add
            ,String ship_station
            ,String ship_phone
            ,String ship_name
            ,String ship_type
            ,CustomerCoDinh customer
            ,String source
            ,String inviteCode
            ,String token
            ,String projectCode
    ){
            this.typeConnectLine = typeConnectLine;
            this.type = type;
            this.internet = internet;
            this.television = television;
            this.combo = combo;
            this.payment_type = payment_type;
            this.total_fee = total_fee;
            this.ship_add = ship_add;
            this.ship_station = ship_station;
            this.ship_phone = ship_phone;
            this.ship_name = ship_name;
            this.ship_type = ship_type;
            // The customer and internet objects are stored by reference, so later changes the
            // caller makes to them show up in this request.
            this.customer = customer;
            this.source = source;
            this.inviteCode = inviteCode;
            this.token = token;
            this.projectCode = projectCode;
    }

    /**
     * Leaves every field null; the getters then return defaults, except getToken and getTotal_fee,
     * which return null.
     */
    public OmiOrderRequestCoDinh() {

    }

    public String getCombo() {
        if(combo == null){
            return "";
        }
        return combo;
    }

    public CustomerCoDinh getCustomer() {
        // While the field is null, each call creates a new empty CustomerCoDinh, so setters called
        // on the returned object are lost: getCustomer().setName("A") followed by
        // getCustomer().getName() yields an empty string.
        if(customer == null){
            return new CustomerCoDinh();
        }
        return customer;
    }

    public MVListItem getInternet() {
        // Same fallback as getCustomer: each call returns a fresh MVListItem, and it is never
        // stored in the field.
        if(internet == null){
            return new MVListItem();
        }
        return internet;
    }

    public String getInviteCode() {
        if(inviteCode == null){
            return "";
        }
        return inviteCode;
    }

    public String getPayment_type() {
        if(payment_type == null){
            return "";
        }
        return payment_type;
    }

    public String getProjectCode() {
        if(projectCode == null){
            return "";
        }
        return projectCode;
    }

    public String getShip_add() {
        if(ship_add == null){
            return "";
        }
        return ship_add;
    }

    public String getShip_name() {
        if(ship_name == null){
            return "";
        }
        return ship_name;
    }

    public String getShip_phone() {
        if(ship_phone == null){
            return "";
        }
        return ship_phone;
    }

    public String getShip_station() {
        if(ship_station == null){
            return "";
        }
        return ship_station;
    }

    public String getShip_type() {
        if(ship_type == null){
            return "";
        }
        return ship_type;
    }

    public String getSource() {
        if(source == null){
            return "";
        }
        return source;
    }

    public String getTelevision() {
        if(television == null){
            return "";
        }
        return television;
    }

    public String getToken() {
        // Unlike most getters here, returns null when no token was given.
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTotal_fee() {
        // Returns null when no fee was set, because this field has no empty-string fallback.
        return total_fee;
    }

    public String getType() {
        if(type == null){
            return "";
        }
        return type;
    }

    public String getTypeConnectLine() {
        if(typeConnectLine == null){
            return "";
        }
        return typeConnectLine;
    }
}
