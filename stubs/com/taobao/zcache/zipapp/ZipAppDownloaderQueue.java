// Stand-in for com.taobao.zcache.zipapp.ZipAppDownloaderQueue (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): counts finished package downloads (none start here).
package com.taobao.zcache.zipapp;

public class ZipAppDownloaderQueue {
    private static final ZipAppDownloaderQueue INSTANCE = new ZipAppDownloaderQueue();
    private int finished;
    private int failed;

    public static ZipAppDownloaderQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void updateFinshCount(boolean success) {
        if (success) {
            finished++;
        } else {
            failed++;
        }
    }

    public synchronized void updateState() {
    }
}
