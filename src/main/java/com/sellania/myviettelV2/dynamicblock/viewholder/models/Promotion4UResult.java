/*
 * Maps a response whose "data" key holds a list of Promotion4U entries, each with a link, a name,
 * a short description and a thumbnail. Each getter turns null or empty into "", so the list items
 * can be shown without null checks. The list itself is returned as stored and can be null.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class Promotion4UResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<Promotion4U> listData;

    public List<Promotion4U> getListData() {
        return listData;
    }

    /**
     * As a static nested Serializable class, an entry can be built without an outer instance and
     * passed in a Bundle or Intent as is.
     */
    public static class Promotion4U implements Serializable {
        @Expose
        @SerializedName("link")
        String link;

        @Expose
        @SerializedName("name")
        String name;

        @Expose
        @SerializedName("shortDescription")
        String shortDescription;

        @Expose
        @SerializedName("thumbnail")
        String thumbnail;

        public String getLink() {
            // Setters store values unchanged, so the empty-string guard lives only in these
            // getters.
            return StringUtils.isNullOrEmpty(link) ? "" : link;
        }

        public String getName() {
            return StringUtils.isNullOrEmpty(name) ? "" : name;
        }

        public String getShortDescription() {
            return StringUtils.isNullOrEmpty(shortDescription) ? "" : shortDescription;
        }

        public String getThumbnail() {
            return StringUtils.isNullOrEmpty(thumbnail) ? "" : thumbnail;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
