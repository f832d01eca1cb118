package com.jalrolix.ekyc.utils

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Wraps OkHttp's HttpLoggingInterceptor so callers set level, which is NONE by default, before
 * build() creates a new interceptor.
 */
class LoggingBuilder {
    var level = HttpLoggingInterceptor.Level.NONE

    fun build(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = level
        return loggingInterceptor
    }
}
