/*
 * Times a user action as two back-to-back intervals, from a start to a first mark and from that
 * mark to a final mark, and reports both as JSON to the time-tracking endpoint. Callers reach one
 * shared instance through getInstance and set startTime1 and endTime1. endMeasureAndGetLogger then
 * stamps the final mark and the action type, and logTimeDuration sends. Sending happens only when
 * validateTime passes. Once the server answers, with success or failure, the times and action are
 * reset for the next measurement, while the tracking id is kept.
 */
package com.sellania.myviettelV2.util;

import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MeasureTimeLogger {
    public static final String GOI_CUOC_PERSONAL = "dynamic_code";
    public static final String GOI_CUOC_HOT = "goi_cuoc_hot";
    public static final String GOI_CUOC_DATA = "goi_cuoc_data";
    public static final String GOI_CUOC_TANG = null;
    public static final String GOI_CUOC_THOAI = "goi_cuoc_thoai_sms";
    public static final String GOI_DV_GTGT = "goi_dv_gtgt";
    public static final String NAP_THE_CAO = "nap_the_cao";
    public static final String NAP_TIEN_CTT_DI_DONG = "nap_tien_ctt_di_dong";
    public static final String NAP_TIEN_CTT_CO_DINH = "nap_tien_ctt_co_dinh";

    private long startTime1;
    private long endTime1;
    private long endTime2;
    private String actionType;
    private String tranIdTracking = "";

    /**
     * Public and static; getInstance fills it on first use.
     */
    public static MeasureTimeLogger measureTimeLogger;

    static {
        // Registers this class with StringTable once, at class initialization; the JSON keys and
        // the text of toString are read from it.
        StringTable.init(MeasureTimeLogger.class, 16961, 16961);
    }

    public static MeasureTimeLogger getInstance() {
        if (measureTimeLogger == null) {
            measureTimeLogger = new MeasureTimeLogger();
        }

        return measureTimeLogger;
    }

    /**
     * Closes the second interval now under the given action type and returns this logger, ready
     * for logTimeDuration.
     */
    public MeasureTimeLogger endMeasureAndGetLogger(String actionType) {
        setActionType(actionType);
        setEndTime2(System.currentTimeMillis());
        return this;
    }

    /**
     * Resets the times and action type but not tranIdTracking, which stays for the next
     * measurement.
     */
    public static void clearLogger(MeasureTimeLogger logger) {
        logger.clearData();
    }

    private void clearData() {
        setStartTime1(0);
        setEndTime1(0);
        setEndTime2(0);
        setActionType("");
    }

    public long getStartTime1() {
        return startTime1;
    }

    public void setStartTime1(long startTime1) {
        this.startTime1 = startTime1;
    }

    public long getEndTime1() {
        return endTime1;
    }

    public void setEndTime1(long endTime1) {
        this.endTime1 = endTime1;
    }

    public long getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(long endTime2) {
        this.endTime2 = endTime2;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getTranIdTracking() {
        return tranIdTracking;
    }

    public void setTranIdTracking(String tranId) {
        this.tranIdTracking = tranId;
    }

    /**
     * Builds two nested objects under StringTable keys, each holding start, end and their
     * difference as strings. Example: startTime1 1000, endTime1 1300 and endTime2 1800 give a
     * first interval of 1000 to 1300 lasting 300 and a second of 1300 to 1800 lasting 500. On
     * JSONException the stack trace is printed and an empty string is returned.
     */
    private String initDataRequest() {
        final String firstKey = StringTable.get(399);
        final String secondKey = StringTable.get(400);
        final String thirdKey = StringTable.get(401);
        JSONObject firstInterval = new JSONObject();
        JSONObject secondInterval = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            firstInterval.put(thirdKey, "" + getStartTime1());
            firstInterval.put(secondKey, "" + getEndTime1());
            firstInterval.put(firstKey, "" + (getEndTime1() - getStartTime1()));

            // The second interval starts where the first ends, so the two durations add up to
            // endTime2 minus startTime1.
            secondInterval.put(thirdKey, "" + getEndTime1());
            secondInterval.put(secondKey, "" + getEndTime2());
            secondInterval.put(firstKey, "" + (getEndTime2() - getEndTime1()));

            params.put(StringTable.get(402), firstInterval);
            params.put(StringTable.get(403), secondInterval);

            return params.toString();
        } catch (JSONException e) {

            e.printStackTrace();
            return "";
        }


    }

    /**
     * All three times must be non-zero, and the tracking id must be null or non-empty, so with the
     * default empty id nothing is sent. For example, times 1000, 1300 and 1800 fail with id "" and
     * pass with id abc.
     */
    private boolean validateTime() {
        return startTime1 != 0
                && (endTime1 != 0 && endTime2 != 0)
                && (tranIdTracking == null || !tranIdTracking.isEmpty());

    }

    /**
     * If validation fails, the call returns without sending or clearing, so the set times stay for
     * a later try. Clearing runs in the callback after the server answers, so a startTime1 set
     * before then is reset to 0.
     */
    public void logTimeDuration(String deviceEvent) {
        if (validateTime()) {
            String data = initDataRequest();

            NetWorkController.logTimeTracking(new ViettelCallback<SimpleResult>() {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    MeasureTimeLogger.clearLogger(MeasureTimeLogger.this);
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    MeasureTimeLogger.clearLogger(MeasureTimeLogger.this);
                }
            }, deviceEvent, data, getTranIdTracking(), getActionType());

        }

    }

    /**
     * Includes the JSON from initDataRequest, so it prints the current times without changing them
     * or sending anything.
     */
    @Override
    public String toString() {
        return StringTable.get(404) +
                actionType +
                StringTable.get(405) +
                tranIdTracking +
                StringTable.get(406) +
                initDataRequest() +
                StringTable.get(407);
    }

}
