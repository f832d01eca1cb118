/*
 * Stores one station's codes and names as a Realm object that Gson also fills from JSON. Several
 * fields use JSON keys different from their Java names. Realm needs a public no-arg constructor,
 * and the implicit default one is the only constructor here.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import decoder.StringDecoder;

public class StationInfo extends RealmObject implements Serializable {
    /**
     * The JSON key "parent_code" is stored as areaId. Renaming the field does not change the JSON
     * mapping, but changing the key does.
     */
    @SerializedName("parent_code")
    private String areaId;
    /**
     * The JSON key "full_name" is stored as name.
     */
    @SerializedName("full_name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("province")
    private String province;
    @SerializedName("district")
    private String district;
    @SerializedName("precinct")
    private String precinct;


    public String getAreaId() {
        return areaId;
    }

    public String getCode() {
        return code;
    }

    public String getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getProvince() {
        return province;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Joins decoded fragments with all six raw fields. A null field appears as "null".
     */
    @Override
    public String toString() {
        return StringDecoder.decode(2158) + name +
                StringDecoder.decode(2159) + areaId +
                StringDecoder.decode(2160) + code +
                StringDecoder.decode(2161) + province +
                StringDecoder.decode(2162) + district +
                StringDecoder.decode(2163) + precinct +
                StringDecoder.decode(2164);
    }
}
