/*
 * Gson-mapped response for one video's detail, whose "data" object becomes a VideoDetail holding
 * an Owner, a Popup, a list of NextVideo entries and many string fields. Most getters return
 * fields exactly as stored, but a few swap in defaults: getNextList returns a new empty list for
 * null, both view-count getters return a fixed Decoder string for null or empty input, and Popup's
 * string getters return "" for null. VideoDetail, NextVideo and Owner are non-static inner
 * classes, so code that builds them by hand needs an enclosing VideoDetailResult; Popup is static
 * and has no such need.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class VideoDetailResult extends SimpleResult {

    /**
     * Has no initializer, so it stays null when the response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    VideoDetail videoDetail;

    /**
     * Callers must null-check the result, because no fallback object is made here.
     */
    public VideoDetail getData() {
        return videoDetail;
    }


    /**
     * Non-static, so building one by hand needs an outer instance, as in result.new VideoDetail().
     */
    public class VideoDetail {
        @Expose
        @SerializedName("owner")
        private Owner owner;
        /**
         * A primitive int, so a missing "play_times" key reads as 0 rather than null.
         */
        @Expose
        @SerializedName("play_times")
        private int playTimes;
        @Expose
        @SerializedName("popup")
        private Popup popup;

        /**
         * The plain getters in this class have no null fallback, unlike those in Popup, so a JSON
         * null in a field comes back as null.
         */
        public String getCoverImage() {
            return coverImage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLinkPlayVideo() {
            return linkPlayVideo;
        }

        public String getName() {
            return name;
        }

        /**
         * Each null read returns a different new list, so adding to it does not change nextList;
         * use setNextList to keep items.
         */
        public List<NextVideo> getNextList() {
            return nextList == null ? new ArrayList<>() : nextList;
        }

        public Owner getOwner() {
            return owner;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public Popup getPopup() {
            return popup;
        }

        public String getTag() {
            return tag;
        }

        /**
         * The view count is held as a string, and a null or empty value is replaced by a fixed
         * string from Decoder index 1323; the stored field itself is left unchanged.
         */
        public String getViewCount() {
            return StringUtils.isNullOrEmpty(viewCount) ? Decoder.decode(1323) : viewCount;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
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

        public void setLinkPlayVideo(String linkPlayVideo) {
            this.linkPlayVideo = linkPlayVideo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNextList(List<NextVideo> nextList) {
            this.nextList = nextList;
        }

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Fields are declared after the accessors and start as "", so an object made without JSON
         * reads "" rather than null; an explicit JSON null still replaces that default.
         */
        @Expose
        @SerializedName("id")
        private String id = "";
        @Expose
        @SerializedName("view_count")
        private String viewCount = "";
        @Expose
        @SerializedName("created_at")
        private String createdAt = "";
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
        @SerializedName("tag")
        private String tag = "";
        @Expose
        @SerializedName("link")
        private String link = "";
        @Expose
        @SerializedName("link_play_video")
        private String linkPlayVideo = "";
        /**
         * The public fields from here through logo have no accessors and are read and written
         * directly, so they get no null fallback.
         */
        @Expose
        @SerializedName("attributes")
        public String attributes = "";
        @Expose
        @SerializedName("name_en")
        public String nameEn = "";
        @Expose
        @SerializedName("country")
        public String country = "";
        @Expose
        @SerializedName("actors")
        public String actors = "";
        @Expose
        @SerializedName("directors")
        public String directors = "";
        @Expose
        @SerializedName("part")
        public String part = "";
        @Expose
        @SerializedName("year")
        public String year = "";
        @Expose
        @SerializedName("rating")
        public String rating = "";
        @Expose
        @SerializedName("age")
        public String age= "";
        @Expose
        @SerializedName("category")
        public String category= "";
        @Expose
        @SerializedName("freeData")
        public String freeData= "";
        @Expose
        @SerializedName("logo")
        public String logo= "";
        /**
         * Starts as an empty list, but setNextList(null) or a JSON null can leave it null, which
         * is why getNextList checks for null.
         */
        @Expose
        @SerializedName("next_list")
        private List<NextVideo> nextList = new ArrayList<>();
    }

    /**
     * Has getters only, so its values come from deserialization or reflection; the int fields
     * default to 0 when their keys are absent.
     */
    public static class Popup {
        @Expose
        @SerializedName("package_id")
        private int packageId;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("message_invite")
        private String messageInvite;
        @Expose
        @SerializedName("message_confirm")
        private String messageConfirm;
        @Expose
        @SerializedName("message_note")
        private String messageNote;
        @Expose
        @SerializedName("delay")
        private int delay;
        @Expose
        @SerializedName("link_app_android")
        private String linkAppAndroid;
        @Expose
        @SerializedName("link_app_ios")
        private String linkAppIOS;
        /**
         * Kept as a raw int and returned unchanged; no boolean conversion is done here.
         */
        @Expose
        @SerializedName("is_continue")
        private int isContinue;
        @Expose
        @SerializedName("type")
        private String type;

        public int getDelay() {
            return delay;
        }

        public int getIsContinue() {
            return isContinue;
        }

        /**
         * These string getters map null to "", so callers can use them without null checks.
         */
        public String getLinkAppAndroid() {
            return linkAppAndroid == null ? "" : linkAppAndroid;
        }

        public String getLinkAppIOS() {
            return linkAppIOS == null ? "" : linkAppIOS;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getMessageConfirm() {
            return messageConfirm == null ? "" : messageConfirm;
        }

        public String getMessageInvite() {
            return messageInvite == null ? "" : messageInvite;
        }

        public String getMessageNote() {
            return messageNote == null ? "" : messageNote;
        }

        public int getPackageId() {
            return packageId;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }


    /**
     * The id field and setId come from Model, so getId reads the inherited field. The fields here
     * have no initializers, so every getter except getViewCount can return null.
     */
    public class NextVideo extends Model {
        @Expose
        @SerializedName("coverImage")
        private String coverImage;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("duration")
        private String duration;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("link_play_video")
        private String linkPlayVideo;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("owner")
        private Owner owner;
        @Expose
        @SerializedName("view_count")
        private String viewCount;

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLinkPlayVideo() {
            return linkPlayVideo;
        }

        public String getName() {
            return name;
        }

        public Owner getOwner() {
            return owner;
        }

        /**
         * Uses the same null-or-empty fallback as VideoDetail.getViewCount, but reads Decoder
         * index 3186.
         */
        public String getViewCount() {
            return StringUtils.isNullOrEmpty(viewCount) ? Decoder.decode(3186) : viewCount;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        /**
         * Overrides Model.setId and writes the inherited id field directly.
         */
        @Override
        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkPlayVideo(String linkPlayVideo) {
            this.linkPlayVideo = linkPlayVideo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }

    /**
     * Used by both VideoDetail and NextVideo, and its fields have no defaults, so every getter can
     * return null.
     */
    public class Owner {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("avatarImage")
        private String avatarImage;

        public String getAvatarImage() {
            return avatarImage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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
