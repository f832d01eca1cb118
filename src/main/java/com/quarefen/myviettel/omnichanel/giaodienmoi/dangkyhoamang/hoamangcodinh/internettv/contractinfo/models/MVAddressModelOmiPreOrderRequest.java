/*
 * Holds an area code and detail text that serve as payment and print addresses in the request
 * classes here, and has no getters, so both values can only be given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

public class MVAddressModelOmiPreOrderRequest {

    private String area_code, detail;

    public MVAddressModelOmiPreOrderRequest(String area_code, String detail) {
        this.area_code = area_code;
        this.detail = detail;
    }

}
