/*
 * getConfigMonitor returns null, so every caller has to null-check its result.
 */
package com.taobao.zcache.monitor;

public class ZCacheMonitor {
    public static ZCacheConfigMonitorImpl getConfigMonitor() {
        return null;
    }
}
