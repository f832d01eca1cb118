/*
 * Holds one delivery choice for an order: a ship type, a fee, an address given as codes and names
 * at several administrative levels, and links to a chosen store, a shop calendar and bill options.
 * Realm persists it, Gson fills the ship-id fields from the named JSON keys, and Parcelable
 * carries it between Android components. Most text getters turn null into "", and several object
 * getters create an empty companion on first use, so callers can chain calls without null checks.
 * Each validator reads only through these getters and checks a different set of fields for one
 * flow; none changes state apart from that lazy creation.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 *
 *          provinceShipId = id tinh/thanh pho ship
 *          provinceShipName = ten tinh thanh

 */
public class ShippingModel  extends RealmObject implements Serializable, Parcelable {
    /**
     * Compared in the validators against Constant.ShipType values; a value matching none of them
     * makes every type-dependent validator return false. Both constructors leave it at 0 unless a
     * parcel supplies it.
     */
    private int shipType;
    private String detailAddShip;
    /**
     * Kept as text and only ever tested for null by the validators, so an empty string passes
     * every fee check.
     */
    private String shipFee;
    private String payType;
    private String provinceCode;
    private String provinceName;
    private String districtCode;
    private String districtName;
    private String precinceCode;
    private String precinceName;
    private String streetBlockCode;
    private String streetBlockName;
    private String address;
    private String reasonIdOld;

    private String shipStation;
    private String shipName;
    private String shipPhone;

    /**
     * Fills only the administrative codes, names and free-text address; shipType stays 0 and every
     * other field stays null until a setter runs.
     */
    public ShippingModel(String provinceCode, String provinceName, String districtCode, String districtName,
                         String precinceCode, String precinceName,
                         String streetBlockCode, String streetBlockName, String address) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.precinceCode = precinceCode;
        this.precinceName = precinceName;
        this.streetBlockCode = streetBlockCode;
        this.streetBlockName = streetBlockName;
        this.address = address;
    }

    public String getAddress() {
        // TextUtils.isEmpty is true for both null and zero length, so callers always get a
        // non-null string.
        return TextUtils.isEmpty(address) ? "" : address;
    }

    // ghép các phần địa chỉ có giá trị, cách nhau bởi ", "
    public String getAddressPrint() {
        StringBuilder sb = new StringBuilder();
        // lastChar stays true until the first part is appended, so that part goes in bare and each
        // later part gets a ", " prefix. Parts run from the detailed address up to the province.
        // Example: address "12 A St", empty street block, precinct "Ward 1", district "D1",
        // province "P" gives "12 A St, Ward 1, D1, P". If every part is empty the result is "".
        boolean lastChar = true;
        if (getAddress() != null && getAddress().length() > 0) {
            sb.append(getAddress());
            lastChar = false;
        }
        // The getters map null to "", so the length test is what actually skips a missing part.
        if (getStreetBlockName() != null && getStreetBlockName().length() > 0)
            if (lastChar) {
                sb.append(getStreetBlockName());
                lastChar = false;
            } else
                sb.append(", " + getStreetBlockName());

        if (getPrecinceName() != null && getPrecinceName().length() > 0)
            if (lastChar) {
                sb.append(getPrecinceName());
                lastChar = false;
            } else
                sb.append(", " + getPrecinceName());

        if (getDistrictName() != null && getDistrictName().length() > 0)
            if (lastChar) {
                sb.append(getDistrictName());
                lastChar = false;
            } else
                sb.append(", " + getDistrictName());

        if (getProvinceName() != null && getProvinceName().length() > 0)
            if (lastChar) {
                sb.append(getProvinceName());
                lastChar = false;
            } else
                sb.append(", " + getProvinceName());

        return sb.toString();
    }

    public String getDetailAddShip() {
        return TextUtils.isEmpty(detailAddShip) ? "" : detailAddShip;
    }

    public int getShipType() {
        return shipType;
    }

    /**
     * Unlike most getters this returns the raw field, which can be null; the validators treat that
     * null as meaning no fee has been set.
     */
    public String getShipFee() {
        return shipFee;
    }

    /**
     * Not written to the parcel, so after unparceling it is null until getCalendarShop recreates
     * it or setCalendarShop runs.
     */
    private CalendarShop calendarShop;

    /**
     * Creates an empty CalendarShop on the first call and returns the same instance afterwards. If
     * setCalendarShop stores null, the next call creates a fresh one, so the result is never null.
     */
    public CalendarShop getCalendarShop() {
        if (calendarShop == null) {
            calendarShop = new CalendarShop();
        }
        return calendarShop;
    }

    /**
     * The chosen shop's id, held by the shop calendar.
     */
    public String getShopId() {
        // Goes through getCalendarShop, so asking a model with no calendar for its shop id creates
        // an empty calendar instead of throwing.
        return getCalendarShop().getShopId();
    }

    public String getProvinceCode() {
        // Like the other code and name getters below, returns "" for null, which lets
        // getAddressPrint test length without a null guard.
        return provinceCode == null ? "" : provinceCode;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getDistrictCode() {
        return districtCode == null ? "" : districtCode;
    }

    public String getDistrictName() {
        return districtName == null ? "" : districtName;
    }

    public String getPrecinceCode() {
        return precinceCode == null ? "" : precinceCode;
    }

    public String getPrecinceName() {
        return precinceName == null ? "" : precinceName;
    }

    public String getStreetBlockCode() {
        return streetBlockCode == null ? "" : streetBlockCode;
    }

    public String getStreetBlockName() {
        return streetBlockName == null ? "" : streetBlockName;
    }

    public String getShipStation() {
        return shipStation == null ? "" : shipStation;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipPhone() {
        return shipPhone == null ? "" : shipPhone;
    }

    /**
     * Neither field is parceled. Unlike the calendar, storeModel is never created lazily, so
     * getStoreModel can return null; the SHOP branch of isValidatedSimSo and isValidateShopKHDN
     * rely on that.
     */
    private StoreModel storeModel;
    private StationInfo stationInfo;

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public void setCalendarShop(CalendarShop calendarShop) {
        this.calendarShop = calendarShop;
    }

    public StationInfo getStationInfo() {
        // Same lazy creation as getCalendarShop, so the result is never null.
        if (stationInfo == null) {
            stationInfo = new StationInfo();
        }
        return stationInfo;
    }

    public void setStationInfo(StationInfo stationInfo) {
        this.stationInfo = stationInfo;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public void setDetailAddShip(String detailAddShip) {
        this.detailAddShip = detailAddShip;
    }

    public void setShipFee(String shipFee) {
        this.shipFee = shipFee;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setPrecinceCode(String precinceCode) {
        this.precinceCode = precinceCode;
    }

    public void setPrecinceName(String precinceName) {
        this.precinceName = precinceName;
    }

    public void setStreetBlockCode(String streetBlockCode) {
        this.streetBlockCode = streetBlockCode;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReasonIdOld(String reasonIdOld) {
        this.reasonIdOld = reasonIdOld;
    }

    public void setShipStation(String shipStation) {
        this.shipStation = shipStation;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    /**
     * Realm needs a public no-argument constructor to build instances; this one leaves every field
     * at its default.
     */
    public ShippingModel() {
    }

    /**
     * These annotations only affect Gson, which fills each field from the named JSON key instead
     * of from the field name.
     */
    @SerializedName("ship_station")
    private String communesShipId;
    @SerializedName("ship_district_id")
    private String districtShipId;
    @SerializedName("ship_province_id")
    private String provinceShipId;
    @SerializedName("ship_station_name")
    private String communesShipName;
    @SerializedName("ship_district_name")
    private String provinceShipName;
    @SerializedName("district_name_idNo")
    private String districtShipName;
    /**
     * These fields carry no SerializedName, so Gson matches them by their field names.
     */
    private String hamletsShipId;
    private String hamletsShipName;
    /**
     * Among the validators only isValidatedSimSo reads it, to decide whether an empty hamlet id is
     * acceptable; it travels in the parcel as one byte.
     */
    private boolean isHaveHamlet;

    public void setCommunesShipId(String communesShipId) {
        this.communesShipId = communesShipId;
    }

    public void setDistrictShipId(String districtShipId) {
        this.districtShipId = districtShipId;
    }

    public void setProvinceShipId(String provinceShipId) {
        this.provinceShipId = provinceShipId;
    }

    public String getProvinceShipId() {
        // Returns the field as is, possibly null; the checks in this class use TextUtils.isEmpty
        // or StringUtils.isNullOrEmpty rather than comparing with null.
        return provinceShipId;
    }

    public String getDistrictShipId() {
        return districtShipId;
    }

    public String getCommunesShipId() {
        return communesShipId;
    }

    public void setHamletsShipId(String hamletsShipId) {
        this.hamletsShipId = hamletsShipId;
    }

    public String getHamletsShipId() {
        return hamletsShipId;
    }

    public void setHamletsShipName(String hamletsShipName) {
        this.hamletsShipName = hamletsShipName;
    }

    public String getHamletsShipName() {
        return this.hamletsShipName;
    }

    public void setHaveHamlet(boolean isHaveHamlet) {
        this.isHaveHamlet = isHaveHamlet;
    }

    public boolean isHaveHamlet() {
        return this.isHaveHamlet;
    }

    public void setCommunesShipName(String communesShipName) {
        this.communesShipName = communesShipName;
    }

    public void setDistrictShipName(String districtShipName) {
        this.districtShipName = districtShipName;
    }

    public void setProvinceShipName(String provinceShipName) {
        this.provinceShipName = provinceShipName;
    }

    public String getDistrictShipName() {
        return this.districtShipName;
    }

    public String getProvinceShipName() {
        return this.provinceShipName;
    }

    public String getCommunesShipName() {
        return this.communesShipName;
    }

    /**
     * A plain-text value that is parceled, kept apart from the MVBill in notifyBillTypeShip, which
     * is not parceled.
     */
    private String notifyBillType;

    public String getNotifyBillType() {
        return notifyBillType == null ? "" : notifyBillType;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setNotifyBillType(String notifyBillType) {
        this.notifyBillType = notifyBillType;
    }

    /**
     * Both are created empty by their getters on first use and are not written to the parcel.
     */
    private MVBill payBillMethod;
    private MVBill notifyBillTypeShip;

    public MVBill getPayBillMethod() {
        if (payBillMethod == null) {
            payBillMethod = new MVBill();
        }
        return payBillMethod;
    }

    public MVBill getNotifyBillTypeShip() {
        if (notifyBillTypeShip == null) {
            notifyBillTypeShip = new MVBill();
        }
        return notifyBillTypeShip;
    }

    public void setPayBillMethod(MVBill payBillMethod) {
        this.payBillMethod = payBillMethod;
    }

    public void setNotifyBillTypeShip(MVBill notifyBillTypeShip) {
        this.notifyBillTypeShip = notifyBillTypeShip;
    }

    public String getReasonIdOld() {
        return reasonIdOld == null ? "" : reasonIdOld;
    }

    public boolean isValidated() {
        // HOME and BUY_STAFF need a non-null fee, a commune ship id, a detailed address and a
        // hamlet id; an empty commune id fails whatever the district id holds. SHOP passes with no
        // checks. ONLINE needs the address and the province, district and precinct codes. Example:
        // HOME with fee "0", commune "C", detail "x" and null hamlet returns false at the hamlet
        // check.
        if (getShipType() == Constant.ShipType.HOME.getValue() || getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            if (getShipFee() == null)
                return false;
            if (TextUtils.isEmpty(getCommunesShipId())) {
                if (TextUtils.isEmpty(getDistrictShipId())) {
                    return false;
                }
                return false;
            }
            if (TextUtils.isEmpty(getDetailAddShip())) {
                return false;
            }
            // Here the hamlet id is always required, while isValidatedSimSo lets isHaveHamlet
            // waive it.
            if (StringUtils.isNullOrEmpty(this.getHamletsShipId())) {
                return false;
            }
            return true;
        } else if (getShipType() == Constant.ShipType.SHOP.getValue()) {
            return true;
        } else if (getShipType() == Constant.ShipType.ONLINE.getValue()) {
            if (StringUtils.isNullOrEmpty(this.getAddress())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getProvinceCode())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getDistrictCode())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getPrecinceCode())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isValidatedNoDistrictNoHamlet() {
        // Same branches as isValidated, except that HOME and BUY_STAFF skip the hamlet id and
        // ONLINE skips the district code.
        if (getShipType() == Constant.ShipType.HOME.getValue() || getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            if (getShipFee() == null)
                return false;
            if (TextUtils.isEmpty(getCommunesShipId())) {
                if (TextUtils.isEmpty(getProvinceShipId())) {
                    return false;
                }
                return false;
            }
            if (TextUtils.isEmpty(getDetailAddShip())) {
                return false;
            }
            return true;
        } else if (getShipType() == Constant.ShipType.SHOP.getValue()) {
            return true;
        } else if (getShipType() == Constant.ShipType.ONLINE.getValue()) {
            if (StringUtils.isNullOrEmpty(this.getAddress())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getProvinceCode())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getPrecinceCode())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isValidateKHDN() {
        // Ignores shipType: needs the detailed address and the province, district and commune ship
        // ids, checked in that order, and the first empty one returns false.
        if (StringUtils.isNullOrEmpty(this.getDetailAddShip())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getProvinceShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getDistrictShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getCommunesShipId())) {
            return false;
        }
        return true;
    }


    public boolean isValidateThongBaoCuoc() {
        // Same as isValidateKHDN plus a non-empty hamlet ship id.
        if (StringUtils.isNullOrEmpty(this.getDetailAddShip())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getProvinceShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getDistrictShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getCommunesShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getHamletsShipId())) {
            return false;
        }
        return true;
    }

    public boolean isValidateThongBaoCuocNoDistrictNoHamlet() {
        // Ignores shipType and needs only the detailed address and the province and commune ship
        // ids; district and hamlet ids are not checked.
        if (StringUtils.isNullOrEmpty(this.getDetailAddShip())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getProvinceShipId())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(this.getCommunesShipId())) {
            return false;
        }
        return true;
    }

    public boolean isValidatedShipFee() {
        // Checks only the fee: HOME and BUY_STAFF need a non-null fee, SHOP and ONLINE always
        // pass, and any other type fails.
        if (getShipType() == Constant.ShipType.HOME.getValue() || getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            if (getShipFee() == null)
                return false;
            return true;
        } else if (getShipType() == Constant.ShipType.SHOP.getValue()) {
            return true;
        } else if (getShipType() == Constant.ShipType.ONLINE.getValue()) {
            return true;
        }
        return false;
    }

    public boolean isValidatedSimSo() {
        // The HOME and BUY_STAFF branch follows isValidated, but an empty hamlet id is allowed
        // unless isHaveHamlet is set. SHOP needs a store, and ONLINE needs the same four fields as
        // isValidated.
        if (getShipType() == Constant.ShipType.HOME.getValue() || getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            if (getShipFee() == null)
                return false;
            if (TextUtils.isEmpty(getCommunesShipId())) {
                if (TextUtils.isEmpty(getDistrictShipId())) {
                    return false;
                }
                return false;
            }
            // This block is reached only with a non-empty commune id, so an empty hamlet id fails
            // only when isHaveHamlet is true. Example: fee "5", commune "C", hamlet "", detail "x"
            // returns true with isHaveHamlet false and false with it true.
            if (TextUtils.isEmpty(getHamletsShipId())) {
                if (TextUtils.isEmpty(getCommunesShipId())) {
                    return false;
                }
                if (isHaveHamlet())
                    return false;
            }
            if (TextUtils.isEmpty(getDetailAddShip())) {
                return false;
            }
            return true;
        } else if (getShipType() == Constant.ShipType.SHOP.getValue()) {
            // Needs a store set through setStoreModel, since storeModel is never created lazily.
            if (getStoreModel() == null) {
                return false;
            }
            return true;
        } else if (getShipType() == Constant.ShipType.ONLINE.getValue()) {
            if (StringUtils.isNullOrEmpty(this.getAddress())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getProvinceCode())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getDistrictCode())) {
                return false;
            }
            if (StringUtils.isNullOrEmpty(this.getPrecinceCode())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isValidateShopKHDN() {
        // Ignores shipType: needs a store with a non-empty address and name, and a calendar with a
        // non-empty timeFromTo and date. getCalendarShop creates a calendar when none is set, so
        // the calendar checks run on an empty one rather than on null.
        if (getStoreModel() == null) {
            return false;
        }
        if (getCalendarShop() == null) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(getStoreModel().getStore_address())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(getStoreModel().getStore_name())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(getCalendarShop().getTimeFromTo())) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(getCalendarShop().getDate())) {
            return false;
        }
        return true;
    }

    public boolean isHoaMangValidated() {
        // Only HOME and SHOP can pass; BUY_STAFF, ONLINE and any other type return false. HOME
        // needs a commune ship id and a detailed address, with no fee or hamlet check.
        if (getShipType() == Constant.ShipType.HOME.getValue()) {
            if (TextUtils.isEmpty(getCommunesShipId())) {
                if (TextUtils.isEmpty(getDistrictShipId())) {
                    return false;
                }
                return false;
            }
            if (TextUtils.isEmpty(getDetailAddShip())) {
                return false;
            }
            return true;
        } else if (getShipType() == Constant.ShipType.SHOP.getValue()) {
            return true;
        }
        return false;
    }

    public boolean isDatLichValidated() {
        // Needs a non-empty date, from, to and shopId on the calendar, tested in that order.
        // Through the lazy getter, a model with no calendar is checked against a new empty one
        // instead of throwing.
        if (TextUtils.isEmpty(this.getCalendarShop().getDate())) {
            return false;
        }
        if (TextUtils.isEmpty(this.getCalendarShop().getFrom())) {
            return false;
        }
        if (TextUtils.isEmpty(this.getCalendarShop().getTo())) {
            return false;
        }
        if (TextUtils.isEmpty(this.getCalendarShop().getShopId())) {
            return false;
        }
        return true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding or moving a field in one method and not the other shifts every later value. The
     * calendar, store, station info and both MVBill fields are not read: the lazy getters recreate
     * empty ones, and storeModel stays null.
     */
    public ShippingModel(Parcel in) {
        shipType = in.readInt();
        detailAddShip = in.readString();
        shipFee = in.readString();
        communesShipId = in.readString();
        communesShipName = in.readString();
        districtShipId = in.readString();
        provinceShipId = in.readString();
        provinceShipName = in.readString();
        districtShipName = in.readString();
        hamletsShipId = in.readString();
        hamletsShipName = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        isHaveHamlet = in.readByte() != 0;
        payType = in.readString();
        notifyBillType = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        precinceCode = in.readString();
        precinceName = in.readString();
        streetBlockCode = in.readString();
        streetBlockName = in.readString();
        address = in.readString();
        reasonIdOld = in.readString();
        shipStation = in.readString();
        shipName = in.readString();
        shipPhone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here; Parcel.writeString accepts null and readString returns it as
        // null, so nulls survive the round trip.
        dest.writeInt(shipType);
        dest.writeString(detailAddShip);
        dest.writeString(shipFee);
        dest.writeString(communesShipId);
        dest.writeString(communesShipName);
        dest.writeString(districtShipId);
        dest.writeString(provinceShipId);
        dest.writeString(provinceShipName);
        dest.writeString(districtShipName);
        dest.writeString(hamletsShipId);
        dest.writeString(hamletsShipName);
        // A boolean is stored as one byte, 1 for true and 0 for false, because it is read back
        // with readByte.
        dest.writeByte((byte) (isHaveHamlet ? 1 : 0));
        dest.writeString(payType);
        dest.writeString(notifyBillType);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(precinceCode);
        dest.writeString(precinceName);
        dest.writeString(streetBlockCode);
        dest.writeString(streetBlockName);
        dest.writeString(address);
        dest.writeString(reasonIdOld);
        dest.writeString(shipStation);
        dest.writeString(shipName);
        dest.writeString(shipPhone);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through this public static field. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<ShippingModel> CREATOR = new Creator<ShippingModel>() {
        @Override
        public ShippingModel createFromParcel(Parcel in) {
            return new ShippingModel(in);
        }

        @Override
        public ShippingModel[] newArray(int size) {
            return new ShippingModel[size];
        }
    };
}
