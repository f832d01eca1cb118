/*
 * Builds a tracking record and broadcasts it to the app's own package. init lazily creates one
 * shared instance. sendDataTracking fills a DataTrackingECommerce from its arguments plus session,
 * device and time values from helpers, then hands it to sendLogging, which bundles the record with
 * the event type and broadcasts it.
 */
package com.jalrolix.vtecommerce.common.tracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.network.NetworkClient;

import app.strings.ngun;

public class TrackingEcomer {
    public static final String LOG_DATA = "com.jalrolix.vtecommerce.LOG_DATA";
    public static final String LOG_OBJECT_TYPE ="com.jalrolix.vtecommerce.LOG_OBJECT_TYPE";
    public static final String LOG_OBJECT_NAME="com.jalrolix.vtecommerce.LOG_OBJECT_NAME";
    public static final String LOG_ITEM_NAME="com.jalrolix.vtecommerce.LOG_ITEM_NAME";
    public static final String LOG_ACTION = null;
    public static final String LOG_EVENT_TYPE = null;

    /**
     * The one instance that init returns; it stays null until init is first called.
     */
    private static TrackingEcomer mLogging;

    // Native initialisation of the string constants left null above
    static {
        ngun.uaya(TrackingEcomer.class, 35175, 35176);
    }

    public static TrackingEcomer init() {
        if (mLogging == null) {
            mLogging = new TrackingEcomer();
        }
        return mLogging;
    }

    public void sendDataTracking(Context context,
                                 String elementName,
                                 String elementId,
                                 String logType,
                                 String elementType,
                                 String collection,
                                 String collectionId,
                                 String elementIndex,
                                 String eventType,
                                 String mainScreen,
                                 String startTime,
                                 String value,
                                 String trafficSource,
                                 String trafficLink) {
        DataTrackingECommerce data = new DataTrackingECommerce();
        data.setElementId(elementId);
        data.setElementName(elementName);
        data.setSessionId(CommonUtils.makeSessionId());
        data.setLogType(logType);
        data.setElementType(elementType);
        data.setElementIndex(elementIndex);

        data.setCollection(collection);
        data.setCollectionId(collectionId);
        data.setMainScreen(mainScreen);
        data.setStartTime(startTime);
        data.setValue(value);
        data.setTrafficSource(trafficSource);
        data.setTrafficLink(trafficLink);

        data.setDeviceIMEI(NetworkClient.getIMEI(context));
        data.setDeviceMac(NetworkClient.getMac(context));
        // Overwrites the startTime set above, so the stored start time always comes from
        // CommonUtils.getDate and the startTime argument has no lasting effect.
        data.setStartTime(CommonUtils.getDate());
        data.setSessionStartAt(CommonUtils.getSessionStartAt());

        // eventType is not stored in the record; it travels beside the record in the broadcast
        // bundle.
        sendLogging(context, eventType, data);
    }

    public void sendLogging(Context context, String eventType, DataTrackingECommerce data) {
        // Uses a literal action string, not the LOG_ACTION field, so a receiver must filter on
        // exactly this text.
        Intent intentLog = new Intent("com.jalrolix.vtecommerce.LOG_ACTION");
        // Limits delivery to receivers inside this app's own package.
        intentLog.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOG_DATA, data);
        // The key is a literal rather than LOG_EVENT_TYPE, so receivers must read the event type
        // under exactly this key.
        bundle.putString("com.jalrolix.vtecommerce.LOG_EVENT_TYPE", eventType);
        intentLog.putExtras(bundle);
        context.sendBroadcast(intentLog);
    }
}
