/*
 * Describes one shop as returned by the API, covering identity, texts, media links, counts,
 * ratings and audit fields. Gson reads each field from the JSON key named in its SerializedName
 * annotation. Implementing Serializable lets the whole object be written with Java serialization,
 * which Android bundles accept. Most getters return the stored value unchanged, nulls included.
 * getLocation and getShopRating replace null with an empty string or zero, and getShopRating also
 * passes the rating through Converter.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.utils.Converter;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    @Expose
    @SerializedName("actionReason")
    private String actionReason;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @Expose
    @SerializedName("attrValueJson")
    private String attrValueJson;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Times are kept as the strings received; nothing here parses them or handles time zones.
     */
    @Expose
    @SerializedName("createTime")
    private String createTime;
    @Expose
    @SerializedName("createUser")
    private String createUser;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("ecommercialPartner")
    private String ecommercialPartner;
    @Expose
    @SerializedName("extShopId")
    private String extShopId;
    /**
     * Boxed, so a missing key leaves it null, and getFollowerCount returns that null rather than
     * zero.
     */
    @Expose
    @SerializedName("followerCount")
    private Integer followerCount;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Boxed Boolean: a missing key leaves it null, getShopMall returns it unchanged, and unboxing
     * it into a boolean would throw on null.
     */
    @Expose
    @SerializedName("isShopMall")
    private Boolean isShopMall;
    /**
     * Held as text here, while ShopInfoData carries its own Integer itemCount beside the shop
     * object.
     */
    @Expose
    @SerializedName("itemCount")
    private String itemCount;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("participationTime")
    private String participationTime;
    /**
     * Null when absent, like shopRating, but unlike shopRating its getter does not substitute
     * zero.
     */
    @Expose
    @SerializedName("responseRate")
    private Double responseRate;
    @Expose
    @SerializedName("responseTime")
    private String responseTime;
    @Expose
    @SerializedName("sellerId")
    private String sellerId;
    @Expose
    @SerializedName("shopRating")
    private Double shopRating;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Boxed Integer, so callers that compare or unbox it must handle a missing value.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("updateTime")
    private String updateTime;
    @Expose
    @SerializedName("updateUser")
    private String updateUser;
    @Expose
    @SerializedName("urlBanner")
    private String urlBanner;
    @Expose
    @SerializedName("urlImage")
    private String urlImage;
    @Expose
    @SerializedName("urlLogo")
    private String urlLogo;
    @Expose
    @SerializedName("urlVideo")
    private String urlVideo;
    @Expose
    @SerializedName("urlWallpaper")
    private String urlWallpaper;


    public String getActionReason() {
        return actionReason;
    }

    public String getAttrValueJson() {
        return attrValueJson;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    public String getEcommercialPartner() {
        return ecommercialPartner;
    }

    public String getExtShopId() {
        return extShopId;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public String getId() {
        return id;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns an empty string for a missing location, so callers can show or join it without a
     * null check.
     */
    public String getLocation() {
        if (location == null) {
            return "";
        }
        return location;
    }

    public String getName() {
        return name;
    }

    public String getParticipationTime() {
        return participationTime;
    }

    public Double getResponseRate() {
        return responseRate;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getSellerId() {
        return sellerId;
    }

    public Boolean getShopMall() {
        return isShopMall;
    }

    /**
     * Returns 0 when no rating was sent, so an unrated shop reads as rated zero. Otherwise the
     * value goes through Converter.getOneDigitalNumberAfterComma and back to a double; the stored
     * field itself is not changed.
     */
    public Double getShopRating() {
        if (shopRating == null) {
            return 0d;
        } else {
            return Converter.getOneDigitalNumberAfterComma(shopRating).doubleValue();
        }
    }

    public String getState() {
        return state;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUrlBanner() {
        return urlBanner;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public String getUrlWallpaper() {
        return urlWallpaper;
    }

    /**
     * Setters store values without checks; a null given to setLocation or setShopRating is hidden
     * later by their getters.
     */
    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    public void setAttrValueJson(String attrValueJson) {
        this.attrValueJson = attrValueJson;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEcommercialPartner(String ecommercialPartner) {
        this.ecommercialPartner = ecommercialPartner;
    }

    public void setExtShopId(String extShopId) {
        this.extShopId = extShopId;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipationTime(String participationTime) {
        this.participationTime = participationTime;
    }

    public void setResponseRate(Double responseRate) {
        this.responseRate = responseRate;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Writes isShopMall; this accessor pair, like getShopMall, leaves out the "is" prefix of the
     * field name.
     */
    public void setShopMall(Boolean shopMall) {
        isShopMall = shopMall;
    }

    public void setShopRating(Double shopRating) {
        this.shopRating = shopRating;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUrlBanner(String urlBanner) {
        this.urlBanner = urlBanner;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public void setUrlWallpaper(String urlWallpaper) {
        this.urlWallpaper = urlWallpaper;
    }
}
