/*
 * Sends home-screen analytics events through the tracking singleton, each method mapping one kind
 * of home element onto the same fourteen-argument call. Impressions use the SHOW action with a
 * window-open event, and clicks use CLICK with a button-click event. Every call turns the position
 * into text and appends the current date. sendTrackingHome drives the impression methods over a
 * visible range of rows and remembers which rows were already sent.
 */
package com.jalrolix.vtecommerce.ui.home;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.constant.Constant;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;

import java.util.List;
import java.util.Map;

public class TrackingHomeUtils {

    /**
     * Impression of a search keyword, which has no id, so that slot is empty; position goes out as
     * decimal text, e.g. 4 becomes "4".
     */
    public static void sendTrackingSearch(Context context, Search search, int position, String collectionId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                search.getKeyword(), "", "SHOW", "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN",
                collectionId, position + "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Same payload as the impression above except for the CLICK action and the button-click event
     * type.
     */
    public static void sendTrackingClickSearch(Context context, Search search, int position, String collectionId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                search.getKeyword(), "", "CLICK", "SEARCH_TYPE", "TIM_KIEM_PHO_BIEN",
                collectionId, position + "", "TRACK_EVENT_BUTTON_CLICK",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Unlike search keywords, categories supply both a name and an id.
     */
    public static void sendTrackingCategory(Context context, Category category, int position, String collectionId
    ) {
        TrackingEcomer.init().sendDataTracking(
                context,
                category.getName(), category.getId(), "SHOW", "CATEGORY", "DANH_MUC_NOI_BAT",
                collectionId, position + "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    public static void sendTrackingClickCategory(Context context, Category category, int position, String collectionId
    ) {
        TrackingEcomer.init().sendDataTracking(
                context,
                category.getName(), category.getId(), "CLICK", "CATEGORY", "DANH_MUC_NOI_BAT",
                collectionId, position + "", "TRACK_EVENT_BUTTON_CLICK",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * An empty or null name switches both the label and the id, e.g. a service whose name is ""
     * sends its group name and group position instead of its name and code.
     */
    public static void sendTrackingService(Context context, ServiceObject serviceObject, int position, String collectionId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                TextUtils.isEmpty(serviceObject.getName()) ? serviceObject.getGroupName() : serviceObject.getName(),
                TextUtils.isEmpty(serviceObject.getName()) ? serviceObject.getGroupPosition() : serviceObject.getCode(),
                "SHOW",
                "UTILITY",
                "TIEN_ICH",
                collectionId,
                position + "",
                "TRACK_EVENT_WINDOW_OPEN",
                "HOME",
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }

    /**
     * Impression for a recommended row as a whole; its own section id fills the slot where other
     * methods put the caller's collection id.
     */
    public static void sendTrackingProduct(Context context, HomePage productBundle, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                productBundle.getName(), productBundle.getId(), "SHOW", "ITEM", "GOI_Y_CHO_BAN",
                productBundle.getSectionId(), position + "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Click on a recommended row; the parent id comes from the caller and the screen value is
     * Constant.HOME instead of the literal the impression uses.
     */
    public static void sendTrackingClickProduct(Context context, HomePage productBundle, int position, String parentId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                productBundle.getName(), productBundle.getId(), "CLICK", "ITEM", "GOI_Y_CHO_BAN",
                parentId, position + "", "TRACK_EVENT_BUTTON_CLICK",
                Constant.HOME, CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Position here is the banner's index within its row, and the row's id fills the collection
     * slot.
     */
    public static void sendTrackingBanner(Context context, HomePage homePage, Banner banner, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                banner.getUri(), "", "SHOW", "BANNER", "",
                homePage.getId(), position + "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    public static void sendTrackingClickBanner(Context context, Banner banner, int position, String collectionId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                banner.getUri(), "", "CLICK", "BANNER", "",
                collectionId, position + "", "TRACK_EVENT_BUTTON_CLICK",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Maps the row's item type to a section label; any type not listed leaves the label empty. A
     * null item type throws NullPointerException at the string switch, so callers must check it
     * first, as sendTrackingHome does.
     */
    public static void sendTrackingCollection(Context context, HomePage productBundle, int position) {
        String type = "";
        switch (productBundle.getItemType()) {
            case "SEARCH":
                type = "TIM_KIEM_PHO_BIEN";
                break;
            case "CATEGORY":
                type = "DANH_MUC_NOI_BAT";
                break;
            case "TITLE_RECOMMENDED":
                type = "GOI_Y_CHO_BAN";
                break;
            case "VIEWED":
                type = "SAN_PHAM_DA_XEM";
                break;
            case "SERVICE":
                type = "TIEN_ICH";
                break;
            case "FEATURE":
                type = "SAN_PHAM_NOI_BAT";
                break;
            default:
                break;
        }
        TrackingEcomer.init().sendDataTracking(
                context,
                type, productBundle.getId(), "SHOW", "COLLECTION", "",
                "", position + "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Click on a row's view-all button: the caller's collection id takes the fifth slot, the row's
     * section id the sixth, and no position is sent.
     */
    public static void sendTrackingClickAll(Context context, HomePage productBundle, String collectionId){
        TrackingEcomer.init().sendDataTracking(
                context,
                "TAT_CA", "", "CLICK", "APP_BUTTON", collectionId,
                productBundle.getSectionId(), "", "TRACK_EVENT_BUTTON_CLICK",
                "HOME", CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Product impression whose section label comes from the caller, whereas the click variant
     * below reads it from the product itself.
     */
    public static void sendTrackingProduct(Context context, Product product, int position, String parentId, String collectionName) {
        TrackingEcomer.init().sendDataTracking(
                context,
                product.getName(), product.getId(), "SHOW", "ITEM", collectionName,
                parentId, position + "", "TRACK_EVENT_WINDOW_OPEN",
                Constant.HOME, CommonUtils.getDate(), "", "", ""
        );
    }

    public static void sendTrackingClickProduct(Context context, Product product, int position, String parentId) {
        TrackingEcomer.init().sendDataTracking(
                context,
                product.getName(), product.getId(), "CLICK", "ITEM", product.getCollectionName(),
                parentId, position + "", "TRACK_EVENT_BUTTON_CLICK",
                Constant.HOME, CommonUtils.getDate(), "", "", ""
        );
    }

    /**
     * Sends impressions once per row for the inclusive range first..last, using mapTracking to
     * record rows already sent; the same map is updated in place and returned. E.g. with first 2,
     * last 4 and key 3 already present, only rows 2 and 4 are sent. An index outside mListData
     * throws IndexOutOfBoundsException.
     */
    public static Map<Integer, Integer> sendTrackingHome(Context context, int first, int last, List<HomePage> mListData, Map<Integer, Integer> mapTracking) {
        for (int i = first; i <= last; i++) {
            if (!mapTracking.containsKey((int) i)) {
                // The row is marked before sending, so a row whose item type is null, or whose
                // send throws, still counts as done and is never retried.
                mapTracking.put(i, i);
                if (mListData.get(i).getItemType() != null) {
                    if (mListData.get(i).getItemType().equals("RECOMMENDED")) {
                        // Recommended rows send a single row-level impression positioned by the
                        // row index.
                        TrackingHomeUtils.sendTrackingProduct(context, mListData.get(i), i);
                    } else if (mListData.get(i).getItemType().equals("BANNER")) {
                        // Banner rows send one event per banner, positioned by the banner's index
                        // rather than the row's.
                        for (int z = 0; z < mListData.get(i).getBanners().size(); z++) {
                            TrackingHomeUtils.sendTrackingBanner(context, mListData.get(i), mListData.get(i).getBanners().get(z), z);
                        }
                    } else if (mListData.get(i).getItemType().equals("SERVICE")) {
                        for (int z = 0; z < mListData.get(i).getServiceData().size(); z++) {
                            // Service rows likewise send one event per service, each tagged with
                            // the row's section id.
                            TrackingHomeUtils.sendTrackingService(context, mListData.get(i).getServiceData().get(z), z, mListData.get(i).getSectionId());
                        }
                    } else {
                        // Every other non-null item type goes through the collection mapping,
                        // positioned by row index.
                        TrackingHomeUtils.sendTrackingCollection(context, mListData.get(i), i);
                    }
                }
            }
        }
        return mapTracking;
    }

    /**
     * Screen-open event: a null or empty ads link marks the visit ORGANIC, otherwise AD_LINK, and
     * the link itself is passed in the last slot, e.g. null sends ORGANIC and passes null through.
     */
    public static void trackingHomeWScreenOpen(Context context, String adsUtmUrl) {
        TrackingEcomer.init().sendDataTracking(
                context,
                "HOME", "", "LOAD_WINDOW", "WINDOW", "",
                "", "", "TRACK_EVENT_WINDOW_OPEN",
                "HOME", CommonUtils.getDate(), "", TextUtils.isEmpty(adsUtmUrl) ? "ORGANIC" : "AD_LINK", adsUtmUrl
        );
    }
}
