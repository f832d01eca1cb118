// Stand-in for com.google.firebase.perf.network.FirebasePerfHttpClient (firebase-perf, not served; no performance data is collected or sent): runs the request on the client as is.
package com.google.firebase.perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public class FirebasePerfHttpClient {
    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }
}
