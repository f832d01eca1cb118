/*
 * Records one timed event for tracking and turns it into JSON through GsonUtils. Callers call
 * traceStartTime and traceEndTime around the work and set the error code, object id and screen.
 * createEventCommand then derives duration and createdTime from the two stored timestamps. Without
 * traceEndTime, duration comes out as minus the start time.
 */
package com.sellania.myviettelV2.tracking;

import android.os.Build;
import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;

public class KqiDataCommand implements Serializable {
    @SerializedName("createdTime")
    String createdTime;
    @SerializedName("duration")
    long duration;
    @Expose(serialize = false)
    long endTimeInMiliSecs;
    @SerializedName("errorCode")
    int errorCode;
    @SerializedName("objectId")
    String objectId;
    @SerializedName("os_type")
    String os_type = "android";
    /**
     * The API level as a string, for example "33", not the release name.
     */
    @SerializedName("os_version")
    String os_version = Build.VERSION.SDK_INT + "";
    @SerializedName("screen_app")
    String screen_app;
    @Expose(serialize = false)
    long startTimeInMiliSecs;
    @SerializedName("version_app")
    String version_app = "7.34";

    /**
     * Overwrites duration and createdTime on each call. Example: start 1000, end 3500 gives
     * duration 2500 ms, and createdTime is the start instant in the pattern shown.
     */
    public String createEventCommand() {
        this.duration = this.endTimeInMiliSecs - this.startTimeInMiliSecs;
        this.createdTime = DateTimeUtils.convertLongUTCToString(this.startTimeInMiliSecs, "yyyy-MM-dd HH:mm:ss");
        return GsonUtils.getToJson(this, KqiDataCommand.class);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The bytes come from the platform default charset before encoding.
     */
    public void setObjectId(String objectId) {
        // The output has no line breaks. A null objectId throws.
        this.objectId = Base64.encodeToString(objectId.getBytes(), Base64.NO_WRAP);
    }

    public void setScreen_app(String screen_app) {
        this.screen_app = screen_app;
    }

    /**
     * Both trace methods read the wall clock, so a clock change between them skews duration, which
     * can even go negative.
     */
    public void traceEndTime() {
        this.endTimeInMiliSecs = System.currentTimeMillis();
    }

    public void traceStartTime() {
        this.startTimeInMiliSecs = System.currentTimeMillis();
    }
}
