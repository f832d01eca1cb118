/*
 * Configures and builds the OkHttp client used by ApiBuilder, with timeouts, application
 * interceptors, an optional authenticator, and a logging interceptor from the nested
 * LoggingBuilder.
 */
package com.jalrolix.ekyc.utils

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientBuilder {
    var authenticator: Authenticator? = null
    var readTimeoutInMillis: Long = 10000
    var writeTimeoutInMillis: Long = 10000
    var interceptors: List<Interceptor> = emptyList()
    private val loggingBuilder: LoggingBuilder =
        LoggingBuilder()

    fun build(): OkHttpClient =
        OkHttpClient.Builder().addNetworkInterceptor(loggingBuilder.build()).run {
            readTimeout(readTimeoutInMillis, TimeUnit.MILLISECONDS)
            writeTimeout(writeTimeoutInMillis, TimeUnit.MILLISECONDS)
            interceptors.forEach { addInterceptor(it) }
            this@ClientBuilder.authenticator?.let { authenticator(it) }
            build()
        }

    fun logging(block: LoggingBuilder.() -> Unit) {
        block.invoke(loggingBuilder)
    }
}
