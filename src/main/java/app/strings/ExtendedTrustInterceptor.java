package app.strings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.security.NativeLib;

/**
 * Interceptor over ExtendedTrustManager, the variant TrustManagerProvider selects from API 24 on.
 */
public class ExtendedTrustInterceptor implements Interceptor {

    public ExtendedTrustManager trustManager;

    static {
        NativeLib.bindClass(185);
    }

    public ExtendedTrustInterceptor(ExtendedTrustManager trustManager) {
        this.trustManager = trustManager;
    }

    @Override
    public native Response intercept(Chain chain) throws IOException;
}
