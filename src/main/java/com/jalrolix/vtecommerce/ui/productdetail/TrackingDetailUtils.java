/*
 * Static helpers that send product-detail tracking events through
 * TrackingEcomer.init().sendDataTracking. Each call passes the context followed by fourteen
 * strings. Each helper fills these slots with a fixed pattern: a label such as a name, image
 * source or fixed word, an id, an action (CLICK, CLICK_BUY, SHOW or LOAD_WINDOW), a target kind,
 * an optional collection, a position string, an event type, the constant "PRODUCT" and the date
 * from CommonUtils.getDate(). Most helpers send one event per call. The two batch methods,
 * trackingRelevantAndHintProductDetail and trackingTopReview, send one event per list item and use
 * the shared trackingMap so a given key is reported only once.
 */
package com.jalrolix.vtecommerce.ui.productdetail;

import android.content.Context;

import androidx.compose.ui.input.key.StringListHelpers;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingDetailUtils {


    /**
     * Records keys already used by the batch methods; only the keys matter, and the value stored
     * equals the key. Nothing in this class removes entries, so a used key blocks later batches
     * for as long as the class stays loaded. Both batch methods share this key space.
     */
    private static Map<Integer, Integer> trackingMap = new HashMap<>();

    /**
     * Chooses the collection string for a page section: 4 gives "REVIEW", 5 gives
     * "SAN_PHAM_TUONG_TU" and 6 gives "SAN_PHAM_GOI_Y". Any other section, for example 7, falls
     * through to the initial default string.
     */
    private static String getCollectionFromSection(int section) {
        String contentDetailTracking = "Không tìm thấy sản phẩm";
        switch (section) {
            case 4:
                contentDetailTracking = "REVIEW";
                break;
            case 5:
                contentDetailTracking = "SAN_PHAM_TUONG_TU";
                break;
            case 6:
                contentDetailTracking = "SAN_PHAM_GOI_Y";
                break;
        }
        return contentDetailTracking;
    }

    public static void sendTrackingMedia(Context context, List<Media> mediaArrayList, int position) {
        // A null or empty list sends nothing; otherwise position must be a valid index, since
        // List.get throws for an out-of-range value.
        if (mediaArrayList == null || mediaArrayList.size() <= 0) return;
        Media media = mediaArrayList.get(position);
        // The target slot is "ITEM_IMAGE_PREVIEW" when the media type equals IMAGE and
        // "ITEM_VIDEO_PREVIEW" otherwise; media.getType() must not be null for the equals call.
        // The position is passed through StringListHelpers.concat with an empty string.
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        media.getSrc(),
                        "",
                        "CLICK",
                        media.getType().equals(Media.TYPE_MEDIA.IMAGE) ? "ITEM_IMAGE_PREVIEW" : "ITEM_VIDEO_PREVIEW",
                        "",
                        "",
                        StringListHelpers.concat(position, ""),
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Buy-now click; unlike the other click helpers, it puts the shop id in the last slot.
     */
    public static void trackingBuynow(Context context, String producName, String productId, String shopId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        producName,
                        productId,
                        "CLICK_BUY",
                        "ITEM",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        shopId);
    }

    /**
     * Click on a review's media item; media must be non-null because its source is read directly.
     */
    public static void trackingClickMediaComment(Context context, Media media, int position) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        media.getSrc(),
                        "",
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        StringListHelpers.concat(position, ""),
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Click on the "see all" control of a product list. The first slot is fixed to "TAT_CA", and
     * isRelevant chooses the collection: true gives "SAN_PHAM_TUONG_TU", false gives
     * "SAN_PHAM_GOI_Y".
     */
    public static void trackingClickMoreRelevantAndHint(Context context, String productId, boolean isRelevant) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        "TAT_CA",
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        isRelevant ? "SAN_PHAM_TUONG_TU" : "SAN_PHAM_GOI_Y",
                        "",
                        "",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Click on a product image preview, sending the image source, the product id and the position.
     */
    public static void trackingClickPreview(Context context, String productId, String imgSrc, int position) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        imgSrc,
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        StringListHelpers.concat(position, ""),
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    public static void trackingClickRelevantAndHint(Context context, String productName, String productId, int position) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        productName,
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        StringListHelpers.concat(position, ""),
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Shop-info click; the position slot is the constant "0".
     */
    public static void trackingClickShopInfo(Context context, String shopName, String shopId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        shopName,
                        shopId,
                        "CLICK",
                        "SHOP",
                        "",
                        "",
                        "0",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * The first slot is "LIKE" when isFavorite is true and "DISLIKE" otherwise.
     */
    public static void trackingFavoriteProduct(Context context, String productId, boolean isFavorite) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        isFavorite ? "LIKE" : "DISLIKE",
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Single-product impression; it is always tagged with the "SAN_PHAM_TUONG_TU" collection,
     * whatever list the product came from.
     */
    public static void trackingProduct(Context context, Product product, int position) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        product.getName(),
                        product.getId(),
                        "SHOW",
                        "ITEM",
                        "SAN_PHAM_TUONG_TU",
                        "",
                        StringListHelpers.concat(position, ""),
                        "TRACK_EVENT_WINDOW_OPEN",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Detail-screen load event. An empty sourceProductType yields "ORGANIC" in the second-to-last
     * slot and any other value yields "AD_LINK"; the raw value always goes in the last slot. For
     * example, "" sends "ORGANIC" and "", while "x" sends "AD_LINK" and "x". A null
     * sourceProductType throws at equals.
     */
    public static void trackingProductDetail(Context context, String sourceProductType, String producName, String productId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        "ITEM_INFO",
                        productId,
                        "LOAD_WINDOW",
                        "WINDOW",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_WINDOW_OPEN",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        sourceProductType.equals("") ? "ORGANIC" : "AD_LINK",
                        sourceProductType);
    }

    /**
     * Sends nothing when the model, its related-and-hint response or the hint list is missing, or
     * when key has already been used by either batch method.
     */
    public static void trackingRelevantAndHintProductDetail(Context context, ProductDetailModel model, int key, int section) {
        if (model == null) return;
        if (model.getProductReleAndHintResponse() == null || model.getProductReleAndHintResponse().getListProductHint() == null || trackingMap.containsKey(key))
            return;
        // The key is recorded before the loop, so a later call with the same key returns early
        // even if this list was empty or the model or section differs. For example, a first call
        // with key 1 and three hints sends three events, and a second call with key 1 sends none.
        trackingMap.put(key, key);
        for (int i = 0; i < model.getProductReleAndHintResponse().getListProductHint().size(); i++) {
            // Each hint is cast to Product, so an element of another type throws
            // ClassCastException. The loop index i goes into the position slot, giving 0, 1, 2 and
            // so on.
            TrackingEcomer.init()
                    .sendDataTracking(
                            context,
                            ((Product) model.getProductReleAndHintResponse().getListProductHint().get(i)).getName(),
                            ((Product) model.getProductReleAndHintResponse().getListProductHint().get(i)).getId(),
                            "SHOW",
                            "ITEM",
                            getCollectionFromSection(section),
                            "",
                            StringListHelpers.concat(i, ""),
                            "TRACK_EVENT_WINDOW_OPEN",
                            "PRODUCT",
                            CommonUtils.getDate(),
                            "",
                            "",
                            "");
        }
    }

    /**
     * Share click for the product id.
     */
    public static void trackingShareProduct(Context context, String productId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        "SHARE",
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(), "", "", "");
    }

    /**
     * Uses the same guards and one-time key rule as the hint batch, checking that the detail
     * response, its data and the top-review list are all present.
     */
    public static void trackingTopReview(Context context, ProductDetailModel model, int key, int section) {
        if (model == null) return;
        if (model.getProductDetailResponse() == null || model.getProductDetailResponse().getProductDetailData() == null || model.getProductDetailResponse().getProductDetailData().getTopReviews() == null || trackingMap.containsKey(key))
            return;
        trackingMap.put(key, key);
        // The top reviews are copied into a new ArrayList, and the loop walks that copy.
        ArrayList<ProductReview> listTopReview = new ArrayList<>(model.getProductDetailResponse().getProductDetailData().getTopReviews());

        for (int i = 0; i < listTopReview.size(); i++) {
            // One SHOW event per review, carrying the reviewer's name and the product id. Unlike
            // the hint batch, the position slot carries key for every review rather than the loop
            // index.
            TrackingEcomer.init()
                    .sendDataTracking(
                            context,
                            listTopReview.get(i).getCustomerName(),
                            model.getProductDetailResponse().getProductDetailData().getId(),
                            "SHOW",
                            "ITEM",
                            getCollectionFromSection(section),
                            "",
                            StringListHelpers.concat(key, ""),
                            "TRACK_EVENT_WINDOW_OPEN",
                            "PRODUCT",
                            CommonUtils.getDate(),
                            "",
                            "",
                            "");
        }
    }

    /**
     * Click on the view-all-comments control.
     */
    public static void trackingViewAllComment(Context context, String productName, String productId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        productName,
                        productId,
                        "CLICK",
                        "APP_BUTTON",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_BUTTON_CLICK",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

    /**
     * Shop-info impression, sent as SHOW on SHOP with the window-open event type.
     */
    public static void trackingViewShopInfo(Context context, String shopName, String shopId) {
        TrackingEcomer.init()
                .sendDataTracking(
                        context,
                        shopName,
                        shopId,
                        "SHOW",
                        "SHOP",
                        "",
                        "",
                        "",
                        "TRACK_EVENT_WINDOW_OPEN",
                        "PRODUCT",
                        CommonUtils.getDate(),
                        "",
                        "",
                        "");
    }

}
