/*
 * News item mapped from JSON keys with capitalised names such as Id, Url and Title, plus a local
 * isRead flag. The string fields start as "", so a key missing from the JSON leaves an empty
 * string rather than null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NetNews implements Serializable {
    @Expose
    @SerializedName("Id")

    int id;
    @Expose
    @SerializedName("Url")

    String url = "";
    @Expose
    @SerializedName("Cid")

    int cId;
    @Expose
    @SerializedName("Image")

    String image = "";
    /**
     * Boxed Long, so an absent CreatedDate stays null; getCreatedDate reports that case as -1.
     */
    @Expose
    @SerializedName("CreatedDate")

    Long createdDate;
    @Expose
    @SerializedName("Pid")

    String pId = "";
    @Expose
    @SerializedName("Shapo")

    String shapo = "";
    @Expose
    @SerializedName("Title")

    String title = "";
    boolean isRead;

    public Long getCreatedDate() {
        return createdDate == null ? -1L : createdDate;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getShapo() {
        return shapo;
    }

    public String getpId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getcId() {
        return cId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setShapo(String shapo) {
        this.shapo = shapo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
