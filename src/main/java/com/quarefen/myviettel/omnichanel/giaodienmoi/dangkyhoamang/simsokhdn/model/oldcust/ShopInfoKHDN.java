package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * What a business customer buying at a shop enters: the contact person, the business licence
 * (gpkdInforShop) and the address. Stored by Realm inside the order draft.
 */
public class ShopInfoKHDN extends RealmObject implements Serializable,
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxyInterface {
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
        return realmGet$gpkdInforShop();
    }

    public void setGpkdInforShop(GpkdInforShop gpkdInforShop) {
        realmSet$gpkdInforShop(gpkdInforShop);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public void setStreetBlock(String streetBlock) {
        realmSet$streetBlock(streetBlock);
    }

    public String getContactPhone() {
        return realmGet$contactPhone();
    }

    public void setContactPhone(String contactPhone) {
        realmSet$contactPhone(contactPhone);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPrecinct() {
        return realmGet$precinct();
    }

    public void setPrecinct(String precinct) {
        realmSet$precinct(precinct);
    }

    public void setPrecinctName(String precinctName) {
        realmSet$precinctName(precinctName);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setProvinceName(String provinceName) {
        realmSet$provinceName(provinceName);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public void setDistrictName(String districtName) {
        realmSet$districtName(districtName);
    }

    public void setHashMapScanGPKD(String hashMapScanGPKD) {
        realmSet$hashMapScanGPKD(hashMapScanGPKD);
    }

    /**
     * True once the contact, the licence's company name and number, and the address down to the
     * precinct are all filled in.
     */
    public boolean isValidateKHDN() {
        if (StringUtils.isNullOrEmpty(realmGet$name()) || StringUtils.isNullOrEmpty(realmGet$contactPhone())) {
            return false;
        }
        if (realmGet$gpkdInforShop() == null || StringUtils.isNullOrEmpty(realmGet$gpkdInforShop().getName()) || StringUtils.isNullOrEmpty(realmGet$gpkdInforShop().getIdNo())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(realmGet$province()) || StringUtils.isNullOrEmpty(realmGet$district()) || StringUtils.isNullOrEmpty(realmGet$precinct())) {
            return false;
        }
        return true;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
    }

    @Override
    public String realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$tax(String value) {
        this.tax = value;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public void realmSet$streetName(String value) {
        this.streetName = value;
    }

    @Override
    public String realmGet$streetBlock() {
        return streetBlock;
    }

    @Override
    public void realmSet$streetBlock(String value) {
        this.streetBlock = value;
    }

    @Override
    public GpkdInforShop realmGet$gpkdInforShop() {
        return gpkdInforShop;
    }

    @Override
    public void realmSet$gpkdInforShop(GpkdInforShop value) {
        this.gpkdInforShop = value;
    }

    @Override
    public String realmGet$gpkdImg() {
        return gpkdImg;
    }

    @Override
    public void realmSet$gpkdImg(String value) {
        this.gpkdImg = value;
    }

    @Override
    public String realmGet$packageCode() {
        return packageCode;
    }

    @Override
    public void realmSet$packageCode(String value) {
        this.packageCode = value;
    }

    @Override
    public String realmGet$nsdInfoShop() {
        return nsdInfoShop;
    }

    @Override
    public void realmSet$nsdInfoShop(String value) {
        this.nsdInfoShop = value;
    }

    @Override
    public String realmGet$prodOfferId() {
        return prodOfferId;
    }

    @Override
    public void realmSet$prodOfferId(String value) {
        this.prodOfferId = value;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public void realmSet$ownerId(String value) {
        this.ownerId = value;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public void realmSet$contactPhone(String value) {
        this.contactPhone = value;
    }

    @Override
    public String realmGet$isdn() {
        return isdn;
    }

    @Override
    public void realmSet$isdn(String value) {
        this.isdn = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$paymentMethod() {
        return paymentMethod;
    }

    @Override
    public void realmSet$paymentMethod(String value) {
        this.paymentMethod = value;
    }

    @Override
    public String realmGet$noticeCharge() {
        return noticeCharge;
    }

    @Override
    public void realmSet$noticeCharge(String value) {
        this.noticeCharge = value;
    }

    @Override
    public String realmGet$precinct() {
        return precinct;
    }

    @Override
    public void realmSet$precinct(String value) {
        this.precinct = value;
    }

    @Override
    public String realmGet$precinctName() {
        return precinctName;
    }

    @Override
    public void realmSet$precinctName(String value) {
        this.precinctName = value;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String value) {
        this.province = value;
    }

    @Override
    public String realmGet$provinceName() {
        return provinceName;
    }

    @Override
    public void realmSet$provinceName(String value) {
        this.provinceName = value;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public String realmGet$districtName() {
        return districtName;
    }

    @Override
    public void realmSet$districtName(String value) {
        this.districtName = value;
    }

    @Override
    public String realmGet$hashMapScanGPKD() {
        return hashMapScanGPKD;
    }

    @Override
    public void realmSet$hashMapScanGPKD(String value) {
        this.hashMapScanGPKD = value;
    }

    @Override
    public int realmGet$notUseAI() {
        return notUseAI;
    }

    @Override
    public void realmSet$notUseAI(int value) {
        this.notUseAI = value;
    }
}
