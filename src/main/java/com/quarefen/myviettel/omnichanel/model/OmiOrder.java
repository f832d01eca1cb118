/*
 * Holds one order as a flat set of strings plus one CalendarShop, so Gson can turn it to and from
 * JSON under the keys given in its @SerializedName annotations. Callers fill it through setters
 * and read it through getters. The location setters return the same object, so an address can be
 * filled in one chained expression. Several getters swap a null field for "", while
 * getCreateTokenId swaps "" for null, so a getter does not always hand back the stored value.
 * toString prints the raw fields, not what the getters return.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so callers and Gson use the implicit no-argument one, and every
 * field starts as null until it is set or deserialized.
 */
public class OmiOrder {
    @SerializedName("isdn")
    @Expose
    private String isdn;

    @SerializedName("package_code")
    @Expose
    private String packageCode;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("service_id")
    @Expose
    private String serviceId;

    @SerializedName("vas_code")
    @Expose
    private String vasCode;

    @SerializedName("mi_codes")
    @Expose
    private String miCodes;

    /**
     * The keys mix snake_case (package_code, vas_code) with camelCase (immediatePay, idNo), and
     * some combine both (place_of_idNo). Each must be matched exactly as written in its annotation
     * when a payload is built or parsed by hand.
     */
    @SerializedName("immediatePay")
    @Expose
    private String immediatePay;

    @SerializedName("cards")
    @Expose
    private String cards;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("place_of_idNo")
    @Expose
    private String placeOfIdNo;

    @SerializedName("date_of_idNo")
    @Expose
    private String dateOfIdNo;

    @SerializedName("front_img_idNo")
    @Expose
    private String frontImgIdNo;

    @SerializedName("back_img_idNo")
    @Expose
    private String backImgIdNo;

    @SerializedName("add_id_idNo")
    @Expose
    private String addIdIdNo;

    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;

    @SerializedName("ship_type")
    @Expose
    private String shipType;

    @SerializedName("ship_name")
    @Expose
    private String shipName;

    @SerializedName("ship_phone")
    @Expose
    private String shipPhone;

    @SerializedName("ship_station")
    @Expose
    private String shipStation;

    @SerializedName("ship_add")
    @Expose
    private String shipAdd;

    /**
     * Fees are held as String, and no arithmetic is done on them here. Any caller that adds
     * shipFee to another amount must parse it itself and decide what to do with null or
     * non-numeric text.
     */
    @SerializedName("ship_fee")
    @Expose
    private String shipFee;

    @SerializedName("card_pay")
    @Expose
    private String cardPay;

    /**
     * The Java name differs from the wire key: provinceId is sent as "province". District and
     * precinct below follow the same pattern, so renaming these fields does not change the JSON,
     * but changing the annotation does.
     */
    @SerializedName("province")
    @Expose
    private String provinceId;

    @SerializedName("province_name")
    @Expose
    private String provinceName;

    @SerializedName("district")
    @Expose
    private String districtId;

    @SerializedName("district_name")
    @Expose
    private String districtName;

    @SerializedName("precinct")
    @Expose
    private String precintId;

    @SerializedName("precinct_name")
    @Expose
    private String precintName;

    /**
     * The ship_ block repeats province, district and precinct with its own ids and names. It is
     * independent of the main address fields, so setting one block never touches the other.
     */
    @SerializedName("ship_province")
    @Expose
    private String shipProvinceId;

    @SerializedName("ship_province_name")
    @Expose
    private String shipProvinceName;

    @SerializedName("ship_district")
    @Expose
    private String shipDistrictId;

    @SerializedName("ship_district_name")
    @Expose
    private String shipDistrictName;

    @SerializedName("ship_precinct")
    @Expose
    private String shipPrecinctId;

    @SerializedName("ship_precinct_name")
    @Expose
    private String shipPrecinctName;

    /**
     * The main address is keyed "address", while the delivery address sits in shipAdd under
     * "ship_add". They are separate values, and neither is derived from the other.
     */
    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("total_fee")
    @Expose
    private String totalFee;

    /**
     * This is the only field that is not a String. Gson maps the nested "calendar" object through
     * CalendarShop's own fields, and toString appends it unquoted through string concatenation,
     * which prints null when it is unset.
     */
    @SerializedName("calendar")
    @Expose
    private CalendarShop calendar;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    /**
     * The key "isdn_bankplus" is stored as accountNumber. To find where a payload value lands,
     * search by the key, not by the field name.
     */
    @SerializedName("isdn_bankplus")
    @Expose
    private String accountNumber;

    @SerializedName("bank_code")
    @Expose
    private String bankCode;
    /**
     * The field keeps the underscore name, so its accessors are getTransaction_id and
     * setTransaction_id. transId further down is a separate field with no annotation, and neither
     * one is ever copied into the other.
     */
    @SerializedName("transaction_id")
    @Expose
    private String transaction_id;

    @SerializedName("idType")
    @Expose
    private String idType;
    @SerializedName("terms")
    @Expose
    private String terms;

    /**
     * notUseAI travels under the key "notUseAI" and its getter returns it raw. notUserAI further
     * down is a different, unannotated field whose getter returns "" for null, so the two can hold
     * different values.
     */
    @SerializedName("notUseAI")
    @Expose
    private String notUseAI;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("recipientEmail")
    @Expose
    private String recipientEmail;

    @SerializedName("serial")
    @Expose
    private String serial;

    /**
     * proOfferId (key "proOfferId") and prodOfferId (key "prodOfferId") are two distinct fields.
     * Both getters return "" when the field is null.
     */
    @SerializedName("proOfferId")
    @Expose
    private String proOfferId;

    @SerializedName("sim_type")
    @Expose
    private String simType;


    @SerializedName("cus_img")
    @Expose
    private String cusImg;


    @SerializedName("ownerId")
    private String ownerId;
    @Expose
    private String orderCode;

    @SerializedName("prodOfferId")
    private String prodOfferId;

    /**
     * This field is package-private and exposed, so classes in the same package can read or write
     * serviceType directly, bypassing the accessors.
     */
    @Expose
    String serviceType;

    /**
     * These three package-private fields carry no annotations. An Expose-filtering Gson never
     * includes them, and a default Gson uses the field names themselves as keys.
     */
    String sid;
    String captra;
    String pstn;

    private String base64FrontCMT;
    private String base64BackCMT;
    private String base64ChanDung;
    private String urlCardFront;
    private String urlCardBack;
    private String urlFace;
    private String urlSign;

    @SerializedName("fromStaffCode")
    private String fromStaffCode;

    /**
     * This field is read through getCreateTokenId, which reports both null and "" as null, so
     * callers can test for absence with a single null check.
     */
    @SerializedName("create_token_id")
    private String createTokenId;

    /**
     * transId is independent of transaction_id above. Nothing in this class keeps the two in step.
     */
    private String transId;

    private String paymentVNPAY;
    private String staffId;
    private String staffCode;
    private String cusSignImg;
    private String streetBlock;
    private String  streetBlockName;
    private String customerInfo;
    private String codeOtpBuySim;
    private String payMethod;
    private String noticeCharge;
    private String payAddress;
    /**
     * This is distinct from notUseAI: it has no annotation, and its getter turns null into "".
     */
    private String notUserAI;
    /**
     * checksum has no annotation, has no null guard in its getter, and is one of the fields
     * toString leaves out.
     */
    private String checksum;
    private String gender;
    private String oldCustId;
    private String specialOrderFlow;

    /**
     * Plain getters like this return the stored value, null included. Only the getters commented
     * below substitute a default.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddIdIdNo() {
        return addIdIdNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBase64BackCMT() {
        return base64BackCMT;
    }

    public String getBase64ChanDung() {
        return base64ChanDung;
    }

    public String getBase64FrontCMT() {
        return base64FrontCMT;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the stored CalendarShop reference itself, so any change made through the returned
     * object is seen by this order too.
     */
    public CalendarShop getCalendar() {
        return calendar;
    }

    public String getCaptra() {
        return captra;
    }

    public String getCardPay() {
        return cardPay;
    }

    public String getCards() {
        return cards;
    }

    public String getChecksum() {
        return checksum;
    }

    /**
     * Unlike the other null guards, this one writes "" back into the field. After the first call
     * codeOtpBuySim is no longer null, so toString shows codeOtpBuySim='' instead of 'null'.
     */
    public String getCodeOtpBuySim() {
        if(codeOtpBuySim == null){
            codeOtpBuySim = "";
        }
        return codeOtpBuySim;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * This normalizes in the opposite direction from most getters. For example, a payload with
     * "create_token_id": "" yields null here while the field itself still holds "".
     */
    public String getCreateTokenId() {
        if(createTokenId == null || createTokenId.isEmpty())
            return null;
        else
            return createTokenId;
    }

    /**
     * Returns "" for null without changing the field, so toString can still print cusImg='null'.
     * The getters for cusSignImg, customerInfo, notUserAI, noticeCharge, ownerId, payAddress,
     * payMethod, proOfferId, prodOfferId, serial, simType, streetBlock and streetBlockName use the
     * same read-only guard.
     */
    public String getCusImg() {
        if (cusImg == null)
            return "";
        return cusImg;
    }

    public String getCusSignImg() {
        if (cusSignImg == null)
            return "";
        return cusSignImg;
    }

    public String getCustomerInfo() {
        if (customerInfo == null) {
            return "";
        }
        return customerInfo;
    }

    public String getDateOfIdNo() {
        return dateOfIdNo;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getFromStaffCode() {
        return fromStaffCode;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getGender() {
        if(gender == null){
            return "";
        }else {
            return gender;
        }
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getImmediatePay() {
        return immediatePay;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getMiCodes() {
        return miCodes;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw value, null included, unlike getNotUserAI.
     */
    public String getNotUseAI() {
        return notUseAI;
    }

    /**
     * A caller that needs either flag must pick the right accessor, since notUseAI may be null
     * here while notUserAI reads as "".
     */
    public String getNotUserAI() {
        if (notUserAI == null) {
            return "";
        }
        return notUserAI;
    }

    public String getNoticeCharge() {
        if (noticeCharge == null) {
            return "";
        }
        return noticeCharge;
    }

    public String getOldCustId() {
        return oldCustId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOtp() {
        return otp;
    }

    /**
     * The field itself stays null, so code that reads ownerId directly inside this class would
     * still see null.
     */
    public String getOwnerId() {
        if (ownerId == null) {
            return "";
        } else {
            return ownerId;
        }
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPayAddress() {
        if (payAddress == null) {
            return "";
        }
        return payAddress;
    }

    public String getPayMethod() {
        if (payMethod == null) {
            return "";
        }
        return payMethod;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentVNPAY() {
        return paymentVNPAY;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo;
    }

    public String getPrecintId() {
        return precintId;
    }

    public String getPrecintName() {
        return precintName;
    }

    public String getProOfferId() {
        if (proOfferId == null) {
            return "";
        }
        return proOfferId;
    }

    /**
     * Separate from getProOfferId: an order that has only "proOfferId" in its JSON returns ""
     * here.
     */
    public String getProdOfferId() {
        if (prodOfferId == null) {
            return "";
        }
        return prodOfferId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPstn() {
        return pstn;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    /**
     * For a null serial this returns "", which is never null, so a caller checking serial for null
     * will always see it as present.
     */
    public String getSerial() {
        if (serial == null) {
            return "";
        }
        return serial;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getShipAdd() {
        return shipAdd;
    }

    public String getShipDistrictId() {
        return shipDistrictId;
    }

    public String getShipDistrictName() {
        return shipDistrictName;
    }

    public String getShipFee() {
        return shipFee;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipPhone() {
        return shipPhone;
    }

    public String getShipPrecinctId() {
        return shipPrecinctId;
    }

    public String getShipPrecinctName() {
        return shipPrecinctName;
    }

    public String getShipProvinceId() {
        return shipProvinceId;
    }

    public String getShipProvinceName() {
        return shipProvinceName;
    }

    public String getShipStation() {
        return shipStation;
    }

    public String getShipType() {
        return shipType;
    }

    public String getSid() {
        return sid;
    }

    public String getSimType() {
        if(simType == null){
            return "";
        }
        return simType;
    }

    public String getSpecialOrderFlow() {
        return specialOrderFlow;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStreetBlock() {
        if(streetBlock == null)
            return "";
        return streetBlock;
    }

    public String getStreetBlockName() {
        if(streetBlockName == null){
            return "";
        }
        return streetBlockName;
    }

    public String getTerms() {
        return terms;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTransId() {
        return transId;
    }

    /**
     * Returns the field bound to the "transaction_id" key, not transId.
     */
    public String getTransaction_id() {
        return transaction_id;
    }

    public String getType() { return type; }

    public String getUrlCardBack() {
        return urlCardBack;
    }

    public String getUrlCardFront() {
        return urlCardFront;
    }

    public String getUrlFace() {
        return urlFace;
    }

    public String getUrlSign() {
        return urlSign;
    }

    public String getVasCode() {
        return vasCode;
    }

    /**
     * Setters come in two shapes. Most return void, while setAddress and the province, district
     * and precinct id and name setters for both the main and ship addresses return this, so those
     * calls can be chained.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddIdIdNo(String addIdIdNo) {
        this.addIdIdNo = addIdIdNo;
    }

    /**
     * Returns this, so order.setAddress(a).setProvinceId(p).setDistrictId(d) fills the main
     * address in one expression. A chain cannot continue past a void setter such as setShipAdd.
     */
    public OmiOrder setAddress(String address) {
        this.address = address;
        return this;
    }

    public void setBackImgIdNo(String backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBase64BackCMT(String base64BackCMT) {
        this.base64BackCMT = base64BackCMT;
    }

    public void setBase64ChanDung(String base64ChanDung) {
        this.base64ChanDung = base64ChanDung;
    }

    public void setBase64FrontCMT(String base64FrontCMT) {
        this.base64FrontCMT = base64FrontCMT;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCalendar(CalendarShop calendar) {
        this.calendar = calendar;
    }

    public void setCaptra(String captra) {
        this.captra = captra;
    }

    public void setCardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * Storing null here lasts only until the next getCodeOtpBuySim call, which replaces it with
     * "".
     */
    public void setCodeOtpBuySim(String codeOtpBuySim) {
        this.codeOtpBuySim = codeOtpBuySim;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Stores the value as given, including "", but getCreateTokenId will report "" as null.
     */
    public void setCreateTokenId(String createTokenId) {
        this.createTokenId = createTokenId;
    }

    public void setCusImg(String cusImg) {
        this.cusImg = cusImg;
    }

    public void setCusSignImg(String cusSignImg) {
        this.cusSignImg = cusSignImg;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setDateOfIdNo(String dateOfIdNo) {
        this.dateOfIdNo = dateOfIdNo;
    }

    public OmiOrder setDistrictId(String districtId) {
        this.districtId = districtId;
        return this;
    }

    public OmiOrder setDistrictName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public void setFromStaffCode(String fromStaffCode) {
        this.fromStaffCode = fromStaffCode;
    }

    public void setFrontImgIdNo(String frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImmediatePay(String immediatePay) {
        this.immediatePay = immediatePay;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setMiCodes(String miCodes) {
        this.miCodes = miCodes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotUseAI(String notUseAI) {
        this.notUseAI = notUseAI;
    }

    public void setNotUserAI(String notUserAI) {
        this.notUserAI = notUserAI;
    }

    public void setNoticeCharge(String noticeCharge) {
        this.noticeCharge = noticeCharge;
    }

    public void setOldCustId(String oldCustId) {
        this.oldCustId = oldCustId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentVNPAY(String paymentVNPAY) {
        this.paymentVNPAY = paymentVNPAY;
    }

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    public OmiOrder setPrecintId(String precintId) {
        this.precintId = precintId;
        return this;
    }

    public OmiOrder setPrecintName(String precintName) {
        this.precintName = precintName;
        return this;
    }

    public void setProOfferId(String proOfferId) {
        this.proOfferId = proOfferId;
    }

    public void setProdOfferId(String prodOfferId) {
        this.prodOfferId = prodOfferId;
    }

    /**
     * Returns this, like the other main-address setters. A chain ending in setPrecintName leaves
     * the order fully addressed except for streetBlock and address text, which are set separately.
     */
    public OmiOrder setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public OmiOrder setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public void setPstn(String pstn) {
        this.pstn = pstn;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShipAdd(String shipAdd) {
        this.shipAdd = shipAdd;
    }

    /**
     * The ship-location setters mirror the main-address ones and also return this, so the ship
     * block can be filled by its own chain without touching the main address.
     */
    public OmiOrder setShipDistrictId(String shipDistrictId) {
        this.shipDistrictId = shipDistrictId;
        return this;
    }

    public OmiOrder setShipDistrictName(String shipDistrictName) {
        this.shipDistrictName = shipDistrictName;
        return this;
    }

    public void setShipFee(String shipFee) {
        this.shipFee = shipFee;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    public OmiOrder setShipPrecinctId(String shipPrecinctId) {
        this.shipPrecinctId = shipPrecinctId;
        return this;
    }

    public OmiOrder setShipPrecinctName(String shipPrecinctName) {
        this.shipPrecinctName = shipPrecinctName;
        return this;
    }

    public OmiOrder setShipProvinceId(String shipProvinceId) {
        this.shipProvinceId = shipProvinceId;
        return this;
    }

    public OmiOrder setShipProvinceName(String shipProvinceName) {
        this.shipProvinceName = shipProvinceName;
        return this;
    }

    public void setShipStation(String shipStation) {
        this.shipStation = shipStation;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setSpecialOrderFlow(String specialOrderFlow) {
        this.specialOrderFlow = specialOrderFlow;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setType(String type) { this.type = type; }

    public void setUrlCardBack(String urlCardBack) {
        this.urlCardBack = urlCardBack;
    }

    public void setUrlCardFront(String urlCardFront) {
        this.urlCardFront = urlCardFront;
    }

    public void setUrlFace(String urlFace) {
        this.urlFace = urlFace;
    }

    public void setUrlSign(String urlSign) {
        this.urlSign = urlSign;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

    /**
     * Builds its text from the raw fields, not the getters. A null field therefore prints quoted
     * as isdn='null' even where the getter would return "", and the base64 fields are printed at
     * full length.
     */
    @Override
    public String toString() {
        // Leaves out exactly five fields: fromStaffCode, createTokenId, transId, paymentVNPAY and
        // checksum. A new field only appears here if it is added to this concatenation by hand.
        return "OmiOrder{" +
                "isdn='" + isdn + '\'' +
                ", packageCode='" + packageCode + '\'' +
                ", type='" + type + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", vasCode='" + vasCode + '\'' +
                ", miCodes='" + miCodes + '\'' +
                ", immediatePay='" + immediatePay + '\'' +
                ", cards='" + cards + '\'' +
                ", name='" + name + '\'' +
                ", birthday='" + birthday + '\'' +
                ", idNo='" + idNo + '\'' +
                ", placeOfIdNo='" + placeOfIdNo + '\'' +
                ", dateOfIdNo='" + dateOfIdNo + '\'' +
                ", frontImgIdNo='" + frontImgIdNo + '\'' +
                ", backImgIdNo='" + backImgIdNo + '\'' +
                ", addIdIdNo='" + addIdIdNo + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", shipType='" + shipType + '\'' +
                ", shipName='" + shipName + '\'' +
                ", shipPhone='" + shipPhone + '\'' +
                ", shipStation='" + shipStation + '\'' +
                ", shipAdd='" + shipAdd + '\'' +
                ", shipFee='" + shipFee + '\'' +
                ", cardPay='" + cardPay + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", districtId='" + districtId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", precintId='" + precintId + '\'' +
                ", precintName='" + precintName + '\'' +
                ", shipProvinceId='" + shipProvinceId + '\'' +
                ", shipProvinceName='" + shipProvinceName + '\'' +
                ", shipDistrictId='" + shipDistrictId + '\'' +
                ", shipDistrictName='" + shipDistrictName + '\'' +
                ", shipPrecinctId='" + shipPrecinctId + '\'' +
                ", shipPrecinctName='" + shipPrecinctName + '\'' +
                ", address='" + address + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", calendar=" + calendar +
                ", paymentType='" + paymentType + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", transaction_id='" + transaction_id + '\'' +
                ", idType='" + idType + '\'' +
                ", terms='" + terms + '\'' +
                ", notUseAI='" + notUseAI + '\'' +
                ", otp='" + otp + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", serial='" + serial + '\'' +
                ", proOfferId='" + proOfferId + '\'' +
                ", simType='" + simType + '\'' +
                ", cusImg='" + cusImg + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", prodOfferId='" + prodOfferId + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", sid='" + sid + '\'' +
                ", captra='" + captra + '\'' +
                ", pstn='" + pstn + '\'' +
                ", base64FrontCMT='" + base64FrontCMT + '\'' +
                ", base64BackCMT='" + base64BackCMT + '\'' +
                ", base64ChanDung='" + base64ChanDung + '\'' +
                ", urlCardFront='" + urlCardFront + '\'' +
                ", urlCardBack='" + urlCardBack + '\'' +
                ", urlFace='" + urlFace + '\'' +
                ", urlSign='" + urlSign + '\'' +
                ", staffId='" + staffId + '\'' +
                ", staffCode='" + staffCode + '\'' +
                ", cusSignImg='" + cusSignImg + '\'' +
                ", streetBlock='" + streetBlock + '\'' +
                ", streetBlockName='" + streetBlockName + '\'' +
                ", customerInfo='" + customerInfo + '\'' +
                ", codeOtpBuySim='" + codeOtpBuySim + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", noticeCharge='" + noticeCharge + '\'' +
                ", payAddress='" + payAddress + '\'' +
                ", notUserAI='" + notUserAI + '\'' +
                ", gender='" + gender + '\'' +
                ", oldCustId='" + oldCustId + '\'' +
                ", specialOrderFlow='" + specialOrderFlow + '\'' +
                '}';
    }
}
