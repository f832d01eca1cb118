/*
 * Performs signed HTTPS GET requests that return JSON. queryJson builds the URL from the
 * configured domain, the path and the query data, and addSignHeaders attaches timestamp, nonce,
 * app key and HMAC-SHA1 signature headers. The body is read only on HTTP 200. The model goes to
 * the parser and the result to the listener only when the JSON has success set to true and a model
 * object. The caught exceptions and other statuses report nothing. In every path through finally,
 * closeQuietly and disconnect release the streams and the connection.
 */
package com.alibaba.emas.android.mini.app.common.request;

import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.util.HmacSigner;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequestImpl {

    /**
     * Null is ignored and an IOException from close is swallowed, so the cleanup in finally does
     * not throw one.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ioe) {
            ioe.getMessage();
        }
    }

    public static void addSignHeaders(HttpURLConnection connection, String url, String data, String appKey, String signKey) {
        connection.setDoInput(true);
        String t = String.valueOf(System.currentTimeMillis());
        String n = UUID.randomUUID().toString();
        // The signed string is path, data, timestamp and nonce concatenated in that order, without
        // the host, so reordering them changes the signature.
        String s = HmacSigner.sign(url + data + t + n, signKey);
        connection.addRequestProperty("X-Request-Timestamp", t);
        connection.addRequestProperty("X-Request-Nonce", n);
        connection.addRequestProperty("X-Request-Appkey", appKey);
        connection.addRequestProperty("X-Request-Sign", s);
    }

    public static void queryJson(String url, String data, MiniAppInitConfig config, IResponseHandle parser, IJsonQueryListener listener) {
        InputStream in = null;
        HttpURLConnection connection = null;
        ByteArrayOutputStream out = null;
        try {
            String urlString = "https://" + config.domain + url + data;
            URL u = new URL(urlString);
            u.toString();
            connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            connection.setRequestMethod("GET");
            // The config's appId is sent as the app key, and appName serves as the signing key.
            addSignHeaders(connection, url, data, config.appId, config.appName);
            connection.connect();
            // Any status other than 200 skips reading the body and leaves the listener uncalled.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = new BufferedInputStream(connection.getInputStream());
                out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024 * 2];
                int gotLen;
                // Copies the body in 2048-byte chunks until read returns -1 at end of stream.
                while ((gotLen = in.read(buffer)) > 0) {
                    out.write(buffer, 0, gotLen);
                }
                String info = out.toString("utf-8");
                if (!TextUtils.isEmpty(info)) {
                    JSONObject object = new JSONObject(info);
                    boolean success = object.optBoolean("success");
                    if (success) {
                        // getJSONObject throws JSONException when model is absent or not an
                        // object; that exception is caught below and the listener is not called.
                        JSONObject model = object.getJSONObject("model");
                        if (model != null) {
                            if (listener != null) {
                                listener.onSuccess(parser.parseModel(model));
                            }
                        }
                    }
                }
            } else {
                //fail
                connection.getResponseCode();
            }
        } catch (MalformedURLException e) {
            e.getMessage();
        } catch (ProtocolException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        } catch (JSONException e) {
            e.getMessage();
        } finally {
            closeQuietly(in);
            closeQuietly(out);

            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
