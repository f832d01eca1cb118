package app.strings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.security.NativeLib;

/**
 * Interceptor over the thread-local trust manager; the field is public and can be replaced after
 * construction.
 */
public class TrustManagerInterceptor implements Interceptor {

    public ThreadLocalTrustManager trustManager;

    static {
        NativeLib.bindClass(194);
    }

    public TrustManagerInterceptor(ThreadLocalTrustManager trustManager) {
        this.trustManager = trustManager;
    }

    @Override
    public native Response intercept(Chain chain) throws IOException;
}
