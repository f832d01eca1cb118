/*
 * Describes one service package as received from JSON and stored through Realm: identifiers,
 * names, descriptions, image and banner URLs, price, time cycle, group and hot/new flags. Gson
 * fills the annotated fields, while isSelected and isCheck hold selection state set locally.
 * Several getters replace a missing value with a default so callers need not check for null.
 * equals treats two packages with the same service code, ignoring case, as the same package.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import strings.StringTable;

public class ServicePackage extends RealmObject implements Serializable {

    @SerializedName("package_name")
    private String packageName;

    /**
     * Accepts either "vas_group" or "groupId" from the JSON; if both appear, Gson keeps the one it
     * reads last.
     */
    @SerializedName(value = "vas_group", alternate = "groupId")
    private String mGroupId;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @SerializedName("icon")
    private String icon;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("short_description")
    private String shortDescription;

    private boolean isCheck;

    @SerializedName("time_cycle")
    private String timeCycle;

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTimeCycle(String timeCycle) {
        this.timeCycle = timeCycle;
    }

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("image")
    private String serviceImage;

    @SerializedName("price")
    private String servicePrice;

    @SerializedName("service_message")
    private String serviceDescription;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("service_code")
    private String serviceCode;

    @SerializedName("banner_url")
    private String serviceBanner;

    /**
     * Selection is an int, not a boolean; setIsSelected and setSelected both write this same
     * field.
     */
    private int isSelected;

    /**
     * isHot and isNew arrive as ints, and their getters report true only for exactly 1, so a value
     * of 2 counts as false.
     */
    @SerializedName("is_hot")
    private int isHot;

    @SerializedName("is_new")
    private int isNew;

    public ServicePackage(){
        setIsSelected(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares service codes alone, ignoring case, so "ABC" and "abc" are equal. The
        // argument's getter never yields null, but a null code on this instance makes the
        // comparison false. Arguments of other types fall back to the superclass comparison.
        if(obj instanceof ServicePackage)
            return ((ServicePackage) obj).getServiceCode()
                    .equalsIgnoreCase(this.serviceCode);
        return super.equals(obj);
    }

    public int isSelected() {
        return this.isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setSelected(int selected) {
        this.isSelected = selected;
    }

    public String getServiceCode() {
        return serviceCode == null ? "" : serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceBanner() {
        return serviceBanner;
    }

    public void setServiceBanner(String serviceBanner) {
        this.serviceBanner = serviceBanner;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck(){
        return this.isCheck;
    }

    public String getTimeCycle() {
        return timeCycle;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServicePrice() {
        // Falls back to a fixed string-table entry when no price was received, so this getter
        // never returns null.
        return servicePrice == null ? StringTable.decode(9035) : servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public boolean isHot() {
        return this.isHot == 1;
    }

    public boolean isNew() {
        return this.isNew == 1;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShortDescription() {
        return shortDescription == null ? "" : shortDescription;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
