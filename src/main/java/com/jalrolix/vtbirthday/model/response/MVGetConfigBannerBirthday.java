/*
 * Reads the birthday banner settings from the top level of the reply, alongside whatever
 * MVSimpleResponse adds; dates and the image stay as raw strings, and nothing here parses or
 * checks them.
 */
package com.jalrolix.vtbirthday.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVGetConfigBannerBirthday extends MVSimpleResponse {

    @SerializedName("birthdayDate")
    @Expose
    private String birthdayDate;
    @SerializedName("currentDay")
    @Expose
    private String currentDay;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The day counts and rank id are plain ints, so a missing key reads as 0.
     */
    @SerializedName("numDayAfter")
    @Expose
    private int numDayAfter;
    @SerializedName("numDayBefore")
    @Expose
    private int numDayBefore;
    @SerializedName("rankId")
    @Expose
    private int rankId;
    @SerializedName("rankName")
    @Expose
    private String rankName;

    /**
     * The String getters return "" for null without storing it, so the field itself can stay null.
     */
    public String getBirthdayDate() {
        return birthdayDate == null ? "" : birthdayDate;
    }

    public void setBirthdayDate(String birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public String getCurrentDay() {
        return currentDay == null ? "" : currentDay;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getNumDayAfter() {
        return numDayAfter;
    }

    public void setNumDayAfter(int numDayAfter) {
        this.numDayAfter = numDayAfter;
    }

    public int getNumDayBefore() {
        return numDayBefore;
    }

    public void setNumDayBefore(int numDayBefore) {
        this.numDayBefore = numDayBefore;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName == null ? "" : rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }
}
