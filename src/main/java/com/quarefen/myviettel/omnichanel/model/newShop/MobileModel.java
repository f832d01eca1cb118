/*
 * Describes one offer as thirty-five String fields, which Gson fills from snake_case JSON keys. An
 * instance can also be built by copying the same fields out of a TopBannerModel or a
 * GetBannerTabDataHome.TopShop. To move between components, writeToParcel writes every field as a
 * String in a fixed order, and the Parcel constructor reads them back in that same order.
 * getShortName turns null into an empty string; every other getter returns the stored value
 * unchanged, and setters simply overwrite it.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;

/**
 * Every field is a String, including price, isHot, tags and the created and updated timestamps. No
 * parsing to numbers, booleans or dates happens in this class, so callers receive the raw JSON
 * text.
 */
public class MobileModel implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private String id = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("service_id")
    private String serviceId = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("service_code")
    private String serviceCode = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("offer_id")
    private String offerId = null;
    /**
     * The price stays in the text form it arrived in. This class never parses it, so sorting or
     * summing prices needs a conversion done by the caller.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("price")
    private String price = null;
    /**
     * shortName is the only field whose getter replaces null; see getShortName.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("short_name")
    private String shortName = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("short_description")
    private String shortDescription = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("service_name")
    private String serviceName = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("service_message")
    private String serviceMessage = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image")
    private String image = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("icon")
    private String icon = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image_pcclink")
    private String imagePcclink = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("icon_pcclink")
    private String iconPcclink = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("link")
    private String link = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("web_url")
    private String webUrl = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("banner_url")
    private String bannerUrl = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("package_name")
    private String packageName = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("service_used_state")
    private String serviceUsedState = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    private String type = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("telecom_service_id")
    private String telecomServiceId = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("used_type")
    private String usedType = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("package_type")
    private String packageType = null;
    /**
     * Stored as text rather than a boolean, so any check on it has to compare strings.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("is_hot")
    private String isHot = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("product_main")
    private String productMain = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("product_data")
    private String productData = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("reason_code")
    private String reasonCode = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("reason_id")
    private String reasonId = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vtfree_code")
    private String vtfreeCode = null;
    /**
     * A single String, not a list. This class does no splitting into separate tags.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tags")
    private String tags = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("bundle_type")
    private String bundleType = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("created_at")
    private String createdAt = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("updated_at")
    private String updatedAt = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("product_type")
    private String productType = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sim_type")
    private String simType = null;
    /**
     * Last field in the parcel layout: writeToParcel writes it last and the Parcel constructor
     * reads it last.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("bundle_cycle")
    private String bundleCycle = null;


    /**
     * Copies each field one to one from a TopBannerModel through its getters. The argument must
     * not be null, since every line dereferences it. Because the values are assigned into this
     * object's own fields at construction, later setter calls on topBannerModel do not change this
     * MobileModel.
     */
    public MobileModel(TopBannerModel topBannerModel) {
        id = topBannerModel.getId();
        simType = topBannerModel.getSimType();
        productType = topBannerModel.getProductType();
        updatedAt = topBannerModel.getUpdatedAt();
        createdAt = topBannerModel.getCreatedAt();
        bundleType = topBannerModel.getBundleType();
        tags = topBannerModel.getTags();
        vtfreeCode = topBannerModel.getVtfreeCode();
        reasonId = topBannerModel.getReasonId();
        reasonCode = topBannerModel.getReasonCode();
        productData = topBannerModel.getProductData();
        productMain = topBannerModel.getProductMain();
        isHot = topBannerModel.getIsHot();
        packageType = topBannerModel.getPackageType();
        packageName = topBannerModel.getPackageName();
        usedType = topBannerModel.getUsedType();
        telecomServiceId = topBannerModel.getTelecomServiceId();
        type = topBannerModel.getType();
        serviceUsedState = topBannerModel.getServiceUsedState();
        bannerUrl = topBannerModel.getBannerUrl();
        webUrl = topBannerModel.getWebUrl();
        link = topBannerModel.getLink();
        iconPcclink = topBannerModel.getIconPcclink();
        imagePcclink = topBannerModel.getImagePcclink();
        icon = topBannerModel.getIcon();
        image = topBannerModel.getImage();
        serviceName = topBannerModel.getServiceName();
        serviceCode = topBannerModel.getServiceCode();
        serviceMessage = topBannerModel.getServiceMessage();
        shortDescription = topBannerModel.getShortDescription();
        shortName = topBannerModel.getShortName();
        packageName = topBannerModel.getPackageName();
        offerId = topBannerModel.getOfferId();
        serviceId = topBannerModel.getServiceId();
        price = topBannerModel.getPrice();
        // A field added to both models needs its own line here as well, or the copy leaves it
        // null.
        bundleCycle = topBannerModel.getBundleCycle();
    }

    /**
     * Getters return the stored reference with no defaulting, so any of them may return null when
     * the JSON lacked the key or the source model's getter returned null. getShortName is the
     * exception.
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBundleCycle() {
        return bundleCycle;
    }

    public String getBundleType() {
        return bundleType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPcclink() {
        return iconPcclink;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImagePcclink() {
        return imagePcclink;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getLink() {
        return link;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPrice() {
        return price;
    }

    public String getProductData() {
        return productData;
    }

    public String getProductMain() {
        return productMain;
    }

    public String getProductType() {
        return productType;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceUsedState() {
        return serviceUsedState;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getShortName() {
        // Returns an empty string instead of null, so a caller can call length() or concatenate
        // without a null check. For example, JSON without short_name leaves shortName null, and
        // this returns "".
        return shortName==null?"":shortName;
    }

    public String getSimType() {
        return simType;
    }

    public String getTags() {
        return tags;
    }

    public String getTelecomServiceId() {
        return telecomServiceId;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsedType() {
        return usedType;
    }

    public String getVtfreeCode() {
        return vtfreeCode;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Setters replace the field with no validation. Null and empty strings are stored as given and
     * written to the parcel unchanged.
     */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBundleCycle(String bundleCycle) {
        this.bundleCycle = bundleCycle;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconPcclink(String iconPcclink) {
        this.iconPcclink = iconPcclink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagePcclink(String imagePcclink) {
        this.imagePcclink = imagePcclink;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductData(String productData) {
        this.productData = productData;
    }

    public void setProductMain(String productMain) {
        this.productMain = productMain;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceUsedState(String serviceUsedState) {
        this.serviceUsedState = serviceUsedState;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Accepts null. getShortName will then report an empty string, while toString and
     * writeToParcel still see null.
     */
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTelecomServiceId(String telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public void setVtfreeCode(String vtfreeCode) {
        this.vtfreeCode = vtfreeCode;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Reads the thirty-five strings strictly in the order writeToParcel writes them, since a
     * Parcel keeps values by position only. If one extra string were written just before isHot but
     * not read here, isHot's value would land in productMain and every later field would shift by
     * one. readString returns null for a String that was written as null.
     */
    public MobileModel(Parcel in) {
        id = in.readString();
        serviceId = in.readString();
        serviceCode = in.readString();
        offerId = in.readString();
        price = in.readString();
        shortName = in.readString();
        shortDescription = in.readString();
        serviceName = in.readString();
        serviceMessage = in.readString();
        image = in.readString();
        icon = in.readString();
        imagePcclink = in.readString();
        iconPcclink = in.readString();
        link = in.readString();
        webUrl = in.readString();
        bannerUrl = in.readString();
        packageName = in.readString();
        serviceUsedState = in.readString();
        type = in.readString();
        telecomServiceId = in.readString();
        usedType = in.readString();
        packageType = in.readString();
        isHot = in.readString();
        productMain = in.readString();
        productData = in.readString();
        reasonCode = in.readString();
        reasonId = in.readString();
        vtfreeCode = in.readString();
        tags = in.readString();
        bundleType = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        productType = in.readString();
        simType = in.readString();
        // bundleCycle is read last, matching the final writeString in writeToParcel.
        bundleCycle = in.readString();
    }

    /**
     * Performs the same field-by-field copy as the TopBannerModel constructor, but from a
     * GetBannerTabDataHome.TopShop. Its getters mix snake_case names such as getUpdated_at with
     * camelCase ones such as getSimType. topShop must not be null, since every line dereferences
     * it.
     */
    public MobileModel(GetBannerTabDataHome.TopShop topShop) {
        id = topShop.getId();
        simType = topShop.getSimType();
        productType = topShop.getProductType();
        updatedAt = topShop.getUpdated_at();
        createdAt = topShop.getCreated_at();
        bundleType = topShop.getBundle_type();
        tags = topShop.getTags();
        vtfreeCode = topShop.getVtfree_code();
        reasonId = topShop.getReason_id();
        reasonCode = topShop.getReason_code();
        productData = topShop.getProduct_data();
        productMain = topShop.getProduct_main();
        isHot = topShop.getIs_hot();

        packageType = topShop.getPackage_type();
        packageName = topShop.getPackage_name();
        usedType = topShop.getUsed_type();
        telecomServiceId = topShop.getTelecom_service_id();
        type = topShop.getType();
        serviceUsedState = topShop.getServiceUsedState();
        bannerUrl = topShop.getBanner_url();
        webUrl = topShop.getWebUrl();
        link = topShop.getLink();
        iconPcclink = topShop.getIcon_pcclink();
        imagePcclink = topShop.getImagePcclink();
        icon = topShop.getIcon();
        image = topShop.getImage();
        serviceName = topShop.getService_name();
        serviceCode = topShop.getService_code();
        serviceMessage = topShop.getService_message();
        shortDescription = topShop.getShort_description();
        shortName = topShop.getShort_name();
        packageName = topShop.getPackage_name();
        offerId = topShop.getOfferId();
        serviceId = topShop.getService_id();
        price = topShop.getPrice();
        bundleCycle = topShop.getBundle_cycle();
    }

    /**
     * No-arg constructor that Gson uses before setting fields by reflection. It also lets code
     * build an instance field by field with the setters.
     */
    public MobileModel() {
    }

    /**
     * Parcel.createTypedArrayList in GetShopHomeData uses this to rebuild the mobile list, as does
     * any other reader of a MobileModel parcel.
     */
    public static final Creator<MobileModel> CREATOR = new Creator<MobileModel>() {
        @Override
        public MobileModel createFromParcel(Parcel in) {
            return new MobileModel(in);
        }

        @Override
        public MobileModel[] newArray(int size) {
            return new MobileModel[size];
        }
    };

    /**
     * Returns 0 because only Strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields directly rather than through the getters, so a null shortName prints as
     * 'null' here even though getShortName returns an empty string.
     */
    @Override
    public String toString() {
        return "MobileModel{" +
                "id='" + id + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", offerId='" + offerId + '\'' +
                ", price='" + price + '\'' +
                ", shortName='" + shortName + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMessage='" + serviceMessage + '\'' +
                ", image='" + image + '\'' +
                ", icon='" + icon + '\'' +
                ", imagePcclink='" + imagePcclink + '\'' +
                ", iconPcclink='" + iconPcclink + '\'' +
                ", link='" + link + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", serviceUsedState='" + serviceUsedState + '\'' +
                ", type='" + type + '\'' +
                ", telecomServiceId='" + telecomServiceId + '\'' +
                ", usedType='" + usedType + '\'' +
                ", packageType='" + packageType + '\'' +
                ", isHot='" + isHot + '\'' +
                ", productMain='" + productMain + '\'' +
                ", productData='" + productData + '\'' +
                ", reasonCode='" + reasonCode + '\'' +
                ", reasonId='" + reasonId + '\'' +
                ", vtfreeCode='" + vtfreeCode + '\'' +
                ", tags='" + tags + '\'' +
                ", bundleType='" + bundleType + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", productType='" + productType + '\'' +
                ", simType='" + simType + '\'' +
                '}';
    }

    /**
     * Writes every field as a String in a fixed order that the Parcel constructor mirrors line for
     * line. The flags argument goes unused because there are no nested Parcelables. Any new field
     * must be added both here and in the Parcel constructor, at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(serviceId);
        parcel.writeString(serviceCode);
        parcel.writeString(offerId);
        parcel.writeString(price);
        parcel.writeString(shortName);
        parcel.writeString(shortDescription);
        parcel.writeString(serviceName);
        parcel.writeString(serviceMessage);
        parcel.writeString(image);
        parcel.writeString(icon);
        parcel.writeString(imagePcclink);
        parcel.writeString(iconPcclink);
        parcel.writeString(link);
        parcel.writeString(webUrl);
        parcel.writeString(bannerUrl);
        parcel.writeString(packageName);
        parcel.writeString(serviceUsedState);
        parcel.writeString(type);
        parcel.writeString(telecomServiceId);
        parcel.writeString(usedType);
        parcel.writeString(packageType);
        parcel.writeString(isHot);
        parcel.writeString(productMain);
        parcel.writeString(productData);
        parcel.writeString(reasonCode);
        parcel.writeString(reasonId);
        parcel.writeString(vtfreeCode);
        parcel.writeString(tags);
        parcel.writeString(bundleType);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(productType);
        parcel.writeString(simType);
        // bundleCycle goes last. Keep any new field's write aligned with its read in the Parcel
        // constructor.
        parcel.writeString(bundleCycle);
    }
}
