/*
 * Holds one order record that Gson reads from JSON. Gson fills each annotated field from the key
 * in its SerializedName tag, and calling code fills four unannotated fields through setters.
 * Nearly every String getter turns a missing value into an empty string, so callers can bind or
 * compare the text without null checks. The task-history list, the promotion price and the ship
 * type come back as stored and may be null. No state is shared and no call order is needed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson uses the implicit no-argument constructor, so field initializers run and a key absent from
 * the payload leaves its field at that default.
 */
public class OrderOmiSearchCM {
    @Expose
    @SerializedName("bpState")
    private String bpState;// tt khach hang
    @Expose
    @SerializedName("bpStateName")
    private String bpStateName;// ten trang thai khach hang
    @Expose
    @SerializedName("package_code")
    private String packageCode;// ma goi cuoc
    /**
     * Prices and fees are kept as text, so any arithmetic needs a parse first; Gson also accepts a
     * JSON number for a String field and stores its digits.
     */
    @Expose
    @SerializedName("price")
    private String price;// gia goi cuoc truoc khuyen mai
    @Expose
    @SerializedName("month")
    private String month;
    @Expose
    @SerializedName("priceAfter")
    private String priceAfter;// gia goi cuoc sau khuyen mai
    @Expose
    @SerializedName("id_no")
    private String idNo;// cmt
    @Expose
    @SerializedName("contact_phone")
    private String contactPhone;
    @Expose
    @SerializedName("create_date")
    private String createDate;// ngay tao don
    @Expose
    @SerializedName("orderCode")
    private String orderCode;
    @Expose
    @SerializedName("package_name")
    private String packageName;// ten goi cuoc
    @Expose
    @SerializedName("limitDate")
    private String limitDate;
    @Expose
    @SerializedName("total_fee")
    private String totalFee;// tong phi
    @Expose
    @SerializedName("ship_fee")
    private String shipFee;// phi ship
    /**
     * No null-to-empty fallback covers this list, so it stays null when the payload lacks the
     * lstTaskHistory key.
     */
    @Expose
    @SerializedName("lstTaskHistory")
    private List<MVTaskHistory> lstTaskHistory;
    @Expose
    @SerializedName("ship_address")
    private String shipAddress;
    @Expose
    @SerializedName("status")
    private String status;// ten trang thai
    @Expose
    @SerializedName("ship_phone")
    private String shipPhone;
    /**
     * Boxed so that an absent or null value stays null rather than 0; a non-whole number or
     * non-numeric text makes Gson's parse fail instead of being truncated.
     */
    @Expose
    @SerializedName("promotion_price")
    private Integer promotionPrice;
    @Expose
    @SerializedName("ship_station_full")
    private String shipStationFull;// ten kho
    @Expose
    @SerializedName("ship_type")
    private String shipType;// loai ship
    @Expose
    @SerializedName("ship_name")
    private String shipName;// ten nguoi nhan
    @Expose
    @SerializedName("service_type")
    private String serviceType;// loai dich vu
    @Expose
    @SerializedName("staffNameDeploy")
    private String staffNameDeploy;
    @Expose
    @SerializedName("telFaxDeploy")
    private String telFaxDeploy;
    /**
     * Without an Expose tag, a Gson instance built with excludeFieldsWithoutExposeAnnotation
     * neither reads nor writes this field or the three after it, so they get values only through
     * their setters.
     */
    private String blockHeaderTitle;
    private String statusCode;
    /**
     * isAllowCancel reports false until setAllowCancel(true) is called.
     */
    private boolean allowCancel = false;
    /**
     * The field keeps the is prefix while its accessors are isCombo and setCombo; Gson works on
     * fields, so the field name would be the JSON key if the field were ever included.
     */
    private boolean isCombo = false;

    /**
     * Null-to-empty pattern shared by the String getters: after setBlockHeaderTitle(null), or when
     * nothing was set, this returns "". A stored "" also returns "", so the two cases can't be
     * told apart.
     */
    public String getBlockHeaderTitle() {
        return blockHeaderTitle == null ? "" : blockHeaderTitle;
    }

    public String getBpState() {
        return bpState == null ? "" : bpState;
    }

    public String getBpStateName() {
        return bpStateName == null ? "" : bpStateName;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getLimitDate() {
        return limitDate == null ? "" : limitDate;
    }

    /**
     * Returns the held reference directly, so changes made through the returned list affect this
     * object.
     */
    public List<MVTaskHistory> getLstTaskHistory() {
        return lstTaskHistory;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getPackageCode() {
        return packageCode == null ? "" : packageCode;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPriceAfter() {
        return priceAfter == null ? "" : priceAfter;
    }

    /**
     * With no default here, unboxing the result into an int throws NullPointerException when no
     * promotion price was parsed.
     */
    public Integer getPromotionPrice() {
        return promotionPrice;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public String getShipAddress() {
        return shipAddress == null ? "" : shipAddress;
    }

    public String getShipFee() {
        return shipFee == null ? "" : shipFee;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipPhone() {
        return shipPhone == null ? "" : shipPhone;
    }

    public String getShipStationFull() {
        return shipStationFull == null ? "" : shipStationFull;
    }

    /**
     * The only String getter without the empty-string fallback, so it can return null.
     */
    public String getShipType() {
        return shipType;
    }

    public String getStaffNameDeploy() {
        return staffNameDeploy == null ? "" : staffNameDeploy;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public String getTelFaxDeploy() {
        return telFaxDeploy == null ? "" : telFaxDeploy;
    }

    public String getTotalFee() {
        return totalFee == null ? "" : totalFee;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public boolean isCombo() {
        return isCombo;
    }

    /**
     * Setters store the value as given, with no checks; a null passed to a String setter reads
     * back as "" through the matching getter, except through getShipType.
     */
    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setBlockHeaderTitle(String blockHeaderTitle) {
        this.blockHeaderTitle = blockHeaderTitle;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public void setLstTaskHistory(List<MVTaskHistory> lstTaskHistory) {
        this.lstTaskHistory = lstTaskHistory;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceAfter(String priceAfter) {
        this.priceAfter = priceAfter;
    }

    public void setPromotionPrice(Integer promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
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

    public void setShipStationFull(String shipStationFull) {
        this.shipStationFull = shipStationFull;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setStaffNameDeploy(String staffNameDeploy) {
        this.staffNameDeploy = staffNameDeploy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTelFaxDeploy(String telFaxDeploy) {
        this.telFaxDeploy = telFaxDeploy;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
