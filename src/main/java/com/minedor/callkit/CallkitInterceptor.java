/*
 * OkHttp interceptor that hands each request chain, with the header map it was built with, to one
 * of four static interceptWithHeaders methods chosen by type. It keeps no state beyond these two
 * fields.
 */
package com.minedor.callkit;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CallkitInterceptor implements Interceptor {
    /**
     * Raw map passed as is to whichever handler type selects.
     */
    public final HashMap headers;

    public final int type;

    public CallkitInterceptor(int type, HashMap headers) {
        this.type = type;
        this.headers = headers;
    }

    // Dispatches to the interceptor implementation selected by type
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // 0 and 1 use this package's activity and notification manager, 2 the same-named activity
        // in the other package, and any other value that package's notification manager.
        switch (this.type) {
            case 0:
               return CallkitIncomingActivity.interceptWithHeaders(this.headers, chain);
            case 1:
                return CallkitNotificationManager.interceptWithHeaders(this.headers, chain);
            case 2:
                return com.prisator.callkit.CallkitIncomingActivity.interceptWithHeaders(this.headers, chain);
            default:
                return com.prisator.callkit.CallkitNotificationManager.interceptWithHeaders(this.headers, chain);
        }
    }
}
