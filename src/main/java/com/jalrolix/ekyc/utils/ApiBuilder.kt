/*
 * Builds a Retrofit service from a DSL block. The block sets baseUrl and configures the nested
 * client and converter builders, and build() then wires both into Retrofit and creates the
 * interface.
 */
package com.jalrolix.ekyc.utils

import retrofit2.Retrofit

class ApiBuilder<T>(api: Class<T>) {
    private val apiClass = api
    private val converterBuilder: ConverterBuilder =
        ConverterBuilder()
    private val clientBuilder: ClientBuilder =
        ClientBuilder()
    /**
     * Must be set inside the block, because Retrofit rejects the empty default when build() runs.
     */
    var baseUrl: String = ""

    fun build(): T =
        Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build())
            .addConverterFactory(converterBuilder.build()).build().create(apiClass)

    fun client(block: ClientBuilder.() -> Unit) {
        block.invoke(clientBuilder)
    }

    fun converter(block: ConverterBuilder.() -> Unit) {
        block.invoke(converterBuilder)
    }
}

fun <T> apiBuilder(api: Class<T>, block: ApiBuilder<T>.() -> Unit): T =
    ApiBuilder(api).apply(block).build()
