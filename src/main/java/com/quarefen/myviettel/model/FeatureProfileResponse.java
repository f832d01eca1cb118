/*
 * Gson maps a feature-profile reply onto a list of groups, and each group holds a list of home
 * items. A group carries its code, name, position, parent flag and account type. Each item carries
 * display data (image, name, code), access settings (os, login, login_require, version, policy,
 * rules), optional nested screen and banner lists, and webview settings. The outer list and each
 * group's item list are never returned as null, so callers can iterate without checks. Some item
 * fields can only be read, while others can also be set.
 */
package com.quarefen.myviettel.model;

import com.quarefen.myviettel.tienich.models.BannerOfExtension;
import com.quarefen.myviettel.tienich.models.ScreenApp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class FeatureProfileResponse extends SimpleResult {

    @SerializedName("data")
    private List<Data> data;

    /**
     * A missing data key yields a fresh empty ArrayList on each call, so adding to that result
     * does not change this response.
     */
    public List<Data> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }


    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * FeatureProfileResponse; DataHome, by contrast, is static.
     */
    public class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("code")
        private String code;
        @SerializedName("groupName")
        private String groupName;
        /**
         * Primitive int and boolean fields default to 0 and false when the JSON omits them, so an
         * absent value can't be told apart from zero or false.
         */
        @SerializedName("groupPosition")
        private int groupPosition;
        @SerializedName("isParent")
        private boolean isParent;
        @SerializedName("accountType")
        private int accountType;
        @SerializedName("dataHome")
        private List<DataHome> dataHome;

        public int getAccountType() {
            return accountType;
        }

        public String getCode() {
            return code;
        }

        /**
         * Same empty-list fallback as getData: a missing dataHome gives a new empty list, never
         * null.
         */
        public List<DataHome> getDataHome() {
            if (dataHome == null) {
                return new ArrayList<>();
            }
            return dataHome;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupPosition() {
            return groupPosition;
        }

        public String getId() {
            return id;
        }

        public boolean isParent() {
            return isParent;
        }


    }


    public static class DataHome {

        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("merchant_code")
        private String merchantCode;
        /**
         * Boxed Integer, like login and new_browser, so an absent value stays null and callers
         * must check it before unboxing.
         */
        @SerializedName("os")
        private Integer os;

        @SerializedName("login")
        private Integer login;
        @SerializedName("new_browser")
        private Integer newBrowser;
        @SerializedName("version")
        private String version;
        @SerializedName("policy")
        private String policy;
        @SerializedName("login_require")
        private String loginRequire;
        @SerializedName("rules")
        private String rules;
        @SerializedName("position")
        private String position;
        @SerializedName("popupContent")
        private String popupContent;
        /**
         * Primitive, so a missing showRules reads as 0.
         */
        @SerializedName("showRules")
        private int showRules;

        @Expose
        @SerializedName("list_screen_app")
        private List<ScreenApp> listScreenApp;

        @Expose
        @SerializedName("list_banner")
        private List<BannerOfExtension> listBannerOfExtension;

        @SerializedName("urlWebview")
        private String urlWebview;

        @SerializedName("openWebview")
        private String openWebview;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        /**
         * A null image becomes an empty string, so callers always get a non-null value.
         */
        public String getImage() {
            if (image == null) {
                return "";
            }
            return image;
        }

        /**
         * Returns null when list_banner is absent; unlike the group getters, there is no
         * empty-list fallback, and the same holds for getListScreenApp.
         */
        public List<BannerOfExtension> getListBannerOfExtension() {
            return listBannerOfExtension;
        }

        public List<ScreenApp> getListScreenApp() {
            return listScreenApp;
        }

        public Integer getLogin() {
            return login;
        }

        public String getLoginRequire() {
            return loginRequire;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getName() {
            return name;
        }

        public Integer getNewBrowser() {
            return newBrowser;
        }

        /**
         * A missing openWebview defaults to the string "0" rather than to null or an empty string.
         */
        public String getOpenWebview() {
            if (openWebview == null) {
                return "0";
            }
            return openWebview;
        }

        public Integer getOs() {
            return os;
        }

        public String getPolicy() {
            return policy;
        }

        public String getPopupContent() {
            return popupContent;
        }

        public String getPosition() {
            return position;
        }

        public String getRules() {
            return rules;
        }

        public int getShowRules() {
            return showRules;
        }

        public String getUrlWebview() {
            return urlWebview;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setListBannerOfExtension(List<BannerOfExtension> listBannerOfExtension) {
            this.listBannerOfExtension = listBannerOfExtension;
        }

        public void setListScreenApp(List<ScreenApp> listScreenApp) {
            this.listScreenApp = listScreenApp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewBrowser(Integer newBrowser) {
            this.newBrowser = newBrowser;
        }
    }
}
