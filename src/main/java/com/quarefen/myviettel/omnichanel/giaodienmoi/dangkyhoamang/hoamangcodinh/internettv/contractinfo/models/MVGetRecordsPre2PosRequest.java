/*
 * Request for fetching order records. Token, service id, reason id and order code come from the
 * caller, while type is fixed in the constructor and has no setter. Each getter returns "" for a
 * null field without changing the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import strings.StringDecoder;

public class MVGetRecordsPre2PosRequest {

    private String token, telecomServiceId, reasonId, orderCode;

    private String type;

    public MVGetRecordsPre2PosRequest(String token, String telecomServiceId, String reasonId, String orderCode) {
        this.token = token;
        this.telecomServiceId = telecomServiceId;
        this.reasonId = reasonId;
        this.orderCode = orderCode;
        // The value comes from StringDecoder.decode with a fixed argument, so callers cannot
        // choose it.
        this.type = StringDecoder.decode(15340);
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getReasonId() {
        return reasonId == null ? "" : reasonId;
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

    /**
     * SOURCE retention drops the annotation at compile time, but its KY_HOP_DONG_DIEN_TU constant
     * can still be used as a plain String.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        String KY_HOP_DONG_DIEN_TU = "12";

    }

}
