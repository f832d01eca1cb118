/*
 * Describes one selectable package as Gson fills it from JSON. Every text value is kept as a
 * String, fees included, and only rate is parsed as a float. Nine getters (bandwidth, id, name,
 * packageCode, resultType, serviceType, subFee, subFeeOld and telecomServiceId) turn a missing
 * value into "". The other String getters return null when the key was absent. The selected flag
 * has no annotation, so Gson maps it by field name; without such a key it stays false until
 * setSelected changes it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public  class ItemChoosePackage implements Serializable {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("packageCode")
    private String packageCode;

    @SerializedName("descAdd")
    private String descAdd;

    @SerializedName("telecomServiceId")
    private String telecomServiceId;

    /**
     * The fee arrives as text, so any arithmetic on it must parse it first; getSubFee yields ""
     * rather than null when the key is absent.
     */
    @SerializedName("subFee")
    private String subFee;

    @SerializedName("status")
    private String status;

    @SerializedName("slug")
    private String slug;

    /**
     * rating and ratingNumber are separate String values from the float rate, and both getters may
     * return null.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("iconTv2")
    private String iconTv2;

    @SerializedName("subFeeOld")
    private String subFeeOld;

    @SerializedName("id")
    private String id;

    @SerializedName("groupCombo")
    private String groupCombo;

    @SerializedName("iconPath")
    private String iconPath;

    @SerializedName("desc")
    private String desc;

    @SerializedName("descTv2")
    private String descTv2;

    @SerializedName("ratingNumber")
    private String ratingNumber;

    @SerializedName("tag")
    private String tag;

    @SerializedName("descDevice")
    private String descDevice;

    @SerializedName("resultType")
    private String resultType;

    @SerializedName("iconTv1")
    private String iconTv1;

    @SerializedName("descFee")
    private String descFee;

    @SerializedName("descUsed")
    private String descUsed;

    @SerializedName("bandwidth")
    private String bandwidth;

    @SerializedName("name")
    private String name;

    @SerializedName("descTv1")
    private String descTv1;

    @SerializedName("discount")
    private String discount;

    /**
     * rate is the only numeric value read from the JSON: a missing key leaves it at 0.0f, and a
     * non-numeric value makes the Gson parse fail.
     */
    @SerializedName("rate")
    private float  rate;

    /**
     * Unlike bandwidth, this value gets no "" default from its getter, so getBandwidthMin can
     * return null.
     */
    @SerializedName("bandwidthMin")
    private String bandwidthMin = null;

    /**
     * Starts as an empty list, but a JSON null replaces it with null. There is no getter or
     * setter, so it is reached only through package-level access.
     */
    @SerializedName("listIcon")
    ArrayList<String> listIcon = new ArrayList<>();


    /**
     * Defaults to false and is changed through setSelected.
     */
    private boolean selected = false;






    /**
     * Gson uses this no-argument constructor, so the initializers of listIcon, bandwidthMin and
     * selected run before any JSON values are written.
     */
    public ItemChoosePackage(){

    }

    public String getBandwidth(){
        // For a response without "bandwidth" this returns "", so callers can call isEmpty or
        // equals on the result without a null check.
        return bandwidth == null ? "" : bandwidth;
    }

    public String getBandwidthMin() {
        // Returns the raw value, which is null both when the key is absent and when it is
        // explicitly null.
        return bandwidthMin;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescAdd() {
        return descAdd;
    }

    public String getDescDevice() {
        return descDevice;
    }

    public String getDescFee() {
        return descFee;
    }

    public String getDescTv1() {
        return descTv1;
    }

    public String getDescTv2() {
        return descTv2;
    }

    public String getDescUsed() {
        return descUsed;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGroupCombo() {
        return groupCombo;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIconTv1() {
        return iconTv1;
    }

    public String getIconTv2() {
        return iconTv2;
    }

    public String getId() {
        // Returns "" when absent, so comparing getId().equals(other) cannot throw.
        return id == null ? "" : id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        // A missing name is shown as "" rather than null.
        return name == null ? "" : name;
    }

    public String getPackageCode() {
        // Returns "" for a missing package code, so this value is never null.
        return packageCode == null ? "" :  packageCode;
    }

    public float getRate() {
        return rate;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public String getResultType() {
        // resultType, like serviceType below, is defaulted to "" so string comparisons on it are
        // null-safe.
        return resultType == null ? "" : resultType;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public String getSubFee() {
        // A missing fee yields "", which still fails numeric parsing, so callers must handle the
        // empty case.
        return subFee == null ? "" : subFee;
    }

    public String getSubFeeOld() {
        // The previous fee follows the same "" default as subFee.
        return subFeeOld == null ? "" : subFeeOld;
    }

    public String getTag() {
        return tag;
    }

    public String getTelecomServiceId() {
        // telecomServiceId is defaulted to "" when absent.
        return telecomServiceId == null ? "" : telecomServiceId;
    }

    /**
     * Reports the flag last stored by setSelected, or the value of a JSON "selected" key if the
     * response carried one.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters store the value as given, including null; a null stored here is still read back as
     * "" through getBandwidth.
     */
    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setBandwidthMin(String bandwidthMin) {
        this.bandwidthMin = bandwidthMin;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescAdd(String descAdd) {
        this.descAdd = descAdd;
    }

    public void setDescDevice(String descDevice) {
        this.descDevice = descDevice;
    }

    public void setDescFee(String descFee) {
        this.descFee = descFee;
    }

    public void setDescTv1(String descTv1) {
        this.descTv1 = descTv1;
    }

    public void setDescTv2(String descTv2) {
        this.descTv2 = descTv2;
    }

    public void setDescUsed(String descUsed) {
        this.descUsed = descUsed;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGroupCombo(String groupCombo) {
        this.groupCombo = groupCombo;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconTv1(String iconTv1) {
        this.iconTv1 = iconTv1;
    }

    public void setIconTv2(String iconTv2) {
        this.iconTv2 = iconTv2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubFee(String subFee) {
        this.subFee = subFee;
    }

    public void setSubFeeOld(String subFeeOld) {
        this.subFeeOld = subFeeOld;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }
}
