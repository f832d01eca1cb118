/*
 * Declares the read and write accessors for the registration-info form of an order detail record
 * stored in Realm, with one realmGet$ reader and one realmSet$ writer per persisted field. It
 * shares many field names with the order detail interface, but some of them have different types
 * here. isdn and needCheckCust are plain Strings, and there are added fields such as title,
 * gender, national, shop_name and the plan_ fields. Getters are listed first, then setters in the
 * same field order.
 */
package io.realm;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PstnInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;

/**
 * Because field types differ from the order detail interface despite shared names, code that holds
 * one of the two interfaces cannot treat it as the other.
 */
public interface com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface {
    /**
     * String fields read as null when never set, so callers must check before parsing ids, dates
     * or fees.
     */
    String realmGet$provinceIdDetail();
    String realmGet$type();
    String realmGet$provinceNameDetail();
    String realmGet$communesNameDetail();
    String realmGet$id();
    String realmGet$telFaxDeploy();
    String realmGet$shipName();
    String realmGet$date();
    String realmGet$districtId();
    String realmGet$limitDate();
    String realmGet$precinctId();
    String realmGet$districtShipNameDetail();
    String realmGet$provinceId();
    String realmGet$birthDay();
    String realmGet$communesIdDetail();
    /**
     * idType and id_type are separate accessors backed by separate fields, so a value written
     * through one does not appear through the other.
     */
    String realmGet$idType();
    String realmGet$placeOfIdNo();
    PackageChange realmGet$packages();
    String realmGet$bpState();
    String realmGet$createDate();
    String realmGet$precinctName();
    String realmGet$provinceShipIdDetail();
    String realmGet$districtNameDetail();
    /**
     * On a managed object this RealmList is live and tied to the database, so changing its
     * elements requires an open write transaction.
     */
    RealmList<ChargePrepaid> realmGet$mChargePrepaids();
    /**
     * The boxed Boolean flags map to nullable columns, so unboxing them without a null check can
     * throw.
     */
    Boolean realmGet$allowUpdateHandleShop();
    String realmGet$provinceShipNameDetail();
    String realmGet$isdnBankplus();
    String realmGet$status();
    String realmGet$contactPhone();
    String realmGet$frontImage();
    String realmGet$bpStateName();
    String realmGet$provinceName();
    String realmGet$order_code();
    String realmGet$address();
    String realmGet$districtName();
    String realmGet$shippingFee();
    String realmGet$orderCode();
    Boolean realmGet$allowUpdateCustomer();
    String realmGet$id_type();
    String realmGet$communesShipIdDetail();
    String realmGet$shipFullStation();
    /**
     * issueDate, idIssueDate and issuePlace, idIssuePlace, placeOfIdNo are each their own field;
     * reading one gives no value stored under another.
     */
    String realmGet$issueDate();
    String realmGet$backImage();
    String realmGet$idIssuePlace();
    String realmGet$districtShipIdDetail();
    String realmGet$totalFee();
    /**
     * paymentStatus is a primitive int, so a record whose status was never set reads as 0.
     */
    int realmGet$paymentStatus();
    String realmGet$cardPay();
    String realmGet$staffNameDeploy();
    String realmGet$reliabilityAI();
    /**
     * isAllowCancel is a primitive boolean and starts as false rather than null.
     */
    boolean realmGet$isAllowCancel();
    String realmGet$plan_to();
    String realmGet$national();
    String realmGet$name();
    String realmGet$gender();
    String realmGet$plan_date();
    CalendarShop realmGet$calendar();
    String realmGet$communesShipNameDetail();
    String realmGet$plan_from();
    String realmGet$paymentType();
    PstnInfo realmGet$pstnInfo();
    RealmList<ServicePackage> realmGet$vasPackages();
    /**
     * birth_day, birthDay and birthDate are three distinct String fields.
     */
    String realmGet$birth_day();
    String realmGet$idIssueDate();
    String realmGet$cus_img();
    String realmGet$districtIdDetail();
    /**
     * isdn is a plain String here rather than a linked NumberModel, so no linked object is loaded
     * when it is read.
     */
    String realmGet$isdn();
    RealmList<CardItem> realmGet$mCards();
    String realmGet$title();
    String realmGet$addShip();
    String realmGet$shop_name();
    /**
     * needCheckCust is a String in this interface, so it can be null and cannot be used as a
     * boolean without a conversion by the caller.
     */
    String realmGet$needCheckCust();
    String realmGet$shipType();
    String realmGet$shop_address();
    String realmGet$addressFullIfNo();
    Boolean realmGet$allowUpdateProduct();
    /**
     * Returns the linked BankModel or null; for a managed parent the result is itself managed and
     * confined to the same thread.
     */
    BankModel realmGet$bank();
    String realmGet$birthDate();
    String realmGet$issuePlace();
    String realmGet$shipPhone();
    String realmGet$statusCode();
    String realmGet$village_id();
    String realmGet$village_name();
    /**
     * Each realmSet$ call on a managed object must run inside a Realm write transaction, or Realm
     * throws IllegalStateException; on an unmanaged object it only sets the field in memory.
     */
    void realmSet$provinceIdDetail(String value);
    void realmSet$type(String value);
    void realmSet$provinceNameDetail(String value);
    void realmSet$communesNameDetail(String value);
    void realmSet$id(String value);
    void realmSet$telFaxDeploy(String value);
    void realmSet$shipName(String value);
    void realmSet$date(String value);
    void realmSet$districtId(String value);
    void realmSet$limitDate(String value);
    void realmSet$precinctId(String value);
    void realmSet$districtShipNameDetail(String value);
    void realmSet$provinceId(String value);
    void realmSet$birthDay(String value);
    void realmSet$communesIdDetail(String value);
    void realmSet$idType(String value);
    void realmSet$placeOfIdNo(String value);
    void realmSet$packages(PackageChange value);
    void realmSet$bpState(String value);
    void realmSet$createDate(String value);
    void realmSet$precinctName(String value);
    void realmSet$provinceShipIdDetail(String value);
    void realmSet$districtNameDetail(String value);
    /**
     * On a managed object the stored list's contents are replaced by the given elements rather
     * than keeping the caller's list instance.
     */
    void realmSet$mChargePrepaids(RealmList<ChargePrepaid> value);
    void realmSet$allowUpdateHandleShop(Boolean value);
    void realmSet$provinceShipNameDetail(String value);
    void realmSet$isdnBankplus(String value);
    void realmSet$status(String value);
    void realmSet$contactPhone(String value);
    void realmSet$frontImage(String value);
    void realmSet$bpStateName(String value);
    void realmSet$provinceName(String value);
    void realmSet$order_code(String value);
    void realmSet$address(String value);
    void realmSet$districtName(String value);
    void realmSet$shippingFee(String value);
    void realmSet$orderCode(String value);
    void realmSet$allowUpdateCustomer(Boolean value);
    void realmSet$id_type(String value);
    void realmSet$communesShipIdDetail(String value);
    void realmSet$shipFullStation(String value);
    void realmSet$issueDate(String value);
    void realmSet$backImage(String value);
    void realmSet$idIssuePlace(String value);
    void realmSet$districtShipIdDetail(String value);
    void realmSet$totalFee(String value);
    void realmSet$paymentStatus(int value);
    void realmSet$cardPay(String value);
    void realmSet$staffNameDeploy(String value);
    void realmSet$reliabilityAI(String value);
    void realmSet$isAllowCancel(boolean value);
    void realmSet$plan_to(String value);
    void realmSet$national(String value);
    void realmSet$name(String value);
    void realmSet$gender(String value);
    void realmSet$plan_date(String value);
    void realmSet$calendar(CalendarShop value);
    void realmSet$communesShipNameDetail(String value);
    void realmSet$plan_from(String value);
    void realmSet$paymentType(String value);
    void realmSet$pstnInfo(PstnInfo value);
    void realmSet$vasPackages(RealmList<ServicePackage> value);
    void realmSet$birth_day(String value);
    void realmSet$idIssueDate(String value);
    void realmSet$cus_img(String value);
    void realmSet$districtIdDetail(String value);
    /**
     * Accepts a String, unlike the order detail interface whose isdn setter takes a NumberModel.
     */
    void realmSet$isdn(String value);
    void realmSet$mCards(RealmList<CardItem> value);
    void realmSet$title(String value);
    void realmSet$addShip(String value);
    void realmSet$shop_name(String value);
    /**
     * Stores the flag as a String, so the caller chooses the text written and any reader must
     * parse it back.
     */
    void realmSet$needCheckCust(String value);
    void realmSet$shipType(String value);
    void realmSet$shop_address(String value);
    void realmSet$addressFullIfNo(String value);
    void realmSet$allowUpdateProduct(Boolean value);
    void realmSet$bank(BankModel value);
    void realmSet$birthDate(String value);
    void realmSet$issuePlace(String value);
    void realmSet$shipPhone(String value);
    void realmSet$statusCode(String value);
    void realmSet$village_id(String value);
    void realmSet$village_name(String value);
}
