/*
 * Gson-mapped single product review with author, text, star rating, variant and an optional media
 * list, plus helper methods over those fields. The media helpers share one bounds rule in
 * isNullMedia, so thumbnail and video lookups return a blank or false instead of indexing past the
 * list. sortListMedia reorders each review's media list in place so that videos come first.
 */
package com.jalrolix.vtecommerce.ui.review.models;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.common.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ProductReview {
    @SerializedName("content")
    private String content;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("customerAvatar")
    private String customerAvatar;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("media")
    ArrayList<Media> media;
    @SerializedName("stars")
    private double stars;
    @SerializedName("variant")
    private String variant;

    /**
     * Null or empty input does nothing, and reviews whose media is null are skipped.
     */
    public static void sortListMedia(List<ProductReview> list) {
        if (list == null || list.size() == 0) return;
        for (ProductReview review : list) {
            if (review.getMedia() != null)
                Collections.sort(review.getMedia());
        }
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    /**
     * Counts the media beyond the first three, e.g. 5 items give 2, and 3 or fewer give 0.
     */
    public int getNumberMedia() {
        if (media != null && media.size() > 3)
            return (media.size() - 3);
        return 0;
    }

    public double getStars() {
        return stars;
    }

    /**
     * Returns an empty string when pos is out of range or the slot holds null.
     */
    public String getThumbnailMedia(int pos) {
        if (isNullMedia(pos)) return "";
        return media.get(pos) != null ? media.get(pos).getSrc() : "";
    }

    /**
     * Reparses createTime with FORMAT_FULL and reformats it with FORMAT_HHmm_ddMMyyyy; on a parse
     * failure the stack trace is printed and an empty string is returned.
     */
    public String getTimeFormat() {
        Date date = null;
        try {
            date = Constants.FORMAT_FULL.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? Constants.FORMAT_HHmm_ddMMyyyy.format(date) : "";
    }

    public String getVariant() {
        return variant;
    }

    public boolean hasComment() {
        return content != null && !content.equals("");
    }

    public boolean hasMedia() {
        return media != null && media.size() > 0;
    }

    /**
     * True when pos is not a valid index, e.g. pos 2 with two items, since 2 < 3.
     */
    public boolean isNullMedia(int pos) {
        return (media == null || media.size() == 0 || media.size() < pos + 1);
    }

    public boolean isVideoType(int pos) {
        return !isNullMedia(pos) && media.get(pos).isVideoType();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    public void setStars(double stars) {
        this.stars = stars;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
