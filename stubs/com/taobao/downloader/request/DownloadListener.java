// Stand-in for com.taobao.downloader.request.DownloadListener (taobao downloader, not served; nothing is downloaded: every request fails as not available): a download's callbacks.
package com.taobao.downloader.request;

import java.io.IOException;

public interface DownloadListener {

    interface NetworkLimitCallback {
        void hint(boolean canDownload);
    }

    void onDownloadError(String url, int errorCode, String message);

    void onDownloadFinish(String url, String filePath) throws IOException;

    void onDownloadProgress(int progress);

    void onDownloadStateChange(String url, boolean downloading);

    void onFinish(boolean success);

    void onNetworkLimit(int network, Param param, NetworkLimitCallback callback);

    default void onFinishFileMd5(boolean pass) {
    }

    default void onPreDownload() {
    }

    default void onStartFileMd5Valid(String url, String path) {
    }
}
