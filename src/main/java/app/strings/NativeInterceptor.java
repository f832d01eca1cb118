package app.strings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.security.NativeLib;

/**
 * OkHttp interceptor implemented natively; intercept may fail with IOException.
 */
public class NativeInterceptor implements Interceptor {

    static {
        NativeLib.bindClass(108);
    }

    @Override
    public native Response intercept(Chain chain) throws IOException;
}
