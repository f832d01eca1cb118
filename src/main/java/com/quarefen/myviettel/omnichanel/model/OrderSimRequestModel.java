/*
 * Holds the customer, identity-document, package and delivery details gathered for a SIM order, as
 * one mutable object with a getter and setter per field. Nothing here validates, converts or links
 * the values; every setter stores what it is given, including null. The delivery address and the
 * cmt address are each kept twice, as display names and as ids for province, district and station.
 * Callers must keep each name matched with its id. The two int fields start at 0 until set.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.net.Uri;

/**
 * There are no Gson annotations here, unlike the sibling models. If Gson ever serializes this
 * object, it will use the Java field names as the JSON keys.
 */
public class OrderSimRequestModel {
    private String isdn;
    private String cusSign;
    /**
     * The customer image is held as a Uri reference, not as image bytes. Whoever reads it must
     * still resolve the Uri through a content resolver while it remains valid.
     */
    private Uri cusImg;
    private String dataSign;
    /**
     * A primitive int defaults to 0, so an order whose type was never set cannot be told apart
     * from one set to 0.
     */
    private int type;
    private String cmt;
    private String name;
    private String birthDay;
    private String dateCmt;
    private String address;
    private String placeOfIdNo;
    /**
     * The front and back images of the id document are also Uri references. Like cusImg, they stay
     * null until the setters are called.
     */
    private Uri frontImgIdNo;
    private Uri backImgIdNo;
    private String offerId;
    private String packageName;
    private String packageAddition;
    private String serviceId;
    private String cardPay;
    /**
     * As with type, 0 is both the default and a possible set value for the shipping type.
     */
    private int shipType;
    private String contactPhone;
    private String shipName;
    private String shipPhone;

    /**
     * This getter reads a field that is declared further down. Java allows that, because field
     * order inside a class does not affect method bodies.
     */
    public String getShipDistrictName() {
        return shipDistrictName;
    }

    public void setShipDistrictName(String shipDistrictName) {
        this.shipDistrictName = shipDistrictName;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo;
    }

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    public String getShipProvinceName() {
        return shipProvinceName;
    }

    public void setShipProvinceName(String shipProvinceName) {
        this.shipProvinceName = shipProvinceName;
    }

    public String getShipStationName() {
        return shipStationName;
    }

    public void setShipStationName(String shipStationName) {
        this.shipStationName = shipStationName;
    }

    /**
     * The delivery address: shipAdd is the free-text part, and the province, district and station
     * levels each have a name and an id. Changing a name without its matching id leaves the pair
     * inconsistent.
     */
    private String shipAdd;
    private String shipProvinceName;
    private String shipDistrictName;
    private String shipStationName;
    private String shipProvinceId;
    private String shipDistrictId;
    private String shipStationId;
    /**
     * This group mirrors the ship group with the same name-plus-id shape for each level, but it is
     * stored separately. Nothing copies one group into the other.
     */
    private String cmtDistrictName;
    private String cmtProvinceName;
    private String cmtStationName;
    private String cmtProvinceId;
    private String cmtDistrictId;
    private String cmtStationId;
    private String miCode;
    private String cusAdd;
    /**
     * The total fee is kept as a String, so any sum or comparison needs parsing by the caller. A
     * null or non-numeric value is not rejected here.
     */
    private String totalFee;

    public String getCusAdd() {
        return cusAdd;
    }

    public void setCusAdd(String cusAdd) {
        this.cusAdd = cusAdd;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getCusSign() {
        return cusSign;
    }

    public void setCusSign(String cusSign) {
        this.cusSign = cusSign;
    }

    public Uri getCusImg() {
        return cusImg;
    }

    public void setCusImg(Uri cusImg) {
        this.cusImg = cusImg;
    }

    public String getDataSign() {
        return dataSign;
    }

    public void setDataSign(String dataSign) {
        this.dataSign = dataSign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCmt() {
        return cmt;
    }

    public void setCmt(String cmt) {
        this.cmt = cmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getDateCmt() {
        return dateCmt;
    }

    public void setDateCmt(String dateCmt) {
        this.dateCmt = dateCmt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageAddition() {
        return packageAddition;
    }

    public void setPackageAddition(String packageAddition) {
        this.packageAddition = packageAddition;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCardPay() {
        return cardPay;
    }

    public void setCardPay(String cardPay) {
        this.cardPay = cardPay;
    }

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipPhone() {
        return shipPhone;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    public String getShipAdd() {
        return shipAdd;
    }

    public void setShipAdd(String shipAdd) {
        this.shipAdd = shipAdd;
    }

    public String getMiCode() {
        return miCode;
    }

    public void setMiCode(String miCode) {
        this.miCode = miCode;
    }

    public String getCmtDistrictName() {
        return cmtDistrictName;
    }

    public void setCmtDistrictName(String cmtDistrictName) {
        this.cmtDistrictName = cmtDistrictName;
    }

    public String getCmtProvinceName() {
        return cmtProvinceName;
    }

    public void setCmtProvinceName(String cmtProvinceName) {
        this.cmtProvinceName = cmtProvinceName;
    }

    public String getCmtStationName() {
        return cmtStationName;
    }

    public void setCmtStationName(String cmtStationName) {
        this.cmtStationName = cmtStationName;
    }

    public String getCmtProvinceId() {
        return cmtProvinceId;
    }

    public void setCmtProvinceId(String cmtProvinceId) {
        this.cmtProvinceId = cmtProvinceId;
    }

    public String getCmtDistrictId() {
        return cmtDistrictId;
    }

    public void setCmtDistrictId(String cmtDistrictId) {
        this.cmtDistrictId = cmtDistrictId;
    }

    public String getCmtStationId() {
        return cmtStationId;
    }

    public void setCmtStationId(String cmtStationId) {
        this.cmtStationId = cmtStationId;
    }

    public Uri getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public void setFrontImgIdNo(Uri frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    public Uri getBackImgIdNo() {
        return backImgIdNo;
    }

    public void setBackImgIdNo(Uri backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getShipProvinceId() {
        return shipProvinceId;
    }

    public void setShipProvinceId(String shipProvinceId) {
        this.shipProvinceId = shipProvinceId;
    }

    public String getShipDistrictId() {
        return shipDistrictId;
    }

    public void setShipDistrictId(String shipDistrictId) {
        this.shipDistrictId = shipDistrictId;
    }

    public String getShipStationId() {
        return shipStationId;
    }

    public void setShipStationId(String shipStationId) {
        this.shipStationId = shipStationId;
    }

    /**
     * shipFee is a separate String from totalFee. Nothing in this class derives one from the
     * other, so the caller must keep the two consistent.
     */
    private String shipFee;

    public String getShipFee() {
        return shipFee;
    }

    public void setShipFee(String shipFee) {
        this.shipFee = shipFee;
    }
}
