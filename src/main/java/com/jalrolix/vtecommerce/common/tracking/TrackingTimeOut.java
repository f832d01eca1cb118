/*
 * Logs a time-out KPI event. timeOut becomes the element name, TIME_OVER the element type and
 * mainScreen the screen, and every other field, including the event type, is an empty string.
 */
package com.jalrolix.vtecommerce.common.tracking;

import android.content.Context;

import com.jalrolix.vtecommerce.common.utils.CommonUtils;

public class TrackingTimeOut {

    public static void TrackingTimeOutApi(Context mActivity, String timeOut, String mainScreen){
        // The start time passed here is replaced inside sendDataTracking by the current date.
        TrackingEcomer.init().sendDataTracking(
                mActivity,
                timeOut,  //element name
                "",  //element id
                TrackingConstant.LogType.LogKPI,
                TrackingConstant.TIME_OVER,
                "",
                "",
                "",
                "",
                mainScreen,
                CommonUtils.getDate(),
                "",
                "",
                ""
        );
    }

}
