/*
 * Describes one search utility item with string and int fields. Most string getters turn null into
 * "" so display code can skip null checks, while getLogin and getPosition return the raw value,
 * which can be null.
 */
package com.quarefen.myviettel.omnichanel.model.newShop.utilities;

public class SearchUtilitiesItem {
    /**
     * No field is annotated, so under Gson's default naming each binds to a JSON key spelled like
     * the field name, such as merchant_code and new_browser.
     */
    private String code;
    private String image;
    private String login;
    private String merchant_code;
    private String name;
    /**
     * Int fields read as 0 when their key is absent.
     */
    private int new_browser;
    private String openWebview;
    private int os;
    private String position;
    private String urlWebview;
    private String version;

    /**
     * Returns "" in place of null without writing it back, so the field itself keeps null.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLogin() {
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

    public String getOpenWebview() {
        return openWebview == null ? "" : openWebview;
    }

    public int getOs() {
        return os;
    }

    public String getPosition() {
        return position;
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

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
