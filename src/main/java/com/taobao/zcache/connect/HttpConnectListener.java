package com.taobao.zcache.connect;

public abstract class HttpConnectListener<T> {

    public abstract void onResponse(HttpResponse response);

    /**
     * Optional hook that does nothing by default; subclasses need only implement onResponse.
     */
    public void onStart(String url) {

    }

    /**
     * Optional hook for a request that got no response; does nothing by default.
     */
    public void onError(String message) {

    }
}
