/*
 * Holds the parsed response for hot keywords and hot features, mapped from JSON by Gson through
 * the @SerializedName keys. The nested Data carries the two lists, and each FeatureHot is one
 * entry from "featureHot". convertFeatureHotToFeature copies a FeatureHot into the broader Feature
 * type, which VtSearchAllFeatureResult also uses as its item type. Many getters replace a null
 * field with "" or a fresh empty list, so callers can read without null checks, but that
 * substitute is never stored back. Feature also carries fields without @SerializedName and can be
 * built by hand through its constructors and setters.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.tienich.models.BannerOfExtension;
import com.quarefen.myviettel.tienich.models.ScreenApp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetKeywordHotResult extends SimpleResult {

    /**
     * Top-level "data" object; it stays null when the response lacks that key, and getData covers
     * that case.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Inner (non-static) class, so each Data is tied to an enclosing GetKeywordHotResult; both of
     * its lists are read through null-safe getters.
     */
    public class Data {
        @SerializedName("featureHot")
        private List<FeatureHot> listFeatureHot;

        @SerializedName("keywordHot")
        private List<String> listKeywordHot;

        public List<FeatureHot> getListFeatureHot() {
            // A missing "featureHot" key yields a new empty list on every call, and adding to that
            // list does not change this object; use setListFeatureHot to keep a list.
            return listFeatureHot == null ? new ArrayList<>() : listFeatureHot;
        }

        public List<String> getListKeywordHot() {
            // Same fallback for "keywordHot": an absent key gives a fresh empty list that is not
            // stored.
            return listKeywordHot == null ? new ArrayList<>() : listKeywordHot;
        }

        public void setListFeatureHot(List<FeatureHot> listFeatureHot) {
            this.listFeatureHot = listFeatureHot;
        }
    }

    /**
     * One hot feature as sent under "featureHot"; convertFeatureHotToFeature turns it into a
     * Feature.
     */
    public class FeatureHot {
        @SerializedName("tag")
        private List<String> tag;

        @SerializedName("name")
        private String name;

        @SerializedName("icon")
        private String icon;

        /**
         * rules, policy and popupContent are public, and their getters return them unchanged, so
         * they can be null, unlike name, icon and the other defaulted strings.
         */
        @SerializedName(value = "rules")
        public String rules;
        @SerializedName("policy")
        public String policy;

        @SerializedName("popupContent")
        public String popupContent;

        @SerializedName("code")
        private String code;

        @SerializedName("openWebview")
        private String openWebview;

        @SerializedName("urlWebview")
        private String urlWebview;

        @SerializedName("merchant_code")
        private String merchantCode;

        /**
         * Primitive int, so a missing key leaves 0; the same holds for showRules.
         */
        @SerializedName(value = "new_browser")
        private int newBrowser;

        @SerializedName("showRules")
        public int showRules;

        @Expose
        @SerializedName("eventId")
        private String eventId;

        public List<String> getTag() {
            // A missing "tag" yields a new empty list on each call; convertFeatureHotToFeature
            // stores that list in the Feature, so the Feature ends up with a non-null tag.
            return tag == null ? new ArrayList<>() : tag;
        }

        public String getName() {
            // Null becomes "", so convertFeatureHotToFeature copies "" rather than null into the
            // Feature for this field and the other defaulted strings.
            return name == null ? "" : name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getRules() {
            return rules;
        }

        public String getPopupContent() {
            return popupContent;
        }

        public int getShowRules() {
            return showRules;
        }

        public String getPolicy() {
            return policy;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getOpenWebview() {
            return openWebview == null ? "" : openWebview;
        }

        public String getUrlWebview() {
            return urlWebview == null ? "" : urlWebview;
        }

        public String getMerchantCode() {
            return merchantCode == null ? "" : merchantCode;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public String getEventId() {
            return eventId == null ? "" : eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }
    }

    public Data getData() {
        // A missing "data" gives a fresh empty Data whose getters return empty lists; it is not
        // stored, so each call makes a new one and writes to it are lost.
        return data == null ? new Data() : data;
    }


    /**
     * Richer feature model shared with VtSearchAllFeatureResult; besides the JSON-mapped fields,
     * it holds group, banner, edit and selection state that callers set.
     */
    public class Feature {
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("eventId")
        private String eventId;

        @SerializedName("name")
        private String name;

        @SerializedName("code")
        private String code;

        @SerializedName("policy")
        public String policy;

        @SerializedName("tag")
        private List<String> tag;

        public List<String> getTag() {
            return tag == null ? new ArrayList<>() : tag;
        }

        /**
         * Reads the value from "icon", or from "image" when that key is sent instead; if both
         * appear, Gson keeps whichever it reads last.
         */
        @SerializedName(value = "icon", alternate = "image")
        private String icon;
        @SerializedName("openWebview")
        private String openWebview;
        @SerializedName("urlWebview")
        private String urlWebview;
        @SerializedName("merchant_code")
        private String merchantCode;
        @SerializedName("new_browser")
        private int newBrowser;

        @SerializedName("rules")
        public String rules;
        private String popupContent;

        @Expose
        @SerializedName("showRules")
        public int showRules;

        @Expose
        @SerializedName("list_screen_app")
        private List<ScreenApp> listScreenApp;

        @Expose
        @SerializedName("list_banner")
        private List<BannerOfExtension> listBannerOfExtension;

        private String idBlockParent;
        private String imgBanner;
        private List<MVItemUtilityShop> features;
        private String groupCode;
        private String groupName;
        private int groupPosition;
        private boolean isEditUtilities = false;
        private String imgUtilities_group;
        private int typeEdit;
        private boolean isSelected;
        /**
         * Starts as "", but setIdGroup can store null; getIdGroup still returns "" in that case.
         */
        private String idGroup = "";
        private int viewType;
        private String link_Banner;

        private String parentCode;


        @Expose
        @SerializedName("recommend_cd_login")
        private String recommend_cd_login;


        @Expose
        @SerializedName("recommend_cd_nologin")
        private String recommend_cd_nologin;


        @Expose
        @SerializedName("recommend_dd_login")
        private String recommend_dd_login;


        @Expose
        @SerializedName("recommend_dd_nologin")
        private String recommend_dd_nologin;

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getPolicy() {
            // Unlike FeatureHot.getPolicy, this turns null into "", so a Feature built by
            // convertFeatureHotToFeature reads "" where the source had null.
            return policy == null ? "" : policy;
        }

        public String getRecommend_cd_login() {
            return recommend_cd_login;
        }

        public String getRecommend_cd_nologin() {
            return recommend_cd_nologin;
        }

        public String getRecommend_dd_login() {
            return recommend_dd_login;
        }

        public String getRecommend_dd_nologin() {
            return recommend_dd_nologin;
        }

        public void setRecommend_cd_login(String recommend_cd_login) {
            this.recommend_cd_login = recommend_cd_login;
        }

        public void setRecommend_cd_nologin(String recommend_cd_nologin) {
            this.recommend_cd_nologin = recommend_cd_nologin;
        }

        public void setRecommend_dd_login(String recommend_dd_login) {
            this.recommend_dd_login = recommend_dd_login;
        }

        public void setRecommend_dd_nologin(String recommend_dd_nologin) {
            this.recommend_dd_nologin = recommend_dd_nologin;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<MVItemUtilityShop> getFeatures() {
            // Returns the stored list as is, possibly null, unlike getTag.
            return features;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public List<ScreenApp> getListScreenApp() {
            return listScreenApp;
        }

        public void setFeatures(List<MVItemUtilityShop> features) {
            this.features = features;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getOpenWebview() {
            // Returns the raw value, which may be null; use isOpenWebView for the yes/no test.
            return openWebview;
        }

        public void setOpenWebview(String openWebview) {
            this.openWebview = openWebview;
        }

        public String getUrlWebview() {
            return urlWebview == null ? "" : urlWebview;
        }

        public void setUrlWebview(String urlWebview) {
            this.urlWebview = urlWebview;
        }

        public String getMerchantCode() {
            return merchantCode == null ? "" : merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public void setNewBrowser(int newBrowser) {
            this.newBrowser = newBrowser;
        }

        public boolean isOpenWebView() {
            // True only for the exact string "1": "1" gives true, while "0", " 1", "true" or null
            // give false. Putting the constant first means a null field cannot throw.
            return "1".equals(openWebview);
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public int getGroupPosition() {
            return groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        public String getImgUtilities_group() {
            return imgUtilities_group;
        }

        public void setImgUtilities_group(String imgUtilities_group) {
            this.imgUtilities_group = imgUtilities_group;
        }

        public int getTypeEdit() {
            return typeEdit;
        }

        public void setTypeEdit(int typeEdit) {
            this.typeEdit = typeEdit;
        }

        public boolean isEditUtilities() {
            return isEditUtilities;
        }

        public void setEditUtilities(boolean editUtilities) {
            isEditUtilities = editUtilities;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getIdGroup() {
            return idGroup == null ? "" : idGroup;
        }

        public void setIdGroup(String idGroup) {
            this.idGroup = idGroup;
        }

        public String getIdBlockParent() {
            return idBlockParent;
        }

        public void setIdBlockParent(String idBlockParent) {
            this.idBlockParent = idBlockParent;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getImgBanner() {
            return imgBanner;
        }

        public void setImgBanner(String imgBanner) {
            this.imgBanner = imgBanner;
        }

        public List<BannerOfExtension> getListBannerOfExtension() {
            return listBannerOfExtension;
        }

        public void setListBannerOfExtension(List<BannerOfExtension> listBannerOfExtension) {
            this.listBannerOfExtension = listBannerOfExtension;
        }

        public String getLink_Banner() {
            return link_Banner;
        }

        public void setLink_Banner(String link_Banner) {
            this.link_Banner = link_Banner;
        }

        public String getEventId() {
            // Null becomes "", matching FeatureHot.getEventId.
            return eventId == null ? "" : eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getPopupContent() {
            return popupContent == null ? "" : popupContent;
        }

        public void setPopupContent(String popupContent) {
            this.popupContent = popupContent;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public int getShowRules() {
            return showRules;
        }

        public void setShowRules(int showRules) {
            this.showRules = showRules;
        }

        public void setListScreenApp(List<ScreenApp> listScreenApp) {
            this.listScreenApp = listScreenApp;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        /**
         * Empty constructor used by convertFeatureHotToFeature; every field starts at its default.
         */
        public Feature() {

        }

        /**
         * The three overloads set a growing subset: this one sets the seven display and link
         * fields, the next adds the two lists, and the last also sets id. Every other field keeps
         * its default.
         */
        public Feature(String name, String code, String icon, String openWebview, String urlWebview, String merchantCode, int newBrowser) {
            this.name = name;
            this.code = code;
            this.icon = icon;
            this.openWebview = openWebview;
            this.urlWebview = urlWebview;
            this.merchantCode = merchantCode;
            this.newBrowser = newBrowser;
        }

        public Feature(String name, String code, String icon, String openWebview, String urlWebview, String merchantCode, int newBrowser, List<ScreenApp> listScreenApp, List<BannerOfExtension> listBannerOfExtension) {
            this.name = name;
            this.code = code;
            this.icon = icon;
            this.openWebview = openWebview;
            this.urlWebview = urlWebview;
            this.merchantCode = merchantCode;
            this.newBrowser = newBrowser;
            this.listScreenApp = listScreenApp;
            this.listBannerOfExtension = listBannerOfExtension;
        }

        public Feature(String id, String name, String code, String icon, String openWebview, String urlWebview, String merchantCode, int newBrowser, List<ScreenApp> listScreenApp, List<BannerOfExtension> listBannerOfExtension) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.icon = icon;
            this.openWebview = openWebview;
            this.urlWebview = urlWebview;
            this.merchantCode = merchantCode;
            this.newBrowser = newBrowser;
            this.listScreenApp = listScreenApp;
            this.listBannerOfExtension = listBannerOfExtension;
        }
    }

    /**
     * Copies one FeatureHot into a new Feature; a null input returns null. The defaulting getters
     * on FeatureHot turn a null name, icon, openWebview, urlWebview, code, merchantCode or eventId
     * into "" and a null tag into an empty list. rules, policy and popupContent pass through as
     * they are, though Feature's getPolicy and getPopupContent then read "". Fields FeatureHot
     * lacks, such as id, listScreenApp and the group state, stay at their defaults.
     */
    public Feature convertFeatureHotToFeature(FeatureHot featureHot) {
        if (featureHot == null) {
            return null;
        }
        try {
            // Feature is an inner class, so this creates it with the current result as its
            // enclosing instance.
            Feature feature = new Feature();
            feature.setName(featureHot.getName());
            feature.setIcon(featureHot.getIcon());
            feature.setOpenWebview(featureHot.getOpenWebview());
            feature.setTag(featureHot.getTag());
            feature.setUrlWebview(featureHot.getUrlWebview());
            feature.setCode(featureHot.getCode());
            feature.setMerchantCode(featureHot.getMerchantCode());
            feature.setEventId(featureHot.getEventId());
            feature.setPopupContent(featureHot.getPopupContent());
            feature.setPolicy(featureHot.getPolicy());
            feature.setRules(featureHot.getRules());
            feature.setNewBrowser(featureHot.getNewBrowser());
            feature.setShowRules(featureHot.getShowRules());
            return feature;
        } catch (Exception e) {
            return null;
        }

    }
}
