package com.quarefen.myviettel.omnichanel.utils.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Observable;

/**
 * Downloads one file on its own thread and tells its observers each time its state changes. The
 * observers are called on the download thread.
 */
public class Downloader extends Observable implements Runnable {

    public static final int DOWNLOADING = 0;
    public static final int PAUSED = 1;
    public static final int COMPLETE = 2;
    public static final int CANCELLED = 3;
    public static final int ERROR = 4;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private volatile int state = DOWNLOADING;

    Downloader(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    void start() {
        new Thread(this, "Downloader").start();
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void cancel() {
        setState(CANCELLED);
    }

    private void setState(int newState) {
        state = newState;
        setChanged();
        notifyObservers();
    }

    @Override
    public void run() {
        if (url == null) {
            setState(ERROR);
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            if (connection.getResponseCode() / 100 != 2) {
                setState(ERROR);
                return;
            }
            File file = new File(dirPath, fileName);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while (state == DOWNLOADING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (state == DOWNLOADING) {
                setState(COMPLETE);
            }
        } catch (Exception e) {
            setState(ERROR);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
