/*
 * Describes one app entry read from JSON: a name, a sapo, an icon, a link, an Android package
 * name, an iOS bundle id and an iTunes link. Every String starts as "", so a getter returns ""
 * until a value is assigned. The fixed serialVersionUID keeps serialized copies compatible while
 * the fields stay the same.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Thong tin ung dung: icon, ten ung dung, link
 */
public class ApplicationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = "";

    @SerializedName("sapo")
    private String sapo = "";

    /**
     * The JSON key is "icon", but the field and its accessors use image, so getImage returns the
     * icon value.
     */
    @SerializedName("icon")
    private String image = "";

    @SerializedName("link")
    private String link = "";

    /**
     * The key "package" maps to packageApp because package is a reserved word in Java.
     */
    @SerializedName("package")
    private String packageApp = "";

    @SerializedName("bundle_id")
    private String bundleId = "";

    @SerializedName("link_itunes")
    private String linkItunes = "";

    public String getBundleId() {
        return bundleId;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getLinkItunes() {
        return linkItunes;
    }

    public String getName() {
        return name;
    }

    public String getPackageApp() {
        return packageApp;
    }

    public String getSapo() {
        return sapo;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkItunes(String linkItunes) {
        this.linkItunes = linkItunes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageApp(String packageApp) {
        this.packageApp = packageApp;
    }

    public void setSapo(String sapo) {
        this.sapo = sapo;
    }

}
