package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import java.util.List;

/**
 * Group-level model for utility items: the same twelve base fields and id, policy and popupContent
 * as MVItemUtilityShop, plus a banner image and link, a group image, position and name, and a
 * nested list of MVItemUtilityShop features. It has no Gson annotations, so any name-based mapping
 * sees the field names as written, such as link_Banner and imgUtilities_group. String getters for
 * code, image, merchant_code, name, openWebview, urlWebview, version and groupName replace null
 * with "".
 */
public class MVItemUtilityShopV2 {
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
     * getNewBrowser and getNew_browser both read this one field, and both setter names write it.
     */
    private int new_browser;

    private String id;

    private String policy;

    private String popupContent;

    private String imgBanner;

    private String link_Banner;

    private String imgUtilities_group;

    /**
     * Stays 0 when never set, so an unset group reads as position 0.
     */
    private int groupPosition;

    private String groupName;

    /**
     * The group's child items reuse MVItemUtilityShop; the list may be null.
     */
    private List<MVItemUtilityShop> features;



    public String getCode() {
        return code == null ? "" : code;
    }

    public List<MVItemUtilityShop> getFeatures() {
        // Returns the stored list without copying, so changes by the caller affect this object.
        return features;
    }

    public String getGroupName() {
        // Unlike the other "" fallbacks, this writes "" into the field, so once it runs groupName
        // is never null afterward.
        if(groupName==null){groupName="";}
        return groupName;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImgBanner() {
        // imgBanner, imgUtilities_group and link_Banner are returned raw and may be null.
        return imgBanner;
    }

    public String getImgUtilities_group() {
        return imgUtilities_group;
    }

    public String getLink_Banner() {
        return link_Banner;
    }

    public String getLogin() {
        // login has no fallback and may be null.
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
     * Duplicate name for getNewBrowser; both return the same value.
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
        // policy, popupContent and position come back as stored, null included.
        return policy;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPosition() {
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

    public void setFeatures(List<MVItemUtilityShop> features) {
        // Stores the caller's list reference as given.
        this.features = features;
    }

    public void setGroupName(String groupName) {
        // Storing null here is undone lazily: the next getGroupName call turns it into "".
        this.groupName = groupName;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgBanner(String imgBanner) {
        this.imgBanner = imgBanner;
    }

    public void setImgUtilities_group(String imgUtilities_group) {
        this.imgUtilities_group = imgUtilities_group;
    }

    public void setLink_Banner(String link_Banner) {
        this.link_Banner = link_Banner;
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
        // Writes the same field as setNewBrowser.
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
