/*
 * OkHttp interceptor that does all of its handling in native code. The result is cast to Response,
 * so any other returned type throws ClassCastException.
 */
package app.guard;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NativeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Delegates to native
        return (Response) NativeBridge.ysj(chain);
    }
}
