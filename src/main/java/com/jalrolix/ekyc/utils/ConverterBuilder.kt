/*
 * Supplies the Retrofit converter: the assigned factory if set, otherwise Gson that handles only
 * fields marked with @Expose.
 */
package com.jalrolix.ekyc.utils

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class ConverterBuilder {
    var factory: Converter.Factory? = null

    fun build(): Converter.Factory =
        factory
            ?: GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create())
}
