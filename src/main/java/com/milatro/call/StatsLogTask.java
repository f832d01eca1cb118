package com.milatro.call;

import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;

/**
 * Task that logs stats.
 */
public final class StatsLogTask extends TimerTask {

    public final MilatroCall call;

    /**
     * Parametrized constructor.
     */
    public StatsLogTask(MilatroCall c) {
        call = c;
    }

    @Override
    public void run() {
        // Stats arrive asynchronously, and task code 28 delivers them to logStats().
        call.getStats(new CallbackDispatcher(this, 28));
    }

    /**
     * Appends one object per sample to statsLog, keyed by timestamp, e.g. {"1234": {"bytesReceived": 5000}}.
     */
    public void logStats(MilatroCall.MilatroCallStats stats) {
        try {
            JSONObject statsWrapper = new JSONObject();
            statsWrapper.put("bytesReceived", (long) stats.callBytesReceived);
            JSONObject obj = new JSONObject();
            obj.put(String.valueOf(stats.timeStamp), statsWrapper);
            call.statsLog.put(obj);
        } catch (JSONException ex) {
            // A failed sample is logged and skipped, and statsLog is left unchanged.
            Logger.getLogger(MilatroCall.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
