/*
 * Gson-mapped account response: the "data" object holds account and rank details, point values and
 * two lists of related accounts, each with its own nested item type. Every field is marked
 * @Expose, so it is read even by a Gson that excludes unmarked fields. String getters turn null
 * into "", while the list getters and the outer getData return the stored value, which can be
 * null, and numeric fields read 0 when the key is missing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;

public class VtIdAccountInfoResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    Data data;

    /**
     * Returns the field as it is, which is null when the response had no "data" key, so callers
     * must check it before reading Data.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The fields are public, so code may read them directly and bypass the null-to-"" mapping that
     * the getters add.
     */
    public static class Data implements Serializable {
        @Expose
        @SerializedName("account")
        public String account;
        @Expose
        @SerializedName("avatar")
        public String avatar;
        @Expose
        @SerializedName("description_next_rank")
        public String description_next_rank;
        @Expose
        @SerializedName("end_date")
        public String end_date;
        @Expose
        @SerializedName("start_date")
        public String start_date;
        @Expose
        @SerializedName("list_account_in_group")
        public ArrayList<ListAccountInGroupData> list_account_in_group;
        /**
         * As an int, a missing group_type key leaves 0, which cannot be told apart from a 0 sent
         * in the JSON; Data has no setter for it.
         */
        @Expose
        @SerializedName("group_type")
        public int group_type;
        @Expose
        @SerializedName("name")
        public String name;
        /**
         * Kept as text, while point_current, point_next_rank and point_pre_rank are longs that
         * Gson fills from the JSON values and leaves at 0 when a key is absent.
         */
        @Expose
        @SerializedName("point_can_used")
        public String point_can_used;
        @Expose
        @SerializedName("point_current")
        public long point_current;
        @Expose
        @SerializedName("point_expired")
        public String point_expired;
        @Expose
        @SerializedName("point_next_rank")
        public long point_next_rank;
        @Expose
        @SerializedName("point_pre_rank")
        public long point_pre_rank;
        @Expose
        @SerializedName("rank_name")
        public String rank_name;
        @Expose
        @SerializedName("rank_type")
        public String rankType;
        @Expose
        @SerializedName("type_next_rank")
        public String type_next_rank;
        @Expose
        @SerializedName("type_pre_rank")
        public String type_pre_rank;
        /**
         * Mapped from "description_keep_rank"; it has no setter, and its getter uses
         * StringUtils.isNullOrEmpty rather than a plain null check.
         */
        @Expose
        @SerializedName("description_keep_rank")
        public String desKeepRank;
        @Expose
        @SerializedName("recommend_accounts")
        public ArrayList<ListRecommendAccount> recommend_accounts;

        /**
         * Static nested, so it needs no Data instance; it has no no-argument constructor, so Gson
         * allocates it without running the two-argument one, and only the JSON values fill its
         * fields.
         */
        public static class ListRecommendAccount implements Serializable {
            @Expose
            @SerializedName("account")
            public String account;

            @Expose
            @SerializedName("title")
            public String title;

            /**
             * Lets code build a recommendation entry by hand; either argument may be null, since
             * both getters map null to "".
             */
            public ListRecommendAccount (String account, String title) {
                this.account = account;
                this.title = title;
            }

            public String getAccount() {
                return account == null ? "" : account;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public String getAccount() {
            return account==null?"":account;
        }

        public String getAvatar() {
            return avatar==null?"":avatar;
        }

        public String getDescription_next_rank() {
            return description_next_rank==null?"":description_next_rank;
        }

        public String getEnd_date() {
            return end_date==null?"":end_date;
        }

        public String getStart_date() {
            return start_date==null?"":start_date;
        }

        /**
         * Returns the stored list or null; unlike the string getters it has no empty default, so
         * iterate only after a null check.
         */
        public ArrayList<ListAccountInGroupData> getList_account_in_group() {
            return list_account_in_group;
        }

        public int getGroup_type() {
            return group_type;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getPoint_can_used() {
            return point_can_used==null?"":point_can_used;
        }

        /**
         * The long getters return 0 when the key is absent, since Gson leaves primitive fields at
         * their default.
         */
        public long getPoint_current() {
            return point_current;
        }

        public String getPoint_expired() {
            return point_expired==null?"":point_expired;
        }

        public long getPoint_next_rank() {
            return point_next_rank;
        }

        public long getPoint_pre_rank() {
            return point_pre_rank;
        }

        public String getRank_name() {
            return rank_name==null?"":rank_name;
        }

        public String getRankType() {
            return rankType==null?"":rankType;
        }

        public String getType_next_rank() {
            return type_next_rank==null?"":type_next_rank;
        }

        public String getType_pre_rank() {
            return type_pre_rank==null?"":type_pre_rank;
        }

        /**
         * Returns "" whenever StringUtils.isNullOrEmpty reports true for the stored text, and
         * otherwise the text itself.
         */
        public String getDesKeepRank() {
            return StringUtils.isNullOrEmpty(desKeepRank) ? "" : desKeepRank;
        }
        /**
         * May return null, as getList_account_in_group can.
         */
        public ArrayList<ListRecommendAccount> getRecommend_accounts() {
            return recommend_accounts;
        }


        public void setAccount(String account) {
            this.account = account;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDescription_next_rank(String description_next_rank) {
            this.description_next_rank = description_next_rank;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }


        public void setList_account_in_group(ArrayList<ListAccountInGroupData> list_account_in_group) {
            this.list_account_in_group = list_account_in_group;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setPoint_can_used(String point_can_used) {
            this.point_can_used = point_can_used;
        }

        public void setPoint_current(long point_current) {
            this.point_current = point_current;
        }

        public void setPoint_expired(String point_expired) {
            this.point_expired = point_expired;
        }

        public void setPoint_next_rank(long point_next_rank) {
            this.point_next_rank = point_next_rank;
        }

        public void setPoint_pre_rank(long point_pre_rank) {
            this.point_pre_rank = point_pre_rank;
        }

        public void setRank_name(String rankName) {
            this.rank_name = rankName;
        }

        public void setRankType(String rankType) {
            this.rankType = rankType;
        }

        public void setType_next_rank(String type_next_rank) {
            this.type_next_rank = type_next_rank;
        }

        public void setType_pre_rank(String type_pre_rank) {
            this.type_pre_rank = type_pre_rank;
        }


        public void setRecommend_accounts(ArrayList<ListRecommendAccount> recommend_accounts) {
            this.recommend_accounts = recommend_accounts;
        }

        /**
         * Declared without static, so by Java rules each instance created with new needs an
         * enclosing Data; its string getters default to "" and its type field to 0.
         */
        public class ListAccountInGroupData implements Serializable {
            @Expose
            @SerializedName("account")
            public String account;

            @Expose
            @SerializedName("title")
            public String title;

            @Expose
            @SerializedName("type")
            public int type;

            public String getAccount() {
                return account == null ? "" : account;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public int getType() {
                return type;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

    }
}
