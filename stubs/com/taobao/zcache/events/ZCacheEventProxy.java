// Stand-in for com.taobao.zcache.events.ZCacheEventProxy (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): the lock and hub for package events.
package com.taobao.zcache.events;

public class ZCacheEventProxy {
    private static final ZCacheEventProxy INSTANCE = new ZCacheEventProxy();

    public static ZCacheEventProxy getInstance() {
        return INSTANCE;
    }
}
