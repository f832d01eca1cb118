// Stand-in for com.taobao.zcache.utils.NativeCrashHeaderUtil (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the package noted in crash reports (kept only).
package com.taobao.zcache.utils;

public final class NativeCrashHeaderUtil {
    private static String header = "";

    private NativeCrashHeaderUtil() {
    }

    public static void setHeader(String value) {
        header = value != null ? value : "";
    }
}
