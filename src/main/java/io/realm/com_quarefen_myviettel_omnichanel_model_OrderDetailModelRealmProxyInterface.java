/*
 * Declares the read and write accessors for every persisted field of an order detail record held
 * in Realm. Each field has a realmGet$ reader and a realmSet$ writer with the same name suffix and
 * the same type. Realm's proxy for the model implements these methods, so calls on a managed
 * object read and write its database columns. Fields are one of three kinds: plain values, a link
 * to one other object, or a RealmList of links. All getters come first, then the setters in the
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
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.sellania.myviettelV2.model.ConfigNFCResult;
import com.sellania.myviettelV2.model.ConfigVNeIDResult;

/**
 * The interface name joins the model's package path and class name with underscores, which is how
 * Realm names a model's proxy types; moving or renaming the model class changes this name.
 */
public interface com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface {
    /**
     * Most fields are typed String, including fees, dates and ids, so any numeric use needs
     * parsing by the caller, and a field that was never set reads as null.
     */
    String realmGet$addShip();
    String realmGet$isSupport();
    /**
     * A primitive boolean maps to a required column, so this never reads as null and starts as
     * false, unlike the boxed Boolean flags such as allowUpdateProduct.
     */
    boolean realmGet$isAllowCancel();
    /**
     * A primitive int cannot be null, so an unset paymentStatus reads as 0 and this getter cannot
     * tell an unset status apart from a status of 0.
     */
    int realmGet$paymentStatus();
    String realmGet$shipPhone();
    /**
     * A boxed Boolean column is nullable, so a caller that unboxes it directly hits a
     * NullPointerException when no value was stored.
     */
    Boolean realmGet$allowUpdateProduct();
    /**
     * Returns the linked BankModel or null when no link is set; for a managed parent the returned
     * object is also managed, bound to the same Realm instance and thread.
     */
    BankModel realmGet$bank();
    String realmGet$status();
    String realmGet$cardPay();
    String realmGet$statusCode();
    String realmGet$reliabilityAI();
    String realmGet$provinceIdDetail();
    String realmGet$type();
    String realmGet$provinceNameDetail();
    String realmGet$communesNameDetail();
    String realmGet$id();
    String realmGet$paymentType();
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
    String realmGet$idType();
    String realmGet$placeOfIdNo();
    PackageChange realmGet$packages();
    String realmGet$shipFullAddress();
    String realmGet$bpState();
    String realmGet$createDate();
    String realmGet$precinctName();
    int realmGet$checkTxll();
    String realmGet$addressFullIfNo();
    String realmGet$provinceShipIdDetail();
    String realmGet$districtNameDetail();
    /**
     * For a managed object this list is live: it reflects the database, and adding or removing
     * elements needs an open write transaction. For an unmanaged object it is an ordinary
     * in-memory list.
     */
    RealmList<ChargePrepaid> realmGet$mChargePrepaids();
    Boolean realmGet$allowUpdateHandleShop();
    String realmGet$provinceShipNameDetail();
    int realmGet$txllQuantity();
    String realmGet$isdnBankplus();
    String realmGet$contactPhone();
    String realmGet$simType();
    int realmGet$isNice();
    boolean realmGet$needCheckCust();
    String realmGet$frontImage();
    /**
     * Even though it comes from a different model package, the object returned here is linked the
     * same way as BankModel and can be null.
     */
    ConfigNFCResult realmGet$saveBlockSimInfoDTO();
    String realmGet$bpStateName();
    String realmGet$provinceName();
    String realmGet$idNo();
    /**
     * order_code and orderCode are two separate accessors backed by separate fields, so writing
     * one leaves the other unchanged.
     */
    String realmGet$order_code();
    int realmGet$needOtpCancelOrder();
    String realmGet$messageCheckTxll();
    String realmGet$profileEsim();
    String realmGet$address();
    String realmGet$traceId();
    String realmGet$districtName();
    String realmGet$shippingFee();
    String realmGet$orderCode();
    String realmGet$depositFee();
    /**
     * isdn is a link to a NumberModel object here. The register-info model stores isdn as a
     * String, so copying between the two needs an explicit conversion.
     */
    NumberModel realmGet$isdn();
    Boolean realmGet$allowUpdateCustomer();
    String realmGet$communesShipIdDetail();
    String realmGet$shipFullStation();
    String realmGet$prepaidMonth();
    String realmGet$backImage();
    String realmGet$districtShipIdDetail();
    String realmGet$totalFee();
    String realmGet$staffNameDeploy();
    /**
     * niceIsdn and isNice are both primitive ints, so both read as 0 when unset.
     */
    int realmGet$niceIsdn();
    String realmGet$name();
    CalendarShop realmGet$calendar();
    String realmGet$recipientEmail();
    String realmGet$communesShipNameDetail();
    String realmGet$feeExchange();
    PstnInfo realmGet$pstnInfo();
    RealmList<ServicePackage> realmGet$vasPackages();
    ConfigVNeIDResult realmGet$configEsimVneid();
    String realmGet$prepaidPrice();
    String realmGet$districtIdDetail();
    RealmList<CardItem> realmGet$mCards();
    String realmGet$shipType();
    String realmGet$village_id();
    String realmGet$village_name();
    /**
     * On a managed object every realmSet$ call must run inside a Realm write transaction, or Realm
     * throws IllegalStateException. On an unmanaged object the setter only changes the in-memory
     * field.
     */
    void realmSet$addShip(String value);
    void realmSet$isSupport(String value);
    void realmSet$isAllowCancel(boolean value);
    void realmSet$paymentStatus(int value);
    void realmSet$shipPhone(String value);
    void realmSet$allowUpdateProduct(Boolean value);
    /**
     * Passing null clears the link to the bank object but does not delete that object from the
     * Realm.
     */
    void realmSet$bank(BankModel value);
    void realmSet$status(String value);
    void realmSet$cardPay(String value);
    void realmSet$statusCode(String value);
    void realmSet$reliabilityAI(String value);
    void realmSet$provinceIdDetail(String value);
    void realmSet$type(String value);
    void realmSet$provinceNameDetail(String value);
    void realmSet$communesNameDetail(String value);
    void realmSet$id(String value);
    void realmSet$paymentType(String value);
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
    void realmSet$shipFullAddress(String value);
    void realmSet$bpState(String value);
    void realmSet$createDate(String value);
    void realmSet$precinctName(String value);
    void realmSet$checkTxll(int value);
    void realmSet$addressFullIfNo(String value);
    void realmSet$provinceShipIdDetail(String value);
    void realmSet$districtNameDetail(String value);
    /**
     * On a managed object the stored list's contents are replaced by the given elements; the list
     * instance the caller passed in is not kept as the field.
     */
    void realmSet$mChargePrepaids(RealmList<ChargePrepaid> value);
    void realmSet$allowUpdateHandleShop(Boolean value);
    void realmSet$provinceShipNameDetail(String value);
    void realmSet$txllQuantity(int value);
    void realmSet$isdnBankplus(String value);
    void realmSet$contactPhone(String value);
    void realmSet$simType(String value);
    void realmSet$isNice(int value);
    void realmSet$needCheckCust(boolean value);
    void realmSet$frontImage(String value);
    void realmSet$saveBlockSimInfoDTO(ConfigNFCResult value);
    void realmSet$bpStateName(String value);
    void realmSet$provinceName(String value);
    void realmSet$idNo(String value);
    void realmSet$order_code(String value);
    void realmSet$needOtpCancelOrder(int value);
    void realmSet$messageCheckTxll(String value);
    void realmSet$profileEsim(String value);
    void realmSet$address(String value);
    void realmSet$traceId(String value);
    void realmSet$districtName(String value);
    void realmSet$shippingFee(String value);
    void realmSet$orderCode(String value);
    void realmSet$depositFee(String value);
    /**
     * Takes a NumberModel, matching the getter; the register-info interface's isdn setter takes a
     * String instead.
     */
    void realmSet$isdn(NumberModel value);
    void realmSet$allowUpdateCustomer(Boolean value);
    void realmSet$communesShipIdDetail(String value);
    void realmSet$shipFullStation(String value);
    void realmSet$prepaidMonth(String value);
    void realmSet$backImage(String value);
    void realmSet$districtShipIdDetail(String value);
    void realmSet$totalFee(String value);
    void realmSet$staffNameDeploy(String value);
    void realmSet$niceIsdn(int value);
    void realmSet$name(String value);
    void realmSet$calendar(CalendarShop value);
    void realmSet$recipientEmail(String value);
    void realmSet$communesShipNameDetail(String value);
    void realmSet$feeExchange(String value);
    void realmSet$pstnInfo(PstnInfo value);
    void realmSet$vasPackages(RealmList<ServicePackage> value);
    void realmSet$configEsimVneid(ConfigVNeIDResult value);
    void realmSet$prepaidPrice(String value);
    void realmSet$districtIdDetail(String value);
    void realmSet$mCards(RealmList<CardItem> value);
    void realmSet$shipType(String value);
    void realmSet$village_id(String value);
    void realmSet$village_name(String value);
}
