/*
 * Models the detail of a document-change order as Gson maps it from JSON. It covers order
 * identity, the subscriber, a nested customer, planned and creation times, shop data, the fee,
 * image references and two permission flags. Fields use boxed types, so absent keys stay null.
 * Only the three Long time getters replace null with 0L, and every other getter returns the field
 * as stored. The setters store values unchanged, including null.
 */
package com.quarefen.myviettel.thaydoigiayto.detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocsDetailData {
    @SerializedName("orderCode")
    @Expose
    private String orderCode;

    @SerializedName("orderType")
    @Expose
    private String orderType;

    @SerializedName("systemType")
    @Expose
    private String systemType;

    @SerializedName("isdn")
    @Expose
    private String isdn;

    @SerializedName("myViettelAccount")
    @Expose
    private String myViettelAccount;

    /**
     * Parsed from the nested customer object into a DocsCustomer; it stays null when the key is
     * absent, so callers must null-check before reading its fields.
     */
    @SerializedName("customer")
    @Expose
    private DocsCustomer customer;

    /**
     * The key is snake_case while neighbouring keys are camelCase, so each SerializedName string
     * must match the server exactly.
     */
    @SerializedName("create_date")
    @Expose
    private Long createDate;

    /**
     * Has no default in its getter, so unboxing a missing status into an int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("planTo")
    @Expose
    private Long planTo;

    @SerializedName("planFrom")
    @Expose
    private Long planFrom;

    @SerializedName("shopId")
    @Expose
    private String shopId;

    @SerializedName("shopName")
    @Expose
    private String shopName;

    @SerializedName("shopAddress")
    @Expose
    private String shopAddress;

    @SerializedName("bpStateName")
    @Expose
    private String bpStateName;

    @SerializedName("handleShop")
    @Expose
    private String handleShop;

    /**
     * Stays null when total_fee is absent, and the getter does not substitute zero.
     */
    @SerializedName("total_fee")
    @Expose
    private Integer totalFee;

    @SerializedName("transactionPlace")
    @Expose
    private String transactionPlace;

    @SerializedName("recipientPhone")
    @Expose
    private String recipientPhone;

    @SerializedName("idType")
    @Expose
    private String idType;

    /**
     * The image keys mix snake_case and camelCase, as in front_img_idNo; changing one letter makes
     * Gson leave that field null.
     */
    @SerializedName("passport_img")
    @Expose
    private String passportImg;

    @SerializedName("front_img_idNo")
    @Expose
    private String frontImgIdNo;

    @SerializedName("back_img_idNo")
    @Expose
    private String backImgIdNo;

    @SerializedName("cus_img")
    @Expose
    private String cusImg;

    /**
     * These flags can be null, so a test like if (getAllowCancel()) throws on unboxing;
     * Boolean.TRUE.equals guards against that.
     */
    @SerializedName("allowCancel")
    @Expose
    private Boolean allowCancel;

    @SerializedName("allowUpdateCustomer")
    @Expose
    private Boolean allowUpdateCustomer;

    public Boolean getAllowCancel() {
        return allowCancel;
    }

    public Boolean getAllowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public String getBpStateName() {
        return bpStateName;
    }

    /**
     * Returns 0L in place of null, so a response without create_date reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    public Long getCreateDate() {
        if (createDate == null) return 0L;
        return createDate;
    }

    public String getCusImg() {
        return cusImg;
    }

    public DocsCustomer getCustomer() {
        return customer;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public String getHandleShop() {
        return handleShop;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getMyViettelAccount() {
        return myViettelAccount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPassportImg() {
        return passportImg;
    }

    /**
     * Uses the same null-to-0L rule as getCreateDate; for example, a response with planTo but no
     * planFrom gives getPlanFrom() == 0L.
     */
    public Long getPlanFrom() {
        if (planFrom == null) return 0L;
        return planFrom;
    }

    public Long getPlanTo() {
        if (planTo == null) return 0L;
        return planTo;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSystemType() {
        return systemType;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public String getTransactionPlace() {
        return transactionPlace;
    }

    public void setAllowCancel(Boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setAllowUpdateCustomer(Boolean allowUpdateCustomer) {
        this.allowUpdateCustomer = allowUpdateCustomer;
    }

    public void setBackImgIdNo(String backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    /**
     * Accepts null, which getCreateDate later reports as 0L.
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCusImg(String cusImg) {
        this.cusImg = cusImg;
    }

    public void setCustomer(DocsCustomer customer) {
        this.customer = customer;
    }

    public void setFrontImgIdNo(String frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    public void setHandleShop(String handleShop) {
        this.handleShop = handleShop;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setMyViettelAccount(String myViettelAccount) {
        this.myViettelAccount = myViettelAccount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPassportImg(String passportImg) {
        this.passportImg = passportImg;
    }

    public void setPlanFrom(Long planFrom) {
        this.planFrom = planFrom;
    }

    public void setPlanTo(Long planTo) {
        this.planTo = planTo;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransactionPlace(String transactionPlace) {
        this.transactionPlace = transactionPlace;
    }
}
