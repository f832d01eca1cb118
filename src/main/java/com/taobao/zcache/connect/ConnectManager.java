/*
 * Runs HTTP requests off the caller's thread: connect builds an HttpRequest on a ZCacheThreadPool
 * thread and passes it with the caller's listener to HttpConnector.connect.
 */
package com.taobao.zcache.connect;

import com.taobao.zcache.thread.ZCacheThreadPool;

public class ConnectManager {
    public static ConnectManager instance;

    public static ConnectManager getInstance() {
        // Takes the class lock on every call, not only the first.
        synchronized (ConnectManager.class) {
            if (instance == null) {
                instance = new ConnectManager();
            }
        }
        return instance;
    }

    public static void connect(final String url, final HttpConnectListener listener) {
        // A null URL returns at once; the listener is never called.
        if (url == null) {
            return;
        }

        class ConnectTask implements Runnable {
            public String url;
            public HttpConnectListener listener;

            @Override
            public void run() {
                // Exceptions thrown while building or connecting are caught and dropped here,
                // never reaching the caller.
                try {
                    HttpRequest request = new HttpRequest(url);
                    HttpConnector connector = new HttpConnector();
                    connector.connect(request, listener);
                } catch (Exception e) {
                }
            }
        }
        ConnectTask task = new ConnectTask();
        task.url = url;
        task.listener = listener;
        ZCacheThreadPool.getInstance().execute(task);
    }
}
