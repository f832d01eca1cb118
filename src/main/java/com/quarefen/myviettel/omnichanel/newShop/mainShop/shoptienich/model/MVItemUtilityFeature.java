/*
 * Mutable model with twelve utility-item fields and plain getters and setters; several string
 * getters replace null with an empty string.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

public class MVItemUtilityFeature {

    private String image;
    private String code;
    /**
     * os, shopPosition and new_browser are ints, so they read as 0 when never set.
     */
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
     * The field keeps the underscore name while its accessors use camel case; anything that maps
     * by field name sees "new_browser".
     */
    private int new_browser;

    public String getCode() {
        // Returns "" instead of null; image, merchant_code, name, openWebview, urlWebview and
        // version follow the same rule.
        return code == null ? "" : code;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLogin() {
        // Unlike most string getters here, this has no fallback, so a null login reaches the
        // caller.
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
        // Also returned raw, so position may be null.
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
        // Setters store the value as given, null included; the matching getters then decide
        // whether null becomes "".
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
