/*
 * Models a response that lists the games in a category. Gson fills data with GameByCategory
 * entries from the JSON "data" array. Each entry's getters turn missing or null fields into empty
 * strings, so callers can use them without null checks.
 */
package com.quarefen.myviettel.myclip.game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MyClipGetListGameByCategoryResult extends SimpleResult {
    public class GameByCategory {
        @SerializedName("category_id")
        @Expose
        private String categoryId;
        @SerializedName("cover_image")
        @Expose
        private String coverImage;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Returns "" rather than null when category_id was absent or null in the JSON, and the
         * other four getters follow the same rule.
         */
        public String getCategoryId() {
            return categoryId == null ? "" : categoryId;
        }

        public String getCoverImage() {
            return coverImage == null ? "" : coverImage;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike the entry getters, getData returns this field as it is, so it is null when the
     * response has no "data" key.
     */
    @SerializedName("data")
    List<GameByCategory> data;

    public List<GameByCategory> getData() {
        return data;
    }

    public void setData(List<GameByCategory> data) {
        this.data = data;
    }
}
