// Stand-in for com.taobao.zcache.utils.WVUrlUtil (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory); removeQueryParam(url) gives the url without its query and
// fragment (the form cached files are keyed by).
package com.taobao.zcache.utils;

public final class WVUrlUtil {
    private WVUrlUtil() {
    }

    public static String removeQueryParam(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = Math.min(end, query);
        }
        if (fragment >= 0) {
            end = Math.min(end, fragment);
        }
        return url.substring(0, end);
    }
}
