/*
 * Gson-mapped home feed, whose "data" is a list of Data sections; each section holds a type, an
 * icon, a name and a list of ListModel items, and each item holds an OwnerModel. Every getter of
 * the three nested classes guards against null: lists become new empty lists, strings become "", a
 * missing owner becomes a new OwnerModel, and an empty view count becomes a fixed Decoder string.
 * Because the getters return new objects, changes made to a returned fallback are not stored; only
 * the setters change state.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class VideoHomeResult extends SimpleResult {

    /**
     * Has no initializer, so it stays null until Gson or setData fills it.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;

    /**
     * Returns a new empty list on each null read, so items added to it are lost.
     */
    public List<Data> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One feed section, which pairs a type label with its items.
     */
    public class Data implements Serializable {

        @Expose
        @SerializedName("type")
        private String type = "";

        public List<ListModel> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getType_icon() {
            return type_icon == null ? "" : type_icon;
        }

        public String getType_name() {
            return type_name == null ? "" : type_name;
        }

        public void setList(List<ListModel> list) {
            this.list = list;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_icon(String type_icon) {
            this.type_icon = type_icon;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * These fields are declared after the accessors. They start as "", but a JSON null can
         * still replace that, which the getters guard against.
         */
        @Expose
        @SerializedName("type_icon")
        private String type_icon = "";

        @Expose
        @SerializedName("type_name")
        private String type_name = "";

        /**
         * Has no default, unlike the strings, so it is null until set; getList covers that case.
         */
        @Expose
        @SerializedName("list")
        private List<ListModel> list;

        /**
         * Non-static and nested inside Data, so each item is tied to an enclosing Data instance.
         */
        public class ListModel implements Serializable {

            @Expose
            @SerializedName("id")
            private String id = "";

            @Expose
            @SerializedName("view_count")
            private String view_count = "";

            @Expose
            @SerializedName("created_at")
            private String created_at = "";

            @Expose
            @SerializedName("name")
            private String name = "";

            @Expose
            @SerializedName("description")
            private String description = "";

            @Expose
            @SerializedName("owner")
            private OwnerModel owner;

            @Expose
            @SerializedName("coverImage")
            private String coverImage = "";

            @Expose
            @SerializedName("duration")
            private String duration = "";

            @Expose
            @SerializedName("link")
            private String link = "";

            @Expose
            @SerializedName("link_play_video")
            private String link_play_video = "";

            public String getCoverImage() {
                return coverImage == null ? "" : coverImage;
            }

            public String getCreated_at() {
                return created_at == null ? "" : created_at;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public String getDuration() {
                return duration == null ? "" : duration;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getLink() {
                return link == null ? "" : link;
            }

            public String getLink_play_video() {
                return link_play_video == null ? "" : link_play_video;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * Builds a new OwnerModel, bound to this ListModel, on each null read, so its fields
             * read as "". The new owner is not stored, so changes to it are lost.
             */
            public OwnerModel getOwner() {
                return owner == null ? new OwnerModel() : owner;
            }

            public String getView_count() {
                // A null or empty count is replaced by a fixed string from Decoder index 232,
                // while the field keeps its own value.
                return StringUtils.isNullOrEmpty(view_count) ? Decoder.decode(232) : view_count;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLink_play_video(String link_play_video) {
                this.link_play_video = link_play_video;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOwner(OwnerModel owner) {
                this.owner = owner;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            /**
             * Its getters return "" for null, so owner data read through ListModel.getOwner is
             * never null at any level.
             */
            public class OwnerModel implements Serializable{
                @Expose
                @SerializedName("id")
                private String id = "";

                @Expose
                @SerializedName("name")
                private String name = "";

                @Expose
                @SerializedName("avatarImage")
                private String avatarImage = "";

                public String getAvatarImage() {
                    return avatarImage == null ? "" : avatarImage;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setAvatarImage(String avatarImage) {
                    this.avatarImage = avatarImage;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

    }
}
