/*
 * Sends DataLogBusy records to the server without acting on the result. sendTrackLogBusy turns an
 * OkHttp request and its output text into a record, then passes it to sendTrackLog. The shared
 * instance is created lazily on the first getInstance call.
 */
package com.sellania.myviettelV2.logbusy;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackLogBusy {
    public static TrackLogBusy trackLogBusy;

    public static TrackLogBusy getInstance() {
        if (trackLogBusy == null) {
            trackLogBusy = new TrackLogBusy();
        }
        return trackLogBusy;
    }

    public void sendTrackLog(DataLogBusy dataLogBusy) {
        if (dataLogBusy == null) {
            return;
        }
        // Both callbacks are empty, so success and failure are both ignored and nothing is
        // retried.
        NetWorkController.sendTrackLogBusy(dataLogBusy, new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {

            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {

            }
        });
    }

    public void sendTrackLogBusy(Context mContext, Request request, String output) {
        // Every exception is swallowed, for example a null request, so logging never fails the
        // caller.
        try {
            // Nothing is sent when the context is null or the device has no connection.
            if (mContext == null || !NetworkUtils.isConnect(mContext)) {
                return;
            }
            // skip the log-reporting endpoint itself
            if (request.url().toString().contains("detailLogApp")) {
                return;
            }
            String url_api = request.url().toString();
            Uri uri = Uri.parse(url_api);
            // The last path segment becomes the method name; ".../api/getBalance?x=1" gives
            // "getBalance", since the query is not part of the path.
            String lastSegment = uri.getLastPathSegment();
            // A URL with no path segment yields null or empty, and no log is sent.
            if (!TextUtils.isEmpty(lastSegment)) {
                DataLogBusy dataLogBusy = new DataLogBusy(mContext, lastSegment, output);
                sendTrackLog(dataLogBusy);
            }
        } catch (Exception e) {
        }
    }
}
