// Stand-in for com.taobao.zcache.connect.HttpConnector (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): runs a request; here nothing is sent and the listener is
// told the request got no response.
package com.taobao.zcache.connect;

public class HttpConnector {

    @SuppressWarnings({"rawtypes"})
    public void connect(HttpRequest request, HttpConnectListener listener) {
        String url = request != null ? request.url : null;
        listener.onStart(url);
        listener.onError("ZCache network is not available");
    }
}
