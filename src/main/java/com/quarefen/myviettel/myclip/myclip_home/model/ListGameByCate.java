/*
 * Three-level game catalogue read by Gson. The "data" list holds Datum groups, each with an id and
 * a name. Each Datum's "content" holds Content sections with a type, and each section's "content"
 * holds the nested GameModel entries. Inside this class, the names Content and GameModel refer to
 * these inner classes and not to the top-level classes of the same names in the package. The inner
 * classes are non-static, so creating them outside Gson requires an enclosing ListGameByCate.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListGameByCate extends Model implements Serializable {

    /**
     * Starts null and stays null when "data" is absent; getData returns it unchanged, so callers
     * must check for null.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    /**
     * One category group with an id, a name and a list of Content sections; ListGameByCateType
     * wraps one of these together with a type string.
     */
    public class Datum {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Content here is the inner ListGameByCate.Content, not the package's top-level Content
         * model.
         */
        @Expose
        @SerializedName("content")
        private List<Content> content = null;

        public List<Content> getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * A section of games that share one type string; the type defaults to "" while the game list
     * defaults to null.
     */
    public class Content {

        @Expose
        @SerializedName("type")
        private String type = "";
        /**
         * GameModel here is the inner ListGameByCate.GameModel, with private fields and getters,
         * not the package's top-level GameModel.
         */
        @Expose
        @SerializedName("content")
        private List<GameModel> content = null;

        public List<GameModel> getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public void setContent(List<GameModel> content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Game entry with two cover images, "cover_image" and "cover_image_v1". The getters for
     * coverImage, description, gameCode and name return "" for null, while the other getters can
     * return null.
     */
    public class GameModel {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("cover_image")
        private String coverImage;
        @Expose
        @SerializedName("cover_image_v1")
        private String cover_image_v1;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("category_id")
        private String categoryId;
        @Expose
        @SerializedName("icon")
        private String icon;

        @Expose
        @SerializedName("refCode")
        private String refCode;

        @Expose
        @SerializedName("gameCode")
        private String gameCode;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCoverImage() {
            return coverImage == null ? "" : coverImage;
        }

        public String getCover_image_v1() {
            return cover_image_v1;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getGameCode() {
            return gameCode == null ? "" : gameCode;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getRefCode() {
            return refCode;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCover_image_v1(String cover_image_v1) {
            this.cover_image_v1 = cover_image_v1;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGameCode(String gameCode) {
            this.gameCode = gameCode;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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
