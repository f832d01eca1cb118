package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import java.io.Serializable;

/**
 * One gender choice of the contract form: value is the code sent, name the text shown.
 */
public class MVGenderModel implements Serializable {
    private String value;
    private String name;

    public MVGenderModel(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
