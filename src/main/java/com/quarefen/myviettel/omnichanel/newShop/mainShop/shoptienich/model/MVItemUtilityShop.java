package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable model for one utility item: the same twelve base fields as MVItemUtilityFeature, plus
 * id, policy, rules, popupContent, eventId and showRules. A no-arg constructor leaves every field
 * at null or 0, and a second constructor fills only the twelve base fields. Getters for code,
 * image, merchant_code, name, openWebview, urlWebview and version return "" in place of null,
 * while the rest return stored values unchanged.
 */
public class MVItemUtilityShop {
    private String image;
    private String code;
    private int os;
    private String name;
    private String position;
    private String login;
    private String version;
    private String openWebview;
    private String urlWebview;
    private String merchant_code;
    private int shopPosition;
    /**
     * Both getNewBrowser and getNew_browser read this field, and both setter names write it.
     */
    private int new_browser;

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * id, policy, rules and showRules are public, so callers can change them without setters;
     * rules and showRules have no accessors at all.
     */
    public String policy;

    @Expose
    @SerializedName("rules")
    public String rules;

    /**
     * popupContent and the twelve base fields carry no Gson annotations, unlike eventId below.
     */
    private String popupContent;

    @Expose
    @SerializedName("eventId")
    private String eventId;


    /**
     * An int, so it is 0 when the JSON leaves it out.
     */
    @Expose
    @SerializedName("showRules")
    public int showRules;

    /**
     * Leaves every field at null or 0; Gson can use this constructor when it builds instances.
     */
    public MVItemUtilityShop() {
    }

    /**
     * id, policy, rules, popupContent, eventId and showRules stay null or 0; null strings passed
     * here still come back as "" from the null-safe getters.
     */
    public MVItemUtilityShop(String image, String code, int os, String name, String position, String login, String version, String openWebview, String urlWebview, String merchant_code, int shopPosition, int new_browser) {
        this.image = image;
        this.code = code;
        this.os = os;
        this.name = name;
        this.position = position;
        this.login = login;
        this.version = version;
        this.openWebview = openWebview;
        this.urlWebview = urlWebview;
        this.merchant_code = merchant_code;
        this.shopPosition = shopPosition;
        this.new_browser = new_browser;
    }

    public String getCode() {
        // Returns "" for a null code, so callers can compare strings without a null check.
        return code == null ? "" : code;
    }

    public String getEventId() {
        // No null fallback, unlike most string getters in this class.
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLogin() {
        // login is returned raw and may be null.
        return login;
    }

    public String getMerchant_code() {
        return merchant_code == null ? "" : merchant_code;
    }


    public String getName() {
        return name == null ? "" : name;
    }

    public int getNewBrowser() {
        return new_browser;
    }

    /**
     * Second name for the same new_browser value; both getters always agree.
     */
    public int getNew_browser() {
        return new_browser;
    }

    public String getOpenWebview() {
        return openWebview == null ? "" : openWebview;
    }


    public int getOs() {
        return os;
    }

    public String getPolicy() {
        // policy and popupContent are returned as stored and may be null.
        return policy;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPosition() {
        // position keeps null, unlike name or code.
        return position;
    }


    public int getShopPosition() {
        return shopPosition;
    }

    public String getUrlWebview() {
        return urlWebview == null ? "" : urlWebview;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogin(String login) {
        this.login = login;
    }


    public void setMerchant_code(String merchant_code) {
        this.merchant_code = merchant_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewBrowser(int new_browser) {
        this.new_browser = new_browser;
    }

    public void setNew_browser(int new_browser) {
        // Writes the same field as setNewBrowser, so whichever setter runs last wins.
        this.new_browser = new_browser;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    public void setShopPosition(int shopPosition) {
        this.shopPosition = shopPosition;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
