/*
 * Extends the normal notification with its own id, a redirect link, an auth flag and a new-browser
 * flag. Getters default a missing id to "1" and a missing link or auth flag to "". getNewBrowser
 * returns newBrowser as stored, so it may be null.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebViewType73 extends NormalNotificationModel implements Serializable {
    /**
     * The key "id" is separate from the inherited "objectId"; reusing a parent's key here would
     * make Gson reject the class.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("linkRedirect")
    private String linkRedirect;
    @SerializedName("isAuth")
    private String needAuth;
    @SerializedName("new_browser")
    private String newBrowser;

    public String getId() {
        return id == null ? "1" : id;
    }

    public String getLinkRedirect() {
        return linkRedirect == null ? "" : linkRedirect;
    }

    public String getNeedAuth() {
        return needAuth == null ? "" : needAuth;
    }

    public String getNewBrowser() {
        return newBrowser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkRedirect(String linkRedirect) {
        this.linkRedirect = linkRedirect;
    }

    public void setNeedAuth(String needAuth) {
        this.needAuth = needAuth;
    }

    public void setNewBrowser(String newBrowser) {
        this.newBrowser = newBrowser;
    }
}
