// Stand-in for com.taobao.zcache.connect.HttpResponse (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): a response's body and headers.
package com.taobao.zcache.connect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpResponse {
    public byte[] data;
    public int httpCode;
    public Map<String, List<String>> headers = new HashMap<>();
}
