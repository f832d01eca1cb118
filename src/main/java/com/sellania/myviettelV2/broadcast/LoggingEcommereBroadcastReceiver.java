/*
 * Turns commerce log broadcasts into tracking events sent through the application controller.
 * onReceive takes the tracking payload and event type from the intent extras, stamps a new
 * transaction id on the payload, and passes both to sendTracking. sendTracking wraps them in
 * TrackingData with a fixed object type and hands it on; any exception there is printed and
 * dropped.
 */
package com.sellania.myviettelV2.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;

public class LoggingEcommereBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "LoggingEcommereBroadcas";

    /**
     * Object type written into every tracking event built by sendTracking.
     */
    private static String APP_TRACKING_TMDT = "APP_TRACKING_TMDT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction()!=null && intent.getAction().equals("com.jalrolix.vtecommerce.LOG_ACTION")){
            Bundle bundle       = intent.getExtras();
            DataTrackingECommerce dataTrackingECommerce = bundle.getParcelable("com.jalrolix.vtecommerce.LOG_DATA");
            // The payload is changed before it is serialised, so the new transaction id ends up in
            // the JSON event command.
            dataTrackingECommerce.setTransactionId(CommonUtils.makeTransactionId());
            // A missing event type is sent as an empty string rather than null.
            sendTracking(bundle.getString("com.jalrolix.vtecommerce.LOG_EVENT_TYPE")==null?"":bundle.getString("com.jalrolix.vtecommerce.LOG_EVENT_TYPE"), dataTrackingECommerce);
        }
    }
    public void sendTracking(String eventType, DataTrackingECommerce object) {
        try{
            TrackingData trackData = new TrackingData();
            trackData.eventType = eventType;
            trackData.objectType = APP_TRACKING_TMDT;
            EventData eventData = new EventData();

            // The element name and log type are copied out as service and pack codes, while the
            // whole payload also travels as JSON.
            eventData.serviceCode = object.getElementName();
            eventData.packCode = object.getLogType();
            eventData.eventCommand = CommonUtils.objToJson(object);
            trackData.eventData = eventData;
            trackData.toString();

            ApplicationController.getInstance().sendTrackingEvent(trackData);

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
