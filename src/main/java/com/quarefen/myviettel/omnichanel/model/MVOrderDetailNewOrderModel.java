/*
 * Holds one order's detail as Gson maps it from JSON, with each field bound to the key in its
 * @SerializedName and nested Calendar, Isdn and Package objects for the sub-objects. Most String
 * getters turn a missing value into an empty string, so display code can use them without null
 * checks. The Long, Integer and nested-object getters pass null through, so callers must check
 * those. Setters only overwrite their own field, so an instance can also be built by hand, and no
 * field is derived from another.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVOrderDetailNewOrderModel {

    @Expose
    @SerializedName("orderCode")
    private String orderCode;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Bound to the JSON key typeName, not type, so getType and setType read and write that key's
     * value.
     */
    @Expose
    @SerializedName("typeName")
    private String type;

    @Expose
    @SerializedName("bpStateName")
    private String bpStateName;

    @Expose
    @SerializedName("telecomServiceName")
    private String telecomServiceName;

    /**
     * Left null when the payload has no calendar object, and getCalendar does not substitute an
     * empty one, so check it before calling getShopName.
     */
    @Expose
    @SerializedName("calendar")
    private Calendar calendar;


    /**
     * Only the shop name of the calendar sub-object is mapped here; Gson ignores any other keys
     * inside it.
     */
    public class Calendar {
        @Expose
        @SerializedName("shopName")
        private String shopName;

        public String getShopName() {
            return shopName == null ? "" : shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    @Expose
    @SerializedName("contact_phone")
    private String contactPhone;

    @Expose
    @SerializedName("bpState")
    private String bpState;

    /**
     * Numeric in this model, and getCreateDate returns it boxed, so an absent key yields null
     * rather than zero.
     */
    @Expose
    @SerializedName("create_date")
    private Long createDate;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("date_of_idNo")
    private String dateOfIdNo;

    @Expose
    @SerializedName("place_of_idNo")
    private String placeOfIdNo;

    @Expose
    @SerializedName("idNo")
    private String idNo;

    @Expose
    @SerializedName("systemType")
    private String systemType;

    @Expose
    @SerializedName("isdn")
    private Isdn isdn;

    @Expose
    @SerializedName("package")
    private Package _package;

    /**
     * A boxed Integer, like totalFee, so a missing key stays null instead of defaulting to 0, and
     * unboxing it without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("total_fee")
    private Integer totalFee;

    public String getOrderCode() {
        return (orderCode == null ? "" : orderCode);
    }

    public String getStatus() {
        return (status == null ? "" : status);
    }

    public String getType() {
        return (type == null ? "" : type);
    }

    public String getBpStateName() {
        return (bpStateName == null ? "" : bpStateName);
    }

    public String getTelecomServiceName() {
        return (telecomServiceName == null ? "" : telecomServiceName);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getContactPhone() {
        return (contactPhone == null ? "" : contactPhone);
    }

    public String getBpState() {
        return (bpState == null ? "" : bpState);
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getName() {
        return (name == null ? "" : name);
    }

    public String getDateOfIdNo() {
        return (dateOfIdNo == null ? "" : dateOfIdNo);
    }

    public String getPlaceOfIdNo() {
        return (placeOfIdNo == null ? "" : placeOfIdNo);
    }

    public String getIdNo() {
        return (idNo == null ? "" : idNo);
    }

    public String getSystemType() {
        return (systemType == null ? "" : systemType);
    }

    public Isdn getIsdn() {
        return isdn;
    }

    public Package getPackage() {
        return _package;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsdn(Isdn isdn) {
        this.isdn = isdn;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setTelecomServiceName(String telecomServiceName) {
        this.telecomServiceName = telecomServiceName;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setPackage(Package _package) {
        this._package = _package;
    }

    public void setDateOfIdNo(String dateOfIdNo) {
        this.dateOfIdNo = dateOfIdNo;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wraps the number string of the isdn sub-object; its getIsdn returns an empty string when the
     * number is absent, but the outer getIsdn returns null if the whole object is missing.
     */
    public class Isdn {
        @Expose
        @SerializedName("isdn")
        private String isdn;

        public String getIsdn() {
            return (isdn == null ? "" : isdn);
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }
    }


    public class Package {
        @Expose
        @SerializedName("service_code")
        private String serviceCode;

        public String getServiceCode() {
            return (serviceCode == null ? "" : serviceCode);
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }
    }


}
