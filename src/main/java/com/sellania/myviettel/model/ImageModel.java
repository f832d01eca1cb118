/*
 * Describes one image entry with a URL, an id, a title, a linked news URL and a flag for where
 * that link opens; all are Strings that start as "". isOpenUrlInApp turns the open_link flag into
 * a boolean for callers.
 */
package com.sellania.myviettel.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("url")
    private String url = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("news_url")
    private String newsUrl = "";

    //open_link: 1 mo trong app, 0 mo ngoai app
    @SerializedName("open_link")
    private String openLink = "";

    public String getId() {
        return id;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getOpenLink() {
        return openLink;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOpenUrlInApp(){
        // Only the exact text "1" counts as in-app; "", null, "0" and " 1" all give false. The
        // isEmpty check also covers null, which would otherwise throw at equals.
        return !TextUtils.isEmpty(openLink) && openLink.equals("1");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setOpenLink(String openLink) {
        this.openLink = openLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
