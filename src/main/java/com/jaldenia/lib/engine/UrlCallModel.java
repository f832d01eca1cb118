package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class UrlCallModel {

    @SerializedName("Url")
    private String url;

    @SerializedName("Timeout")
    private int timeout;

    @SerializedName("Method")
    private String method;

    @SerializedName("Payload")
    private String payload;

    @SerializedName("Headers")
    private HashMap<String, String> headers;

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getPayload() {
        return payload;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
