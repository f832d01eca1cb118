package vn.weldalia.sdk.analytic.network.http;

import java.net.HttpURLConnection;

/**
 * The status of a finished request. close releases its connection. EMPTY stands for a request
 * that failed before any answer.
 */
public final class HttpResponse {
    public static final HttpResponse EMPTY = new HttpResponse(-1, "", "", null);

    private final int mCode;
    private final String mMessage;
    private final String mContentType;
    private final HttpURLConnection mConnection;

    public HttpResponse(int code, String message, String contentType, HttpURLConnection connection) {
        mCode = code;
        mMessage = message;
        mContentType = contentType;
        mConnection = connection;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getContentType() {
        return mContentType;
    }

    public boolean isSuccessful() {
        return mCode >= 200 && mCode < 300;
    }

    public void close() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }
}
