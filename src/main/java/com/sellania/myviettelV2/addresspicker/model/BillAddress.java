/*
 * Address record that Realm can persist and Java serialization can write, with Gson mapping each
 * field to a JSON key of the same name. Its fields are private and have no accessors here.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class BillAddress extends RealmObject implements Serializable {
    @SerializedName("address")
    private String address;
    @SerializedName("areaCode")
    private String areaCode;
    @SerializedName("fullAddress")
    private String fullAddress;
    @SerializedName("precinct")
    private String precinct;
    @SerializedName("precinctName")
    private String precinctName;
    @SerializedName("province")
    private String province;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("streetBlock")
    private String streetBlock;
    @SerializedName("streetName")
    private String streetName;

    /**
     * Realm needs a public no-argument constructor to create managed instances, and Gson can use
     * it as well.
     */
    public BillAddress() {
    }

    /**
     * The argument order differs from the field order: streetName comes sixth and areaCode
     * seventh, so positional callers must follow this signature rather than the field list.
     */
    public BillAddress(String province, String provinceName, String precinct, String precinctName, String streetBlock, String streetName, String areaCode, String address, String fullAddress) {
        this.province = province;
        this.provinceName = provinceName;
        this.precinct = precinct;
        this.precinctName = precinctName;
        this.streetBlock = streetBlock;
        this.areaCode = areaCode;
        this.streetName = streetName;
        this.address = address;
        this.fullAddress = fullAddress;
    }
}
