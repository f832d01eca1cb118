/*
 * Holds one shop record that Gson fills from JSON and Realm can persist, with every field a
 * String. Each public getter reads through its realmGet$ method and each public setter writes
 * through its realmSet$ method. When Realm hands back a proxy subclass that overrides those
 * methods, the same getters and setters reach the stored object instead of the plain fields.
 * Getters turn a null value into "" on the way out, while setters store whatever they are given,
 * null included.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extends RealmObject so Realm can manage instances, and implements Serializable so an instance
 * can be passed where a Serializable is required. The proxy interface declares the twenty
 * realmGet$/realmSet$ accessors implemented below.
 */
public class MVShopInfoModel extends RealmObject
        implements Serializable, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface {

    @SerializedName("address")
    private String address;
    @SerializedName("district")
    private String district;
    @SerializedName("gps")
    private String gps;
    @SerializedName("id")
    private String id;
    @SerializedName("isApply")
    private String isApply;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("province")
    private String province;
    @SerializedName("title_city")
    private String titleCity;
    @SerializedName("ward")
    private String ward;

    /**
     * When Realm creates this object as a RealmObjectProxy, the object context must be injected
     * before any accessor runs. A plain new instance skips this step and uses its own fields.
     */
    public MVShopInfoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAddress() {
        // A null field is mapped to "" without being stored, so reading it never writes.
        if (realmGet$address() == null) {
            return "";
        }
        return realmGet$address();
    }

    public String getDistrict() {
        if (realmGet$district() == null) {
            return "";
        }
        return realmGet$district();
    }

    /**
     * Returns the gps text exactly as received, with no parsing here, so an absent value comes
     * back as "" rather than null.
     */
    public String getGps() {
        if (realmGet$gps() == null) {
            return "";
        }
        return realmGet$gps();
    }

    /**
     * An id missing from the JSON reads as "", so callers comparing ids cannot tell a missing id
     * from an empty one.
     */
    public String getId() {
        if (realmGet$id() == null) {
            return "";
        }
        return realmGet$id();
    }


    /**
     * As in the other getters, null is mapped to "" without being stored. The field stays null
     * and reading it never writes.
     */
    public String getIsApply() {
        if (realmGet$isApply() == null) {
            return "";
        } else {
            return realmGet$isApply();
        }
    }

    public String getName() {
        if (realmGet$name() == null) {
            return "";
        }
        return realmGet$name();
    }

    public String getPhone() {
        if (realmGet$phone() == null) {
            return "";
        }
        return realmGet$phone();
    }

    public String getProvince() {
        if (realmGet$province() == null) {
            return "";
        }
        return realmGet$province();
    }

    public String getTitleCity() {
        if (realmGet$titleCity() == null) {
            return "";
        }
        return realmGet$titleCity();
    }

    public String getWard() {
        if (realmGet$ward() == null) {
            return "";
        }
        return realmGet$ward();
    }

    /**
     * Setters pass the value straight to realmSet$ with no null check; a null stored here reads
     * back as "" through the matching getter. On a Realm-managed instance the proxy's realmSet$
     * runs, and Realm requires that inside a write transaction.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public void setGps(String gps) {
        realmSet$gps(gps);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIsApply(String isApply) {
        realmSet$isApply(isApply);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setTitleCity(String titleCity) {
        realmSet$titleCity(titleCity);
    }

    public void setWard(String ward) {
        realmSet$ward(ward);
    }

    /**
     * These realmGet$ bodies read the plain fields and are what an unmanaged instance uses. A
     * Realm proxy overrides them, which is why the public getters never touch the fields directly.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$gps() {
        return gps;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isApply() {
        return isApply;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$titleCity() {
        return titleCity;
    }

    @Override
    public String realmGet$ward() {
        return ward;
    }

    /**
     * These realmSet$ bodies only assign the field on an unmanaged instance. Because the public
     * setters go through them, the same setter call also reaches a managed object's stored data.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$gps(String gps) {
        this.gps = gps;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isApply(String isApply) {
        this.isApply = isApply;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$titleCity(String titleCity) {
        this.titleCity = titleCity;
    }

    @Override
    public void realmSet$ward(String ward) {
        this.ward = ward;
    }

}
