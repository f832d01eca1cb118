// Stand-in for com.taobao.downloader.Downloader (taobao downloader, not served; nothing is downloaded: every request fails as not available): each item is reported as failed and the request as finished
// unsuccessfully, on the main thread.
package com.taobao.downloader;

import android.os.Handler;
import android.os.Looper;

import com.taobao.downloader.request.DownloadListener;
import com.taobao.downloader.request.DownloadRequest;
import com.taobao.downloader.request.Item;

import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public int download(DownloadRequest request, DownloadListener listener) {
        int id = nextId.getAndIncrement();
        main.post(() -> {
            for (Item item : request.downloadList) {
                listener.onDownloadError(item.url, -1, "download is not available");
            }
            listener.onFinish(false);
        });
        return id;
    }
}
