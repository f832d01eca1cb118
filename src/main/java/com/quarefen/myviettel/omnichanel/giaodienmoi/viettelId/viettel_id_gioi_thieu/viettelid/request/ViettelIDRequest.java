/*
 * Fetches JSON over HTTP GET on a background thread, parses it with Gson into a Response, and
 * reports the outcome to a listener on the main thread. doInBackground stores either the parsed
 * response or an error code in fields, and onPostExecute reads those fields to call onSuccess with
 * the response's data list or onFail with the code. A listener must be set before execute, or the
 * task does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.request;

import android.os.AsyncTask;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.Information;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.Response;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import app.strings.Decoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ViettelIDRequest extends AsyncTask<String, Void, Boolean> {
    private static final String TAG = null;

    private Response responseData;
    /**
     * Stays at its default 0, equal to RESPONSE_FAIL, unless a failure path sets it, so a 200
     * reply whose body carries a nonzero error code also reaches onFail as RESPONSE_FAIL.
     */
    private int errorCode;
    private static final int RESPONSE_FAIL = 0;
    private static final int EXCEPTION = 1;
    private static final int STREAM_NOT_FOUND = 2;

    private OnResponseListener onResponseListener;

    static {
        Decoder.register(ViettelIDRequest.class, 28616, 28616);
    }

    public interface OnResponseListener {
        void onSuccess(List<Information> list);
        void onFail(int code);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public ViettelIDRequest setOnResponseListener(OnResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
        return this;
    }

    @Override
    public Boolean doInBackground(String... params) {
        if(onResponseListener == null) {
            return false;
        }
        try {

                // params[0] is the URL; calling execute with no arguments throws here and is
                // reported as EXCEPTION.
                HttpGet get = new HttpGet(params[0]);

                HttpResponse response = FirebasePerfHttpClient.execute(new DefaultHttpClient(), get);
                if (response.getStatusLine().getStatusCode() == 200) {
                    HttpEntity entity = response.getEntity();
                    String json = EntityUtils.toString(entity);
                    Gson gson = new Gson();
                    this.responseData = gson.fromJson(json, Response.class);
                    // Success needs both HTTP 200 and a body error code of 0; if Gson returns
                    // null, the call throws and is reported as EXCEPTION.
                    return this.responseData.getErrorCode() == 0;
                } else {
                    this.errorCode = RESPONSE_FAIL;
                }

        } catch (IOException e) {
            // Stream Not Found

            e.toString();

            // IOException is caught before the generic Exception, so network and read failures get
            // STREAM_NOT_FOUND.
            this.errorCode = STREAM_NOT_FOUND;

        } catch (Exception e) {
            e.toString();

            this.errorCode = EXCEPTION;

        }

        return false;
    }

    @Override
    public void onPostExecute(Boolean response) {
        if(onResponseListener == null) {
            return;
        }
        if(response) {
            onResponseListener.onSuccess(this.responseData.getData());
        } else {
            onResponseListener.onFail(this.errorCode);
        }
    }
}
