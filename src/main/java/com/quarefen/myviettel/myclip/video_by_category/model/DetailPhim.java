/*
 * Holds one detail record decoded by Gson from a JSON object, with each field bound to the key
 * named in its SerializedName annotation. Text fields start as empty strings, so a missing key
 * leaves "" rather than null, but an explicit JSON null still overwrites that default with null.
 * Numeric keys such as isDrm and play_times go into int fields and read 0 when absent. The nested
 * owner, video, popup and parts values have no default and stay null when their keys are missing,
 * while the related list starts empty. The getters and setters only read and write the public
 * fields, so both routes share the same state.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DetailPhim {

    /**
     * Expose only matters when the Gson instance is built to skip fields without it; every mapped
     * field here carries both annotations, so either Gson setup fills the same fields.
     */
    @Expose
    @SerializedName("appId")
    public String appId = "";

    /**
     * The JSON key isDrm is read into drm; Gson's int reader also accepts a quoted number such as
     * "1", but a fractional value like 1.5 makes parsing fail. There is no accessor, so callers
     * use the field directly.
     */
    @SerializedName("isDrm")
    @Expose
    public int drm = 0;

    @Expose
    @SerializedName("name_en")
    public String nameEn = "";

    /**
     * It is declared ahead of the playTimes field it returns, which Java allows. It returns 0 when
     * play_times was absent or null.
     */
    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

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
    public String age = "";

    /**
     * The Nullable marker only documents that category may be null, for example after a JSON null.
     * The field still starts as "", and Gson ignores the annotation.
     */
    @Nullable
    @Expose
    @SerializedName("category")
    public String category = "";

    @Expose
    @SerializedName("freeData")
    public String freeData = "";

    @Expose
    @SerializedName("logo")
    public String logo = "";
    @Expose
    @SerializedName("id")
    public String id = "";
    /**
     * view_count is stored as text because Gson's string reader also takes a JSON number, so 1234
     * arrives as "1234". Any arithmetic needs the caller to parse it first.
     */
    @Expose
    @SerializedName("view_count")
    public String viewCount = "";
    @Expose
    @SerializedName("created_at")
    public String createdAt = "";
    @Expose
    @SerializedName("name")
    public String name = "";
    @Expose
    @SerializedName("description")
    public String description = "";
    @Expose
    @SerializedName("coverImage")
    public String coverImage = "";
    @Expose
    @SerializedName("duration")
    public String duration = "";
    @Expose
    @SerializedName("tag")
    public String tag = "";
    @Expose
    @SerializedName("link")
    public String link = "";
    @Expose
    @SerializedName("link_play_video")
    public String linkPlayVideo = "";
    /**
     * play_times stays 0 when the key is missing or null, because Gson does not write a null into
     * a primitive field.
     */
    @Expose
    @SerializedName("play_times")
    public int playTimes;

    /**
     * related entries are read as NextVideo objects. The list starts empty, so callers can iterate
     * without a null check unless the JSON sends related as null or setNextList stores null.
     */
    @Expose
    @SerializedName("related")
    public List<NextVideo> nextList = new ArrayList<>();
    @Expose
    @SerializedName("attributes")
    public String attributes = "";
    /**
     * owner, video, popup and parts have no initial value, so each is null when its key is missing
     * and must be checked before use.
     */
    @Expose
    @SerializedName("owner")
    public Owner owner;
    @Expose
    @SerializedName("video")
    public Video video;
    @Expose
    @SerializedName("popup")
    public Popup popup;
    @Expose
    @SerializedName("parts")
    public List<Part> parts;

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDirectors() {
        return directors;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFreeData() {
        return freeData;
    }

    public void setFreeData(String freeData) {
        this.freeData = freeData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkPlayVideo() {
        return linkPlayVideo;
    }

    public void setLinkPlayVideo(String linkPlayVideo) {
        this.linkPlayVideo = linkPlayVideo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object.
     */
    public List<NextVideo> getNextList() {
        return nextList;
    }

    public void setNextList(List<NextVideo> nextList) {
        this.nextList = nextList;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
