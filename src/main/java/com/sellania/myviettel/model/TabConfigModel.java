/*
 * Describes one configurable block of a tab screen as read by Gson, and lets blocks be sorted by
 * their order value. The display and data settings arrive as JSON text in string fields and are
 * parsed again by GsonUtils on every call to getDisplayConfig or getDataConfig, producing the
 * nested DisplayConfig and DataConfig types. Those nested types fill gaps with defaults in their
 * getters. Comparators.ORDER backs compareTo, so a list of blocks sorts by order, numerically when
 * both values are integers.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.Comparator;

public class TabConfigModel implements Comparable<TabConfigModel> {

    @SerializedName("id")
    private String id;

    @SerializedName("blockType")
    private String blockType;

    @SerializedName("title")
    private String title;

    @SerializedName("is_migrate")
    private String is_migrate;

    @SerializedName("order")
    private String order;


    @SerializedName("display_config")
    private String displayConfig;

    @SerializedName("data_config")
    private String dataConfig;


    /**
     * This static accessor gives the comparator a block's raw order text, which may be null.
     */
    public static String orderOf(TabConfigModel o) {
        return o.order;
    }

    public String getBlockType() {
        // A null or empty blockType is replaced with "" and stored back, so every later read also
        // returns "".
        if (StringUtils.isNullOrEmpty(blockType)) blockType = "";
        return blockType;
    }

    public void setDataConfig(String dataConfig) {

        this.dataConfig = dataConfig;
    }

    public void setDisplayConfig(String displayConfig) {
        this.displayConfig = displayConfig;
    }

    /**
     * dataConfig is parsed on each call, so edits to the returned object are not kept; empty text
     * or any exception during parsing yields a new DataConfig whose fields are all null.
     */
    public DataConfig getDataConfig() {
        try {
            if (StringUtils.isNullOrEmpty(dataConfig)) return new DataConfig();
            else return GsonUtils.getFromJson(dataConfig, DataConfig.class);
        } catch (Exception e) {
            return new DataConfig();
        }
    }

    /**
     * Unlike getDataConfig, an empty or unparsable string yields null here, so callers need a null
     * check.
     */
    public DisplayConfig getDisplayConfig() {
        try {
            if (StringUtils.isNullOrEmpty(displayConfig)) return null;
            else return GsonUtils.getFromJson(displayConfig, DisplayConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getIs_migrate() {
        return is_migrate;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public static class DataConfig {
        @SerializedName("load_more")
        private String load_more;

        @SerializedName("limit")
        private String limit;

        @SerializedName("offset")
        private String offset;

        @SerializedName("collectionId")
        private String collectionId;

        @SerializedName("type")
        private String type;

        @SerializedName("androidAdUnitID")
        private String androidAdUnitID;

        @SerializedName("text_link")
        private String textLink;

        @SerializedName("text_link_no_login")
        private String textLinkNoLogin;

        @SerializedName("link_click_all")
        private String linkClickAll;

        /**
         * A null value becomes "", so callers can test with isEmpty alone; getLinkClickAll and
         * getTextLinkNoLogin follow the same rule.
         */
        public String getAndroidAdUnitID() {
            return androidAdUnitID == null ? "" : androidAdUnitID;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public String getLimit() {
            return limit;
        }

        public String getLinkClickAll() {
            return linkClickAll == null ? "" : linkClickAll;
        }

        public String getOffset() {
            return offset;
        }

        /**
         * A null or empty type is returned as "".
         */
        public String getType() {
            return StringUtils.isNullOrEmpty(type) ? "" : type;
        }

        /**
         * A null or empty textLink falls back to a fixed default link, whereas getTextLinkLogin
         * reads the same field but gives "" for null and passes "" through unchanged.
         */
        public String getTextLink() {
            return StringUtils.isNullOrEmpty(textLink) ? "https://news.example" : textLink;
        }


        public String getTextLinkNoLogin() {
            return textLinkNoLogin == null ? "" : textLinkNoLogin;
        }

        public String getTextLinkLogin() {
            return textLink == null ? "" : textLink;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Despite the shorter name, this setter writes androidAdUnitID.
         */
        public void setAdUnitID(String androidAdUnitID) {
            this.androidAdUnitID = androidAdUnitID;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setLinkClickAll(String linkClickAll) {
            this.linkClickAll = linkClickAll;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setTextLinkNoLogin(String textLinkNoLogin) {
            this.textLinkNoLogin = textLinkNoLogin;
        }
    }

    /**
     * Delegating to Comparators.ORDER keeps the natural ordering and the explicit comparator in
     * agreement.
     */
    @Override
    public int compareTo(TabConfigModel another) {
        return Comparators.ORDER.compare(this, another);
    }


    public static class Comparators {
        /**
         * ORDER can be passed to List.sort or Collections.sort to get the same ordering as
         * compareTo.
         */
        public static Comparator<TabConfigModel> ORDER =
                (lhs, rhs) -> compareByOrder(lhs, rhs);

        public static int compareByOrder(TabConfigModel lhs, TabConfigModel rhs) {
            return compareOrderValues(lhs, rhs);
        }

        // Numeric order when both parse as integers, otherwise plain string order
        private static int compareOrderValues(TabConfigModel lhs,
                                              TabConfigModel rhs) {
            // When both parse, for example "2" and "10", the result is 2 - 10 = -8, so "2" sorts
            // first. A null or non-numeric order on either side, for example "2" and "a", makes
            // parseInt throw and drops to the text comparison below.
            try {
                int orderL = Integer.parseInt(orderOf(lhs));
                int orderR = Integer.parseInt(orderOf(rhs));

                return orderL - orderR;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Null order text becomes "", so it sorts before any non-empty value; the
                // comparison is lexical, so "10" against "a" is negative because '1' precedes 'a'.
                String orderStrL = orderOf(lhs) == null ? "" : orderOf(lhs);
                String orderStrR = orderOf(rhs) == null ? "" : orderOf(rhs);
                return orderStrL.compareTo(orderStrR);
            }

        }
    }


    public static class DisplayConfig {
        @SerializedName("banner_code")
        private String banner_code;

        /**
         * display_item is an int, so a missing key reads as 0.
         */
        @SerializedName("display_item")
        private int display_item;

        @SerializedName("title")
        private String title;

        @SerializedName("time_deplay")
        private String time_deplay;

        public String getBanner_code() {
            // A null value falls back to "BANNER".
            return banner_code == null ? "BANNER" : banner_code;
        }

        public int getDisplay_item() {
            return display_item;
        }

        public String getTime_deplay() {
            // A null value falls back to "5", still returned as text.
            return time_deplay == null ? "5" : time_deplay;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setBanner_code(String banner_code) {
            this.banner_code = banner_code;
        }

        public void setTime_deplay(String time_deplay) {
            this.time_deplay = time_deplay;
        }
    }
}
