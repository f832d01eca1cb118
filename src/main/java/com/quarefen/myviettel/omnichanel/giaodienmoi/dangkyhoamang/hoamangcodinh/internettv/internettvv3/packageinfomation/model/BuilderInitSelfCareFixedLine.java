/*
 * Declares a fluent builder for RequestInitSelfcareFixedLine: callers chain setters, each
 * returning the builder type, and then call build to get the request.
 * InitSelfCareFixedLineRequestBuilder implements it by storing each value and passing all twenty
 * values to the request constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public interface BuilderInitSelfCareFixedLine {
    /**
     * In InitSelfCareFixedLineRequestBuilder, build checks nothing, so any field whose setter was
     * never called reaches the request as null.
     */
    RequestInitSelfcareFixedLine build();

    /**
     * Every setter returns the builder type, so calls can be chained in any order before build.
     */
    BuilderInitSelfCareFixedLine setAreaCode(String areaCode);
    BuilderInitSelfCareFixedLine setCdtCode(String cdtCode);
    BuilderInitSelfCareFixedLine setCustomer(CustomerCoDinh customer);
    BuilderInitSelfCareFixedLine setInternet(MVListItem internet);
    BuilderInitSelfCareFixedLine setInviteCode(String inviteCode);
    BuilderInitSelfCareFixedLine setPackageCode(String packageCode);
    BuilderInitSelfCareFixedLine setPayment_type(String payment_type);
    BuilderInitSelfCareFixedLine setPhone_number(String phone_number);
    BuilderInitSelfCareFixedLine setProjectCode(String projectCode);
    BuilderInitSelfCareFixedLine setResultType(String resultType);
    BuilderInitSelfCareFixedLine setShip_add(String ship_add);
    BuilderInitSelfCareFixedLine setShip_name(String ship_name);
    BuilderInitSelfCareFixedLine setShip_phone(String ship_phone);
    BuilderInitSelfCareFixedLine setShip_station(String ship_station);
    BuilderInitSelfCareFixedLine setShip_type(String ship_type);
    BuilderInitSelfCareFixedLine setSource(String source);
    BuilderInitSelfCareFixedLine setTelecomServiceId(String telecomServiceId);
    BuilderInitSelfCareFixedLine setToken(String token);
    BuilderInitSelfCareFixedLine setType(String type);
    BuilderInitSelfCareFixedLine setTypeConnectLine(String typeConnectLine);
}
