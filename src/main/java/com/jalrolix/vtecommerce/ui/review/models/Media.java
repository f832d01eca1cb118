/*
 * Gson-mapped review media item carrying a source URL and a type string, plus a playback position
 * kept in the object. Sorting a list of these orders entries by type, descending and ignoring
 * case, so VIDEO entries come before IMAGE ones.
 */
package com.jalrolix.vtecommerce.ui.review.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Comparable<Media>, Serializable {
    public enum TYPE_MEDIA {VIDEO, IMAGE}

    @SerializedName("src")
    private String src;
    @SerializedName("type")
    private String type;
    private long videoCurrent;

    public Media() {
        videoCurrent = 0L;
    }

    /**
     * Never returns null; a missing src yields an empty string.
     */
    public String getSrc() {
        return src != null ? src : "";
    }

    public String getType() {
        return type;
    }

    public long getVideoCurrent() {
        return videoCurrent;
    }

    /**
     * Compares against the enum name ignoring case, so "video" also counts as a video.
     */
    public boolean isVideoType() {
        return type.equalsIgnoreCase(TYPE_MEDIA.VIDEO.name());
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoCurrent(long videoCurrent) {
        this.videoCurrent = videoCurrent;
    }

    @Override
    public String toString() {
        return "Media{" + "type='" + type + '\'' + '}';
    }

    @Override
    public int compareTo(Media o) {
        return o.type.compareToIgnoreCase(type);
    }
}
