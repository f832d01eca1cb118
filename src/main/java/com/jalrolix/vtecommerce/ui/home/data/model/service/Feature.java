/*
 * Gson-mapped entry for one feature, as found in a ServiceObject's "features" array. It holds a
 * code and event id, a name and image, web-view flags and URL, position, OS and version values,
 * policy, rules and popup text, a login requirement and a merchant code. Getters and setters pass
 * values straight through, except that the three Integer getters turn a missing value into 0.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;

public class Feature implements BaseHomeModel {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Integer rather than int, so an absent JSON key stays null; getLogin reports that case as 0.
     */
    @SerializedName("login")
    @Expose
    private Integer login;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("openWebview")
    @Expose
    private String openWebview;
    @SerializedName("urlWebview")
    @Expose
    private String urlWebview;
    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("os")
    @Expose
    private Integer os;

    /**
     * policy, rules and showRules are public, so callers can read or write them directly. rules
     * and showRules have no accessors at all.
     */
    @SerializedName("policy")
    @Expose
    public String policy;
    @SerializedName("popupContent")
    @Expose
    private String popupContent;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("rules")
    @Expose
    public String rules;
    /**
     * A primitive int, so a missing "showRules" key leaves it at 0.
     */
    @SerializedName("showRules")
    @Expose
    public int showRules;
    /**
     * Mapped from the JSON key "login_require" and kept as a string, separate from the Integer
     * login field.
     */
    @SerializedName("login_require")
    @Expose
    private String loginRequire;

    @SerializedName("new_browser")
    @Expose
    private Integer newBrowser;

    @SerializedName("merchant_code")
    @Expose
    private String merchantCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * id has a getter but no setter, so within this class only Gson's reflective deserialization
     * fills it.
     */
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns 0 when login is null, for example when the JSON omits "login"; a JSON value of 1
     * comes back as 1.
     */
    public Integer getLogin() {
        return login == null ? 0 : login;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLoginRequire(String loginRequire) {
        this.loginRequire = loginRequire;
    }

    public String getLoginRequire() {
        return loginRequire;
    }

    /**
     * Returns 0 when "new_browser" was absent, otherwise the parsed number.
     */
    public Integer getNewBrowser() {
        return newBrowser == null ? 0 : newBrowser;
    }

    public void setNewBrowser(Integer newBrowser) {
        this.newBrowser = newBrowser;
    }

    public String getOpenWebview() {
        return openWebview;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public String getUrlWebview() {
        return urlWebview;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns 0 when "os" was absent, so callers can unbox the result without a null check.
     */
    public Integer getOs() {
        return os == null ? 0 : os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
