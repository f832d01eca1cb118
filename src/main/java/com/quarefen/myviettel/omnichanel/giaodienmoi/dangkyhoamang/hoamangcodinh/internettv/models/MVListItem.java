/*
 * Describes one service package: service type, code, result type, prepayment options (cdt), name,
 * base and promotion prices as strings, descriptions, image, the chosen option, speed, channel
 * count and telecom service id. It maps each field from the JSON key named in its annotation, and
 * it is Serializable together with the MVCDTModel options it holds. Every String getter returns ""
 * for null, and getCdt lazily creates and keeps an empty list. getSelectedCDT is the only getter
 * that can return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MVListItem implements Serializable {

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("package_code")
    private String packageCode;

    @SerializedName("resultType")
    private String resultType;

    /**
     * Stored by reference from the constructor or setter, so changes the caller makes to its own
     * list show up here.
     */
    @SerializedName("cdt")
    private List<MVCDTModel> cdt;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("base_price")
    private String basePrice;

    @SerializedName("promotionPrice")
    private String promotionPrice;

    @SerializedName("short_desc")
    private String shortDesc;

    @SerializedName("desc")
    private String desc;

    @SerializedName("image")
    private String image;

    /**
     * The chosen prepayment option; setSelectedCDT does not check that it is one of the entries in
     * cdt.
     */
    @SerializedName("selectedCDT")
    private MVCDTModel selectedCDT;

    @SerializedName("speed")
    private String speed;

    @SerializedName("numberOfChannel")
    private String numberOfChannel;

    @SerializedName("telecomServiceId")
    private String telecomServiceId;

    public MVListItem(){}

    /**
     * Fills every field except resultType and image, which come only from JSON or their setters.
     * The cdt list is kept by reference, not copied.
     */
    public MVListItem(String serviceType, String packageCode, List<MVCDTModel> cdt, String packageName, String basePrice
            , String promotionPrice, String shortDesc, String desc, MVCDTModel selectedCDT, String speed, String numberOfChannel, String telecomServiceId) {
        this.serviceType = serviceType;
        this.packageCode = packageCode;
        this.cdt = cdt;
        this.packageName = packageName;
        this.basePrice = basePrice;
        this.promotionPrice = promotionPrice;
        this.shortDesc = shortDesc;
        this.desc = desc;
        this.selectedCDT = selectedCDT;
        this.speed = speed;
        this.numberOfChannel = numberOfChannel;
        this.telecomServiceId = telecomServiceId;
    }

    /**
     * Leaves selectedCDT, speed, numberOfChannel, telecomServiceId, resultType and image null. The
     * String ones read back as "", while getSelectedCDT returns null.
     */
    public MVListItem(String serviceType, String packageCode, List<MVCDTModel> cdt, String packageName, String basePrice
            , String promotionPrice, String shortDesc, String desc) {
        this.serviceType = serviceType;
        this.packageCode = packageCode;
        this.cdt = cdt;
        this.packageName = packageName;
        this.basePrice = basePrice;
        this.promotionPrice = promotionPrice;
        this.shortDesc = shortDesc;
        this.desc = desc;
    }

    public String getBasePrice() {
        if (basePrice == null) {
            return "";
        }
        return basePrice;
    }

    public List<MVCDTModel> getCdt() {
        // The new empty list is stored in the field, unlike MVDataItem.getList, so options added
        // to the returned list persist and later calls return the same list.
        if (cdt == null) {
            cdt = new ArrayList<>();
        }
        return cdt;
    }

    public String getDesc() {
        if (desc == null) {
            return "";
        }
        return desc;
    }

    public String getImage() {
        if (image == null)
            return "";
        return image;
    }

    public String getNumberOfChannel() {
        if (numberOfChannel == null)
            return "";
        return numberOfChannel;
    }

    public String getPackageCode() {
        if (packageCode == null)
            return "";
        return packageCode;
    }

    public String getPackageName() {
        if (packageName == null)
            return "";
        return packageName;
    }

    public String getPromotionPrice() {
        if (promotionPrice == null)
            return "";
        return promotionPrice;
    }

    public String getResultType() {
        if (resultType == null)
            return "";
        return resultType;
    }

    /**
     * The only getter here without a null guard, so callers must check for null before reading the
     * chosen option's money fields.
     */
    public MVCDTModel getSelectedCDT() {
        return selectedCDT;
    }

    public String getServiceType() {
        if (serviceType == null)
            return "";
        return serviceType;
    }

    public String getShortDesc() {
        if (shortDesc == null)
            return "";
        return shortDesc;
    }

    public String getSpeed() {
        if (speed == null) {
            return "";
        }
        return speed;
    }

    public String getTelecomServiceId() {
        if (telecomServiceId == null)
            return "";
        return telecomServiceId;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCdt(List<MVCDTModel> cdt) {
        this.cdt = cdt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNumberOfChannel(String numberOfChannel) {
        this.numberOfChannel = numberOfChannel;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSelectedCDT(MVCDTModel selectedCDT) {
        this.selectedCDT = selectedCDT;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }
}
