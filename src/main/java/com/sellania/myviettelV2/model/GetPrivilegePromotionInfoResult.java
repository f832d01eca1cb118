/*
 * Holds the parsed reply for one privilege promotion. Gson fills the outer data field from the
 * JSON key "data". The nested PrivilegePromotionInfo carries the promotion's text, contact
 * details, counters, image URLs, comments and shops, and @SerializedName binds each of its fields
 * to a JSON key. The outer class adds only the data getter to what SimpleResult provides. Every
 * field of the nested type has both a getter and a setter, so callers can read parsed values and
 * overwrite them in place without another request.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Both this class and its nested type are Serializable, so a parsed reply can be passed on whole
 * through Java serialization, and the data field goes with it.
 */
public class GetPrivilegePromotionInfoResult extends SimpleResult implements Serializable {
    /**
     * Null when the response has no "data" key. getData returns the field as is, so callers check
     * for null.
     */
    @SerializedName("data")
    PrivilegePromotionInfo           data;

    public PrivilegePromotionInfo getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing
     * GetPrivilegePromotionInfoResult. Serializing it on its own therefore also writes that outer
     * object, and removing Serializable from the outer class would make that fail with
     * NotSerializableException.
     */
    public class PrivilegePromotionInfo implements Serializable {

        /**
         * comment_count, like_count, rate_count, total_rate and user_rate are plain ints. A
         * missing key leaves 0, not null, so 0 cannot be told apart from a real zero.
         */
        @SerializedName("comment_count")
        int commentCount;

        /**
         * May be null when the key is absent. The getter and setter pass the list by reference
         * with no copy, so changes made through the getter show up in this object.
         */
        @SerializedName("comments")
        ArrayList<CommentPriAccuModel> listComment;

        @SerializedName("description")
        String description;

        @SerializedName("detail")
        String detail;

        @SerializedName("email")
        String email;

        /**
         * Kept as the raw string from the server; no date parsing or format check happens here.
         */
        @SerializedName("end_date")
        String endDate;

        @SerializedName("id")
        int id;

        /**
         * Key "img" holds a list of URL strings and is null when absent.
         */
        @SerializedName("img")
        ArrayList<String> imageUrl;

        @SerializedName("like_count")
        int likeCount;

        @SerializedName("like_id")
        int likeId;

        /**
         * Stays a string as received, so any numeric use must parse it and handle null or
         * non-numeric text.
         */
        @SerializedName("percent")
        String percent;

        @SerializedName("partner_id")
        int partnerId;

        @SerializedName("partner_name")
        String partnerName;

        @SerializedName("phone")
        String phone;

        @SerializedName("rate_count")
        int rateCount;

        @SerializedName("title")
        String title;

        @SerializedName("total_rate")
        int totalRate;

        @SerializedName("user_rate")
        int userRate;

        @SerializedName("website")
        String website;

        /**
         * Bound from "shops". setListShop stores the given list itself, so later edits to the
         * caller's list also change this object.
         */
        @SerializedName("shops")
        ArrayList<ShopModel> listShop;

        @SerializedName("logo")
        String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getEmail() {
            return email;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public ArrayList<String> getImageUrl() {
            return imageUrl;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getLikeId() {
            return likeId;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPhone() {
            return phone;
        }

        public int getRateCount() {
            return rateCount;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalRate() {
            return totalRate;
        }

        public int getUserRate() {
            return userRate;
        }

        public String getWebsite() {
            return website;
        }

        public ArrayList<CommentPriAccuModel> getListComment() {
            return listComment;
        }

        public void setListComment(ArrayList<CommentPriAccuModel> listComment) {
            this.listComment = listComment;
        }

        public ArrayList<ShopModel> getListShop() {
            return listShop;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setImageUrl(ArrayList<String> img) {
            this.imageUrl = img;
        }

        public void setListShop(ArrayList<ShopModel> shops) {
            this.listShop = shops;
        }

        public void setLikeCount(int like_count) {
            this.likeCount = like_count;
        }

        public void setLikeId(int like_id) {
            this.likeId = like_id;
        }

        public void setPartnerId(int partner_id) {
            this.partnerId = partner_id;
        }

        public void setPartnerName(String partner_name) {
            this.partnerName = partner_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRateCount(int rate_count) {
            this.rateCount = rate_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalRate(int total_rate) {
            this.totalRate = total_rate;
        }

        public void setUserRate(int user_rate) {
            this.userRate = user_rate;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setCommentCount(int comment_count) {
            this.commentCount = comment_count;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEndDate(String end_date) {
            this.endDate = end_date;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
