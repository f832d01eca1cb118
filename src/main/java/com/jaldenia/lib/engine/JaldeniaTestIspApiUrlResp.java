package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * This class is REST request response wrapper for the ISP API "url" reference
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestIspApiUrlResp
{
    /** statusCode (integer): embeded HTTP code */
    @SerializedName("statusCode")
    private int statusCode;
    /** statusMessage (string): embeded HTTP status message */
    @SerializedName("statusMessage")
    private String statusMessage;
    /** body (string): embeded HTTP body */
    @SerializedName("body")
    private String body;
    /** headers (HashMap): embeded HTTP headers */
    @SerializedName("headers")
    private HashMap<String, String> headers;
    /** method (string): HTTP method used for this request */
    @SerializedName("method")
    private String method;
    /** url (string): queried url */
    @SerializedName("url")
    private String url;
    /** time (integer): request time */
    @SerializedName("time")
    private long time;

    /**
     * Internal getter
     */
    public String getBody() {

        return body;
    }

    /**
     * Internal getter
     */
    public HashMap<String, String> getHeaders() {

        // Returns the stored map itself, not a copy, so changes made by the caller show up in this
        // response. It is null until set or filled from a "headers" key.
        return headers;
    }

    /**
     * Internal getter
     */
    public String getMethod() {

        return method;
    }

    /**
     * Internal getter
     */
    public int getStatusCode() {

        // Stays 0 when the response has no "statusCode" key, and 0 is not a valid HTTP status.
        return statusCode;
    }

    /**
     * Internal getter
     */
    public String getStatusMessage() {

        return statusMessage;
    }

    /**
     * Internal getter
     */
    public long getTime() {

        return time;
    }

    /**
     * Internal getter
     */
    public String getUrl() {

        return url;
    }

    /**
     * Internal setter
     */
    public void setBody(String value) {

        body = value;
    }

    /**
     * Internal setter
     */
    public void setHeaders(HashMap<String,String> value) {

        // Keeps the caller's map by reference, so later changes to that map are visible here.
        headers = value;
    }

    /**
     * Internal setter
     */
    public void setMethod(String value) {

        method = value;
    }

    /**
     * Internal setter
     */
    public void setStatusCode(int value) {

        statusCode = value;
    }

    /**
     * Internal setter
     */
    public void setStatusMessage(String value) {

        statusMessage = value;
    }

    /**
     * Internal setter
     */
    public void setTime(long value) {

        time = value;
    }

    /**
     * Internal setter
     */
    public void setUrl(String value) {

        url = value;
    }
}
