/*
 * Declares a fluent builder for OmiPreOrderFixLineRequest with the same setters as
 * BuilderInitSelfCareFixedLine plus setBank_code. Callers chain the setters, each returning the
 * builder type, and finish with build.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public interface BuilderOmiPreOrderFixLineRequest {
    /**
     * Ends the chain and returns the request built from the values passed to the setters.
     */
    OmiPreOrderFixLineRequest build();

    BuilderOmiPreOrderFixLineRequest setAreaCode(String areaCode);
    /**
     * setBank_code is the only setter here with no counterpart in BuilderInitSelfCareFixedLine;
     * the other twenty match it name for name.
     */
    BuilderOmiPreOrderFixLineRequest setBank_code(String bank_code);
    BuilderOmiPreOrderFixLineRequest setCdtCode(String cdtCode);
    BuilderOmiPreOrderFixLineRequest setCustomer(CustomerCoDinh customer);
    /**
     * The internet selection is passed as an MVListItem object rather than a string, as is the
     * customer in setCustomer; every other setter takes a String.
     */
    BuilderOmiPreOrderFixLineRequest setInternet(MVListItem internet);
    BuilderOmiPreOrderFixLineRequest setInviteCode(String inviteCode);
    BuilderOmiPreOrderFixLineRequest setPackageCode(String packageCode);
    BuilderOmiPreOrderFixLineRequest setPayment_type(String payment_type);
    BuilderOmiPreOrderFixLineRequest setPhone_number(String phone_number);
    BuilderOmiPreOrderFixLineRequest setProjectCode(String projectCode);
    BuilderOmiPreOrderFixLineRequest setResultType(String resultType);
    BuilderOmiPreOrderFixLineRequest setShip_add(String ship_add);
    BuilderOmiPreOrderFixLineRequest setShip_name(String ship_name);
    BuilderOmiPreOrderFixLineRequest setShip_phone(String ship_phone);
    BuilderOmiPreOrderFixLineRequest setShip_station(String ship_station);
    BuilderOmiPreOrderFixLineRequest setShip_type(String ship_type);
    BuilderOmiPreOrderFixLineRequest setSource(String source);
    BuilderOmiPreOrderFixLineRequest setTelecomServiceId(String telecomServiceId);
    BuilderOmiPreOrderFixLineRequest setToken(String token);
    BuilderOmiPreOrderFixLineRequest setType(String type);
    BuilderOmiPreOrderFixLineRequest setTypeConnectLine(String typeConnectLine);
}
