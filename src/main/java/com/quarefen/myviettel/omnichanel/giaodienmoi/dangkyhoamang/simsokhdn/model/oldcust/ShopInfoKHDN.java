package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * What a business customer buying at a shop enters: the contact person, the business licence
 * (gpkdInforShop) and the address. Stored by Realm inside the order draft.
 */
public class ShopInfoKHDN extends RealmObject implements Serializable {
    private String type;
    private String birthday;
    private String tax;
    private String streetName;
    private String streetBlock;
    private GpkdInforShop gpkdInforShop;
    private String gpkdImg;
    private String packageCode;
    private String nsdInfoShop;
    private String prodOfferId;
    private String ownerId;
    private String token;
    private String contactPhone;
    private String isdn;
    private String name;
    private String paymentMethod;
    private String noticeCharge;
    private String precinct;
    private String precinctName;
    private String province;
    private String provinceName;
    private String district;
    private String districtName;
    private String hashMapScanGPKD;
    private int notUseAI;

    public ShopInfoKHDN() {
    }

    public GpkdInforShop getGpkdInforShop() {
        return gpkdInforShop;
    }

    public void setGpkdInforShop(GpkdInforShop gpkdInforShop) {
        this.gpkdInforShop = gpkdInforShop;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHashMapScanGPKD(String hashMapScanGPKD) {
        this.hashMapScanGPKD = hashMapScanGPKD;
    }

    /**
     * True once the contact, the licence's company name and number, and the address down to the
     * precinct are all filled in.
     */
    public boolean isValidateKHDN() {
        if (StringUtils.isNullOrEmpty(name) || StringUtils.isNullOrEmpty(contactPhone)) {
            return false;
        }
        if (gpkdInforShop == null || StringUtils.isNullOrEmpty(gpkdInforShop.getName()) || StringUtils.isNullOrEmpty(gpkdInforShop.getIdNo())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(province) || StringUtils.isNullOrEmpty(district) || StringUtils.isNullOrEmpty(precinct)) {
            return false;
        }
        return true;
    }
}
