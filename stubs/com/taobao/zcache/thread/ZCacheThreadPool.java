// Stand-in for com.taobao.zcache.thread.ZCacheThreadPool (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): runs tasks off the main thread.
package com.taobao.zcache.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZCacheThreadPool {
    private static final ZCacheThreadPool INSTANCE = new ZCacheThreadPool();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ZCacheThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
