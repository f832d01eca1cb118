/*
 * Holds one order's details as the server sends them, mapped by Gson through the @SerializedName
 * keys, and as Realm stores them, with orderCode as the primary key. It then rebuilds an editable
 * OrderRequestModel from those details. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor, so a Realm proxy subclass can send reads and writes to the
 * database, while a plain instance just uses its own fields. convertToOrderModel is the main
 * consumer. It maps the numeric type text to an order type, copies the number, packages and fees,
 * and fills the customer, shipping and payment sub-models. For payment it may look up stored card
 * or bank records by order code through RealmController, so it needs a usable Activity. Many
 * getters turn null into an empty string, an empty config object or zero, so callers can skip null
 * checks.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.app.Activity;
import android.text.TextUtils;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.model.PstnInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.log.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.ConfigNFCResult;
import com.sellania.myviettelV2.model.ConfigVNeIDResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implementing the Realm proxy interface requires a realmGet$/realmSet$ pair for each persisted
 * field. Those pairs sit at the end of the class, and every field declared here has one, including
 * fields with no public getter.
 */
public class OrderDetailModel extends RealmObject implements Serializable,
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface {

    /**
     * This is the Realm primary key, so it must be unique among stored orders. The server may
     * instead send the code under order_code. getOrderCode and convertToOrderModel each choose
     * between the two fields, but in opposite orders.
     */
    @SerializedName("orderCode")
    @PrimaryKey
    private String orderCode;
    /**
     * Second spelling of the order code. getOrderCode prefers it whenever it is non-empty.
     * convertToOrderModel uses it only when orderCode is null or empty.
     */
    @SerializedName("order_code")
    private String order_code;
    /**
     * convertToOrderModel copies this value into the customer info through setCmt, not into any
     * key. The Realm key is orderCode.
     */
    @SerializedName("id")
    private String id;
    /**
     * Order type held as text. convertToOrderModel parses it with Integer.parseInt at least twice,
     * so it must hold a base-10 integer there. Codes 1 to 7 select a Constant.OrderType.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("ship_name")
    private String shipName;
    @SerializedName("ship_phone")
    private String shipPhone;
    @SerializedName("ship_add")
    private String addShip;
    @SerializedName("province")
    private String provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("district")
    private String districtId;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("precinct")
    private String precinctId;
    @SerializedName("precinct_name")
    private String precinctName;
    /**
     * Primitive flag read through isAllowCancel(). When the JSON key is missing it keeps its
     * default of false.
     */
    @SerializedName("allowCancel")
    private boolean isAllowCancel;
    @SerializedName("address")
    private String address;
    /**
     * Amount held as text. convertToOrderModel parses it as an int for the external charge, but
     * only when it is numeric. It also parses it as a long for the card pay whenever it is
     * non-empty.
     */
    @SerializedName("card_pay")
    private String cardPay;
    @SerializedName("contact_phone")
    private String contactPhone;
    @SerializedName("need_otp_cancel_order")
    private int needOtpCancelOrder;
    @SerializedName("bank")
    private BankModel bank;
    /**
     * Phone-number sub-object. convertToOrderModel reads it without a null check for every order
     * type except CHANGE_SIM_OMNI, so those orders need it set.
     */
    @SerializedName("isdn")
    private NumberModel isdn;
    /**
     * Shipping fee held as text. getShippingFee maps null to "". convertToOrderModel forwards the
     * text to the shipping model, and when PSTN info exists it also parses it as an int setup fee.
     */
    @SerializedName("ship_fee")
    private String shippingFee;
    @SerializedName("deposit_fee")
    private String depositFee;
    /**
     * Payment type held as text. convertToOrderModel parses it and compares it with "1" and "2" to
     * decide whether stored bank details or card details are loaded.
     */
    @SerializedName("payment_type")
    private String paymentType;
    /**
     * Copied unchanged onto whichever PaymentModel the request holds at the end of
     * convertToOrderModel.
     */
    @SerializedName("payment_status")
    private int paymentStatus;
    /**
     * These three flags are boxed so that an absent value stays null. convertToOrderModel forwards
     * each flag only when it is non-null, otherwise the request model keeps its own default.
     */
    @SerializedName("allowUpdateCustomer")
    private Boolean allowUpdateCustomer;
    @SerializedName("allowUpdateProduct")
    private Boolean allowUpdateProduct;
    @SerializedName("allowUpdateHandleShop")
    private Boolean allowUpdateHandleShop;
    /**
     * Shop calendar. convertToOrderModel passes it to the shipping model and also reads the shop
     * id, name and address from it into a StoreModel.
     */
    @SerializedName("calendar")
    private CalendarShop calendar;
    @SerializedName("fee_exchange")
    private String feeExchange;
    @SerializedName("idType")
    private String idType;
    @SerializedName("package")
    private PackageChange packages;
    @SerializedName("checkTXLL")
    @Expose
    private int checkTxll;
    @SerializedName("txllQuantity")
    @Expose
    private int txllQuantity;
    @SerializedName("messageCheckTxll")
    @Expose
    private String messageCheckTxll;
    /**
     * Bank account number from the bankIsdn key. For payment type "1" it becomes the fallback
     * payment model's number when no CustomerBank record is stored for the order.
     */
    @SerializedName("bankIsdn")
    private String isdnBankplus;
    @SerializedName("needCheckCust")
    private boolean needCheckCust;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("ship_full_address")
    @Expose
    private String shipFullAddress;

    /**
     * Total fee held as text. convertToOrderModel forwards it unchanged to both setTotal (when
     * non-empty) and setTotalFeeOrderCode (always, null included).
     */
    @SerializedName("total_fee")
    private String totalFee;
    @SerializedName("niceIsdn")
    @Expose
    private int niceIsdn;
    @SerializedName("staffNameDeploy")
    @Expose
    private String staffNameDeploy;
    @SerializedName("telFaxDeploy")
    @Expose
    private String telFaxDeploy;
    /**
     * In convertToOrderModel only the value 1 makes the request a nice number; 0, 2 or any other
     * value gives false. niceIsdn is a separate field that convertToOrderModel does not read.
     */
    @SerializedName("isNice")
    @Expose
    private int isNice;
    @SerializedName("profileEsim")
    @Expose
    private String profileEsim;
    @SerializedName("sim_type")
    @Expose
    private String simType;
    @SerializedName("reliabilityAI")
    @Expose
    private String reliabilityAI;
    @SerializedName("traceId")
    @Expose
    private String traceId;
    @SerializedName("isSupport")
    @Expose
    private String isSupport;
    @SerializedName("bpState")
    @Expose
    private String bpState;
    @SerializedName("bpStateName")
    @Expose
    private String bpStateName;
    @SerializedName("limitDate")
    @Expose
    private String limitDate;
    /**
     * The village id and name feed the hamlet fields of the shipping model in convertToOrderModel.
     * Their getters return "" for null.
     */
    @SerializedName("village_id")
    @Expose
    private String village_id;
    @SerializedName("village_name")
    @Expose
    private String village_name;

    /**
     * Only a Realm proxy instance injects its Realm object context here. A plain instance, such as
     * one built by Gson or by new, skips this and uses its own fields.
     */
    public OrderDetailModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    /*List card of Customer*/
    @SerializedName("cardRecords")
    private RealmList<CardItem> mCards;

    /**
     * When present, convertToOrderModel copies its text fields into the request's prepaid charge
     * and setup calendar. If it has a product name, it also builds a combo model from it.
     */
    @SerializedName("pstn")
    private PstnInfo pstnInfo;

    @SerializedName("recipientEmail")
    @Expose
    private String recipientEmail;
    /**
     * Null becomes "" so callers can use the email without a null check. The other String getters
     * that use the same ternary follow this rule.
     */
    public String getRecipientEmail() {
        return realmGet$recipientEmail() != null ? realmGet$recipientEmail() : "";
    }
    public void setRecipientEmail(String recipientEmail) {
        realmSet$recipientEmail(recipientEmail);
    }

    /**
     * The JSON key is spelled chagePrePaid. The list is not read here except by
     * convertToOrderModel, which passes it to setListChargePrepaids.
     */
    @SerializedName("chagePrePaid")
    private RealmList<ChargePrepaid> mChargePrepaids;

    public RealmList<ChargePrepaid> getChargePrepaids() {
        return realmGet$mChargePrepaids();
    }

    @SerializedName("ship_type")
    private String shipType;

    public String getLimitDate() {
        return realmGet$limitDate() != null ? realmGet$limitDate() : "";
    }

    public void setLimitDate(String limitDate) {
        realmSet$limitDate(limitDate);
    }

    /**
     * Returns the value that came from the date_of_idNo key, or "" when null. convertToOrderModel
     * reformats it as the customer's dateCmt.
     */
    public String getDate() {
        return realmGet$date() != null ? realmGet$date() : "";
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public BankModel getBank() {
        return realmGet$bank();
    }

    public String getCardPay() {
        return realmGet$cardPay();
    }

    public void setCardPay(String cardPay) {
        realmSet$cardPay(cardPay);
    }

    /**
     * Exposed only through getIdNo. For the customer's setCmt, convertToOrderModel uses the id
     * field instead of this one.
     */
    @SerializedName("idNo")
    private String idNo;

    /**
     * Date read from date_of_idNo. Its pattern is assumed to be yyyy-MM-dd when
     * convertToOrderModel reformats it.
     */
    @SerializedName("date_of_idNo")
    private String date;

    @SerializedName("name")
    private String name;

    @SerializedName("birth_day")
    private String birthDay;

    @SerializedName("place_of_idNo")
    private String placeOfIdNo;

    @SerializedName("front_img_idNo")
    private String frontImage;

    @SerializedName("back_img_idNo")
    private String backImage;

    @SerializedName("add_full_idNo")
    private String addressFullIfNo;

    /**
     * Address parts taken from the keys with the _idNo suffix. convertToOrderModel puts them into
     * the customer info first, then lets any non-empty province, district or precinct field
     * overwrite them.
     */
    @SerializedName("province_id_idNo")
    private String provinceIdDetail;

    @SerializedName("province_name_idNo")
    private String provinceNameDetail;

    @SerializedName("district_id_idNo")
    private String districtIdDetail;

    @SerializedName("district_name_idNo")
    private String districtNameDetail;

    @SerializedName("add_id_idNo")
    private String communesIdDetail;

    @SerializedName("add_name_idNo")
    private String communesNameDetail;

    /**
     * Shipping address parts. Each is copied into the ShippingModel only when non-empty, so an
     * empty value leaves that model's default in place.
     */
    @SerializedName("ship_province")
    private String provinceShipNameDetail;

    @SerializedName("ship_province_id")
    private String provinceShipIdDetail;

    @SerializedName("ship_district")
    private String districtShipNameDetail;

    @SerializedName("ship_district_id")
    private String districtShipIdDetail;

    @SerializedName("ship_precinct")
    private String communesShipNameDetail;

    @SerializedName("ship_precinct_id")
    private String communesShipIdDetail;

    @SerializedName("ship_station_full")
    private String shipFullStation;

    /**
     * Value-added packages. Each package's servicePrice adds to the package total only when it is
     * numeric; any other price is skipped without an error.
     */
    @SerializedName("vas_code")
    private RealmList<ServicePackage> vasPackages;

    @SerializedName("prepaid_month")
    private String prepaidMonth;

    @SerializedName("prepaid_price")
    private String prepaidPrice;

    /**
     * Parses the stored text. "12" gives 12, while null, "" or "12a" throw inside parseInt and are
     * caught, giving 0.
     */
    public int getPrepaidMonth() {
        try {
            return Integer.parseInt(realmGet$prepaidMonth());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same parse-or-zero rule as getPrepaidMonth. "99000" gives 99000, and any text that does not
     * fit an int, such as an empty or oversized value, gives 0.
     */
    public int getPrepaidPrice() {
        try {
            return Integer.parseInt(realmGet$prepaidPrice());
        } catch (Exception e) {
            return 0;
        }
    }

    public RealmList<ServicePackage> getVasPackages() {
        return realmGet$vasPackages();
    }

    public void setVasPackages(RealmList<ServicePackage> vasPackages) {
        realmSet$vasPackages(vasPackages);
    }

    public String getIdType() {
        return realmGet$idType();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getBirthDay() {
        return realmGet$birthDay();
    }

    public void setBirthDay(String birthDay) {
        realmSet$birthDay(birthDay);
    }


    public String getPlaceOfIdNo() {
        return realmGet$placeOfIdNo();
    }


    public String getFrontImage() {
        return realmGet$frontImage();
    }


    public String getBackImage() {
        return realmGet$backImage();
    }


    public String getProvinceIdDetail() {
        return realmGet$provinceIdDetail();
    }


    public String getProvinceNameDetail() {
        return realmGet$provinceNameDetail();
    }


    public String getDistrictIdDetail() {
        return realmGet$districtIdDetail();
    }


    public String getDistrictNameDetail() {
        return realmGet$districtNameDetail();
    }


    public String getCommunesIdDetail() {
        return realmGet$communesIdDetail();
    }


    public String getCommunesNameDetail() {
        return realmGet$communesNameDetail();
    }


    public String getProvinceShipNameDetail() {
        return realmGet$provinceShipNameDetail();
    }


    public String getProvinceShipIdDetail() {
        return realmGet$provinceShipIdDetail();
    }


    public String getDistrictShipNameDetail() {
        return realmGet$districtShipNameDetail();
    }


    public String getDistrictShipIdDetail() {
        return realmGet$districtShipIdDetail();
    }


    public String getCommunesShipNameDetail() {
        return realmGet$communesShipNameDetail();
    }


    public String getCommunesShipIdDetail() {
        return realmGet$communesShipIdDetail();
    }

    /**
     * Prefers order_code over orderCode. With order_code "A1" and orderCode "B2" it returns "A1".
     * With order_code empty it returns "B2". With both null it returns "".
     */
    public String getOrderCode() {
        if (realmGet$order_code() != null && !realmGet$order_code().isEmpty()) {
            return realmGet$order_code();
        }
        return realmGet$orderCode() != null ? realmGet$orderCode() : "";
    }

    /**
     * Fluent setter that writes only orderCode, never order_code. If order_code is non-empty,
     * getOrderCode keeps returning it even after this call.
     */
    public OrderDetailModel setOrderCode(String orderCode) {
        realmSet$orderCode(orderCode);
        return this;
    }


    public String getId() {

        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Maps null to "". Integer.valueOf on that "" in convertToOrderModel would still throw, so the
     * empty default does not make the type numeric.
     */
    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }


    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }


    public String getAddShip() {
        return realmGet$addShip() != null ? realmGet$addShip() : "";
    }

    public void setAddShip(String addShip) {
        realmSet$addShip(addShip);
    }


    /**
     * Fluent setters for the plain address fields let calls be chained. In convertToOrderModel
     * their non-empty values take priority over the _idNo address parts.
     */
    public OrderDetailModel setAddress(String address) {
        realmSet$address(address);
        return this;
    }


    public OrderDetailModel setProvinceId(String provinceId) {
        realmSet$provinceId(provinceId);
        return this;
    }


    public OrderDetailModel setProvinceName(String provinceName) {
        realmSet$provinceName(provinceName);
        return this;
    }


    public OrderDetailModel setDistrictId(String districtId) {
        realmSet$districtId(districtId);
        return this;
    }


    public OrderDetailModel setDistrictName(String districtName) {
        realmSet$districtName(districtName);
        return this;
    }


    public OrderDetailModel setPrecinctId(String precinctId) {
        realmSet$precinctId(precinctId);
        return this;
    }


    public OrderDetailModel setPrecinctName(String precinctName) {
        realmSet$precinctName(precinctName);
        return this;
    }

    public String getPrecinctId() {
        return realmGet$precinctId();
    }

    public String getPrecinctName() {
        return realmGet$precinctName();
    }


    public int getIsNice() {
        return realmGet$isNice();
    }


    public int getNeedOtpCancelOrder() {
        return realmGet$needOtpCancelOrder();
    }

    public void setNeedOtpCancelOrder(int needOtpCancelOrder) {
        realmSet$needOtpCancelOrder(needOtpCancelOrder);
    }


    public void setType(String type) {
        realmSet$type(type);
    }


    public void setIsdn(NumberModel isdn) {
        realmSet$isdn(isdn);
    }


    /**
     * The deposit fee is stored as text and parsed on each call. Null or non-numeric text gives 0,
     * and "50000" gives 50000.
     */
    public int getDepositFee() {
        try {
            return Integer.parseInt(realmGet$depositFee());
        } catch (Exception e) {
            return 0;
        }
    }


    public NumberModel getIsdn() {
        return realmGet$isdn();
    }


    public void setPaymentType(String paymentType) {
        realmSet$paymentType(paymentType);
    }


    public PackageChange getPackages() {
        return realmGet$packages();
    }

    public OrderDetailModel setPackages(PackageChange packages) {
        realmSet$packages(packages);
        return this;
    }


    public Boolean getAllowUpdateCustomer() {
        return realmGet$allowUpdateCustomer();
    }


    public void setAllowUpdateHandleShop(Boolean allowUpdateHandleShop) {
        realmSet$allowUpdateHandleShop(allowUpdateHandleShop);
    }


    public boolean isNeedCheckCust() {
        return realmGet$needCheckCust();
    }


    public CalendarShop getCalendar() {
        return realmGet$calendar();
    }


    public void setCalendar(CalendarShop calendar) {
        realmSet$calendar(calendar);
    }


    public String getFeeExchange() {
        return realmGet$feeExchange();
    }


    public Boolean getAllowUpdateProduct() {
        return realmGet$allowUpdateProduct();
    }


    public String getShipFullAddress() {
        return realmGet$shipFullAddress() != null ? realmGet$shipFullAddress() : "";
    }


    public String getTotalFee() {
        return realmGet$totalFee();
    }


    public String getShippingFee() {
        return realmGet$shippingFee() != null ? realmGet$shippingFee() : "";
    }


    public String getPaymentType() {
        return realmGet$paymentType();
    }


    public String getContactPhone() {
        return realmGet$contactPhone();
    }


    public void setContactPhone(String contactPhone) {
        realmSet$contactPhone(contactPhone);
    }


    public String getShipType() {
        return realmGet$shipType();
    }


    public int getCheckTxll() {
        return realmGet$checkTxll();
    }


    public int getTxllQuantity() {
        return realmGet$txllQuantity();
    }


    public String getMessageCheckTxll() {
        return realmGet$messageCheckTxll();
    }

    public int getNiceIsdn() {
        return realmGet$niceIsdn();
    }

    public void setNiceIsdn(int niceIsdn) {
        realmSet$niceIsdn(niceIsdn);
    }

    public String getStaffNameDeploy() {
        return realmGet$staffNameDeploy() != null ? realmGet$staffNameDeploy() : "";
    }

    public void setStaffNameDeploy(String staffNameDeploy) {
        realmSet$staffNameDeploy(staffNameDeploy);
    }

    public String getTelFaxDeploy() {
        return realmGet$telFaxDeploy() != null ? realmGet$telFaxDeploy() : "";
    }

    public void setTelFaxDeploy(String telFaxDeploy) {
        realmSet$telFaxDeploy(telFaxDeploy);
    }

    public int getPaymentStatus() {
        return realmGet$paymentStatus();
    }

    public void setIsNice(int isNice) {
        realmSet$isNice(isNice);
    }

    public boolean isAllowCancel() {
        return realmGet$isAllowCancel();
    }

    public String getProfileEsim() {
        return realmGet$profileEsim() != null ? realmGet$profileEsim() : "";
    }

    public void setProfileEsim(String profileEsim) {
        realmSet$profileEsim(profileEsim);
    }

    public void setSimType(String simType) {
        realmSet$simType(simType);
    }

    public String getSimType() {
        return realmGet$simType();
    }

    public String getIsSupport() {
        return realmGet$isSupport();
    }

    public void setIsSupport(String isSupport) {
        realmSet$isSupport(isSupport);
    }

    public String getBpState() {
        return realmGet$bpState() != null ? realmGet$bpState() : "";
    }

    public String getBpStateName() {
        return realmGet$bpStateName() != null ? realmGet$bpStateName() : "";
    }


    public void setBpStateName(String bpStateName) {
        realmSet$bpStateName(bpStateName);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getProvinceId() {
        return realmGet$provinceId();
    }

    public String getProvinceName() {
        return realmGet$provinceName();
    }

    public String getDistrictId() {
        return realmGet$districtId();
    }

    public String getDistrictName() {
        return realmGet$districtName();
    }

    public void setShipFullAddress(String shipFullAddress) {
        realmSet$shipFullAddress(shipFullAddress);
    }

    public String getVillage_id() {
        return realmGet$village_id() != null ? realmGet$village_id() : "";
    }

    public void setVillage_id(String village_id) {
        realmSet$village_id(village_id);
    }

    public String getVillage_name() {
        return realmGet$village_name() != null ? realmGet$village_name() : "";
    }

    public void setVillage_name(String village_name) {
        realmSet$village_name(village_name);
    }

    /**
     * Builds a new OrderRequestModel from this order. It works section by section: type, totals
     * and code, number, packages and charges, customer, shipping, payment, flags, PSTN data, then
     * extras. The Activity is used only to open RealmController for stored card or bank records.
     * Parsing of type, shipType, cardPay and, with PSTN info, shippingFee is strict, so a
     * non-numeric value there throws NumberFormatException out of the method. Only the payment
     * block catches that exception.
     */
    public OrderRequestModel convertToOrderModel(Activity activity) {
        OrderRequestModel orderRequestModel = new OrderRequestModel();

        // Type codes 1 to 7 map to Constant.OrderType values. Any other integer leaves the
        // request's type number untouched. A null or non-numeric type throws before any mapping.
        switch (Integer.parseInt(realmGet$type())) {
            case 1:
                orderRequestModel.setTypeNumber(Constant.OrderType.PRE.getValue());
                break;
            case 2:
                orderRequestModel.setTypeNumber(Constant.OrderType.POS.getValue());
                break;
            case 3:
                orderRequestModel.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
                break;
            case 4:
                orderRequestModel.setTypeNumber(Constant.OrderType.POS_TO_PRE.getValue());
                break;
            case 5:
                orderRequestModel.setTypeNumber(Constant.OrderType.STATIONARY.getValue());
                break;
            case 6:
                orderRequestModel.setTypeNumber(Constant.OrderType.REGISTER.getValue());
                break;
            case 7:
                orderRequestModel.setTypeNumber(Constant.OrderType.CHANGE_SIM_OMNI.getValue());
                break;
            default:
        }


        // The total is set only when non-empty, so the request model's default remains for a
        // missing total.
        if (!StringUtils.isNullOrEmpty(realmGet$totalFee()))
            orderRequestModel.setTotal(realmGet$totalFee());

        // Here orderCode wins and order_code is the fallback. With orderCode "B2" and order_code
        // "A1" the request gets "B2", while getOrderCode would return "A1". The payment lookups
        // further down key on the code chosen here.
        if (!StringUtils.isNullOrEmpty(realmGet$orderCode()))
            orderRequestModel.setOrderCode(realmGet$orderCode());
        else if (!StringUtils.isNullOrEmpty(realmGet$order_code())) {
            orderRequestModel.setOrderCode(realmGet$order_code());
        }


        // The number is copied only for types other than CHANGE_SIM_OMNI, and only when the
        // server's raw ISDN is non-empty. The request's existing NumberModel is filled in place
        // with the ISDN and both prices, then set back.
        orderRequestModel.setMaxIndex(0);
        if (Integer.valueOf(getType()) != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!StringUtils.isNullOrEmpty(realmGet$isdn().getIsdnRawFromServer())) {
                NumberModel numberModel = orderRequestModel.getNumberModel();
                numberModel.setIsdn(realmGet$isdn().getIsdnRawFromServer());
                numberModel.setPosPrice(realmGet$isdn().getPosPrice());
                numberModel.setPrePrice(realmGet$isdn().getPrePrice());
                orderRequestModel.setNumberModel(numberModel);
            }
        }

        // Sums the main package price and the numeric VAS prices. Example: a package price of
        // 100000 plus VAS prices "20000" and "abc" gives 120000, because "abc" is skipped.
        int totalPackage = 0;
        if (realmGet$packages() != null) {
            orderRequestModel.setPackageChange(realmGet$packages());
            totalPackage += realmGet$packages().getPrice();
        }
        if (realmGet$vasPackages() != null && !realmGet$vasPackages().isEmpty()) {
            orderRequestModel.setServicePackages(realmGet$vasPackages());
            for (ServicePackage servicePackage : realmGet$vasPackages()) {
                if (com.gemvietnam.utils.StringUtils.isNumeric(servicePackage.getServicePrice())) {
                    totalPackage += Integer.parseInt(servicePackage.getServicePrice());
                }
            }
        }
        orderRequestModel.setmPackagePrice(totalPackage);
        // External charge is cardPay minus the package total. With cardPay "150000" and a total of
        // 120000 it is 30000. It is skipped when cardPay is not numeric, and it goes negative when
        // the packages cost more than cardPay.
        if (com.gemvietnam.utils.StringUtils.isNumeric(realmGet$cardPay()))
            orderRequestModel.setExternalCharge(Integer.parseInt(realmGet$cardPay()) - totalPackage);
        // Unlike the step above, this parses whenever cardPay is non-empty, so a non-numeric value
        // throws here.
        if (!StringUtils.isNullOrEmpty(realmGet$cardPay()))
            orderRequestModel.setCardPay(Long.parseLong(realmGet$cardPay()));

        // Each customer field is copied only when non-empty. Otherwise the new CustomerInfoModel
        // keeps its default.
        CustomerInfoModel model = new CustomerInfoModel();
        if (!StringUtils.isNullOrEmpty(realmGet$name()))
            model.setName(realmGet$name());
        // Dates are reformatted from the yyyy-MM-dd pattern to dd/MM/yyyy, so 1990-05-17 becomes
        // 17/05/1990.
        if (!StringUtils.isNullOrEmpty(realmGet$birthDay()))
            model.setBirthDay(DateTimeUtils.formatDate(realmGet$birthDay(), "yyyy-MM-dd", "dd/MM/yyyy"));
        if (!StringUtils.isNullOrEmpty(realmGet$date()))
            model.setDateCmt(DateTimeUtils.formatDate(realmGet$date(), "yyyy-MM-dd", "dd/MM/yyyy"));
        if (!StringUtils.isNullOrEmpty(realmGet$id()))
            model.setCmt(realmGet$id());
        if (!StringUtils.isNullOrEmpty(realmGet$placeOfIdNo()))
            model.setPlaceOfIdNo(realmGet$placeOfIdNo());
        if (!StringUtils.isNullOrEmpty(realmGet$frontImage()))
            model.setFrontImgIdNo(realmGet$frontImage());
        if (!StringUtils.isNullOrEmpty(realmGet$backImage()))
            model.setBackImgIdNo(realmGet$backImage());
        if (!StringUtils.isNullOrEmpty(realmGet$contactPhone()))
            model.setContactPhone(realmGet$contactPhone());
        // For PRE_TO_POS orders the ship phone also replaces the contact phone set just above.
        // This step must therefore stay after setContactPhone.
        if (!StringUtils.isNullOrEmpty(realmGet$shipPhone())) {
            model.setShipPhone(realmGet$shipPhone());
            if(Integer.parseInt(realmGet$type()) == Constant.OrderType.PRE_TO_POS.getValue()){
                model.setContactPhone(realmGet$shipPhone());
            }
        }

        // The _idNo address parts go in first, and the plain fields that follow overwrite any that
        // are non-empty. Example: provinceIdDetail "01" and provinceId "02" leave "02" in the
        // customer info. With provinceId empty, the value stays "01".
        if (!TextUtils.isEmpty(realmGet$provinceIdDetail()))
            model.setProvinceId(realmGet$provinceIdDetail());
        if (!TextUtils.isEmpty(realmGet$provinceNameDetail()
        ))
            model.setProvinceName(realmGet$provinceNameDetail());
        if (!TextUtils.isEmpty(realmGet$districtIdDetail()
        ))
            model.setDistrictId(realmGet$districtIdDetail());
        if (!TextUtils.isEmpty(realmGet$districtNameDetail()
        ))
            model.setDistrictName(realmGet$districtNameDetail());
        if (!TextUtils.isEmpty(realmGet$communesIdDetail()
        ))
            model.setCommunesId(realmGet$communesIdDetail());
        if (!TextUtils.isEmpty(realmGet$communesNameDetail()))
            model.setCommunesName(realmGet$communesNameDetail());

        if (!TextUtils.isEmpty(realmGet$provinceId())) {
            model.setProvinceId(realmGet$provinceId());
        }
        if (!TextUtils.isEmpty(realmGet$provinceName()
        )) {
            model.setProvinceName(realmGet$provinceName());
        }
        if (!TextUtils.isEmpty(realmGet$districtId())) {
            model.setDistrictId(realmGet$districtId());
        }
        if (!TextUtils.isEmpty(realmGet$districtName())) {
            model.setDistrictName(realmGet$districtName());
        }
        // The precinct fields fill the communes slots of the customer info, the same slots the
        // _idNo commune parts used.
        if (!TextUtils.isEmpty(realmGet$precinctId())) {
            model.setCommunesId(realmGet$precinctId());
        }
        if (!TextUtils.isEmpty(realmGet$precinctName())) {
            model.setCommunesName(realmGet$precinctName());
        }
        orderRequestModel.setCustomerInforModel(model);

        ShippingModel shippingModel = new ShippingModel();
        if (realmGet$calendar() != null) {
            shippingModel.setCalendarShop(realmGet$calendar());
            shippingModel.getCalendarShop().setDate(shippingModel.getCalendarShop().getDate());
            // The time range is built only when both ends are non-empty, using the first five
            // characters of each. From "08:00:00" and to "10:30:00" give "08:00 - 10:30". An end
            // shorter than five characters makes substring throw.
            if (!TextUtils.isEmpty(shippingModel.getCalendarShop().getFrom()) && !TextUtils.isEmpty(shippingModel.getCalendarShop().getTo())) {
                String timeFromTo = shippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + shippingModel.getCalendarShop().getTo().substring(0, 5);
                shippingModel.getCalendarShop().setTimeFromTo(timeFromTo);
            }
        }

        // A null ship type becomes 0. Any non-null value must parse as an integer.
        if (realmGet$shipType() != null) {
            shippingModel.setShipType(Integer.parseInt(realmGet$shipType()));
        } else {
            shippingModel.setShipType(0);
        }

        if (!StringUtils.isNullOrEmpty(realmGet$addShip()))
            shippingModel.setDetailAddShip(realmGet$addShip());
        if (!StringUtils.isNullOrEmpty(realmGet$shippingFee()))
            shippingModel.setShipFee(realmGet$shippingFee());
        if (!TextUtils.isEmpty(realmGet$provinceShipIdDetail()))
            shippingModel.setProvinceShipId(realmGet$provinceShipIdDetail());
        if (!TextUtils.isEmpty(realmGet$provinceShipNameDetail()))
            shippingModel.setProvinceShipName(realmGet$provinceShipNameDetail());
        if (!TextUtils.isEmpty(realmGet$districtShipIdDetail()))
            shippingModel.setDistrictShipId(realmGet$districtShipIdDetail());
        if (!TextUtils.isEmpty(realmGet$districtShipNameDetail()))
            shippingModel.setDistrictShipName(realmGet$districtShipNameDetail());
        if (!TextUtils.isEmpty(realmGet$communesShipIdDetail()))
            shippingModel.setCommunesShipId(realmGet$communesShipIdDetail());
        if (!TextUtils.isEmpty(realmGet$communesShipNameDetail()))
            shippingModel.setCommunesShipName(realmGet$communesShipNameDetail());
        // Village id and name fill the shipping model's hamlet fields. Their raw values are read
        // here, so null or "" leaves the fields unset.
        if (!TextUtils.isEmpty(realmGet$village_id()))
            shippingModel.setHamletsShipId(realmGet$village_id());
        if (!TextUtils.isEmpty(realmGet$village_name()))
            shippingModel.setHamletsShipName(realmGet$village_name());

        // When a calendar exists, its shop id, name and address also describe the store attached
        // to the shipping model.
        if (realmGet$calendar() != null){
            StoreModel storeModel = new StoreModel();
            storeModel.setStore_id(realmGet$calendar().getShopId());
            storeModel.setStore_name(realmGet$calendar().getShopName());
            storeModel.setStore_address(realmGet$calendar().getmShipAddr());
            shippingModel.setStoreModel(storeModel);
        }
        orderRequestModel.setShippingModel(shippingModel);

        // Runs only for a non-empty payment type. The type is parsed first, so a non-numeric value
        // is logged by the catch below and the rest of this block is skipped.
        if (!StringUtils.isNullOrEmpty(realmGet$paymentType()))
            try {
                orderRequestModel.getmPaymentModel().setmPaymentType(Integer.parseInt(realmGet$paymentType()));

                // For payment type "2", a CustomerCard stored for the chosen order code wins.
                // Otherwise the order's own card list, or an empty list, is used. The bank number
                // and bank are cleared in both branches.
                if (realmGet$paymentType().equals("2")) {
                    CustomerCard card = RealmController.with(activity).getCustomerCardByOrderCode(orderRequestModel.getOrderCode());
                    if (card != null) {
                        orderRequestModel.getmPaymentModel().setmListCard(card.getCardItems());
                        orderRequestModel.getmPaymentModel().setmBankPlusNumber(null);
                        orderRequestModel.getmPaymentModel().setmBankModel(null);
                    } else {
                        orderRequestModel.getmPaymentModel().setmListCard(realmGet$mCards() != null ? realmGet$mCards() : new RealmList<>());
                        orderRequestModel.getmPaymentModel().setmBankPlusNumber(null);
                        orderRequestModel.getmPaymentModel().setmBankModel(null);
                    }
                } else if (realmGet$paymentType().equals("1")) {
                    // For payment type "1", a stored CustomerBank for the order supplies the
                    // account and the bank, with an empty card list. Without a stored record, a
                    // non-empty bankIsdn builds a replacement payment model. With neither, the
                    // payment model keeps only the parsed type.
                    CustomerBank customerBank = RealmController.with(activity).getCustomerBankByOrderCode(orderRequestModel.getOrderCode());
                    if (customerBank != null) {
                        orderRequestModel.getmPaymentModel().setmListCard(new RealmList<>());
                        orderRequestModel.getmPaymentModel().setmBankPlusNumber(customerBank.getAccount());
                        orderRequestModel.getmPaymentModel().setmBankModel(customerBank.getBankModel());
                    } else {
                        if (!TextUtils.isEmpty(realmGet$isdnBankplus())) {
                            PaymentModel model1 = new PaymentModel();
                            model1.setmPaymentType(Integer.parseInt(realmGet$paymentType()));
                            model1.setmListCard(new RealmList<>());
                            model1.setmBankPlusNumber(realmGet$isdnBankplus());
                            if (realmGet$bank() != null) {
                                model1.setmBankModel(realmGet$bank());
                            }
                            // Swaps in the new model, so only what was set on model1 (type, empty
                            // cards, bank number and, when present, bank) remains on the request's
                            // payment model.
                            orderRequestModel.setmPaymentModel(model1);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                Logger.w(e);
            }

        if (!StringUtils.isNullOrEmpty(realmGet$cardPay()))
            orderRequestModel.setCardPay(Long.valueOf(realmGet$cardPay()));

        // This runs after the payment block so the status lands on the final PaymentModel,
        // including one swapped in for the bank-number fallback.
        orderRequestModel.getmPaymentModel().setmPaymentStatus(realmGet$paymentStatus());

        if (realmGet$allowUpdateCustomer() != null)
            orderRequestModel.setAllowUpdateCustomer(realmGet$allowUpdateCustomer());
        if (realmGet$allowUpdateProduct() != null)
            orderRequestModel.setAllowUpdateProduct(realmGet$allowUpdateProduct());
        if (realmGet$allowUpdateHandleShop() != null)
            orderRequestModel.setAllowUpdateHandleShop(realmGet$allowUpdateHandleShop());

        // PSTN fields are copied one by one when non-empty, split between the prepaid charge, the
        // setup calendar and an optional combo model.
        if (realmGet$pstnInfo() != null) {
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getTitle()))
                orderRequestModel.getChagePrepaid().setTitle(realmGet$pstnInfo().getTitle());
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getDesc()))
                orderRequestModel.getChagePrepaid().setDesc(realmGet$pstnInfo().getDesc());
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getDateCd()))
                orderRequestModel.getCalendarSetup().setDate(realmGet$pstnInfo().getDateCd());
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getFromCd()))
                orderRequestModel.getCalendarSetup().setFrom(realmGet$pstnInfo().getFromCd());
            // The from time is copied as it stands above. The range text uses only the first five
            // characters of both from and to, with the same length rule as the shipping calendar.
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getFromCd()) && !TextUtils.isEmpty(realmGet$pstnInfo().getToCd())) {
                String timeFromTo = realmGet$pstnInfo().getFromCd().substring(0, 5) + " - " + realmGet$pstnInfo().getToCd().substring(0, 5);
                orderRequestModel.getCalendarSetup().setTimeFromTo(timeFromTo);
            }


            if (!TextUtils.isEmpty(realmGet$pstnInfo().getEndMonth())) {
                orderRequestModel.getChagePrepaid().setEndMonth(realmGet$pstnInfo().getEndMonth());
            }
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getStartMonth())) {
                orderRequestModel.getChagePrepaid().setStartMonth(realmGet$pstnInfo().getStartMonth());
            }
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getProductCode())) {
                orderRequestModel.getChagePrepaid().setPrepaidCode(realmGet$pstnInfo().getProductCode());
            }
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getPromotion())) {
                orderRequestModel.getChagePrepaid().setPromotionCode(realmGet$pstnInfo().getPromotion());
            }
            // The setup fee reuses the order's shipping fee, parsed as an int, and is only set
            // inside this PSTN block.
            if (!StringUtils.isNullOrEmpty(realmGet$shippingFee())) {
                orderRequestModel.getChagePrepaid().setSetupFee(Integer.parseInt(realmGet$shippingFee()));
            }
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getTotalAmount())) {
                orderRequestModel.getChagePrepaid().setAmountTotal(realmGet$pstnInfo().getTotalAmount());
            }
            // A combo model is created only when a product name exists. Type name, description and
            // product code are added to it when present.
            if (!TextUtils.isEmpty(realmGet$pstnInfo().getProduct_name())) {
                FtthComboMuntiScreenModel model1 = new FtthComboMuntiScreenModel();
                model1.setTitle(realmGet$pstnInfo().getProduct_name());
                if (!TextUtils.isEmpty(realmGet$pstnInfo().getTypeName()))
                    model1.setType_name(realmGet$pstnInfo().getTypeName());
                if (!TextUtils.isEmpty(realmGet$pstnInfo().getDesc()))
                    model1.setDesc(realmGet$pstnInfo().getDesc());
                if (!TextUtils.isEmpty(realmGet$pstnInfo().getProductCode()))
                    model1.setCode(realmGet$pstnInfo().getProductCode());
                orderRequestModel.setmFtthComboMuntiScreenModel(model1);
            }


        }


        // The ship address also becomes the customer's setup detail. getCustomerInforModel returns
        // the model attached earlier in this method.
        if (!StringUtils.isNullOrEmpty(realmGet$addShip())) {
            orderRequestModel.getCustomerInforModel().setSetupDetail(realmGet$addShip());
        }

        // These final values are copied as they stand, nulls included. The exception is
        // reliabilityAI, which goes through its getter and so arrives as "" when null.
        orderRequestModel.setNiceNumberPhone(realmGet$isNice() == 1);
        orderRequestModel.setListChargePrepaids(realmGet$mChargePrepaids());
        orderRequestModel.setReliabilityAI(getReliabilityAI());
        orderRequestModel.setSimType(realmGet$simType());
        orderRequestModel.setTotalFeeOrderCode(realmGet$totalFee());

        return orderRequestModel;
    }

    public String getIdNo() {
        return realmGet$idNo();
    }

    public String getTraceId() {
        return realmGet$traceId() != null ? realmGet$traceId() : "";
    }

    public void setTraceId(String traceId) {
        realmSet$traceId(traceId);
    }

    public String getReliabilityAI() {
        return realmGet$reliabilityAI() != null ? realmGet$reliabilityAI() : "";
    }

    public void setReliabilityAI(String reliabilityAI) {
        realmSet$reliabilityAI(reliabilityAI);
    }

    @SerializedName("configEsimVneid")
    private ConfigVNeIDResult configEsimVneid;
    @SerializedName("configEsimNFC")
    private ConfigNFCResult saveBlockSimInfoDTO;

    /**
     * Returns a new empty ConfigVNeIDResult when none is stored. That instance is not assigned
     * back, so changes made to it are not kept on this order.
     */
    public ConfigVNeIDResult getConfigEsimVneid() {
        return realmGet$configEsimVneid() != null ? realmGet$configEsimVneid() : new ConfigVNeIDResult();
    }

    /**
     * Backed by the configEsimNFC JSON key rather than a key matching the field name. It uses the
     * same empty-object fallback, which is also not stored.
     */
    public ConfigNFCResult getSaveBlockSimInfoDTO() {
        return realmGet$saveBlockSimInfoDTO() != null ? realmGet$saveBlockSimInfoDTO() : new ConfigNFCResult();
    }

    /**
     * From here on, each realmGet$ returns the plain field. A Realm proxy subclass overrides these
     * to read the managed row, which is why every public accessor above calls them instead of
     * touching the fields.
     */
    @Override
    public String realmGet$addShip() {
        return addShip;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$addressFullIfNo() {
        return addressFullIfNo;
    }

    @Override
    public Boolean realmGet$allowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    @Override
    public Boolean realmGet$allowUpdateHandleShop() {
        return allowUpdateHandleShop;
    }

    @Override
    public Boolean realmGet$allowUpdateProduct() {
        return allowUpdateProduct;
    }

    @Override
    public String realmGet$backImage() {
        return backImage;
    }

    @Override
    public BankModel realmGet$bank() {
        return bank;
    }

    @Override
    public String realmGet$birthDay() {
        return birthDay;
    }

    @Override
    public String realmGet$bpState() {
        return bpState;
    }

    @Override
    public String realmGet$bpStateName() {
        return bpStateName;
    }

    @Override
    public CalendarShop realmGet$calendar() {
        return calendar;
    }

    @Override
    public String realmGet$cardPay() {
        return cardPay;
    }

    @Override
    public int realmGet$checkTxll() {
        return checkTxll;
    }

    @Override
    public String realmGet$communesIdDetail() {
        return communesIdDetail;
    }

    @Override
    public String realmGet$communesNameDetail() {
        return communesNameDetail;
    }

    @Override
    public String realmGet$communesShipIdDetail() {
        return communesShipIdDetail;
    }

    @Override
    public String realmGet$communesShipNameDetail() {
        return communesShipNameDetail;
    }

    @Override
    public ConfigVNeIDResult realmGet$configEsimVneid() {
        return configEsimVneid;
    }

    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$depositFee() {
        return depositFee;
    }

    @Override
    public String realmGet$districtId() {
        return districtId;
    }

    @Override
    public String realmGet$districtIdDetail() {
        return districtIdDetail;
    }

    @Override
    public String realmGet$districtName() {
        return districtName;
    }

    @Override
    public String realmGet$districtNameDetail() {
        return districtNameDetail;
    }

    @Override
    public String realmGet$districtShipIdDetail() {
        return districtShipIdDetail;
    }

    @Override
    public String realmGet$districtShipNameDetail() {
        return districtShipNameDetail;
    }

    @Override
    public String realmGet$feeExchange() {
        return feeExchange;
    }

    @Override
    public String realmGet$frontImage() {
        return frontImage;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idNo() {
        return idNo;
    }

    @Override
    public String realmGet$idType() {
        return idType;
    }

    @Override
    public boolean realmGet$isAllowCancel() {
        return isAllowCancel;
    }

    @Override
    public int realmGet$isNice() {
        return isNice;
    }

    @Override
    public String realmGet$isSupport() {
        return isSupport;
    }

    @Override
    public NumberModel realmGet$isdn() {
        return isdn;
    }

    @Override
    public String realmGet$isdnBankplus() {
        return isdnBankplus;
    }

    @Override
    public String realmGet$limitDate() {
        return limitDate;
    }

    @Override
    public RealmList<CardItem> realmGet$mCards() {
        return mCards;
    }

    @Override
    public RealmList<ChargePrepaid> realmGet$mChargePrepaids() {
        return mChargePrepaids;
    }

    @Override
    public String realmGet$messageCheckTxll() {
        return messageCheckTxll;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$needCheckCust() {
        return needCheckCust;
    }

    @Override
    public int realmGet$needOtpCancelOrder() {
        return needOtpCancelOrder;
    }

    @Override
    public int realmGet$niceIsdn() {
        return niceIsdn;
    }

    /**
     * Accessor for the primary key. Among the public methods above, setOrderCode is the writer for
     * it.
     */
    @Override
    public String realmGet$orderCode() {
        return orderCode;
    }

    /**
     * order_code has no public setter in this class apart from realmSet$order_code, so it is
     * normally filled from JSON.
     */
    @Override
    public String realmGet$order_code() {
        return order_code;
    }

    @Override
    public PackageChange realmGet$packages() {
        return packages;
    }

    @Override
    public int realmGet$paymentStatus() {
        return paymentStatus;
    }

    @Override
    public String realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public String realmGet$placeOfIdNo() {
        return placeOfIdNo;
    }

    @Override
    public String realmGet$precinctId() {
        return precinctId;
    }

    @Override
    public String realmGet$precinctName() {
        return precinctName;
    }

    @Override
    public String realmGet$prepaidMonth() {
        return prepaidMonth;
    }

    @Override
    public String realmGet$prepaidPrice() {
        return prepaidPrice;
    }

    @Override
    public String realmGet$profileEsim() {
        return profileEsim;
    }

    @Override
    public String realmGet$provinceId() {
        return provinceId;
    }

    @Override
    public String realmGet$provinceIdDetail() {
        return provinceIdDetail;
    }

    @Override
    public String realmGet$provinceName() {
        return provinceName;
    }

    @Override
    public String realmGet$provinceNameDetail() {
        return provinceNameDetail;
    }

    @Override
    public String realmGet$provinceShipIdDetail() {
        return provinceShipIdDetail;
    }

    @Override
    public String realmGet$provinceShipNameDetail() {
        return provinceShipNameDetail;
    }

    /**
     * convertToOrderModel calls this many times in a row. On a managed proxy each call reads the
     * database row rather than a cached local.
     */
    @Override
    public PstnInfo realmGet$pstnInfo() {
        return pstnInfo;
    }

    @Override
    public String realmGet$recipientEmail() {
        return recipientEmail;
    }

    @Override
    public String realmGet$reliabilityAI() {
        return reliabilityAI;
    }

    @Override
    public ConfigNFCResult realmGet$saveBlockSimInfoDTO() {
        return saveBlockSimInfoDTO;
    }

    @Override
    public String realmGet$shipFullAddress() {
        return shipFullAddress;
    }

    @Override
    public String realmGet$shipFullStation() {
        return shipFullStation;
    }

    @Override
    public String realmGet$shipName() {
        return shipName;
    }

    @Override
    public String realmGet$shipPhone() {
        return shipPhone;
    }

    @Override
    public String realmGet$shipType() {
        return shipType;
    }

    @Override
    public String realmGet$shippingFee() {
        return shippingFee;
    }

    @Override
    public String realmGet$simType() {
        return simType;
    }

    @Override
    public String realmGet$staffNameDeploy() {
        return staffNameDeploy;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public String realmGet$telFaxDeploy() {
        return telFaxDeploy;
    }

    @Override
    public String realmGet$totalFee() {
        return totalFee;
    }

    @Override
    public String realmGet$traceId() {
        return traceId;
    }

    @Override
    public int realmGet$txllQuantity() {
        return txllQuantity;
    }

    /**
     * convertToOrderModel reads the type raw through this accessor and also through getType. Only
     * getType turns null into "".
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList<ServicePackage> realmGet$vasPackages() {
        return vasPackages;
    }

    @Override
    public String realmGet$village_id() {
        return village_id;
    }

    @Override
    public String realmGet$village_name() {
        return village_name;
    }

    /**
     * The realmSet$ writers match the getters above. The public setters delegate here so that
     * writes on a managed proxy reach the database, which Realm allows only inside a write
     * transaction.
     */
    @Override
    public void realmSet$addShip(String addShip) {
        this.addShip = addShip;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$addressFullIfNo(String addressFullIfNo) {
        this.addressFullIfNo = addressFullIfNo;
    }

    @Override
    public void realmSet$allowUpdateCustomer(Boolean allowUpdateCustomer) {
        this.allowUpdateCustomer = allowUpdateCustomer;
    }

    @Override
    public void realmSet$allowUpdateHandleShop(Boolean allowUpdateHandleShop) {
        this.allowUpdateHandleShop = allowUpdateHandleShop;
    }

    @Override
    public void realmSet$allowUpdateProduct(Boolean allowUpdateProduct) {
        this.allowUpdateProduct = allowUpdateProduct;
    }

    @Override
    public void realmSet$backImage(String backImage) {
        this.backImage = backImage;
    }

    @Override
    public void realmSet$bank(BankModel bank) {
        this.bank = bank;
    }

    @Override
    public void realmSet$birthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    @Override
    public void realmSet$bpState(String bpState) {
        this.bpState = bpState;
    }

    @Override
    public void realmSet$bpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    @Override
    public void realmSet$calendar(CalendarShop calendar) {
        this.calendar = calendar;
    }

    @Override
    public void realmSet$cardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    @Override
    public void realmSet$checkTxll(int checkTxll) {
        this.checkTxll = checkTxll;
    }

    @Override
    public void realmSet$communesIdDetail(String communesIdDetail) {
        this.communesIdDetail = communesIdDetail;
    }

    @Override
    public void realmSet$communesNameDetail(String communesNameDetail) {
        this.communesNameDetail = communesNameDetail;
    }

    @Override
    public void realmSet$communesShipIdDetail(String communesShipIdDetail) {
        this.communesShipIdDetail = communesShipIdDetail;
    }

    @Override
    public void realmSet$communesShipNameDetail(String communesShipNameDetail) {
        this.communesShipNameDetail = communesShipNameDetail;
    }

    @Override
    public void realmSet$configEsimVneid(ConfigVNeIDResult configEsimVneid) {
        this.configEsimVneid = configEsimVneid;
    }

    @Override
    public void realmSet$contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$depositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    @Override
    public void realmSet$districtId(String districtId) {
        this.districtId = districtId;
    }

    @Override
    public void realmSet$districtIdDetail(String districtIdDetail) {
        this.districtIdDetail = districtIdDetail;
    }

    @Override
    public void realmSet$districtName(String districtName) {
        this.districtName = districtName;
    }

    @Override
    public void realmSet$districtNameDetail(String districtNameDetail) {
        this.districtNameDetail = districtNameDetail;
    }

    @Override
    public void realmSet$districtShipIdDetail(String districtShipIdDetail) {
        this.districtShipIdDetail = districtShipIdDetail;
    }

    @Override
    public void realmSet$districtShipNameDetail(String districtShipNameDetail) {
        this.districtShipNameDetail = districtShipNameDetail;
    }

    @Override
    public void realmSet$feeExchange(String feeExchange) {
        this.feeExchange = feeExchange;
    }

    @Override
    public void realmSet$frontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idNo(String idNo) {
        this.idNo = idNo;
    }

    @Override
    public void realmSet$idType(String idType) {
        this.idType = idType;
    }

    @Override
    public void realmSet$isAllowCancel(boolean isAllowCancel) {
        this.isAllowCancel = isAllowCancel;
    }

    @Override
    public void realmSet$isNice(int isNice) {
        this.isNice = isNice;
    }

    @Override
    public void realmSet$isSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    @Override
    public void realmSet$isdn(NumberModel isdn) {
        this.isdn = isdn;
    }

    @Override
    public void realmSet$isdnBankplus(String isdnBankplus) {
        this.isdnBankplus = isdnBankplus;
    }

    @Override
    public void realmSet$limitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    @Override
    public void realmSet$mCards(RealmList<CardItem> mCards) {
        this.mCards = mCards;
    }

    @Override
    public void realmSet$mChargePrepaids(RealmList<ChargePrepaid> mChargePrepaids) {
        this.mChargePrepaids = mChargePrepaids;
    }

    @Override
    public void realmSet$messageCheckTxll(String messageCheckTxll) {
        this.messageCheckTxll = messageCheckTxll;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$needCheckCust(boolean needCheckCust) {
        this.needCheckCust = needCheckCust;
    }

    @Override
    public void realmSet$needOtpCancelOrder(int needOtpCancelOrder) {
        this.needOtpCancelOrder = needOtpCancelOrder;
    }

    @Override
    public void realmSet$niceIsdn(int niceIsdn) {
        this.niceIsdn = niceIsdn;
    }

    /**
     * On an unmanaged instance this just replaces the field. Realm does not allow changing the
     * primary key of an object it already manages.
     */
    @Override
    public void realmSet$orderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void realmSet$order_code(String order_code) {
        this.order_code = order_code;
    }

    @Override
    public void realmSet$packages(PackageChange packages) {
        this.packages = packages;
    }

    @Override
    public void realmSet$paymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public void realmSet$paymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$placeOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    @Override
    public void realmSet$precinctId(String precinctId) {
        this.precinctId = precinctId;
    }

    @Override
    public void realmSet$precinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    @Override
    public void realmSet$prepaidMonth(String prepaidMonth) {
        this.prepaidMonth = prepaidMonth;
    }

    @Override
    public void realmSet$prepaidPrice(String prepaidPrice) {
        this.prepaidPrice = prepaidPrice;
    }

    @Override
    public void realmSet$profileEsim(String profileEsim) {
        this.profileEsim = profileEsim;
    }

    @Override
    public void realmSet$provinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public void realmSet$provinceIdDetail(String provinceIdDetail) {
        this.provinceIdDetail = provinceIdDetail;
    }

    @Override
    public void realmSet$provinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public void realmSet$provinceNameDetail(String provinceNameDetail) {
        this.provinceNameDetail = provinceNameDetail;
    }

    @Override
    public void realmSet$provinceShipIdDetail(String provinceShipIdDetail) {
        this.provinceShipIdDetail = provinceShipIdDetail;
    }

    @Override
    public void realmSet$provinceShipNameDetail(String provinceShipNameDetail) {
        this.provinceShipNameDetail = provinceShipNameDetail;
    }

    @Override
    public void realmSet$pstnInfo(PstnInfo pstnInfo) {
        this.pstnInfo = pstnInfo;
    }

    @Override
    public void realmSet$recipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    @Override
    public void realmSet$reliabilityAI(String reliabilityAI) {
        this.reliabilityAI = reliabilityAI;
    }

    @Override
    public void realmSet$saveBlockSimInfoDTO(ConfigNFCResult saveBlockSimInfoDTO) {
        this.saveBlockSimInfoDTO = saveBlockSimInfoDTO;
    }

    @Override
    public void realmSet$shipFullAddress(String shipFullAddress) {
        this.shipFullAddress = shipFullAddress;
    }

    @Override
    public void realmSet$shipFullStation(String shipFullStation) {
        this.shipFullStation = shipFullStation;
    }

    @Override
    public void realmSet$shipName(String shipName) {
        this.shipName = shipName;
    }

    @Override
    public void realmSet$shipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    @Override
    public void realmSet$shipType(String shipType) {
        this.shipType = shipType;
    }

    @Override
    public void realmSet$shippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    @Override
    public void realmSet$simType(String simType) {
        this.simType = simType;
    }

    @Override
    public void realmSet$staffNameDeploy(String staffNameDeploy) {
        this.staffNameDeploy = staffNameDeploy;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void realmSet$telFaxDeploy(String telFaxDeploy) {
        this.telFaxDeploy = telFaxDeploy;
    }

    @Override
    public void realmSet$totalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public void realmSet$traceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public void realmSet$txllQuantity(int txllQuantity) {
        this.txllQuantity = txllQuantity;
    }

    /**
     * Accepts any string. Only convertToOrderModel requires the value to be numeric.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$vasPackages(RealmList<ServicePackage> vasPackages) {
        this.vasPackages = vasPackages;
    }

    /**
     * Stores null as given. getVillage_id and getVillage_name turn a null into "" when read.
     */
    @Override
    public void realmSet$village_id(String village_id) {
        this.village_id = village_id;
    }

    @Override
    public void realmSet$village_name(String village_name) {
        this.village_name = village_name;
    }
}
