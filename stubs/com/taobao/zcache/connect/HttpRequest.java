// Stand-in for com.taobao.zcache.connect.HttpRequest (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the url of one request.
package com.taobao.zcache.connect;

public class HttpRequest {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
