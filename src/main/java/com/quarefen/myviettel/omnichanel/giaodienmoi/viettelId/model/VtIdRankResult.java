/*
 * Gson-mapped rank list: "data" is an array of Data entries, each describing one rank with its
 * name, type, point figure, active flag and expiry text. Every Data field is a string marked
 * @Expose, and every Data getter replaces null with "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class VtIdRankResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    public ArrayList<VtIdRankResult.Data> data;

    /**
     * Returns the stored list, which is null if the response had no "data" array; the empty-string
     * defaults apply only inside each entry.
     */
    public ArrayList<VtIdRankResult.Data> getData() {
        return data;
    }

    public void setData(ArrayList<VtIdRankResult.Data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code that builds one with new needs an existing VtIdRankResult
     * to call it on.
     */
    public class Data {

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("is_active")
        public String is_active;

        @Expose
        @SerializedName("rank_name")
        public String rank_name;

        /**
         * Points arrive as a string, so a caller that compares or adds them must parse the text
         * and handle the "" that the getter returns.
         */
        @Expose
        @SerializedName("rank_point")
        public String rank_point;

        @Expose
        @SerializedName("rank_type")
        public String rank_type;

        /**
         * The field is named time_expire but the JSON key is "time_expired"; the getter and setter
         * follow the field name.
         */
        @Expose
        @SerializedName("time_expired")
        public String time_expire;

        @Expose
        @SerializedName("title_point_next_rank")
        public String title_point_next_rank;

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getIs_active() {
            return is_active == null ? "" : is_active;
        }

        public String getRank_name() {
            return rank_name == null ? "" : rank_name;
        }

        public String getRank_point() {
            return rank_point == null ? "" : rank_point;
        }

        public String getRank_type() {
            return rank_type == null ? "" : rank_type;
        }

        public String getTime_expire() {
            return time_expire == null ? "" : time_expire;
        }

        public String getTitle_point_next_rank() {
            return title_point_next_rank == null ? "" : title_point_next_rank;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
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

        public void setTime_expire(String time_expire) {
            this.time_expire = time_expire;
        }

        public void setTitle_point_next_rank(String title_point_next_rank) {
            this.title_point_next_rank = title_point_next_rank;
        }
    }

}
