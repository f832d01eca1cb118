/*
 * Describes one banner entry for the telecom tab as read from JSON. It holds an id, an action type
 * and link, an image, store and deep links for Android and iOS, flags such as isAuth, isBrowser
 * and isRedirect, and a scope, sort order and start and end times. Nothing in the class assigns
 * the fields, so each holds what the deserializer wrote or else stays null (sortOrder stays 0).
 * Only getIsBrowser and getIsRediect replace a null or empty value with "", and every other getter
 * can return null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

public class BannerTabTelecomModel {

    @SerializedName("id")
    private String id;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    /**
     * The key is spelled "desciption" here, so changing the spelling stops this field from being
     * read from the existing JSON.
     */
    @SerializedName("desciption")
    private String desciption;

    @SerializedName("androidStoreLink")
    private String androidStoreLink;

    @SerializedName("androidDeepLink")
    private String androidDeepLink;

    @SerializedName("iosStoreLink")
    private String iosStoreLink;

    @SerializedName("iosDeepLink")
    private String iosDeepLink;

    @SerializedName("params")
    private String params;

    @SerializedName("isAuth")
    private String isAuth;

    @SerializedName("isBrowser")
    private String isBrowser;

    @SerializedName("isRedirect")
    private String isRedirect;

    @SerializedName("collection_management_id")
    private String collection_management_id;

    @SerializedName("scopeType")
    private String scopeType;

    /**
     * An int, so a missing sortOrder reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("sortOrder")
    private int sortOrder;

    /**
     * Times are kept as raw strings, and nothing in this class parses or compares them.
     */
    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    public String getActionType() {
        return actionType;
    }

    public String getAndroidDeepLink() {
        return androidDeepLink;
    }

    public String getAndroidStoreLink() {
        return androidStoreLink;
    }

    public String getCollection_management_id() {
        return collection_management_id;
    }

    public String getDesciption() {
        return desciption;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIosDeepLink() {
        return iosDeepLink;
    }

    public String getIosStoreLink() {
        return iosStoreLink;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsBrowser() {
        return StringUtils.isNullOrEmpty(isBrowser) ? "" : isBrowser;
    }

    /**
     * Returns isRedirect, although the getter's name is spelled differently from the field and its
     * JSON key.
     */
    public String getIsRediect() {
        return StringUtils.isNullOrEmpty(isRedirect) ? "" : isRedirect;
    }

    public String getLink() {
        return link;
    }

    public String getParams() {
        return params;
    }

    public String getScopeType() {
        return scopeType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public BannerTabTelecomModel() {

    }
}
