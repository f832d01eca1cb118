/*
 * Describes one recommended shop as Gson reads it from a search reply, with each field bound to
 * the JSON key of the same name, most as plain strings, including timestamps and a JSON-in-string
 * value. It implements Serializable, and every field is a String, a boxed number or a Boolean, so
 * a whole instance can travel in a Bundle or Intent extra. Setters store values as given. The
 * getters for item count, location and rating substitute defaults for null; the other getters can
 * return null.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.utils.Converter;

import java.io.Serializable;

public class ShopRecommend implements Serializable {

    /**
     * AllShopFragment passes this id, together with name, to ShopDetailActivity when a shop is
     * tapped.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("sellerId")
    @Expose
    private String sellerId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Boxed, like followerCount, responseRate and isShopMall: each stays null when its key is
     * missing, and unboxing such a null into a primitive throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("urlLogo")
    @Expose
    private String urlLogo;

    @SerializedName("urlBanner")
    @Expose
    private String urlBanner;

    @SerializedName("followerCount")
    @Expose
    private Integer followerCount;

    @SerializedName("urlVideo")
    @Expose
    private String urlVideo;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Kept as text rather than a number; getItemCount reports "0" when it is null.
     */
    @SerializedName("itemCount")
    @Expose
    private String itemCount;

    /**
     * Raw rating as received; read it through getShopRating, which replaces null with 0.0.
     */
    @SerializedName("shopRating")
    @Expose
    private Double shopRating;

    @SerializedName("ecommercialPartner")
    @Expose
    private String ecommercialPartner;

    @SerializedName("extShopId")
    @Expose
    private String extShopId;

    /**
     * The JSON key is "isShopMall", while the accessors are named getShopMall and setShopMall.
     */
    @SerializedName("isShopMall")
    @Expose
    private Boolean isShopMall;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("urlWallpaper")
    @Expose
    private String urlWallpaper;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("responseRate")
    @Expose
    private Double responseRate;

    @SerializedName("responseTime")
    @Expose
    private String responseTime;

    @SerializedName("actionReason")
    @Expose
    private String actionReason;

    @SerializedName("participationTime")
    @Expose
    private String participationTime;

    @SerializedName("urlImage")
    @Expose
    private String urlImage;

    /**
     * Stays a JSON-formatted string; nothing in this class parses it.
     */
    @SerializedName("attrValueJson")
    @Expose
    private String attrValueJson;

    @SerializedName("createTime")
    @Expose
    private String createTime;

    @SerializedName("createUser")
    @Expose
    private String createUser;

    @SerializedName("updateTime")
    @Expose
    private String updateTime;

    @SerializedName("updateUser")
    @Expose
    private String updateUser;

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

    /**
     * Returns "0" for a null count, so callers can show or parse it without a null check; an empty
     * string is returned as is.
     */
    public String getItemCount() {
        if (itemCount == null) {
            return "0";
        }
        return itemCount;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns an empty string instead of null, for example when the reply had no "location" key.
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

    /**
     * Returns the boxed flag, which is null when the key was absent.
     */
    public Boolean getShopMall() {
        return isShopMall;
    }

    /**
     * Yields 0.0 when no rating was received; otherwise the rating goes through
     * Converter.getOneDigitalNumberAfterComma and that result is turned back into a Double with
     * doubleValue(). The stored field is left unchanged, so each call converts again.
     */
    public Double getShopRating() {
        if (shopRating == null) {
            return 0.0;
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

    public void setShopMall(Boolean shopMall) {
        isShopMall = shopMall;
    }

    /**
     * Setters for the defaulted fields store null as well; the matching getters apply their
     * defaults at read time, so setShopRating(null) makes getShopRating return 0.0.
     */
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
