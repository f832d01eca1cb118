/*
 * Holds a billing address made of province, district, precinct and street-block codes with their
 * names, plus a free-text address and a pay type. As a RealmObject it can be stored with Realm,
 * and Serializable lets it pass through Java serialization. isValidate checks that the required
 * parts are filled, and each getter turns a null field into an empty string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model;

import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmObject;

import java.io.Serializable;

public class BillAdressModel extends RealmObject implements Serializable {
    private String provinceCode;
    private String provinceName;

    private String districtCode;
    private String districtName;
    private String precinceCode;
    private String precinceName;
    private String streetBlockCode;
    private String streetBlockName;
    private String address;
    private String payType;

    /**
     * Returns false as soon as provinceCode, districtCode, precinceCode or address is null or
     * empty; the names, street block and pay type are not required. For example, a model with all
     * three codes set but address "" is invalid.
     */
    public boolean isValidate(){
        if(StringUtils.isNullOrEmpty(provinceCode)){
            return false;
        }
        if(StringUtils.isNullOrEmpty(districtCode)){
            return false;
        }
        if(StringUtils.isNullOrEmpty(precinceCode)){
            return false;
        }
        if(StringUtils.isNullOrEmpty(address)){
            return false;
        }
        return true;
    }

    /**
     * The getters never return null, so callers can compare or display the values directly, while
     * the setters store the value as given, null included.
     */
    public String getProvinceCode() {
        return provinceCode == null ? "" : provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictCode() {
        return districtCode == null ? "" : districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName == null ? "" : districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPrecinceCode() {
        return precinceCode == null ? "" : precinceCode;
    }

    public void setPrecinceCode(String precinceCode) {
        this.precinceCode = precinceCode;
    }

    public String getPrecinceName() {
        return precinceName == null ? "" : precinceName;
    }

    public void setPrecinceName(String precinceName) {
        this.precinceName = precinceName;
    }

    public String getStreetBlockCode() {
        return streetBlockCode == null ? "" : streetBlockCode;
    }

    public void setStreetBlockCode(String streetBlockCode) {
        this.streetBlockCode = streetBlockCode;
    }

    public String getStreetBlockName() {
        return streetBlockName == null ? "" : streetBlockName;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
