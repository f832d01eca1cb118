/*
 * Holds one order's registration details as Gson reads them from JSON, stored as a Realm object
 * keyed by orderCode. It covers customer identity, the ID-card address, contact and shipping
 * addresses, payment, packages and a pstn block. Most members are plain accessors, and several of
 * them return an empty string in place of null. The one piece of logic, convertToOrderModel, reads
 * these fields and builds a new OrderRequestModel with customer, shipping and payment parts. It
 * also looks up saved card or bank data through RealmController, and it parses several text fields
 * as numbers, so those fields must hold numeric text.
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
import com.sellania.myviettelV2.util.DateTimeUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import strings.decoder;

public class OrderDetailRegisterInfoModel extends RealmObject implements Serializable {

    /**
     * Primary key of the stored record. getOrderCode prefers order_code over it when that is
     * non-empty, while convertToOrderModel prefers this field.
     */
    @SerializedName("orderCode")
    @PrimaryKey
    private String orderCode;
    /**
     * Second order code, read from the "order_code" key as opposed to "orderCode". It is not the
     * primary key.
     */
    @SerializedName("order_code")
    private String order_code;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("type")
    private String type;
    @SerializedName("total_fee")
    private String totalFee;
    @SerializedName("status")
    private String status;
    @SerializedName("shop_address")
    private String shop_address;
    @SerializedName("shop_name")
    private String shop_name;
    @SerializedName("status_code")
    private String statusCode;
    /**
     * Boxed Boolean, so an absent key stays null. convertToOrderModel copies these three flags
     * only when they are non-null, and the request keeps its own value otherwise.
     */
    @SerializedName("allowUpdateCustomer")
    private Boolean allowUpdateCustomer;
    @SerializedName("allowUpdateProduct")
    private Boolean allowUpdateProduct;
    @SerializedName("allowUpdateHandleShop")
    private Boolean allowUpdateHandleShop;
    @SerializedName("name")
    private String name;
    /**
     * Of the three birth fields (birth_day, birthDate and birthday), only this one feeds
     * convertToOrderModel, where it is reformatted into the customer's birth day.
     */
    @SerializedName("birth_day")
    private String birth_day;
    /**
     * Read from the "date_of_idNo" key. convertToOrderModel reformats it into the customer's
     * ID-card date.
     */
    @SerializedName("date_of_idNo")
    private String date;
    @SerializedName("id")
    private String id;
    @SerializedName("place_of_idNo")
    private String placeOfIdNo;
    @SerializedName("add_full_idNo")
    private String addressFullIfNo;
    /**
     * These *_idNo address ids and names form the ID-card address. convertToOrderModel applies
     * them to the customer first and lets the non-empty province, district and precinct fields
     * below overwrite them.
     */
    @SerializedName("add_id_idNo")
    private String communesIdDetail;
    @SerializedName("district_id_idNo")
    private String districtIdDetail;
    @SerializedName("province_id_idNo")
    private String provinceIdDetail;
    @SerializedName("add_name_idNo")
    private String communesNameDetail;
    @SerializedName("district_name_idNo")
    private String districtNameDetail;
    @SerializedName("province_name_idNo")
    private String provinceNameDetail;
    @SerializedName("front_img_idNo")
    private String frontImage;
    @SerializedName("back_img_idNo")
    private String backImage;

    /**
     * Contact phone. For the PRE_TO_POS order type, convertToOrderModel replaces it with shipPhone
     * when shipPhone is non-empty.
     */
    @SerializedName("contact_phone")
    private String contactPhone;

    /**
     * Customer address ids and names. Whenever one of them is non-empty it wins over the matching
     * *_idNo value in the customer model.
     */
    @SerializedName("precinct")
    private String precinctId;
    @SerializedName("district")
    private String districtId;
    @SerializedName("province")
    private String provinceId;
    @SerializedName("address")
    private String address;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("district_name")
    private String districtName;
    @SerializedName("precinct_name")
    private String precinctName;

    /**
     * Ship type as text. convertToOrderModel maps null to 0 and otherwise calls Integer.parseInt,
     * so a non-null value must be numeric.
     */
    @SerializedName("ship_type")
    private String shipType;
    @SerializedName("ship_phone")
    private String shipPhone;

    /**
     * The "ship_province", "ship_district" and "ship_precinct" keys hold names, and the *_id keys
     * below hold the matching ids.
     */
    @SerializedName("ship_province")
    private String provinceShipNameDetail;
    @SerializedName("ship_district")
    private String districtShipNameDetail;
    @SerializedName("ship_precinct")
    private String communesShipNameDetail;

    @SerializedName("ship_province_id")
    private String provinceShipIdDetail;
    @SerializedName("ship_district_id")
    private String districtShipIdDetail;
    @SerializedName("ship_precinct_id")
    private String communesShipIdDetail;
    @SerializedName("ship_name")
    private String shipName;

    /**
     * Detailed shipping address. convertToOrderModel copies it both to the shipping model and to
     * the customer's setup detail.
     */
    @SerializedName("ship_add")
    private String addShip;
    /**
     * Payment type as text. It is parsed to an int and compared with two decoded values to choose
     * the card branch or the bank branch.
     */
    @SerializedName("payment_type")
    private String paymentType;
    /**
     * Primitive int, so a missing key leaves it 0. It is always copied to the request's payment
     * model.
     */
    @SerializedName("payment_status")
    private int paymentStatus;
    @SerializedName("plan_from")
    private String plan_from;
    @SerializedName("plan_to")
    private String plan_to;
    @SerializedName("plan_date")
    private String plan_date;
    /**
     * Card payment amount as text. It is used to compute the external charge and is parsed as a
     * long into the request.
     */
    @SerializedName("card_pay")
    private String cardPay;
    @SerializedName("ship_station_full")
    private String shipFullStation;
    @SerializedName("title")
    private String title;

    /**
     * Shipping fee as text. When a pstn block is present it is also parsed with Integer.parseInt
     * as the setup fee, so it must then be numeric.
     */
    @SerializedName("ship_fee")
    private String shippingFee;
    @SerializedName("bank")
    private BankModel bank;
    /**
     * Bank number, used only as a fallback in the bank branch when no CustomerBank is stored for
     * the order code.
     */
    @SerializedName("bankIsdn")
    private String isdnBankplus;
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("issuePlace")
    private String issuePlace;
    @SerializedName("issueDate")
    private String issueDate;
    @SerializedName("gender")
    private String gender;
    @SerializedName("idIssuePlace")
    private String idIssuePlace;
    @SerializedName("birthday")
    private String birthDay;
    @SerializedName("idIssueDate")
    private String idIssueDate;
    /**
     * idType and id_type are separate keys. Both getters return "" instead of null.
     */
    @SerializedName("idType")
    private String idType;
    @SerializedName("id_type")
    private String id_type;

    /**
     * Card records from the JSON. They are used only in the card branch, when no CustomerCard is
     * stored for the order code.
     */
    @SerializedName("cardRecords")
    private RealmList<CardItem> mCards;

    @SerializedName("cus_img")
    private String cus_img;

    @SerializedName("chagePrePaid")
    private RealmList<ChargePrepaid> mChargePrepaids;

    @SerializedName("package")
    private PackageChange packages;

    /**
     * Value-added service packages. Each numeric servicePrice adds to the package price, and
     * non-numeric prices are skipped.
     */
    @SerializedName("vas_code")
    private RealmList<ServicePackage> vasPackages;

    @Expose
    @SerializedName("reliabilityAI")
    private String reliabilityAI;

    public String getReliabilityAI() {
        return reliabilityAI == null ? "" : reliabilityAI;
    }

    public void setReliabilityAI(String reliabilityAI) {
        this.reliabilityAI = reliabilityAI;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getIdType() {
        return idType == null ? "" : idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getId_type() {
        return id_type == null ? "" : id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    /**
     * These getters may return null when the JSON omitted the key.
     */
    public Boolean getAllowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    public Boolean getAllowUpdateProduct() {
        return allowUpdateProduct;
    }

    public Boolean getAllowUpdateHandleShop() {
        return allowUpdateHandleShop;
    }

    public void setAllowUpdateHandleShop(Boolean allowUpdateHandleShop) {
        this.allowUpdateHandleShop = allowUpdateHandleShop;
    }

    /**
     * Never returns null: a missing village id reads as the empty string.
     */
    public String getVillage_id() {
        return village_id == null ? "" : village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_name() {
        return village_name == null ? "" : village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * Shop calendar. When present, convertToOrderModel puts it into the shipping model, formats
     * its time range and builds the store model from its shop fields.
     */
    @SerializedName("calendar")
    private CalendarShop calendar;

    @Expose
    @SerializedName("limitDate")
    private String limitDate;

    @SerializedName("needCheckCust")
    private String needCheckCust;

    @Expose
    @SerializedName("village_id")
    private String village_id;

    @Expose
    @SerializedName("village_name")
    private String village_name;

    @Expose
    @SerializedName("bpState")
    private String bpState;

    @Expose
    @SerializedName("bpStateName")
    private String bpStateName;

    /**
     * pstn block, whose values fill the request's prepaid charge, setup calendar and combo model.
     */
    @SerializedName("pstn")
    private PstnInfo pstnInfo;

    @Expose
    @SerializedName("staffNameDeploy")
    private String staffNameDeploy;

    @Expose
    @SerializedName("telFaxDeploy")
    private String telFaxDeploy;

    public String getStaffNameDeploy() {
        return staffNameDeploy == null ? "" : staffNameDeploy;
    }

    public void setStaffNameDeploy(String staffNameDeploy) {
        this.staffNameDeploy = staffNameDeploy;
    }

    public String getTelFaxDeploy() {
        return telFaxDeploy == null ? "" : telFaxDeploy;
    }

    public void setTelFaxDeploy(String telFaxDeploy) {
        this.telFaxDeploy = telFaxDeploy;
    }

    /**
     * Primitive boolean, so it is false when the "allowCancel" key is absent.
     */
    @SerializedName("allowCancel")
    private boolean isAllowCancel;

    @SerializedName("national")
    private String national;

    public String getNational() {
        return national == null ? "" : national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getLimitDate() {
        return limitDate == null ? "" : limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public String getNeedCheckCust() {
        return needCheckCust;
    }

    public void setNeedCheckCust(String needCheckCust) {
        this.needCheckCust = needCheckCust;
    }

    public String getBpState() {
        return bpState == null ? "" : bpState;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public String getBpStateName() {
        return bpStateName == null ? "" : bpStateName;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public CalendarShop getCalendar() {
        return calendar;
    }

    public void setCalendar(CalendarShop calendar) {
        this.calendar = calendar;
    }

    public boolean isAllowCancel() {
        return isAllowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        isAllowCancel = allowCancel;
    }

    public String getCus_img() {
        return cus_img;
    }

    public void setCus_img(String cus_img) {
        this.cus_img = cus_img;
    }

    public String getShipType() {
        return shipType;
    }

    public String getCardPay() {
        return cardPay;
    }

    public void setCardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    public BankModel getBank() {
        return bank;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdIssuePlace() {
        return idIssuePlace;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns this so calls can be chained. setProvinceName, setDistrictName, setPrecinctName,
     * setPrecinctId, setDistrictId, setProvinceId, setOrderCode and setPackages do the same.
     */
    public OrderDetailRegisterInfoModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Returns order_code when it is non-null and non-empty, else orderCode. For example,
     * order_code "" with orderCode "A1" gives "A1", and the result is null if both are unset.
     */
    public String getOrderCode() {
        if(order_code!= null && !order_code.isEmpty()){
            return order_code;
        }else{
            return orderCode;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCommunesIdDetail() {
        return communesIdDetail;
    }

    public String getDistrictIdDetail() {
        return districtIdDetail;
    }

    public String getProvinceIdDetail() {
        return provinceIdDetail;
    }

    public String getCommunesNameDetail() {
        return communesNameDetail;
    }

    public String getDistrictNameDetail() {
        return districtNameDetail;
    }

    public String getProvinceNameDetail() {
        return provinceNameDetail;
    }

    public String getProvinceShipIdDetail() {
        return provinceShipIdDetail;
    }

    public String getProvinceShipNameDetail() {
        return provinceShipNameDetail;
    }

    public String getDistrictShipIdDetail() {
        return districtShipIdDetail;
    }

    public String getDistrictShipNameDetail() {
        return districtShipNameDetail;
    }

    public String getCommunesShipIdDetail() {
        return communesShipIdDetail;
    }

    public String getCommunesShipNameDetail() {
        return communesShipNameDetail;
    }

    public String getPlan_from() {
        return plan_from;
    }

    public void setPlan_from(String plan_from) {
        this.plan_from = plan_from;
    }

    public String getPlan_to() {
        return plan_to;
    }

    public void setPlan_to(String plan_to) {
        this.plan_to = plan_to;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public OrderDetailRegisterInfoModel setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getDistrictName() {
        return districtName;
    }

    public OrderDetailRegisterInfoModel setDistrictName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public OrderDetailRegisterInfoModel setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
        return this;
    }

    public RealmList<ChargePrepaid> getChargePrepaids() {
        return mChargePrepaids;
    }

    public String getPrecinctId() {
        return precinctId;
    }

    public OrderDetailRegisterInfoModel setPrecinctId(String precinctId) {
        this.precinctId = precinctId;
        return this;
    }

    public String getDistrictId() {
        return districtId;
    }

    public OrderDetailRegisterInfoModel setDistrictId(String districtId) {
        this.districtId = districtId;
        return this;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public OrderDetailRegisterInfoModel setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public OrderDetailRegisterInfoModel setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public PackageChange getPackages() {
        return packages;
    }

    public OrderDetailRegisterInfoModel setPackages(PackageChange packages) {
        this.packages = packages;
        return this;
    }


    /**
     * Builds a new OrderRequestModel in this order: type, total and order code, isdn, package
     * price and external charge, customer, shipping, payment, update flags, pstn data, then setup
     * detail, prepaid list and reliability. The order code must be set before the payment step
     * because the stored card and bank lookups use model.getOrderCode(). The activity is used only
     * for those RealmController lookups. Only the payment step catches NumberFormatException; any
     * other failed parse ends the call.
     */
    public OrderRequestModel convertToOrderModel(Activity activity) {
        OrderRequestModel model = new OrderRequestModel();
        // getType() must be numeric text; null or any other text throws NumberFormatException
        // here. Values 1 to 7 map to OrderType constants, and any other number leaves the type
        // number unset.
        switch (Integer.parseInt(getType())) {
            case 1:
                model.setTypeNumber(Constant.OrderType.PRE.getValue());
                break;
            case 2:
                model.setTypeNumber(Constant.OrderType.POS.getValue());
                break;
            case 3:
                model.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
                break;
            case 4:
                model.setTypeNumber(Constant.OrderType.POS_TO_PRE.getValue());
                break;
            case 5:
                model.setTypeNumber(Constant.OrderType.STATIONARY.getValue());
                break;
            case 6:
                model.setTypeNumber(Constant.OrderType.REGISTER.getValue());
                break;
            case 7:
                model.setTypeNumber(Constant.OrderType.CHANGE_SIM_OMNI.getValue());
                break;
        }
        //order code
        if (!StringUtils.isNullOrEmpty(getTotalFee())) {
            model.setTotal(getTotalFee());
        }
        // Prefers the orderCode field and falls back to order_code, the reverse of getOrderCode's
        // precedence.
        if (!StringUtils.isNullOrEmpty(orderCode)) {
            model.setOrderCode(orderCode);
        } else {
            if (!StringUtils.isNullOrEmpty(getOrder_code())) {
                model.setOrderCode(getOrder_code());
            }
        }
        model.setMaxIndex(0);
        int packagePrice = 0;
        //number
        if (Integer.valueOf(getType()) != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!StringUtils.isNullOrEmpty(getIsdn())) {
                // Sets the isdn on the number model taken from the request, then stores that model
                // back.
                NumberModel numberModel = model.getNumberModel();
                numberModel.setIsdn(getIsdn());
                model.setNumberModel(numberModel);
            }
        }

        //package
        if (getPackages() != null) {
            model.setPackageChange(getPackages());
            // packagePrice adds the main package price to every numeric VAS servicePrice. For
            // example, a package at 100 with VAS prices "20", "abc" and "30" gives 150.
            packagePrice = packagePrice + getPackages().getPrice();
        }
        if (vasPackages != null && !vasPackages.isEmpty()) {
            model.setServicePackages(vasPackages);
            for (int i = 0; i < vasPackages.size(); i++) {
                if (com.gemvietnam.utils.StringUtils.isNumeric(vasPackages.get(i).getServicePrice())) {
                    packagePrice = packagePrice + Integer.parseInt(vasPackages.get(i).getServicePrice());
                }
            }
        }
        model.setmPackagePrice(packagePrice);

        // The external charge is card pay minus package price. With cardPay "200" and packagePrice
        // 150 it is 50, and it goes negative when card pay is smaller. It is set only when cardPay
        // is numeric.
        if (com.gemvietnam.utils.StringUtils.isNumeric(getCardPay())) {
            int externalprice = Integer.parseInt(getCardPay()) - packagePrice;
            model.setExternalCharge(externalprice);
        }

        // A non-empty cardPay is parsed as a long with no numeric check, so text such as "12a"
        // throws here.
        if (!StringUtils.isNullOrEmpty(getCardPay())) {
            model.setCardPay(Long.parseLong(getCardPay()));
        }
        //customer, handle shop
        CustomerInfoModel model1 = new CustomerInfoModel();
        if (!StringUtils.isNullOrEmpty(getName())) {
            model1.setName(getName());
        }

        if (!StringUtils.isNullOrEmpty(getBirth_day())) {
            // The birth day and the ID-card date are both passed through DateTimeUtils.formatDate
            // with the same two decoded arguments.
            model1.setBirthDay(DateTimeUtils.formatDate(getBirth_day(), decoder.decode(10813), decoder.decode(10812)));
        }
        if (!StringUtils.isNullOrEmpty(getDate())) {
            model1.setDateCmt(DateTimeUtils.formatDate(getDate(), decoder.decode(10813), decoder.decode(10812)));
        }
        if (!StringUtils.isNullOrEmpty(getId())) {
            model1.setCmt(getId());
        }
        if (!StringUtils.isNullOrEmpty(getPlaceOfIdNo())) {
            model1.setPlaceOfIdNo(getPlaceOfIdNo());
        }
        if (!StringUtils.isNullOrEmpty(getFrontImage())) {
            model1.setFrontImgIdNo(getFrontImage());
        }
        if (!StringUtils.isNullOrEmpty(getBackImage())) {
            model1.setBackImgIdNo(getBackImage());
        }

        if (!StringUtils.isNullOrEmpty(getContactPhone())) {
            model1.setContactPhone(getContactPhone());
        }

        // For the PRE_TO_POS order type, the ship phone also replaces the contact phone set just
        // above.
        if (!StringUtils.isNullOrEmpty(shipPhone)) {
            model1.setShipPhone(shipPhone);
            if (Integer.parseInt(getType()) == Constant.OrderType.PRE_TO_POS.getValue()) {
                model1.setContactPhone(shipPhone);
            }
        }

        // The ID-card address is applied first, and any non-empty plain value below then
        // overwrites it. For example, provinceIdDetail "01" with provinceId "02" yields "02",
        // while an empty provinceId keeps "01".
        if (!TextUtils.isEmpty(getProvinceIdDetail())) {
            model1.setProvinceId(getProvinceIdDetail());
        }
        if (!TextUtils.isEmpty(getProvinceNameDetail())) {
            model1.setProvinceName(getProvinceNameDetail());
        }
        if (!TextUtils.isEmpty(getDistrictIdDetail())) {
            model1.setDistrictId(getDistrictIdDetail());
        }
        if (!TextUtils.isEmpty(getDistrictNameDetail())) {
            model1.setDistrictName(getDistrictNameDetail());
        }
        if (!TextUtils.isEmpty(getCommunesIdDetail())) {
            model1.setCommunesId(getCommunesIdDetail());
        }
        if (!TextUtils.isEmpty(getCommunesNameDetail())) {
            model1.setCommunesName(getCommunesNameDetail());
        }

        if (!TextUtils.isEmpty(getProvinceId())) {
            model1.setProvinceId(getProvinceId());
        }
        if (!TextUtils.isEmpty(getProvinceName())) {
            model1.setProvinceName(getProvinceName());
        }
        if (!TextUtils.isEmpty(getDistrictId())) {
            model1.setDistrictId(getDistrictId());
        }
        if (!TextUtils.isEmpty(getDistrictName())) {
            model1.setDistrictName(getDistrictName());
        }
        // The precinct id and name go into the customer's communes fields.
        if (!TextUtils.isEmpty(getPrecinctId())) {
            model1.setCommunesId(getPrecinctId());
        }
        if (!TextUtils.isEmpty(getPrecinctName())) {
            model1.setCommunesName(getPrecinctName());
        }

        model.setCustomerInforModel(model1);

        //shipping
        ShippingModel model2 = new ShippingModel();
        if (getCalendar() != null) {
            model2.setCalendarShop(getCalendar());
            model2.getCalendarShop().setDate(model2.getCalendarShop().getDate());
            // The time range is the first five characters of from and of to, joined by a decoded
            // string. Both values must be at least five characters long, or substring throws.
            if (!TextUtils.isEmpty(model2.getCalendarShop().getFrom()) && !TextUtils.isEmpty(model2.getCalendarShop().getTo())) {
                model2.getCalendarShop().setTimeFromTo(model2.getCalendarShop().getFrom().substring(0,5)
                        + decoder.decode(10814) + model2.getCalendarShop().getTo().substring(0,5));
            }

        }
        // A null ship type becomes 0, and a non-null value must parse as an int.
        if (getShipType() != null) {
            model2.setShipType(Integer.parseInt(getShipType()));
        } else {
            model2.setShipType(0);
        }
        if (!StringUtils.isNullOrEmpty(addShip)) {
            model2.setDetailAddShip(addShip);
        }

        if (!StringUtils.isNullOrEmpty(getShippingFee())) {
            model2.setShipFee(getShippingFee());
        }

        if (!TextUtils.isEmpty(getProvinceShipIdDetail())) {
            model2.setProvinceShipId(getProvinceShipIdDetail());
        }
        if (!TextUtils.isEmpty(getProvinceShipNameDetail())) {
            model2.setProvinceShipName(getProvinceShipNameDetail());
        }

        if (!TextUtils.isEmpty(getDistrictShipIdDetail())) {
            model2.setDistrictShipId(getDistrictShipIdDetail());
        }
        if (!TextUtils.isEmpty(getDistrictShipNameDetail())) {
            model2.setDistrictShipName(getDistrictShipNameDetail());
        }

        if (!TextUtils.isEmpty(getCommunesShipIdDetail())) {
            model2.setCommunesShipId(getCommunesShipIdDetail());
        }
        if (!TextUtils.isEmpty(getCommunesShipNameDetail())) {
            model2.setCommunesShipName(getCommunesShipNameDetail());
        }

        // The village id and name fill the hamlet fields. Because their getters return "" for
        // null, these checks skip only empty values.
        if (!TextUtils.isEmpty(getVillage_id())) {
            model2.setHamletsShipId(getVillage_id());
        }

        if (!TextUtils.isEmpty(getVillage_name())) {
            model2.setHamletsShipName(getVillage_name());
        }

        // The store's id, name and address come from the calendar's shop id, shop name and ship
        // address.
        if (getCalendar() != null) {
            StoreModel model3 = new StoreModel();
            model3.setStore_id(getCalendar().getShopId());
            model3.setStore_name(getCalendar().getShopName());
            model3.setStore_address(getCalendar().getmShipAddr());
            model2.setStoreModel(model3);
        }

        model.setShippingModel(model2);

        // Payment setup is skipped when the payment type is empty. A non-numeric type throws
        // inside the try, is logged, and leaves the payment model unchanged.
        if (!StringUtils.isNullOrEmpty(getPaymentType())) {
            try {
                model.getmPaymentModel().setmPaymentType(Integer.parseInt(getPaymentType()));
                // Card branch: a CustomerCard stored for this order code wins. Otherwise the JSON
                // card records are used, or an empty list when they are absent, and in both cases
                // the bank number and bank model are cleared.
                if (getPaymentType().equals(decoder.decode(10815))) {
                    CustomerCard card = RealmController.with(activity).getCustomerCardByOrderCode(model.getOrderCode());
                    if (card != null) {
                        model.getmPaymentModel().setmListCard(card.getCardItems());
                        model.getmPaymentModel().setmBankPlusNumber(null);
                        model.getmPaymentModel().setmBankModel(null);
                    } else {
                        model.getmPaymentModel().setmListCard(mCards == null ? new RealmList<>() : mCards);
                        model.getmPaymentModel().setmBankPlusNumber(null);
                        model.getmPaymentModel().setmBankModel(null);
                    }
                } else if (getPaymentType().equals(decoder.decode(10816))) {
                    CustomerBank customerBank = RealmController.with(activity).getCustomerBankByOrderCode(model.getOrderCode());
                    if (customerBank != null) {
                        model.getmPaymentModel().setmListCard(new RealmList<>());
                        model.getmPaymentModel().setmBankPlusNumber(customerBank.getAccount());
                        model.getmPaymentModel().setmBankModel(customerBank.getBankModel());
                    } else {
                        // If isdnBankplus is also empty, the payment model keeps only the type set
                        // above.
                        if (!TextUtils.isEmpty(isdnBankplus)) {
                            PaymentModel paymentModel = new PaymentModel();
                            paymentModel.setmPaymentType(Integer.parseInt(getPaymentType()));
                            paymentModel.setmListCard(new RealmList<>());
                            paymentModel.setmBankPlusNumber(isdnBankplus);
                            if (getBank() != null) {
                                paymentModel.setmBankModel(getBank());
                            }
                            model.setmPaymentModel(paymentModel);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                Logger.w(e);
            }
        }
        if (!StringUtils.isNullOrEmpty(getCardPay())) {
            model.setCardPay(Long.valueOf(getCardPay()));
        }
        // Runs after the payment branch, so the status lands on whichever payment model the
        // request now holds, including a replacement built in the bank branch.
        model.getmPaymentModel().setmPaymentStatus(getPaymentStatus());

        // The update flags are copied only when the JSON supplied them.
        if (getAllowUpdateCustomer() != null) {
            model.setAllowUpdateCustomer(getAllowUpdateCustomer());
        }
        if (getAllowUpdateProduct() != null) {
            model.setAllowUpdateProduct(getAllowUpdateProduct());
        }
        if (getAllowUpdateHandleShop() != null) {
            model.setAllowUpdateHandleShop(getAllowUpdateHandleShop());
        }
        // pstn values fill the prepaid charge and the setup calendar, and each value is copied
        // only when non-empty.
        if (pstnInfo != null) {

            if (!TextUtils.isEmpty(pstnInfo.getTitle())) {
                model.getChagePrepaid().setTitle(pstnInfo.getTitle());
            }
            if (!TextUtils.isEmpty(pstnInfo.getDesc())) {
                model.getChagePrepaid().setDesc(pstnInfo.getDesc());
            }
            if (!TextUtils.isEmpty(pstnInfo.getDateCd())) {
                model.getCalendarSetup().setDate(pstnInfo.getDateCd());
            }
            if (!TextUtils.isEmpty(pstnInfo.getFromCd())) {
                model.getCalendarSetup().setFrom(pstnInfo.getFromCd());
            }

            // Uses the same five-character range formatting as the shop calendar, so both times
            // must be at least five characters long.
            if (!TextUtils.isEmpty(pstnInfo.getFromCd()) && !TextUtils.isEmpty(pstnInfo.getToCd())) {
                model.getCalendarSetup().setTimeFromTo(pstnInfo.getFromCd().substring(0,5)
                        + decoder.decode(10814) + pstnInfo.getToCd().substring(0,5));
            }

            if (!TextUtils.isEmpty(pstnInfo.getEndMonth())) {
                model.getChagePrepaid().setEndMonth(pstnInfo.getEndMonth());
            }
            if (!TextUtils.isEmpty(pstnInfo.getStartMonth())) {
                model.getChagePrepaid().setStartMonth(pstnInfo.getStartMonth());
            }
            if (!TextUtils.isEmpty(pstnInfo.getProductCode())) {
                model.getChagePrepaid().setPrepaidCode(pstnInfo.getProductCode());
            }
            if (!TextUtils.isEmpty(pstnInfo.getPromotion())) {
                model.getChagePrepaid().setPromotionCode(pstnInfo.getPromotion());
            }
            // The shipping fee also serves as the setup fee here and must be numeric text, or
            // parseInt throws.
            if (!StringUtils.isNullOrEmpty(getShippingFee())) {
                int setupFee = Integer.parseInt(getShippingFee());
                model.getChagePrepaid().setSetupFee(setupFee);
            }

            if (!TextUtils.isEmpty(pstnInfo.getTotalAmount())) {
                model.getChagePrepaid().setAmountTotal(pstnInfo.getTotalAmount());
            }
            // The combo model is created only when the product name is non-empty. Type name,
            // description and code are added when present.
            if (!TextUtils.isEmpty(pstnInfo.getProduct_name())) {
                FtthComboMuntiScreenModel ftthComboMuntiScreenModel = new FtthComboMuntiScreenModel();
                ftthComboMuntiScreenModel.setTitle(pstnInfo.getProduct_name());
                if (!TextUtils.isEmpty(pstnInfo.getTypeName())) {
                    ftthComboMuntiScreenModel.setType_name(pstnInfo.getTypeName());
                }
                if (!TextUtils.isEmpty(pstnInfo.getDesc())) {
                    ftthComboMuntiScreenModel.setDesc(pstnInfo.getDesc());
                }
                if (!TextUtils.isEmpty(pstnInfo.getProductCode())) {
                    ftthComboMuntiScreenModel.setCode(pstnInfo.getProductCode());
                }
                model.setmFtthComboMuntiScreenModel(ftthComboMuntiScreenModel);
            }
        }

        // The ship address also becomes the customer's setup detail.
        if (!StringUtils.isNullOrEmpty(addShip)) {
            model.getCustomerInforModel().setSetupDetail(addShip);
        }
        // The prepaid charge list is passed through as is, even when it is null.
        model.setListChargePrepaids(getChargePrepaids());

        // getReliabilityAI returns "" when the value is unset, so the request never receives null
        // here.
        model.setReliabilityAI(getReliabilityAI());
        return model;
    }
}
