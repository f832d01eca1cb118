package vn.ai.faceauth.sdk.presentation.domain.mapper

import app.guard.NativeBridge

/**
 * A discriminated union representing the outcome of an operation.
 *
 * Instead of throwing an exception, a function returns a [Result] that can be a [Success] or a [Error].
 *
 * @param T The type of the data returned on success.
 */
sealed class Result<out T : Any?> {
    /**
     * Represents a successful operation.
     * @param data The result of the operation.
     */
    data class Success<out T : Any?>(val data: T) : Result<T>() {
        /**
         * The prefix comes from NativeBridge.decodeString, and the data is followed by a closing
         * parenthesis.
         */
        override fun toString(): String {
            return "${NativeBridge.decodeString(20)}$data)"
        }
    }

    /**
     * Represents a failed operation.
     * @param message An error message.
     * @param exception The underlying exception that caused the failure.
     */
    data class Error(val message: String?, val exception: Exception) : Result<Nothing>() {
        /**
         * The message and exception are joined by two decoded fragments. A null message prints as
         * "null".
         */
        override fun toString(): String {
            return "${NativeBridge.decodeString(405)}$message${NativeBridge.decodeString(406)}$exception)"
        }
    }

    /**
     * Returns a string representation of the result.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "${NativeBridge.decodeString(605)}$data]"
            is Error -> "${NativeBridge.decodeString(606)}$exception]"
        }
    }
}
