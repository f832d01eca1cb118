/*
 * Serializable, Gson-mapped item with id, type, name, description, content and image strings, plus
 * URL fields keyed url, banner_url, youtube_url, app_ios_url, app_android_url and facebook_url.
 * Only getName, getType and getDescription map null to ""; the other getters return fields as
 * stored.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Experience3gModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    /**
     * Starts as "", but JSON null or setName(null) can still set it to null, and getName then
     * turns that back into "".
     */
    @SerializedName("name")
    private String name = "";
    @SerializedName("image")
    private String image;
    /**
     * Package-private, like the fields below, so same-package code can reach them directly; among
     * these fields only id has a setter.
     */
    @SerializedName("id")
    String id;
    @SerializedName("type")
    String type;
    @SerializedName("content")
    String content;
    @SerializedName("banner_url")
    String banner_url;
    @SerializedName("youtube_url")
    String youtube_url;
    @SerializedName("app_ios_url")
    String app_ios_url;
    @SerializedName("app_android_url")
    String app_android_url;
    @SerializedName("facebook_url")
    String facebook_url;

    public String getYoutube_url() {
        return youtube_url;
    }

    public String getApp_ios_url() {
        return app_ios_url;
    }

    public String getApp_android_url() {
        return app_android_url;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        // A null type becomes "", so callers can compare it with equals without a null check.
        String type = this.type == null ? "" : this.type;
        return type;
    }

    public String getDescription() {
        String description = this.description == null ? "" : this.description;
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        String name = this.name == null ? "" : this.name;
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
