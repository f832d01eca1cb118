/*
 * Holds the optional listener that receives download progress forwarded from DownloadListener2.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

public class MiniAppDownloadSource {

    // 下载进度更新监听器
    public ProgressUpdateListener progressListener;

    public interface ProgressUpdateListener {
        // 接收到下载进度更新
        void onProgress(int progress);
    }
}
