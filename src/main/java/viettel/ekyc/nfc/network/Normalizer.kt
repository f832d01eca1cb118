/*
 * Small helpers that turn missing or empty values into null or into a fallback.
 */
package viettel.ekyc.nfc.network

import kotlin.collections.emptyList

/**
 * Returns null for a null or empty source without running block. Otherwise it returns what block
 * produces, and any Exception thrown by block is printed and turned into null.
 */
fun <T> converter(source: String?, block: () -> T): T? {
    if (source == null) return null
    return try {
        if (source.isNotEmpty()) block() else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

inline fun String?.nonEmptyOrNull(): String? =
    if (this.isNullOrEmpty()) null else this

inline fun <T> norm(value: List<T>?): List<T> =
    value ?: emptyList()

inline fun <reified T> norm(value: T?, noinline factory: () -> T): T {
    // The fallback is only created when the value is missing
    val default by lazy { factory() }
    return value ?: default
}

inline fun <T> norm(value: T?, default: T): T =
    value ?: default
