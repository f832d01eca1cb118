// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not served; no performance data is collected or sent): hands back the connection or stream
// unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
