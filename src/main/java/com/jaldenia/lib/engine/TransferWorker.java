package com.jaldenia.lib.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One transfer of TestService.runTransfers, for the host at {@code index} of the host list: kind 1
 * reads the shared URL to its end (download), kind 2 posts one block to it (upload). The service
 * joins every worker before it reports the run done, so a failed transfer just ends the worker.
 */
final class TransferWorker implements Runnable {
    private static final int TIMEOUT = 10000;
    private static final int BLOCK_SIZE = 65536;

    final int index;
    private final String url;
    private final int kind;

    public TransferWorker(int index, String url, int kind) {
        this.index = index;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (url == null || (kind != 1 && kind != 2)) {
            return;
        }
        HttpURLConnection connection = null;
        byte[] buffer = new byte[BLOCK_SIZE];
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            if (kind == 2) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(buffer.length);
                OutputStream out = connection.getOutputStream();
                out.write(buffer);
                out.close();
                connection.getResponseCode();
            } else {
                InputStream in = connection.getInputStream();
                while (!Thread.currentThread().isInterrupted() && in.read(buffer) != -1) {
                }
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            // the worker ends; runTransfers only waits for it
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
