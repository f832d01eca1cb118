package com.quarefen.myviettel.omnichanel.utils.download;

/**
 * Starts file downloads; each one is followed through its Downloader.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** The URL when it is an http or https one, otherwise null (whose download then fails). */
    public static String verifyURL(String url) {
        if (url == null) {
            return null;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") ? url : null;
    }

    /** Starts downloading url into dirPath/fileName. */
    public Downloader createDownload(String url, String dirPath, String fileName) {
        Downloader downloader = new Downloader(url, dirPath, fileName);
        downloader.start();
        return downloader;
    }
}
