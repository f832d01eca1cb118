/*
 * Batches banner tracking data in a static JSONArray and, when logEvent runs, sends it as one
 * tracking event whose type and names depend on tabLogging. The array and tab name are static,
 * shared by every caller, and reset after each send.
 */
package com.sellania.myviettelV2.util;

import android.util.Base64;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;

import java.util.ArrayList;

import app.strings.ngun;

import org.json.JSONArray;

public class TrackerBannerUtil {

    public static final String OBJECT_NAME_ADS_DATA = "BANNER_ADS_DATA";
    public static final String OBJECT_NAME_ADS_SHOP = "BANNER_ADS_SHOP";
    public static final String OBJECT_NAME_ADS_SLIDE_HOME = null;
    public static final String OBJECT_TYPE_ADS_DATA = "BANNER_ADS_DATA_VIEW";
    public static final String OBJECT_TYPE_ADS_SHOP = "BANNER_ADS_SHOP_VIEW";
    public static final String OBJECT_TYPE_ADS_SLIDE_HOME = "BANNER_ADS_SLIDE_HOME_VIEW";
    public static String tabLogging;
    public static JSONArray jsonArrBanners;
    private static TrackerBannerUtil trackerBannerUtil;

    static {
        ngun.uaya(TrackerBannerUtil.class, 34938, 34939);
        // Starts empty, so logEvent sends nothing until entries are added to the array.
        jsonArrBanners = new JSONArray();
    }

    /**
     * Encodes the UTF-8 bytes with DEFAULT flags, which insert line breaks; it returns null if
     * encoding throws.
     */
    private String encodeBase64(String text) {
        String base64 = null;
        try {
            byte[] data = text.getBytes("UTF-8");
            base64 = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

    public static JSONArray getJsonArrBanners() {
        return jsonArrBanners;
    }

    public static String getTabLogging() {
        return tabLogging;
    }

    /**
     * Created lazily on first call and then returned each time.
     */
    public static TrackerBannerUtil getTrackerUtil() {
        if (trackerBannerUtil == null) {
            trackerBannerUtil = new TrackerBannerUtil();
        }
        return trackerBannerUtil;
    }

    /**
     * Passes the whole array as a string in eventData.eventCommand, then replaces it with an empty
     * array and clears tabLogging, so a batch is sent once. If the send throws, the exception is
     * printed and the batch and tab stay unchanged.
     */
    private void sendTrackingEvent(String eventType, String objectName, String objectType) {
        try {
            if (!jsonArrBanners.toString().isEmpty()) {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = eventType;
                trackingData.objectName = objectName;
                trackingData.objectType = objectType;
                EventData eventData = new EventData();
                eventData.eventCommand = jsonArrBanners.toString();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                jsonArrBanners = new JSONArray(new ArrayList());
                tabLogging = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTabLogging(String tabLogging) {
        TrackerBannerUtil.tabLogging = tabLogging;
    }

    /**
     * Requires that setTabLogging has set a non-null value, since isEmpty is called on tabLogging
     * directly. A tab name matching no case sends nothing and keeps the batch.
     */
    public void logEvent() {
        if (!tabLogging.isEmpty() && jsonArrBanners.length() != 0) {
            String str = tabLogging;
            switch (str) {
                // Uses a literal because the slide-home name constant is null and cannot be a case
                // label.
                case "BANNER_ADS_SLIDE_HOME":
                    sendTrackingEvent("TRACK_EVENT_ADS_SLIDEHOME", "BANNER_ADS_SLIDE_HOME", OBJECT_TYPE_ADS_SLIDE_HOME);
                    break;
                case OBJECT_NAME_ADS_DATA:
                    sendTrackingEvent("TRACK_EVENT_ADS_TOPDATA", OBJECT_NAME_ADS_DATA, OBJECT_TYPE_ADS_DATA);
                    break;
                case OBJECT_NAME_ADS_SHOP:
                    sendTrackingEvent("TRACK_EVENT_ADS_TOPSHOP", OBJECT_NAME_ADS_SHOP, OBJECT_TYPE_ADS_SHOP);
                    break;
            }
        }
    }
}
