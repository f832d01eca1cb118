/*
 * Bundles string ids, links and option values with an int newBrowser. Six constructors each fill a
 * different subset of fields and leave the others null or zero. A receiver must therefore know
 * which constructor built an instance. Some getters hide null with a fallback: "" for most of
 * them, and "0" for getNoel. getId, getLink, getIsAuth, getIsRedirect and getPostId return null
 * when their field was never set. Only newBrowser has a setter.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusFlashSale {

    private String id;
    private String link;
    /**
     * isAuth, isRedirect, noel, landscapeMode and openAppStore are strings, not booleans, and this
     * class never parses them.
     */
    private String isAuth;
    private String isRedirect;
    private String noel;
    private String landscapeMode;
    private String openAppStore;
    private String androidDeepLink;
    private String androidPlayStoreLink;
    /**
     * This is a primitive int, so any constructor that does not take it leaves it at 0.
     */
    private int newBrowser;

    /**
     * Returns "" for null. Only the constructor that takes xhhbangoi as its fifth argument sets
     * this field.
     */
    public String getXhhbangoi() {
        return xhhbangoi == null ? "" : xhhbangoi;
    }

    private String xhhbangoi;
    private String featureId;
    private String postId;

    public String getAndroidDeepLink() {
        return androidDeepLink == null ? "" : androidDeepLink;
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink == null ? "" : androidPlayStoreLink;
    }

    public String getFeatureId() {
        return featureId == null ? "" : featureId;
    }

    /**
     * May return null, because the featureId-based constructors never set id.
     */
    public String getId() {
        return id;
    }


    public String getIsAuth() {
        return isAuth;
    }

    public String getIsRedirect() {
        return isRedirect;
    }

    public String getLandscapeMode() {
        return landscapeMode == null ? "" : landscapeMode;
    }

    public String getLink() {
        return link;
    }


    /**
     * Null maps to "0" rather than "". Only the ten-argument constructor sets noel.
     */
    public String getNoel() {
        return noel == null ? "0" : noel;
    }

    public String getOpenAppStore() {
        return openAppStore == null ? "" : openAppStore;
    }


    /**
     * This is the only constructor that sets noel, landscapeMode, openAppStore and both Android
     * links. It leaves xhhbangoi, featureId and postId null.
     */
    public EventBusFlashSale(String id, String link, String isAuth, String isRedirect, String noel, String landscapeMode, String openAppStore, String androidDeepLink, String androidPlayStoreLink, int newBrowser) {
        this.id = id;
        this.link = link;
        this.isAuth = isAuth;
        this.isRedirect = isRedirect;
        this.noel = noel;
        this.landscapeMode = landscapeMode;
        this.openAppStore = openAppStore;
        this.androidDeepLink = androidDeepLink;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.newBrowser = newBrowser;
    }
    /**
     * Sets only the id, link, auth and redirect fields plus newBrowser. For example, getNoel then
     * returns "0" and getFeatureId returns "".
     */
    public EventBusFlashSale(String id, String link, String isAuth, String isRedirect, int newBrowser) {
        this.id = id;
        this.link = link;
        this.isAuth = isAuth;
        this.isRedirect = isRedirect;
        this.newBrowser = newBrowser;
    }
    public EventBusFlashSale(String id, String link, String isAuth, String isRedirect, String xhhbangoi, int newBrowser) {
        this.id = id;
        this.link = link;
        this.isAuth = isAuth;
        this.isRedirect = isRedirect;
        this.xhhbangoi = xhhbangoi;
        this.newBrowser = newBrowser;
    }
    /**
     * Leaves id and link null, so getLink returns null for instances built here.
     */
    public EventBusFlashSale(String featureId, String postId, int newBrowser) {
        this.featureId = featureId;
        this.postId = postId;
        this.newBrowser = newBrowser;
    }
    /**
     * newBrowser is not a parameter here, so it stays 0.
     */
    public EventBusFlashSale(String featureId, String postId, String link) {
        this.featureId = featureId;
        this.postId = postId;
        this.link = link;
    }
    /**
     * Sets only featureId. newBrowser is 0, and getId, getLink and getPostId return null.
     */
    public EventBusFlashSale(String featureId) {
        this.featureId = featureId;

    }

    public String getPostId() {
        return postId;
    }

    public int getNewBrowser() {
        return newBrowser;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }
}
