/*
 * Keeps per-key timing records for applist processing in a shared Hashtable. startMonitor creates
 * or replaces a UtData for a key. markSuccess or markFailed later find that record by
 * ZipAppInfo.getUniqueKey(), fill in the outcome and pass it to notifyMonitor. A mark call for a
 * key that was never started changes no record, but markFailed still runs its event-proxy step
 * when needNotify is set.
 */
package com.taobao.zcache.monitor;

import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheEnvironment;
import com.taobao.zcache.events.ZCacheEventProxy;
import com.taobao.zcache.packageapp.WVPackageAppManager;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;

import java.util.Hashtable;

/**
 * 埋在applist操作过程中的监控统计等。
 */
public class AppInfoMonitor {
    public static class UtData {
        public int errorCode;
        public int sourceType;
        public long startTime;
        public boolean success;

        public UtData() {
        }
    }

    /**
     * Raw Hashtable keyed by the unique key string; its methods are synchronized, and a null key
     * or value throws NullPointerException. Nothing in this class removes entries.
     */
    public static final Hashtable utDataMap = new Hashtable();
    public static boolean monitorEnabled = true;

    public static void touchMonitor(String str) {
        UtData utData = (UtData) utDataMap.get(str);
        if (utData != null) {
            System.currentTimeMillis();
        }
    }

    /**
     * The ZipAppInfo must be non-null, because its key is read before any lookup.
     */
    public static void markSuccess(ZipAppInfo applistInfo) {
        UtData utData = (UtData) utDataMap.get(applistInfo.getUniqueKey());
        if (utData != null) {
            System.currentTimeMillis();
            utData.success = true;
            notifyMonitor(applistInfo, utData);
        }
    }

    public static void markFailed(ZipAppInfo applistInfo, int i, String str) {
        String key = applistInfo.getUniqueKey();
        UtData utData = (UtData) utDataMap.get(key);
        if (utData != null) {
            System.currentTimeMillis();
            utData.success = false;
            utData.errorCode = i;
            notifyMonitor(applistInfo, utData);
        }
        if (applistInfo.needNotify) {
            ZCacheEventProxy proxy = ZCacheEventProxy.getInstance();
            applistInfo.getEventInfo();
            synchronized (proxy) {
            }
        }
    }

    public static void startMonitor(int i, String str) {
        UtData utData = new UtData();
        utData.startTime = System.currentTimeMillis();
        utData.sourceType = i;
        if (!utDataMap.containsKey(str)) {
            EnvEnum env = ZCacheEnvironment.env;
        }
        // put replaces any earlier record for str, so starting again resets startTime and
        // sourceType and returns success and errorCode to their defaults of false and 0.
        utDataMap.put(str, utData);
        if (monitorEnabled) {
            System.currentTimeMillis();
            WVPackageAppManager instance = WVPackageAppManager.getInstance();
            long j = instance.lastUpdateTime;
        }
    }

    public static void notifyMonitor(ZipAppInfo applistInfo, UtData utData) {
    }
}
