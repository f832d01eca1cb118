/*
 * Holds either a success value or a Throwable failure. Its accessors throw IllegalStateException
 * on the wrong variant, and the nullable accessors return null instead. Success and Failure
 * compare by their wrapped value, and companion factories build each case.
 */
package com.jalrolix.ekyc.utils

import app.strings.ngun

sealed class Result<out V : Any, out E : Throwable> {
    val isSuccess
        get() = this !is Failure

    inline val isFailure
        get() = this is Failure

    /**
     * Anything that is not Success throws, and since Failure is the only other subclass, this
     * means every failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(): V = if (this is Success<*>) this.value as V
    else throw IllegalStateException(ngun.fwxn(12209))


    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): V? = when (this) {
        is Failure -> null
        is Success<*> -> this.value as V?
    }

    fun exception(): Throwable = if (this is Failure<*>) this.error
    else throw IllegalStateException(ngun.fwxn(12208))

    fun exceptionOrNull(): Throwable? = if (this is Failure<*>) this.error else null

    class Success<out V : Any>(internal val value: V) : Result<V, Nothing>() {
        override fun equals(other: Any?): Boolean = other is Success<*> && value == other.value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "[Success: $value]"
    }

    class Failure<out E : Throwable>(internal val error: E) : Result<Nothing, E>() {
        override fun equals(other: Any?): Boolean = other is Failure<*> && error == other.error
        override fun hashCode(): Int = error.hashCode()
        override fun toString(): String = "[Failure: $error]"
    }

    companion object {
        fun <V : Any> success(value: V) = Success(value)
        fun <E : Throwable> failure(error: E) = Failure(error)
        /**
         * Builds a Failure holding a generic Exception whose message comes from a string lookup.
         */
        fun failureUnknown() = Failure(Exception(ngun.fwxn(13482)))
    }
}
