package com.jalrolix.ekyc.data.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the client's token and, when set, the caller's request id; in debug the
 * method, address and answer code are logged.
 */
class KycInterceptor(
    private val token: String,
    private val xRequestId: String?,
    private val isDebug: Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Authorization", token)
        if (!xRequestId.isNullOrEmpty()) {
            builder.header("X-Request-ID", xRequestId)
        }
        val request = builder.build()
        val response = chain.proceed(request)
        if (isDebug) {
            Log.d("KycInterceptor", "${request.method} ${request.url} -> ${response.code}")
        }
        return response
    }
}
