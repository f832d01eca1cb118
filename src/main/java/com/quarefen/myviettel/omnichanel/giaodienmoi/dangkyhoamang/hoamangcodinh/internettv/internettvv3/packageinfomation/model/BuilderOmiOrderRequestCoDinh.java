/*
 * Declares a fluent builder for OmiOrderRequestCoDinh, implemented by
 * OmiOrderRequestCoDinhBuilder: each setter stores one field and returns the builder, and
 * builder() creates the request from the stored values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public interface BuilderOmiOrderRequestCoDinh {
    /**
     * Unlike the other two builder interfaces in this package, the closing call is named builder
     * rather than build; it returns a new request carrying every value set so far.
     */
    OmiOrderRequestCoDinh builder();

    /**
     * Setters may be called in any order and repeated, and the implementation keeps the last value
     * given.
     */
    BuilderOmiOrderRequestCoDinh setCombo(String combo);
    BuilderOmiOrderRequestCoDinh setCustomer(CustomerCoDinh customer);
    BuilderOmiOrderRequestCoDinh setInternet(MVListItem internet);
    BuilderOmiOrderRequestCoDinh setInviteCode(String inviteCode);
    BuilderOmiOrderRequestCoDinh setPayment_type(String payment_type);
    BuilderOmiOrderRequestCoDinh setProjectCode(String projectCode);
    BuilderOmiOrderRequestCoDinh setShip_add(String ship_add);
    BuilderOmiOrderRequestCoDinh setShip_name(String ship_name);
    BuilderOmiOrderRequestCoDinh setShip_phone(String ship_phone);
    BuilderOmiOrderRequestCoDinh setShip_station(String ship_station);
    BuilderOmiOrderRequestCoDinh setShip_type(String ship_type);
    BuilderOmiOrderRequestCoDinh setSource(String source);
    BuilderOmiOrderRequestCoDinh setTelevision(String television);
    BuilderOmiOrderRequestCoDinh setToken(String token);
    BuilderOmiOrderRequestCoDinh setTotal_fee(String total_fee);
    BuilderOmiOrderRequestCoDinh setType(String type);
    BuilderOmiOrderRequestCoDinh setTypeConnectLine(String typeConnectLine);
}
