/*
 * Builds tracking events for the review screens and sends each through TrackingEcomer with the
 * time from CommonUtils.getDate(). Media events are labelled as an image or video preview
 * according to each item's type. Review and window events carry the product id. The methods keep
 * no state and can be called in any order.
 */
package com.jalrolix.vtecommerce.ui.review;

import android.content.Context;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.constant.Constant;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;

import java.util.List;

public class TrackingReviewUtils {
    /**
     * Sends one CLICK event for the media at position; position both indexes the media list and is
     * sent as the event index.
     */
    public static void sendTrackingClickMedia(Context context, List<Media> mListMedia, int position) {
        if (mListMedia != null && mListMedia.size() > 0 && mListMedia.size() > 0) {
            Media mediaSend = mListMedia.get(position);
            TrackingEcomer.init().sendDataTracking(context, mediaSend.getSrc(), "", "CLICK",
                    mediaSend.getType().equals(Media.TYPE_MEDIA.IMAGE) ? "ITEM_IMAGE_PREVIEW" : "ITEM_VIDEO_PREVIEW",
                    "", "", position + "", "TRACK_EVENT_BUTTON_CLICK",
                    Constant.ALL_REVIEW, CommonUtils.getDate(), "", "", "");
        }
    }

    /**
     * Sends one SHOW event per media item for the given screen, carrying the owning position and
     * each item's index i.
     */
    public static void sendTrackingMedia(Context context, List<Media> mListMedia, int position, String screen) {
        if (mListMedia != null && mListMedia.size() > 0) {
            for (int i = 0; i < mListMedia.size(); i++) {
                Media m = mListMedia.get(i);
                TrackingEcomer.init().sendDataTracking(context, m.getSrc(), "",
                        "SHOW", m.getType().equals(Media.TYPE_MEDIA.IMAGE) ? "ITEM_IMAGE_PREVIEW" : "ITEM_VIDEO_PREVIEW", "", position + "",
                        i + "", "TRACK_EVENT_BUTTON_CLICK", screen,
                        CommonUtils.getDate(), "", "", "");
            }

        }

    }

    /**
     * Sends the window-open event for the all-reviews screen, with the product id.
     */
    public static void sendTrackingReviewWindow(Context context, String productId) {
        TrackingEcomer.init().sendDataTracking(context, Constant.ALL_REVIEW, productId,
                "LOAD_WINDOW", "WINDOW", "", "",
                "", "TRACK_EVENT_WINDOW_OPEN", Constant.ALL_REVIEW,
                CommonUtils.getDate(), "", "", "");
    }

    /**
     * Sends a SHOW event for one review, with the reviewer's customer name and its list position.
     */
    public static void sendTrackingReview(Context context, String productId, ProductReview mListReview, int position) {
        TrackingEcomer.init().sendDataTracking(context, mListReview.getCustomerName(), productId, "SHOW",
                "ITEM", "", "", position + "", "TRACK_EVENT_WINDOW_OPEN", Constant.ALL_REVIEW, CommonUtils.getDate(),
                "", "", "");
    }

}
