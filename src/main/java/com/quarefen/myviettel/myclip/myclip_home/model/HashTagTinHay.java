/*
 * Plain Gson holder for the "link", "mid", "name" and "slug" keys. No getter substitutes a
 * default, so each one returns null for a missing key.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

public class HashTagTinHay {

    @SerializedName("link")
    private String link;
    /**
     * Kept as a boxed Integer, so an absent value stays null, and unboxing it into an int without
     * a check would throw.
     */
    @SerializedName("mid")
    private Integer mid;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;

    public String getLink() {
        return link;
    }

    public Integer getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

}
