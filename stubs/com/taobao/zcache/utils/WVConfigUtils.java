// Stand-in for com.taobao.zcache.utils.WVConfigUtils (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the container version and the target name used in config urls.
package com.taobao.zcache.utils;

public final class WVConfigUtils {
    private WVConfigUtils() {
    }

    public static String getWvVersion() {
        return "0";
    }

    public static String getTarget() {
        return "android";
    }
}
