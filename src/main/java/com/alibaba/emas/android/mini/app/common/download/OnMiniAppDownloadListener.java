/*
 * Receives the outcome of a mini-app download: the saved file path, an error code with message, or
 * progress.
 */
package com.alibaba.emas.android.mini.app.common.download;

public interface OnMiniAppDownloadListener {

    void onDownloadFinish(final String downloadSuccess);

    void onDownloadError(final int errorCode, final String errorMsg);

    void onDownloadProgress(int progress);
}
