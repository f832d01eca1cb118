/*
 * Holds one top-banner product record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Gson matches each private field to the JSON key named in its
 * @SerializedName, and the getters and setters only read or replace those fields. writeToParcel
 * writes all fields in one fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must change together. The three Integer fields go
 * through writeValue and readValue so that a null survives the trip. Every other field goes
 * through writeString and readString.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field starts as null and stays null when its JSON key is absent. This works because Gson
 * builds instances through the public no-argument constructor, which runs the field initializers.
 * Callers must therefore null-check any getter result before using it.
 */
public class TopBannerModel implements Parcelable {


    @SerializedName("use_time")
    @Expose
    private String useTimeTopBanner = null;
    @SerializedName("type")
    @Expose
    private String typeTopBaner = null;
    @SerializedName("icon_pcclink")
    @Expose
    private String iconPcclinkTopBanner = null;
    @SerializedName("bandwidth")
    @Expose
    private String bandwidthTopBanner = null;
    @SerializedName("updated_at")
    @Expose
    private String updatedAtTopBaner = null;
    @SerializedName("title")
    @Expose
    private String titleTopBaner = null;
    @SerializedName("product_type")
    @Expose
    private String productTypeTopBanner = null;
    @SerializedName("web_url")
    @Expose
    private String webUrlTopBanner = null;
    @SerializedName("service_name")
    @Expose
    private String serviceNameTopBanner = null;
    @SerializedName("code")
    @Expose
    private String codeTopBaner = null;
    @SerializedName("bundle_type")
    @Expose
    private String bundleTypeTopBaner = null;
    @SerializedName("product_data")
    @Expose
    private String productDataTopBaner = null;
    @SerializedName("image")
    @Expose
    private String imageTopBanner = null;
    @SerializedName("telecom_service_id")
    @Expose
    private String telecomServiceIdTopBaner = null;
    /**
     * Price is kept as the raw JSON string and is never parsed here. Any numeric handling of it
     * happens in the caller, unlike setup_price, which Gson converts to an Integer.
     */
    @SerializedName("price")
    @Expose
    private String priceTopBaner = null;
    @SerializedName("banner_url")
    @Expose
    private String bannerUrlTopBanner = null;
    /**
     * Gson parses promotion as a number. A JSON value such as "abc" makes parsing of the whole
     * object fail, while a missing key or JSON null leaves the field null.
     */
    @SerializedName("promotion")
    @Expose
    private Integer promotionTopBaner = null;
    @SerializedName("product_main")
    @Expose
    private String productMainTopBaner = null;
    /**
     * Rating follows the same Integer rules as promotion: it is null when absent, and a
     * non-numeric value fails the whole parse.
     */
    @SerializedName("rating")
    @Expose
    private Integer ratingTopBanner = null;
    @SerializedName("short_description")
    @Expose
    private String shortDescriptionTopBanner = null;
    @SerializedName("vtfree_code")
    @Expose
    private String vtfreeCodeTopBaner = null;
    @SerializedName("reason_code")
    @Expose
    private String reasonCodeTopBaner = null;
    @SerializedName("service_id")
    @Expose
    private String serviceIdTopBanner = null;
    @SerializedName("is_hot")
    @Expose
    private String isHotTopBaner = null;
    @SerializedName("tags")
    @Expose
    private String tagsTopBaner = null;
    @SerializedName("promotion_code")
    @Expose
    private String promotionCodeTopBaner = null;
    @SerializedName("image_pcclink")
    @Expose
    private String imagePcclinkTopBanner = null;
    @SerializedName("desc")
    @Expose
    private String descTopBanner = null;
    /**
     * Setup price is an Integer, so a value outside the int range, such as 3000000000, cannot be
     * held here, and Gson rejects it when parsing.
     */
    @SerializedName("setup_price")
    @Expose
    private Integer setupPriceTopBanner = null;
    @SerializedName("offer_id")
    @Expose
    private String offerIdTopBanner = null;

    @SerializedName("service_message")
    @Expose
    private String serviceMessageTopBanner = null;

    @SerializedName("service_used_state")
    @Expose
    private String serviceUsedStateTopBaner = null;
    @SerializedName("package_type")
    @Expose
    private String packageTypeTopBaner = null;
    @SerializedName("package_name")
    @Expose
    private String packageNameTopBaner = null;
    @SerializedName("reason_id")
    @Expose
    private String reasonIdTopBaner = null;

    @SerializedName("service_code")
    @Expose
    private String serviceCodeTopBanner = null;
    @SerializedName("link")
    @Expose
    private String linkTopBanner = null;
    @SerializedName("province")
    @Expose
    private String provinceTopBanner = null;
    @SerializedName("icon")
    @Expose
    private String iconTopBanner = null;
    @SerializedName("id")
    @Expose
    private String idTopBaner = null;
    @SerializedName("short_name")
    @Expose
    private String shortNameTopBanner = null;
    @SerializedName("detail")
    @Expose
    private String detailTopBanner = null;
    @SerializedName("used_type")
    @Expose
    private String usedTypeTopBaner = null;
    @SerializedName("created_at")
    @Expose
    private String createdAtTopBaner = null;


    /**
     * The fields from sim_type down to bundle_cycle occupy the tail of the parcel order, after
     * created_at and updated_at. Adding a field means appending it at the same position in both
     * writeToParcel and the Parcel constructor.
     */
    @SerializedName("sim_type")
    @Expose
    private String simTypeTopBaner = null;
    @Expose
    private String isdnTopBaner = null;
    @SerializedName("pre_price")
    @Expose
    private String prePriceTopBaner = null;
    @SerializedName("pos_price")
    @Expose
    private String posPriceTopBaner = null;
    /**
     * This key is matched exactly as written, in camelCase. A payload that sends pledge_time would
     * leave this field null.
     */
    @SerializedName("pledgeTime")
    @Expose
    private String pledgeTimeTopBaner = null;
    @SerializedName("unit")
    @Expose
    private String unitTopBaner = null;

    /**
     * This field is written and read last in the parcel. Anything new placed after it must go
     * after it in both methods.
     */
    @SerializedName("bundle_cycle")
    @Expose
    private String bundleCycle = null;

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding the object,
     * for example from an Intent extra or a Bundle. Renaming it or making it non-public breaks
     * unparcelling.
     */
    public static final Parcelable.Creator<TopBannerModel> CREATOR = new Parcelable.Creator<TopBannerModel>() {
        @Override
        public TopBannerModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes exactly as many values as
            // writeToParcel produced.
            return new TopBannerModel(parcel);
        }

        @Override
        public TopBannerModel[] newArray(int size) {
            // Returns an array of nulls of the requested size. The framework fills it when it
            // unparcels typed arrays of this model.
            return new TopBannerModel[size];
        }

    };

    /**
     * Gson relies on this constructor. Code that builds a banner by hand also starts here, with
     * every field null, and then fills it through the setters.
     */
    public TopBannerModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If one read is moved, added
     * or removed without the matching write, every later field receives its neighbour's value. A
     * read of the wrong kind, such as readString where writeValue was used, misreads the stream
     * from that point on.
     */
    public TopBannerModel(Parcel in) {
        this.codeTopBaner = in.readString();
        this.idTopBaner = in.readString();
        // readValue returns null when writeValue stored a null, so the cast keeps a missing
        // promotion as null instead of turning it into zero. The Integer class loader is enough
        // because only boxed integers are expected at this position.
        this.promotionTopBaner = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.titleTopBaner = in.readString();
        this.priceTopBaner = in.readString();
        // This read is the second writeValue slot in the stream. It must sit between the price and
        // use-time strings, matching the writes.
        this.setupPriceTopBanner = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.useTimeTopBanner = in.readString();
        // This read is the third and last writeValue slot. Every field after it is read as a plain
        // string.
        this.ratingTopBanner = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.bandwidthTopBanner = in.readString();
        this.descTopBanner = in.readString();
        this.provinceTopBanner = in.readString();
        this.detailTopBanner = in.readString();
        this.imageTopBanner = in.readString();
        this.productTypeTopBanner = in.readString();
        this.bannerUrlTopBanner = in.readString();
        this.serviceIdTopBanner = in.readString();
        this.serviceCodeTopBanner = in.readString();
        this.offerIdTopBanner = in.readString();
        this.shortNameTopBanner = in.readString();
        this.shortDescriptionTopBanner = in.readString();
        this.serviceNameTopBanner = in.readString();
        this.serviceMessageTopBanner = in.readString();
        this.iconTopBanner = in.readString();
        this.imagePcclinkTopBanner = in.readString();
        this.iconPcclinkTopBanner = in.readString();
        this.linkTopBanner = in.readString();
        this.webUrlTopBanner = in.readString();
        this.packageNameTopBaner = in.readString();
        this.serviceUsedStateTopBaner = in.readString();
        this.typeTopBaner = in.readString();
        this.telecomServiceIdTopBaner = in.readString();
        this.usedTypeTopBaner = in.readString();
        this.packageTypeTopBaner = in.readString();
        this.isHotTopBaner = in.readString();
        this.productMainTopBaner = in.readString();
        this.productDataTopBaner = in.readString();
        this.reasonCodeTopBaner = in.readString();
        this.reasonIdTopBaner = in.readString();
        this.vtfreeCodeTopBaner = in.readString();
        this.tagsTopBaner = in.readString();
        this.bundleTypeTopBaner = in.readString();
        this.promotionCodeTopBaner = in.readString();
        this.createdAtTopBaner = in.readString();
        this.updatedAtTopBaner = in.readString();
        this.simTypeTopBaner = in.readString();
        // The isdn value read here was set through the setter or by Gson's field-name match before
        // being parcelled.
        this.isdnTopBaner = in.readString();
        this.prePriceTopBaner = in.readString();
        this.posPriceTopBaner = in.readString();
        this.pledgeTimeTopBaner = in.readString();
        this.unitTopBaner = in.readString();
        // This final read must stay in step with the last write. A parcel that ends early would
        // leave this field with whatever readString returns past the end of the data.
        this.bundleCycle = in.readString();

    }


    /**
     * Each getter returns the stored reference unchanged, with no defaulting. A key that was
     * absent from the JSON comes back as null.
     */
    public String getBandwidth() {
        return bandwidthTopBanner;
    }

    public String getBannerUrl() {
        return bannerUrlTopBanner;
    }

    public String getBundleCycle() {
        return bundleCycle;
    }

    public String getBundleType() {
        return bundleTypeTopBaner;
    }

    public String getCode() {
        return codeTopBaner;
    }

    public String getCreatedAt() {
        return createdAtTopBaner;
    }

    public String getDesc() {
        return descTopBanner;
    }

    public String getDetail() {
        return detailTopBanner;
    }

    public String getIcon() {
        return iconTopBanner;
    }

    public String getIconPcclink() {
        return iconPcclinkTopBanner;
    }

    public String getId() {
        return idTopBaner;
    }

    public String getImage() {
        return imageTopBanner;
    }

    public String getImagePcclink() {
        return imagePcclinkTopBanner;
    }

    public String getIsHot() {
        return isHotTopBaner;
    }

    /**
     * This returns a value only when the setter, the parcel, or a JSON key matching the field name
     * supplied one.
     */
    public String getIsdn() {
        return isdnTopBaner;
    }

    public String getLink() {
        return linkTopBanner;
    }

    public String getOfferId() {
        return offerIdTopBanner;
    }

    public String getPackageName() {
        return packageNameTopBaner;
    }

    public String getPackageType() {
        return packageTypeTopBaner;
    }

    public String getPledgeTime() {
        return pledgeTimeTopBaner;
    }

    public String getPosPrice() {
        return posPriceTopBaner;
    }

    public String getPrePrice() {
        return prePriceTopBaner;
    }

    public String getPrice() {
        return priceTopBaner;
    }

    public String getProductData() {
        return productDataTopBaner;
    }

    public String getProductMain() {
        return productMainTopBaner;
    }

    public String getProductType() {
        return productTypeTopBanner;
    }

    /**
     * This can return null. Assigning it straight to an int, as in int p = getPromotion(), throws
     * NullPointerException whenever the key was missing.
     */
    public Integer getPromotion() {
        return promotionTopBaner;
    }

    public String getPromotionCode() {
        return promotionCodeTopBaner;
    }

    public String getProvince() {
        return provinceTopBanner;
    }

    /**
     * Like getPromotion, this returns a nullable Integer that callers must check before unboxing.
     */
    public Integer getRating() {
        return ratingTopBanner;
    }

    public String getReasonCode() {
        return reasonCodeTopBaner;
    }

    public String getReasonId() {
        return reasonIdTopBaner;
    }

    public String getServiceCode() {
        return serviceCodeTopBanner;
    }

    public String getServiceId() {
        return serviceIdTopBanner;
    }

    public String getServiceMessage() {
        return serviceMessageTopBanner;
    }

    public String getServiceName() {
        return serviceNameTopBanner;
    }

    public String getServiceUsedState() {
        return serviceUsedStateTopBaner;
    }

    /**
     * This returns null rather than 0 when setup_price was absent, so code that sums prices has to
     * treat null explicitly.
     */
    public Integer getSetupPrice() {
        return setupPriceTopBanner;
    }

    public String getShortDescription() {
        return shortDescriptionTopBanner;
    }

    public String getShortName() {
        return shortNameTopBanner;
    }

    public String getSimType() {
        return simTypeTopBaner;
    }

    public String getTags() {
        return tagsTopBaner;
    }

    public String getTelecomServiceId() {
        return telecomServiceIdTopBaner;
    }

    public String getTitle() {
        return titleTopBaner;
    }

    public String getType() {
        return typeTopBaner;
    }

    public String getUnit() {
        return unitTopBaner;
    }

    public String getUpdatedAt() {
        return updatedAtTopBaner;
    }

    public String getUseTime() {
        return useTimeTopBanner;
    }

    public String getUsedType() {
        return usedTypeTopBaner;
    }

    public String getVtfreeCode() {
        return vtfreeCodeTopBaner;
    }

    public String getWebUrl() {
        return webUrlTopBanner;
    }

    /**
     * The setters store their argument without validation or trimming. A null is accepted and
     * survives a parcel round trip, because writeString and readString carry null.
     */
    public void setBandwidth(String bandwidthTopBanner) {
        this.bandwidthTopBanner = bandwidthTopBanner;
    }

    public void setBannerUrl(String bannerUrlTopBanner) {
        this.bannerUrlTopBanner = bannerUrlTopBanner;
    }

    /**
     * This setter follows the field name directly and writes the last field in the parcel order.
     */
    public void setBundleCycle(String bundleCycle) {
        this.bundleCycle = bundleCycle;
    }

    public void setBundleType(String bundleTypeTopBaner) {
        this.bundleTypeTopBaner = bundleTypeTopBaner;
    }

    public void setCode(String codeTopBaner) {
        this.codeTopBaner = codeTopBaner;
    }

    public void setCreatedAt(String createdAtTopBaner) {
        this.createdAtTopBaner = createdAtTopBaner;
    }

    public void setDesc(String descTopBanner) {
        this.descTopBanner = descTopBanner;
    }

    public void setDetail(String detailTopBanner) {
        this.detailTopBanner = detailTopBanner;
    }

    public void setIcon(String iconTopBanner) {
        this.iconTopBanner = iconTopBanner;
    }

    public void setIconPcclink(String iconPcclinkTopBanner) {
        this.iconPcclinkTopBanner = iconPcclinkTopBanner;
    }

    public void setId(String idTopBaner) {
        this.idTopBaner = idTopBaner;
    }

    public void setImage(String imageTopBanner) {
        this.imageTopBanner = imageTopBanner;
    }

    public void setImagePcclink(String imagePcclinkTopBanner) {
        this.imagePcclinkTopBanner = imagePcclinkTopBanner;
    }

    public void setIsHot(String isHotTopBaner) {
        this.isHotTopBaner = isHotTopBaner;
    }

    /**
     * This is one way to fill isdn when the JSON key does not line up with the field name.
     */
    public void setIsdn(String isdnTopBaner) {
        this.isdnTopBaner = isdnTopBaner;
    }

    public void setLink(String linkTopBanner) {
        this.linkTopBanner = linkTopBanner;
    }

    public void setOfferId(String offerIdTopBanner) {
        this.offerIdTopBanner = offerIdTopBanner;
    }

    public void setPackageName(String packageNameTopBaner) {
        this.packageNameTopBaner = packageNameTopBaner;
    }

    public void setPackageType(String packageTypeTopBaner) {
        this.packageTypeTopBaner = packageTypeTopBaner;
    }

    public void setPledgeTime(String pledgeTimeTopBaner) {
        this.pledgeTimeTopBaner = pledgeTimeTopBaner;
    }

    public void setPosPrice(String posPriceTopBaner) {
        this.posPriceTopBaner = posPriceTopBaner;
    }

    public void setPrePrice(String prePriceTopBaner) {
        this.prePriceTopBaner = prePriceTopBaner;
    }

    public void setPrice(String priceTopBaner) {
        this.priceTopBaner = priceTopBaner;
    }

    public void setProductData(String productDataTopBaner) {
        this.productDataTopBaner = productDataTopBaner;
    }

    public void setProductMain(String productMainTopBaner) {
        this.productMainTopBaner = productMainTopBaner;
    }

    public void setProductType(String productTypeTopBanner) {
        this.productTypeTopBanner = productTypeTopBanner;
    }

    /**
     * Passing null clears the promotion, and writeValue encodes that null so the receiving side
     * also sees null.
     */
    public void setPromotion(Integer promotionTopBaner) {
        this.promotionTopBaner = promotionTopBaner;
    }

    public void setPromotionCode(String promotionCodeTopBaner) {
        this.promotionCodeTopBaner = promotionCodeTopBaner;
    }

    public void setProvince(String provinceTopBanner) {
        this.provinceTopBanner = provinceTopBanner;
    }

    /**
     * The rating is stored as given. No range is enforced here, so negative or very large values
     * pass through unchanged.
     */
    public void setRating(Integer ratingTopBanner) {
        this.ratingTopBanner = ratingTopBanner;
    }

    public void setReasonCode(String reasonCodeTopBaner) {
        this.reasonCodeTopBaner = reasonCodeTopBaner;
    }

    public void setReasonId(String reasonIdTopBaner) {
        this.reasonIdTopBaner = reasonIdTopBaner;
    }

    public void setServiceCode(String serviceCodeTopBanner) {
        this.serviceCodeTopBanner = serviceCodeTopBanner;
    }

    public void setServiceId(String serviceIdTopBanner) {
        this.serviceIdTopBanner = serviceIdTopBanner;
    }

    public void setServiceMessage(String serviceMessageTopBanner) {
        this.serviceMessageTopBanner = serviceMessageTopBanner;
    }

    public void setServiceName(String serviceNameTopBanner) {
        this.serviceNameTopBanner = serviceNameTopBanner;
    }

    public void setServiceUsedState(String serviceUsedStateTopBaner) {
        this.serviceUsedStateTopBaner = serviceUsedStateTopBaner;
    }

    /**
     * The setup price is stored as given. A null here survives parcelling, just as it does for
     * promotion.
     */
    public void setSetupPrice(Integer setupPriceTopBanner) {
        this.setupPriceTopBanner = setupPriceTopBanner;
    }

    public void setShortDescription(String shortDescriptionTopBanner) {
        this.shortDescriptionTopBanner = shortDescriptionTopBanner;
    }

    public void setShortName(String shortNameTopBanner) {
        this.shortNameTopBanner = shortNameTopBanner;
    }

    public void setSimType(String simTypeTopBaner) {
        this.simTypeTopBaner = simTypeTopBaner;
    }

    public void setTags(String tagsTopBaner) {
        this.tagsTopBaner = tagsTopBaner;
    }

    public void setTelecomServiceId(String telecomServiceIdTopBaner) {
        this.telecomServiceIdTopBaner = telecomServiceIdTopBaner;
    }

    public void setTitle(String titleTopBaner) {
        this.titleTopBaner = titleTopBaner;
    }

    public void setType(String typeTopBaner) {
        this.typeTopBaner = typeTopBaner;
    }

    public void setUnit(String unitTopBaner) {
        this.unitTopBaner = unitTopBaner;
    }

    public void setUpdatedAt(String updatedAtTopBaner) {
        this.updatedAtTopBaner = updatedAtTopBaner;
    }

    public void setUseTime(String useTimeTopBanner) {
        this.useTimeTopBanner = useTimeTopBanner;
    }

    public void setUsedType(String usedTypeTopBaner) {
        this.usedTypeTopBaner = usedTypeTopBaner;
    }

    public void setVtfreeCode(String vtfreeCodeTopBaner) {
        this.vtfreeCodeTopBaner = vtfreeCodeTopBaner;
    }

    public void setWebUrl(String webUrlTopBanner) {
        this.webUrlTopBanner = webUrlTopBanner;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back. The
     * flags argument is ignored because every field is written the same way whatever the flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codeTopBaner);
        dest.writeString(idTopBaner);
        // writeValue stores a type tag before the number, which lets readValue tell a null apart
        // from a real Integer. For example, null is written as a null tag, and 5 is written as an
        // integer tag followed by 5.
        dest.writeValue(promotionTopBaner);
        dest.writeString(titleTopBaner);
        dest.writeString(priceTopBaner);
        // This is the second writeValue slot. Its position between price and use_time must match
        // the constructor.
        dest.writeValue(setupPriceTopBanner);
        dest.writeString(useTimeTopBanner);
        // This is the third writeValue slot, for rating. Every write after it is a plain string.
        dest.writeValue(ratingTopBanner);
        dest.writeString(bandwidthTopBanner);
        dest.writeString(descTopBanner);
        dest.writeString(provinceTopBanner);
        dest.writeString(detailTopBanner);
        dest.writeString(imageTopBanner);
        dest.writeString(productTypeTopBanner);
        dest.writeString(bannerUrlTopBanner);
        dest.writeString(serviceIdTopBanner);
        dest.writeString(serviceCodeTopBanner);
        dest.writeString(offerIdTopBanner);
        dest.writeString(shortNameTopBanner);
        dest.writeString(shortDescriptionTopBanner);
        dest.writeString(serviceNameTopBanner);
        dest.writeString(serviceMessageTopBanner);
        dest.writeString(iconTopBanner);
        dest.writeString(imagePcclinkTopBanner);
        dest.writeString(iconPcclinkTopBanner);
        dest.writeString(linkTopBanner);
        dest.writeString(webUrlTopBanner);
        dest.writeString(packageNameTopBaner);
        dest.writeString(serviceUsedStateTopBaner);
        dest.writeString(typeTopBaner);
        dest.writeString(telecomServiceIdTopBaner);
        dest.writeString(usedTypeTopBaner);
        dest.writeString(packageTypeTopBaner);
        dest.writeString(isHotTopBaner);
        dest.writeString(productMainTopBaner);
        dest.writeString(productDataTopBaner);
        dest.writeString(reasonCodeTopBaner);
        dest.writeString(reasonIdTopBaner);
        dest.writeString(vtfreeCodeTopBaner);
        dest.writeString(tagsTopBaner);
        dest.writeString(bundleTypeTopBaner);
        dest.writeString(promotionCodeTopBaner);
        dest.writeString(createdAtTopBaner);
        dest.writeString(updatedAtTopBaner);
        // These tail writes must match the constructor's final reads one for one, in this same
        // order.
        dest.writeString(simTypeTopBaner);
        dest.writeString(isdnTopBaner);
        dest.writeString(prePriceTopBaner);
        dest.writeString(posPriceTopBaner);
        dest.writeString(pledgeTimeTopBaner);
        dest.writeString(unitTopBaner);
        // This is the last value in the stream. Anything written after it must also be read after
        // bundleCycle.
        dest.writeString(bundleCycle);

    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special objects
     * for the framework to track.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
