/*
 * Sends category analytics events for the all-category screen through TrackingEcomer. All four
 * static methods build the same fourteen-argument call. They differ only in the item type,
 * ChildrenCategory or TopicCategory, and in the action string, SHOW or CLICK. Each one sends the
 * item's name and id, its list position as text and the result of CommonUtils.getDate(). The class
 * holds no state and needs no instance.
 */
package com.jalrolix.vtecommerce.ui.listallcategory;

import android.content.Context;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;

public class TrackingCategoryUtils {
    public TrackingCategoryUtils(){

    }

    /**
     * Reports that a child category was shown. The position is converted with Integer.toString, so
     * 3 is sent as "3".
     */
    public static void sendTrackingChildrenCategory(Context context, ChildrenCategory childrenCategory, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                childrenCategory.getName(),
                childrenCategory.getId(),
                "SHOW",
                "CATEGORY",
                "",
                "",
                Integer.toString(position),
                "TRACK_EVENT_WINDOW_OPEN",
                "ALL_CATEGORY",
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }

    /**
     * Sends the same payload as the shown event with the action set to CLICK; the event name
     * passed is still TRACK_EVENT_WINDOW_OPEN.
     */
    public static void sendTrackingClickChildrenCategory(Context context, ChildrenCategory childrenCategory, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                childrenCategory.getName(),
                childrenCategory.getId(),
                "CLICK",
                "CATEGORY",
                "",
                "",
                Integer.toString(position),
                "TRACK_EVENT_WINDOW_OPEN",
                "ALL_CATEGORY",
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }

    /**
     * Reports a click on a topic category, reading the name and id from TopicCategory instead.
     */
    public static void sendTrackingClickTopicCategory(Context context, TopicCategory topicCategory, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                topicCategory.getName(),
                topicCategory.getId(),
                "CLICK",
                "CATEGORY",
                "",
                "",
                Integer.toString(position),
                "TRACK_EVENT_WINDOW_OPEN",
                "ALL_CATEGORY",
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }

    /**
     * The shown-event counterpart for a topic category. A null topicCategory throws
     * NullPointerException before any tracking call is made.
     */
    public static void sendTrackingTopicCategory(Context context, TopicCategory topicCategory, int position) {
        TrackingEcomer.init().sendDataTracking(
                context,
                topicCategory.getName(),
                topicCategory.getId(),
                "SHOW",
                "CATEGORY",
                "",
                "",
                Integer.toString(position),
                "TRACK_EVENT_WINDOW_OPEN",
                "ALL_CATEGORY",
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }
}
