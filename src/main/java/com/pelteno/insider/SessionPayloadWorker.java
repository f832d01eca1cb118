/*
 * WorkManager worker that sends a session-stop event for session data stored in preferences.
 * enqueue schedules one shared request under a unique name with KEEP, so while that request is
 * pending further calls add nothing. The request runs 12 seconds later, once a network is
 * connected. doWork reads the debug flag and the stored JSON, removes the stored entry, and sends
 * it as SESSION_STOP through EventSender if it parses to a non-empty object. Each return reports
 * success, so WorkManager does not retry when data is missing or bad.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SessionPayloadWorker extends Worker {
    /**
     * Built once in the static block and reused by every enqueue call.
     */
    public static final OneTimeWorkRequest request;

    static {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(); // requires connection
        request = new OneTimeWorkRequest.Builder(SessionPayloadWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(12, TimeUnit.SECONDS)
                .build();
    }

    public SessionPayloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void enqueue(Context context) {
        if (context == null) {
            return;
        }
        try {
            WorkManagerImpl
                    .getInstance(context)
                    .beginUniqueWork("__session_payload_worker", ExistingWorkPolicy.KEEP, request)
                    .enqueue();
            Logger2.log(LocationHelper.WORKER_ENQUEUED, 4);
        } catch (Exception exception) {
            Insider.core.handleException(exception);
        }
    }

    @NonNull
    @Override
    public final Result doWork() {
        Logger2.log(LocationHelper.WORKER_STARTED, 4);
        SharedPreferences prefs = PreferencesProvider.getInstance().getPreferences(getApplicationContext(), PrefName.DEFAULT.getValue());
        AddressCallback.debugMode = prefs.getBoolean(
                PrefKey.DEBUG_MODE.getKey(),
                false
        );
        String sessionDataKey = PrefKey.STORED_LATEST_SESSION_DATA.getKey();
        String encodedData = prefs.getString(sessionDataKey, null);
        // With nothing stored and the SDK disabled, the worker stops early. If sdkState is null or
        // reading it throws, the worker continues and ends on the missing-data path.
        if (encodedData == null || encodedData.isEmpty()) {
            try {
                SdkState sdkState = Insider.core.sdkState;
                boolean sdkDisabled = (sdkState != null) && sdkState.disabled;
                if (sdkDisabled) {
                    Logger2.logWithDetail(LocationHelper.WORKER_FINISHED, 4, "SDK is disabled and no stored data");
                    return new Result.Success();
                }
            } catch (Exception exception) {
                Insider.core.handleException(exception);
            }
        }
        // The entry is removed with a synchronous commit before parsing, so data that fails to
        // parse or to send is dropped rather than found again on a later run.
        prefs.edit().remove(sessionDataKey).commit();
        JSONObject encodedJson = null;
        if (encodedData != null && !encodedData.isEmpty()) {
            try {
                encodedJson = new JSONObject(encodedData);
            } catch (Exception exception) {
                Insider.core.handleException(exception);
            }
        }
        // Example: stored "{}" parses but has length 0, so it falls through to the missing-data
        // path just like absent text.
        if (encodedJson != null && encodedJson.length() != 0) {
            Logger2.log(LocationHelper.SESSION_DATA_FOUND, 4);
            Logger2.logJson(LocationHelper.SESSION_DATA, encodedJson);
            new SessionTracker(getApplicationContext());
            EventSender.sendEvent(EventType2.SESSION_STOP.getValue(), encodedJson, getApplicationContext(), true, StopReason.STOP);
            Logger2.log(LocationHelper.WORKER_FINISHED, 4);
            return new Result.Success();
        }
        Logger2.log(LocationHelper.SESSION_DATA_MISSING, 4);
        Logger2.log(LocationHelper.WORKER_FINISHED, 4);
        return new Result.Success();
    }
}
