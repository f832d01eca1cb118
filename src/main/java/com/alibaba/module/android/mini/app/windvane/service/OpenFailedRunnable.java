/*
 * Reports failure code 8 to the open listener when the download itself fails, reading the listener
 * and app id from the OpenDownloadListener that posted it.
 */
package com.alibaba.module.android.mini.app.windvane.service;

class OpenFailedRunnable implements Runnable {
    public final OpenDownloadListener downloadListener;

    public OpenFailedRunnable(OpenDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.downloadListener.listener != null) {
            this.downloadListener.listener.onOpenFailed(this.downloadListener.data.appId, 8);
        }
    }
}
