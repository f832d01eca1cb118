/*
 * Gson binding for a promotion privilege list response: the top-level "data" array becomes a list
 * of ItemPromotionPrivilege entries, each mapped key by key through @SerializedName onto its
 * fields. The list getter and most item getters return the stored values as they are. getListShop
 * instead returns a fresh empty list in place of a missing shop list. A few setters let callers
 * overwrite comment count, rate count and start date after parsing, for example to refresh a
 * displayed item without refetching it.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListPromotionPrivilege extends SimpleResult {
    @SerializedName("data")
    ArrayList<ItemPromotionPrivilege> data;

    public ArrayList<ItemPromotionPrivilege> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetListPromotionPrivilege;
     * code outside that object cannot create one with a plain new.
     */
    public class ItemPromotionPrivilege {
        @SerializedName("img")
        String imageUrl;
        @SerializedName("title")
        String title;
        @SerializedName("partner_id")
        int partnerId;
        @SerializedName("partner_name")
        String partnerName;
        @SerializedName("partner_title")
        String partnerTitle;
        @SerializedName("avatar")
        String avatar;
        @SerializedName("like_count")
        int likeCount;
        @SerializedName("stamp_collect")
        int stampCollect;
        @SerializedName("stamp")
        int stamp;
        @SerializedName("id")
        int id;
        @SerializedName("comment_count")
        int commentCount;
        @SerializedName("rate_count")
        String rateCount;
        @SerializedName("start_date")
        String startDate;
        @SerializedName("end_date")
        String endDate;
        @SerializedName("type")
        int type;
        @SerializedName("k")
        int kValue;
        @SerializedName("d")
        int dValue;
        @SerializedName("t")
        int tValue;
        @SerializedName("w")
        int wValue;
        @SerializedName("b")
        int bValue;
        @SerializedName("v")
        int vValue;
        @SerializedName("percent")
        String percent;
        @SerializedName("area")
        String area;
        @SerializedName("list_shops")
        ArrayList<ShopModel> listShop;

        @SerializedName("comments")
        ArrayList<CommentPriAccuModel> listComment;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPartnerTitle() {
            return partnerTitle;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getStampCollect() {
            return stampCollect;
        }

        public int getStamp() {
            return stamp;
        }

        public int getId() {
            return id;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getRateCount() {
            return rateCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getK() {
            return kValue;
        }

        public int getD() {
            return dValue;
        }

        public int getT() {
            return tValue;
        }

        public int getW() {
            return wValue;
        }

        public int getB() {
            return bValue;
        }

        public int getV() {
            return vValue;
        }

        public String getPercent() {
            return percent;
        }

        public String getArea() {
            return area;
        }

        /**
         * Mutates the parsed object in place; any other holder of the same item sees the new
         * count.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setRateCount(String rateCount) {
            this.rateCount = rateCount;
        }

        public ArrayList<CommentPriAccuModel> getListComment() {
            return listComment;
        }

        public ArrayList<ShopModel> getListShop() {
            // The fallback is a new list on every call and is not stored, so items added to it are
            // lost on the next call.
            return listShop == null ? new ArrayList<>() : listShop;
        }

        public int getType() {
            return type;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
