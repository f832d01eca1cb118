/*
 * Request body for the purchase-record call. ProductDetailRepository.buyRecord fills all twelve
 * fields through the constructor, and Gson writes each one under its @SerializedName key. The JSON
 * keys, not the Java field names, are what the server receives.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.other;

import com.google.gson.annotations.SerializedName;

public class RecordBody {
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("splink")
    private String splink;

    @SerializedName("si")
    private String si;

    /**
     * Sent as "keyword", not "searchKeyword". Renaming the Java field leaves the JSON unchanged,
     * but changing this key changes the request.
     */
    @SerializedName("keyword")
    private String searchKeyword;

    @SerializedName("collectionId")
    private String collectionId;

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("shopId")
    private String shopId;

    @SerializedName("deeplink")
    private String deeplink;

    /**
     * Sent under "sli". Like campaignId below, it can only be given a value through the
     * constructor.
     */
    @SerializedName("sli")
    private String shortLinkId;

    @SerializedName("cp")
    private String campaignId;

    /**
     * Parameter order matches the call in buyRecord. Every parameter is a String, so swapping two
     * arguments still compiles but sends the values under the wrong keys.
     */
    public RecordBody(String msisdn, String deviceId, String splink, String si, String searchKeyword, String collectionId, String categoryId, String productId, String shopId, String deeplink, String shortLinkId, String campaignId) {
        this.msisdn = msisdn;
        this.deviceId = deviceId;
        this.splink = splink;
        this.si = si;
        this.searchKeyword = searchKeyword;
        this.collectionId = collectionId;
        this.categoryId = categoryId;
        this.productId = productId;
        this.shopId = shopId;
        this.deeplink = deeplink;
        this.shortLinkId = shortLinkId;
        this.campaignId = campaignId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getProductId() {
        return productId;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSi() {
        return si;
    }

    public String getSplink() {
        return splink;
    }

    /**
     * The setters can change fields after construction, as long as that happens before the body is
     * serialized.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setSplink(String splink) {
        this.splink = splink;
    }
}
