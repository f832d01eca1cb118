/*
 * Holds the parsed result of a game search: a list of GameSearch entries under the JSON key
 * "data", each with a name, description, cover image, link, popularity flag, category and code
 * strings. Gson maps each key named in @SerializedName onto its field, and the getters and setters
 * only read and write those fields.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameSearchResponse extends Model {

    @SerializedName("data")
    @Expose
    public ArrayList<GameSearch> data = null;


    /**
     * Non-static inner class, so each instance belongs to an enclosing GameSearchResponse;
     * creating one with new needs an outer instance, as in response.new GameSearch().
     */
    public class GameSearch {

        @SerializedName("name")
        @Expose
        private String name = "";
        @SerializedName("description")
        @Expose
        private String description = "";
        @SerializedName("cover_image")
        @Expose
        private String coverImage = "";
        @SerializedName("link")
        @Expose
        private String link = "";
        @SerializedName("isPopular")
        @Expose
        private Integer isPopular;
        @SerializedName("category_id")
        @Expose
        private String categoryId = "";
        @SerializedName("category_name")
        @Expose
        private String categoryName = "";
        @SerializedName("refCode")
        @Expose
        private String refCode = "";
        @SerializedName("gameCode")
        @Expose
        private String gameCode = "";


        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDescription() {
            return description;
        }

        public String getGameCode() {
            return gameCode;
        }

        /**
         * May return null, so unboxing the result into an int without a check throws
         * NullPointerException.
         */
        public Integer getIsPopular() {
            return isPopular;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getRefCode() {
            return refCode;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGameCode(String gameCode) {
            this.gameCode = gameCode;
        }

        public void setIsPopular(Integer isPopular) {
            this.isPopular = isPopular;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRefCode(String refCode) {
            this.refCode = refCode;
        }

    }
}
