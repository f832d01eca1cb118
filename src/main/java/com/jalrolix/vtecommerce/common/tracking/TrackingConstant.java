package com.jalrolix.vtecommerce.common.tracking;

import app.strings.ngun;

/**
 * Values recorded in tracking fields such as element type and collection. Fields given a literal
 * are compile-time constants, so Java copies them into the classes that use them. Changing one
 * therefore means rebuilding those classes. Fields set to null here are instead read at run time,
 * after the static block has run.
 */
public class TrackingConstant {
    public static final String TIME_OVER = "TIME_OVER";
    public static final String APP_BUTTON = "APP_BUTTON";
    public static final String SHARE = null;
    public static final String PRODUCT = "PRODUCT";
    public static final String COLLECTION = "COLLECTION";
    public static final String SHOP = "SHOP";
    public static final String WINDOW = "WINDOW";
    public static final String SHOP_INFO = "SHOP_INFO";
    public static final String ITEM_INFO = null;
    public static final String ITEM = "ITEM";
    public static final String SEARCH_TYPE = "SEARCH_TYPE";
    public static final String TAT_CA = "TAT_CA";
    public static final String UTILITY = "UTILITY";
    public static final String ITEM_IMAGE_PREVIEW  = "ITEM_IMAGE_PREVIEW";
    public static final String ITEM_VIDEO_PREVIEW  = "ITEM_VIDEO_PREVIEW";

    // Native initialisation of the string constants left null above
    static {
        ngun.uaya(TrackingConstant.class, 41237, 41238);
    }

    /**
     * Identifiers for the collections, screens and sections named in tracking records.
     */
    public static class Collection{
        public static final String HOME = "HOME";
        public static final String DISLIKE = "DISLIKE";
        public static final String LIKE = "LIKE";
        public static final String BANNER = "BANNER";
        public static final String SAN_PHAM_NOI_BAT = "SAN_PHAM_NOI_BAT";
        public static final String DANH_MUC_NOI_BAT = "DANH_MUC_NOI_BAT";
        public static final String PRICE = "PRICE";
        public static final String TIEN_ICH = "TIEN_ICH";

        public static final String CATEGORY = null;
        public static final String SEARCH = null;

        public static final String SAN_PHAM_TUONG_TU = "SAN_PHAM_TUONG_TU";
        public static final String SAN_PHAM_GOI_Y = null;
        public static final String SUGGESTIONS_FOR_YOU_ID = null;
        public static final String RELEVANT = null;

        public static final String LICH_SU_TIM_KIEM = "LICH_SU_TIM_KIEM";
        public static final String GOI_Y_CHO_BAN = "GOI_Y_CHO_BAN";
        public static final String SAN_PHAM_DA_XEM = "SAN_PHAM_DA_XEM";

        /**
         *Lưu lịch sử tìm kiếm
         */
        public static final String SAVE_SEARCH_HISTORY = null;

        /**
         *Mua hàng
         */
        public static final String SELLING = "SELLING";

        /**
         * Màn sản phẩm nổi bật
         */
        public static final String FEATURED_PRODUCTS_ID = "FEATURED_PRODUCTS_ID";
        public static final String FEATURED_PRODUCTS_DETAIL_ID = "FEATURED_PRODUCTS_DETAIL_ID";

        /**
         * Màn danh mục nổi bật
         */
        public static final String FEATURED_CATEGORY_ID = "FEATURED_CATEGORY_ID";

        /** Màn sản phẩm đã xem
         *
         */
        public static final String VIEWED_PRODUCTS_ID = "VIEWED_PRODUCTS_ID";

        /**
         * Màn tất cả danh mục
         */
        public static final String ALL_CATEGORY = null;

        /**
         * Màn Chi tiết sản phẩm
         */
        public static final String PRODUCT_DETAIL_PRODUCT_INFO_AND_PREVIEW = "THONG_TIN_SAN_PHAM_VA_PREVIEW"; // Phần thông tin sản phẩm và preview sản phẩm
        /**
         * The values of these product-detail fields differ from their names, so search by value
         * when tracing records.
         */
        public static final String PRODUCT_DETAIL_SHOP_INFO_SECTION = "THONG_TIN_SHOP";                        // Section thông tin shop trong màn Chi tiết sản phẩm
        public static final String PRODUCT_DETAIL_COMMENT = null;                             // Comment trong màn Chi tiết sản phẩm

        public static final String SEARCH_BUTTON = null;

        /**
         * Tìm kiếm trong một shop.
         */
        public static final String SHOP_SEARCH = null;

        public static final String TIM_KIEM_PHO_BIEN = "TIM_KIEM_PHO_BIEN";
        public static final String REVIEW = "REVIEW";
        public static final String RECOMMENDED = "RECOMMENDED";
        public static final String NEWEST = "NEWEST";
        public static final String SERVICE_ID = "SERVICE_ID";
        public static final String SEARCH_WINDOW = "SEARCH_WINDOW";

        // Native initialisation of the string constants left null above
        static {
            ngun.uaya(Collection.class, 28549, 28558);
        }
    }

    /**
     * Outcome labels for tracking records.
     */
    public static class Message{
        public static final String ERROR = "ERROR";
        public static final String SUCCESS = null;

        // Native initialisation of the string constants left null above
        static {
            ngun.uaya(Message.class, 20020, 20020);
        }
    }

    /**
     * Traffic-source values. All of them are literals, so this class needs no static block.
     */
    public static class TrafficSource{
        public static final String ORGANIC = "ORGANIC";
        public static final String AD_LINK = "AD_LINK";
    }

    /**
     * Event-type values. sendLogging sends the event type beside the record, not inside it.
     */
    public static class EventType{
        public static final String TRACK_EVENT_WINDOW_OPEN = "TRACK_EVENT_WINDOW_OPEN";
        public static final String TRACK_EVENT_BUTTON_CLICK = null;
        public static final String TRACK_EVENT_BUTTON_CONFIRM_POPUP_CLICK = "TRACK_EVENT_BUTTON_CONFIRM_POPUP_CLICK";

        // Native initialisation of the string constants left null above
        static {
            ngun.uaya(EventType.class, 35755, 35755);
        }
    }

    /**
     * Log-type values. TrackingTimeOut sends LogKPI for its time-out records. All of them are
     * literals, so this class needs no static block.
     */
    public static class LogType{
        public static final String CLICK = "CLICK";
        public static final String CLICK_BUY = "CLICK_BUY";
        public static final String LOAD_WINDOW = "LOAD_WINDOW";
        public static final String LogKPI ="LogKPI";
        public static final String SHOW = "SHOW";
    }
}
