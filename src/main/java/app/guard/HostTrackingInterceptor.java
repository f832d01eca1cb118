/*
 * OkHttp interceptor that stores each request's host in the shared HostTrustManager before passing
 * the request on. Certificate checks that run later on the same thread then see that host.
 */
package app.guard;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostTrackingInterceptor implements Interceptor {

    public HostTrustManager trustManager;

    public HostTrackingInterceptor(HostTrustManager trustManager) {
        this.trustManager = trustManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String host = request.url().host();

        // Must come before proceed, since the connection and its certificate checks happen inside
        // proceed.
        trustManager.setCurrentHost(host);

        return chain.proceed(request);
    }
}
