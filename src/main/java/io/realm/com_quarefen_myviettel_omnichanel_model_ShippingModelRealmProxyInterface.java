/*
 * Declares the paired realmGet$/realmSet$ accessors Realm uses to read and write each persisted
 * field of the shipping model that implements it. Most fields are Strings, next to one int, one
 * boolean, and single links to StationInfo, MVBill, StoreModel and CalendarShop objects. An order
 * request holds two links of this type, so each shipping object here can be reached from both of
 * those fields.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.StationInfo;

public interface com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxyInterface {
    /**
     * shipType is a primitive int, so it always holds a number and cannot signal "unset" with
     * null.
     */
    public int realmGet$shipType();
    public void realmSet$shipType(int value);
    public boolean realmGet$isHaveHamlet();
    public void realmSet$isHaveHamlet(boolean value);
    public String realmGet$shipName();
    public void realmSet$shipName(String value);
    public String realmGet$shipStation();
    public void realmSet$shipStation(String value);
    /**
     * The linked StationInfo object's fields are read through the StationInfo accessors declared
     * below.
     */
    public StationInfo realmGet$stationInfo();
    public void realmSet$stationInfo(StationInfo value);
    public String realmGet$streetBlockName();
    public void realmSet$streetBlockName(String value);
    public String realmGet$hamletsShipName();
    public void realmSet$hamletsShipName(String value);
    /**
     * Hamlet, commune, district and province each have a separate name and id String pair, and
     * nothing here keeps a name consistent with its id.
     */
    public String realmGet$hamletsShipId();
    public void realmSet$hamletsShipId(String value);
    public String realmGet$communesShipName();
    public void realmSet$communesShipName(String value);
    public String realmGet$communesShipId();
    public void realmSet$communesShipId(String value);
    public String realmGet$districtShipName();
    public void realmSet$districtShipName(String value);
    public String realmGet$districtShipId();
    public void realmSet$districtShipId(String value);
    public String realmGet$provinceShipName();
    public void realmSet$provinceShipName(String value);
    public String realmGet$provinceShipId();
    public void realmSet$provinceShipId(String value);
    public String realmGet$shipPhone();
    public void realmSet$shipPhone(String value);
    public String realmGet$precinceName();
    public void realmSet$precinceName(String value);
    public String realmGet$precinceCode();
    public void realmSet$precinceCode(String value);
    /**
     * districtName, provinceName, precinceName and the matching code fields are columns separate
     * from the ship-prefixed names and ids above, so both sets must be written to change the
     * address.
     */
    public String realmGet$districtName();
    public void realmSet$districtName(String value);
    public String realmGet$districtCode();
    public void realmSet$districtCode(String value);
    public String realmGet$provinceName();
    public void realmSet$provinceName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$detailAddShip();
    public void realmSet$detailAddShip(String value);
    /**
     * shipFee is a String, so it must be parsed before it can be used as an amount.
     */
    public String realmGet$shipFee();
    public void realmSet$shipFee(String value);
    public String realmGet$provinceCode();
    public void realmSet$provinceCode(String value);
    public String realmGet$streetBlockCode();
    public void realmSet$streetBlockCode(String value);
    public String realmGet$notifyBillType();
    public void realmSet$notifyBillType(String value);
    public String realmGet$payType();
    public void realmSet$payType(String value);
    /**
     * notifyBillTypeShip and payBillMethod both link to MVBill objects but are independent of the
     * String fields notifyBillType and payType.
     */
    public MVBill realmGet$notifyBillTypeShip();
    public void realmSet$notifyBillTypeShip(MVBill value);
    public MVBill realmGet$payBillMethod();
    public void realmSet$payBillMethod(MVBill value);
    public com.sellania.myviettel.model.StoreModel realmGet$storeModel();
    public void realmSet$storeModel(com.sellania.myviettel.model.StoreModel value);
    public String realmGet$reasonIdOld();
    public void realmSet$reasonIdOld(String value);
    /**
     * calendarShop links to the same CalendarShop type as the order request's calendarSetup, but
     * the two links are stored separately.
     */
    public CalendarShop realmGet$calendarShop();
    public void realmSet$calendarShop(CalendarShop value);
}
