/*
 * Seven static methods, A through G, each read monitorLevel from the shared
 * ZCacheCommonConfig.instance into a local and return nothing.
 */
package com.taobao.zcache.monitor;

import com.taobao.zcache.config.entries.ZCacheCommonConfig;

public class AppMonitorUtil {
    public static void readCommonConfigA() {
        // If ZCacheCommonConfig.instance is null, this field read throws NullPointerException, and
        // the same holds for every sibling method.
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigB() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigC() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigD() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigE() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigF() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }

    public static void readCommonConfigG() {
        ZCacheCommonConfig zCacheCommonConfig = ZCacheCommonConfig.instance;
        int i = zCacheCommonConfig.monitorLevel;
    }
}
