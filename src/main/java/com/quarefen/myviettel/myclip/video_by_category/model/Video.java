/*
 * Holds the video object of a DetailPhim, read by Gson from the key named in each SerializedName.
 * String fields start as "", so a missing key reads as an empty string, while a JSON null
 * overwrites the default with null; playTimes reads 0 in both cases. The accessors only copy
 * values in and out of the public fields, with no checks or conversion.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {
    /**
     * Gson's int reader accepts a quoted number such as "5", but a fractional or non-numeric value
     * makes parsing fail.
     */
    @Expose
    @SerializedName("play_times")
    public int playTimes;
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
    public String directors  = "";

    @Expose
    @SerializedName("part")
    public String part  = "";

    @Expose
    @SerializedName("year")
    public String year = "";

    @Expose
    @SerializedName("rating")
    public String rating = "";

    @Expose
    @SerializedName("age")
    public String age = "";

    @Expose
    @SerializedName("category")
    public String category = "";

    /**
     * freeData is a string, not a boolean, so its meaning rests on the text sent. An empty value
     * may mean the key was absent or was sent as "".
     */
    @Expose
    @SerializedName("freeData")
    public String freeData  = "";

    @Expose
    @SerializedName("logo")
    public String logo = "";
    /**
     * id is kept as text, so a JSON number such as 1024 is stored as "1024". Comparing ids means
     * comparing strings, for example with equals.
     */
    @Expose
    @SerializedName("id")
    public String id = "";
    /**
     * view_count is also text. Unlike the getter in GetListVideoByTypeResult, getViewCount here
     * returns it unchanged, so an empty value stays "" rather than becoming "0".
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
     * With a public no-argument constructor, Gson builds instances through it, so the field
     * initialisers run before any JSON value is written.
     */
    public Video (){}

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

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    /**
     * Returns 0 when play_times was absent or null in the JSON, which cannot be told apart from a
     * real count of zero.
     */
    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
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
