/*
 * Gson model for the rank-list response: a list of rank items and a title, in addition to whatever
 * SimpleResult supplies. Each item's getters turn a missing JSON value into an empty string, so
 * callers can compare and switch on them without null checks. The public fields and setters still
 * hold the raw value, null included. The JSON key "time_expired" is read into the field
 * time_expire, and "rank_name_detail" and "time_next_rank" map to camel-case fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtIdRankResultV6 extends SimpleResult {
    @Expose
    @SerializedName("data")
    public List<Data> data;
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Unlike the other getters this can return null, so callers check it before use, as the
     * fragment does.
     */
    public List<Data> getData() {
        return data;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing result object.
     */
    public class Data {

        @Expose
        @SerializedName("rank_name")
        public String rank_name;

        @Expose
        @SerializedName("rank_name_detail")
        public String rankNameDetail;

                @Expose
        @SerializedName("rank_point")
        public String rank_point;

                @Expose
        @SerializedName("rank_type")
        public String rank_type;

                /**
                 * Compared against "1" by the fragment to choose the rank shown first.
                 */
                @Expose
        @SerializedName("is_active")
        public String is_active;

                @Expose
        @SerializedName("title_point_next_rank")
        public String title_point_next_rank;

                @Expose
        @SerializedName("time_next_rank")
        public String timeNextRank;

                /**
                 * An empty value hides the expiry row in the fragment.
                 */
                @Expose
        @SerializedName("time_expired")
        public String time_expire;

                @Expose
        @SerializedName("description")
        public String description;


        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getIs_active() {
            return is_active == null ? "" : is_active;
        }

        public String getRankNameDetail() {
            return rankNameDetail == null ? "" : rankNameDetail;
        }

        public String getRank_name() {
            return rank_name == null ? "" : rank_name;
        }

        public String getRank_point() {
            return rank_point == null ? "" : rank_point;
        }

        /**
         * The empty-string default matters here: both the fragment and the adapter switch on this
         * value, and a switch on a null String would throw a NullPointerException.
         */
        public String getRank_type() {
            return rank_type == null ? "" : rank_type;
        }

        public String getTimeNextRank() {
            return timeNextRank == null ? "" : timeNextRank;
        }

        public String getTime_expire() {
            return time_expire == null ? "" : time_expire;
        }

        public String getTitle_point_next_rank() {
            return title_point_next_rank == null ? "" : title_point_next_rank;
        }

        /**
         * Setters store the value as given, so a null set here still reads back as "" through the
         * getter.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public void setRankNameDetail(String rankNameDetail) {
            this.rankNameDetail = rankNameDetail;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public void setRank_point(String rank_point) {
            this.rank_point = rank_point;
        }

        public void setRank_type(String rank_type) {
            this.rank_type = rank_type;
        }

        public void setTimeNextRank(String timeNextRank) {
            this.timeNextRank = timeNextRank;
        }

        public void setTime_expire(String time_expire) {
            this.time_expire = time_expire;
        }

        public void setTitle_point_next_rank(String title_point_next_rank) {
            this.title_point_next_rank = title_point_next_rank;
        }
    }
}
