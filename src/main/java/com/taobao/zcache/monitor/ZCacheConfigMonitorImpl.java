/*
 * Three final callbacks each read the shared ZCacheEnvironment.env into a local and return without
 * using their arguments. The interface declares no methods, so none of these override it.
 */
package com.taobao.zcache.monitor;

import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheEnvironment;

public class ZCacheConfigMonitorImpl implements ZCacheConfigMonitorInterface {
    public final void onConfigUpdate(int i, String str, String str2) {
        EnvEnum env = ZCacheEnvironment.env;
    }

    public final void onConfigLoad(String str) {
        EnvEnum env = ZCacheEnvironment.env;
    }

    public final void onConfigEvent(int i, long j, String str, int i2, int i3) {
        EnvEnum env = ZCacheEnvironment.env;
    }
}
