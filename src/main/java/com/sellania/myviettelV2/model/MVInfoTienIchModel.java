/*
 * Describes a utility item. Gson fills its identifiers, name, rules, banner, policy, popup text
 * and feature list. Four fields (the webview flag, webview url, title and merchant code) can also
 * be set by a constructor. Only those four are written to a Parcel, so every other field is null
 * or zero in a copy rebuilt from one. writeToParcel and the Parcel constructor must keep the same
 * order. The getters for policy and popupContent turn null into an empty string; the other getters
 * return fields as they are.
 */
package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVInfoTienIchModel implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel by calling the Parcel constructor, and create
     * arrays of the given size.
     */
    public static final Creator<MVInfoTienIchModel> CREATOR = new Creator<MVInfoTienIchModel>() {
        @Override
        public MVInfoTienIchModel createFromParcel(Parcel in) {
            return new MVInfoTienIchModel(in);
        }

        @Override
        public MVInfoTienIchModel[] newArray(int size) {
            return new MVInfoTienIchModel[size];
        }
    };
    @SerializedName("code")
    private String code;
    /**
     * Fields without SerializedName are matched by Gson to JSON keys with the same name.
     */
    private String codeV2;
    private String eventId;
    private List<MVItemUtilityShop> features;
    @SerializedName("id")
    private String id;
    private String imgBanner;
    private String linkBanner;
    private int newBrowser;
    @SerializedName("name")
    public String name;
    private String policy;
    private String popupContent;
    @SerializedName("rules")
    public String rules;
    /**
     * Gson only takes Expose into account when the Gson instance is configured to exclude fields
     * that lack it.
     */
    @SerializedName("showRules")
    @Expose
    public int showRules;
    /**
     * These four fields default to false and empty strings when an instance is built with the
     * no-argument constructor.
     */
    private boolean openWebview = false;
    private String urlWebview = "";
    private String title = "";
    private String merchantCode = "";

    /**
     * Reads the flag as a byte, where any nonzero byte means true, then reads the url, title and
     * merchant code, matching writeToParcel.
     */
    public MVInfoTienIchModel(Parcel in) {
        openWebview = in.readByte() != 0;
        urlWebview = in.readString();
        title = in.readString();
        merchantCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getCodeV2() {
        return codeV2;
    }

    public String getEventId() {
        return this.eventId;
    }

    public List<MVItemUtilityShop> getFeatures() {
        return this.features;
    }

    public String getId() {
        return this.id;
    }

    public String getImgBanner() {
        return this.imgBanner;
    }

    public String getLinkBanner() {
        return this.linkBanner;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public int getNewBrowser() {
        return this.newBrowser;
    }

    public String getPolicy() {
        return this.policy == null ? "" : this.policy;
    }

    public String getPopupContent() {
        return this.popupContent == null ? "" : this.popupContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlWebview() {
        return urlWebview;
    }

    public boolean isOpenWebview() {
        return openWebview;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeV2(String codeV2) {
        this.codeV2 = codeV2;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFeatures(List<MVItemUtilityShop> features) {
        this.features = features;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgBanner(String imgBanner) {
        this.imgBanner = imgBanner;
    }

    public void setLinkBanner(String linkBanner) {
        this.linkBanner = linkBanner;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }

    public void setOpenWebview(boolean openWebview) {
        this.openWebview = openWebview;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 or 0 for the flag, then the three strings. The Parcel constructor reads them
        // back in exactly this order.
        dest.writeByte((byte) (openWebview ? 1 : 0));
        dest.writeString(urlWebview);
        dest.writeString(title);
        dest.writeString(merchantCode);
    }

    /**
     * Builds an item for a webview screen without any server data; all other fields stay null or
     * 0.
     */
    public MVInfoTienIchModel(boolean openWebview, String urlWebview, String title, String merchantCode) {
        this.openWebview = openWebview;
        this.urlWebview = urlWebview;
        this.title = title;
        this.merchantCode = merchantCode;
    }

    /**
     * Leaves every field at its declared default, so they can be filled later by setters or
     * parsing.
     */
    public MVInfoTienIchModel() {

    }
}
