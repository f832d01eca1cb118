/*
 * Adapts the downloader library's DownloadListener callbacks to OnMiniAppDownloadListener. Errors,
 * finished downloads and progress are forwarded without their URL. Network-limit, pre-download,
 * MD5, state-change and overall-finish callbacks are left empty.
 */
package com.alibaba.emas.android.mini.app.common.download;

import com.taobao.downloader.request.DownloadListener;
import com.taobao.downloader.request.Param;

class DownloadListenerAdapter implements DownloadListener {

    /**
     * Receives the forwarded error, finish and progress callbacks and is set once in the
     * constructor.
     */
    public final OnMiniAppDownloadListener listener;

    public DownloadListenerAdapter(OnMiniAppDownloadListener l) {
        this.listener = l;
    }
    
    @Override
    public final void onDownloadError(String url, int errorCode, String errorMsg) {
        listener.onDownloadError(errorCode, errorMsg);
    }

    @Override
    public final void onDownloadFinish(String url, String filePath) {
        // The file path is the listener's only argument, so its downloadSuccess parameter receives
        // the saved path.
        listener.onDownloadFinish(filePath);
    }

    @Override
    public final void onNetworkLimit(int type, Param param, NetworkLimitCallback callback) {
        
    }

    @Override
    public final void onPreDownload() {
    }

    @Override
    public final void onDownloadProgress(int progress) {
        listener.onDownloadProgress(progress);
    }

    @Override
    public final void onFinishFileMd5(boolean pass) {
        
    }

    @Override
    public final void onStartFileMd5Valid(String srcFile, String md5File) {
        
    }

    @Override
    public final void onDownloadStateChange(String url, boolean progress) {
        
    }

    @Override
    public final void onFinish(boolean result) {
        
    }
}
