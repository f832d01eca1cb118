/*
 * Describes a screen entry of the kind listed under MVTienIchItemV3's "list_screen_app". It uses
 * many of the same keys as that class and is parsed by Gson. Its getters and setters are plain,
 * with no null-to-empty handling, so a missing string or Integer reads back as null.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenApp {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("eventId")
    private String eventId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Types differ from MVTienIchItemV3 for the same keys: "login" is a String here and
     * "login_require" an Integer, so code that copies values between the two must convert them.
     */
    @Expose
    @SerializedName("login")
    private String login;
    @Expose
    @SerializedName("login_require")
    private Integer loginRequire;
    @Expose
    @SerializedName("merchant_code")
    private String merchantCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("openWebview")
    private String openWebview;
    @Expose
    @SerializedName("os")
    private Integer os;
    private String policy;
    private String popupContent;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("urlWebview")
    private String urlWebview;
    @Expose
    @SerializedName("version")
    private String version;
    /**
     * The null initializer makes no difference: when "tag" is missing, getTag returns null, not an
     * empty list.
     */
    @Expose
    @SerializedName("tag")
    private List<String> tag = null;
    /**
     * Integer rather than int, so an absent "new_browser" stays null, and unboxing it into an int
     * would throw NullPointerException.
     */
    @SerializedName("new_browser")
    @Expose
    private Integer newBrowser;

    /**
     * Public fields without accessors. showRules is primitive and reads 0 when its key is absent,
     * while rules reads null.
     */
    @Expose
    @SerializedName("rules")
    public String rules;

    @Expose
    @SerializedName("showRules")
    public int showRules;

    public String getCode() {
        return code;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLogin() {
        return login;
    }

    /**
     * Returns the boxed value, which is null when "login_require" was absent.
     */
    public Integer getLoginRequire() {
        return loginRequire;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getName() {
        return name;
    }

    public Integer getNewBrowser(){
       return newBrowser;
    }

    public String getOpenWebview() {
        return openWebview;
    }

    public Integer getOs() {
        return os;
    }

    /**
     * Unlike MVTienIchItemV3.getPolicy, this returns null rather than "" when unset;
     * getPopupContent behaves the same way.
     */
    public String getPolicy() {
        return policy;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPosition() {
        return position;
    }

    public List<String> getTag() {
        return tag;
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

    public void setLoginRequire(Integer loginRequire) {
        this.loginRequire = loginRequire;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewBrowser(Integer newBrowser) {
        this.newBrowser = newBrowser;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public void setOs(Integer os) {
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

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
