/*
 * Decodes a list response whose data key holds an array of Video entries, each with an optional
 * Owner. Both are declared as inner classes here rather than using the package's own Video and
 * Owner types. getData and getView_count substitute defaults for missing values so callers can
 * render without null checks, while every other getter returns the stored value as is.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListVideoByTypeResult extends SimpleResult {

    /**
     * It has SerializedName without Expose, so it is filled only when the Gson instance does not
     * require Expose; otherwise, or when the key is absent, data stays null.
     */
    @SerializedName("data")
    List<Video> data;

    /**
     * When data is null it returns a fresh empty list without storing it, so each call gets a new
     * list and anything added to it is lost. A non-null data is returned as the live list.
     */
    public List<Video> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    /**
     * Video is an inner, non-static class, so creating one in code needs an enclosing
     * GetListVideoByTypeResult instance, as in result.new Video().
     */
    public class Video implements Serializable {

        /**
         * owner is the nested Owner declared below, not the package-level Owner type, and it holds
         * null when the key is missing.
         */
        @Expose
        @SerializedName("owner")
        private Owner owner;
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

        public Video() {
        }

        public String getCoverImage() {
            return this.coverImage;
        }

        public String getCreated_at() {
            return this.created_at;
        }

        public String getDescription() {
            return this.description;
        }

        public String getDuration() {
            return this.duration;
        }

        public String getId() {
            return this.id;
        }

        public String getLink() {
            return this.link;
        }

        public String getLink_play_video() {
            return this.link_play_video;
        }

        public String getName() {
            return this.name;
        }

        public Owner getOwner() {
            return this.owner;
        }

        /**
         * It falls back to "0" whenever StringUtils.isNullOrEmpty accepts the stored text, so both
         * null and "" show as zero. A value such as "57" is returned unchanged.
         */
        public String getView_count() {
            return StringUtils.isNullOrEmpty(this.view_count) ? "0" : this.view_count;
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

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        /**
         * Owner is also inner, to Video, so direct construction needs a Video instance. Its three
         * fields have no defaults and stay null when their keys are missing.
         */
        public class Owner implements Serializable {

            @Expose
            @SerializedName("avatarImage")
            private String avatarImage;
            @Expose
            @SerializedName("id")
            private String id;
            @Expose
            @SerializedName("name")
            private String name;

            public Owner() {
            }

            public String getAvatarImage() {
                return this.avatarImage;
            }

            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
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
