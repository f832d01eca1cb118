/*
 * Gson model of the ads API response: an envelope with errorCode, message and a Data object.
 * Data's home list holds typed Home items, while banner_hot, register_popup, screen_video and
 * install_app stay untyped. A Home may nest a ReceiveIncentives object, which may in turn nest a
 * Voucher. JSON key names come from @SerializedName, not from the Java names. Some String getters
 * turn null into "" and others return the raw field, so callers must check which kind they call.
 */
package com.jalrolix.vtads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsDataResponse {

    @SerializedName("data")
    @Expose
    private AdsDataResponse.Data data;

    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    @SerializedName("message")
    @Expose
    private String message;

    public AdsDataResponse.Data getData() {
        return data;
    }

    public void setData(AdsDataResponse.Data data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every list starts null, and Gson assigns only the keys present, so any getter below can
     * return null.
     */
    public class Data {
        @SerializedName("home")
        @Expose
        private List<Home> home = null;

        @SerializedName("banner_hot")
        @Expose
        private List<Object> bannerHot = null;

        @SerializedName("register_popup")
        @Expose
        private List<Object> registerPopup = null;

        @SerializedName("screen_video")
        @Expose
        private List<Object> screenVideo = null;

        @SerializedName("install_app")
        @Expose
        private List<Object> installApp = null;

        public List<Object> getBannerHot() {
            return bannerHot;
        }

        public List<Home> getHome() {
            return home;
        }

        public List<Object> getInstallApp() {
            return installApp;
        }

        public List<Object> getRegisterPopup() {
            return registerPopup;
        }

        public List<Object> getScreenVideo() {
            return screenVideo;
        }

        public void setBannerHot(List<Object> bannerHot) {
            this.bannerHot = bannerHot;
        }

        public void setHome(List<Home> home) {
            this.home = home;
        }

        public void setInstallApp(List<Object> installApp) {
            this.installApp = installApp;
        }

        public void setRegisterPopup(List<Object> registerPopup) {
            this.registerPopup = registerPopup;
        }

        public void setScreenVideo(List<Object> screenVideo) {
            this.screenVideo = screenVideo;
        }
    }

    /**
     * A missing isRegisterCard or canGiveCode reads as 0 or false, while the String fields stay
     * null.
     */
    public class Voucher {
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("fee")
        @Expose
        private String fee;

        @SerializedName("isFee")
        @Expose
        private String isFee;

        @SerializedName("isRegisterCard")
        @Expose
        private int isRegisterCard;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("urlTemplate")
        @Expose
        private String urlTemplate;

        @SerializedName("value")
        @Expose
        private String value;

        @SerializedName("canGiveCode")
        @Expose
        private boolean canGiveCode;

        public boolean isCanGiveCode() {
            return canGiveCode;
        }

        public void setCanGiveCode(boolean canGiveCode) {
            this.canGiveCode = canGiveCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setIsFee(String isFee) {
            this.isFee = isFee;
        }

        public void setIsRegisterCard(int isRegisterCard) {
            this.isRegisterCard = isRegisterCard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrlTemplate(String urlTemplate) {
            this.urlTemplate = urlTemplate;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * getCode, getFee and getIsFee return the raw field, which may be null, while getName,
         * getUrlTemplate and getValue return "" instead.
         */
        public String getCode() {
            return code;
        }

        public String getFee() {
            return fee;
        }

        public String getIsFee() {
            return isFee;
        }

        public int getIsRegisterCard() {
            return isRegisterCard;
        }

        /**
         * The null guard works only on read; the field itself stays null.
         */
        public String getName() {
            if (name != null) {
                return name;
            }
            return "";
        }

        public String getUrlTemplate() {
            if (urlTemplate != null) {
                return urlTemplate;
            }
            return "";
        }

        public String getValue() {
            if (value != null) {
                return value;
            }
            return "";
        }
    }

    public class ReceiveIncentives {

        @SerializedName("buttonName")
        @Expose
        private String buttonName;

        /**
         * The JSON key here is "feature_id" with an underscore, while Home reads "featureId"; the
         * two classes read different keys.
         */
        @SerializedName("feature_id")
        @Expose
        private String featureId;

        /**
         * Null when absent, and getVoucher has no guard, so check it before calling Voucher
         * getters.
         */
        @SerializedName("voucher")
        @Expose
        private Voucher voucher;

        public String getButtonName() {
            if (buttonName != null) {
                return buttonName;
            }
            return "";
        }

        public String getFeatureId() {
            if (featureId != null) {
                return featureId;
            }
            return "";
        }

        public Voucher getVoucher() {
            return voucher;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setFeatureId(String featureId) {
            this.featureId = featureId;
        }

        public void setVoucher(Voucher voucher) {
            this.voucher = voucher;
        }
    }

    public class Home {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("link")
        @Expose
        private String link;

        @SerializedName("featureId")
        @Expose
        private String featureId;

        /**
         * A snake_case key, like new_browser, open_app_store, android_play_store_link,
         * android_deep_link, object_type, object_code and action_type; the remaining keys are
         * single words or camelCase.
         */
        @SerializedName("parent_id")
        @Expose
        private String parentId;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("sortOrder")
        @Expose
        private int sortOrder;

        /**
         * An int, while openAppStore is a String; a missing key gives 0 here but null there.
         */
        @SerializedName("new_browser")
        @Expose
        private int newBrowser;

        @SerializedName("open_app_store")
        @Expose
        private String openAppStore;

        @SerializedName("android_play_store_link")
        @Expose
        private String androidPlayStoreLink;

        @SerializedName("android_deep_link")
        @Expose
        private String androidDeepLink;

        @SerializedName("actionBanner")
        @Expose
        private String actionBanner;

        @SerializedName("object_type")
        @Expose
        private String objectType;

        @SerializedName("object_code")
        @Expose
        private String objectCode;

        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        @SerializedName("frequency")
        @Expose
        private String frequency;

        @SerializedName("fsHomeTypeAds")
        @Expose
        private String fsHomeTypeAds;

        @SerializedName("fsHomeType")
        @Expose
        private String fsHomeType;

        /**
         * Longs default to 0 when absent; no unit is fixed in this class.
         */
        @SerializedName("startTimeFS")
        @Expose
        private long startTimeFS;

        @SerializedName("endTimeFS")
        @Expose
        private long endTimeFS;

        @SerializedName("logoFS")
        @Expose
        private String logoFS;

        @SerializedName("sizeFS")
        @Expose
        private int sizeFS;

        @SerializedName("fsHomeSrApp")
        @Expose
        private String fsHomeSrApp;

        @SerializedName("isAuth")
        @Expose
        private String isAuth;

        /**
         * Holds a nested ReceiveIncentives object, and is null when the key is absent.
         */
        @SerializedName("isReceiveIncentives")
        @Expose
        private ReceiveIncentives isReceiveIncentives;

        @SerializedName("action_type")
        @Expose
        private String actionType;

        /**
         * 0 when "showPosition" is missing, a value that no Constant.ShowPosition constant uses
         * (those are 1 to 4). The same goes for showType, whose constants are 1 to 3.
         */
        @SerializedName("showPosition")
        @Expose
        private int mShowPosition;

        @SerializedName("showType")
        @Expose
        private int mShowType;

        /**
         * Neither show position nor show type has a setter, so both come only from JSON.
         */
        public int getShowPosition() {
            return mShowPosition;
        }

        public int getShowType() {
            return mShowType;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setFeatureId(String featureId) {
            this.featureId = featureId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setNewBrowser(int newBrowser) {
            this.newBrowser = newBrowser;
        }

        public void setOpenAppStore(String openAppStore) {
            this.openAppStore = openAppStore;
        }

        public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
            this.androidPlayStoreLink = androidPlayStoreLink;
        }

        public void setAndroidDeepLink(String androidDeepLink) {
            this.androidDeepLink = androidDeepLink;
        }

        public void setActionBanner(String actionBanner) {
            this.actionBanner = actionBanner;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setObjectCode(String objectCode) {
            this.objectCode = objectCode;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setFsHomeTypeAds(String fsHomeTypeAds) {
            this.fsHomeTypeAds = fsHomeTypeAds;
        }

        public void setFsHomeType(String fsHomeType) {
            this.fsHomeType = fsHomeType;
        }

        public void setStartTimeFS(long startTimeFS) {
            this.startTimeFS = startTimeFS;
        }

        public void setEndTimeFS(long endTimeFS) {
            this.endTimeFS = endTimeFS;
        }

        public void setLogoFS(String logoFS) {
            this.logoFS = logoFS;
        }

        public void setSizeFS(int sizeFS) {
            this.sizeFS = sizeFS;
        }

        public void setFsHomeSrApp(String fsHomeSrApp) {
            this.fsHomeSrApp = fsHomeSrApp;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public void setIsReceiveIncentives(ReceiveIncentives isReceiveIncentives) {
            this.isReceiveIncentives = isReceiveIncentives;
        }

        /**
         * Of Home's String getters, only actionBanner and link return "" for null; the others
         * return the raw field, which may be null.
         */
        public String getActionBanner() {
            if (actionBanner != null) {
                return actionBanner;
            }
            return "";
        }

        public String getAndroidDeepLink() {
            return androidDeepLink;
        }

        public String getAndroidPlayStoreLink() {
            return androidPlayStoreLink;
        }

        public String getDescription() {
            return description;
        }

        public long getEndTimeFS() {
            return endTimeFS;
        }

        public String getFeatureId() {
            return featureId;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getFsHomeSrApp() {
            return fsHomeSrApp;
        }

        public String getFsHomeType() {
            return fsHomeType;
        }

        public String getFsHomeTypeAds() {
            return fsHomeTypeAds;
        }

        public String getId() {
            return id;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public ReceiveIncentives getIsReceiveIncentives() {
            return isReceiveIncentives;
        }

        public String getLink() {
            if (link != null) {
                return link;
            }
            return "";
        }

        public String getLogoFS() {
            return logoFS;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public String getObjectCode() {
            return objectCode;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getOpenAppStore() {
            return openAppStore;
        }

        public String getParentId() {
            return parentId;
        }

        public int getSizeFS() {
            return sizeFS;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public long getStartTimeFS() {
            return startTimeFS;
        }

        public String getTitle() {
            return title;
        }
    }
}
