/*
 * Holds a name and an ID number with no getters or setters, so the values are set only through the
 * constructor and read only by reflection-based serialisation.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

public class MVCustomerScanByAIRequest {

    private String name;

    private String id_no;

    public MVCustomerScanByAIRequest() {

    }

    public MVCustomerScanByAIRequest(String name, String id_no) {
        this.name = name;
        this.id_no = id_no;
    }
}
