package vn.ai.faceauth.sdk.presentation.domain.mapper

/**
 * Extension functions for working with the [Result] class.
 *
 * These functions provide a way to handle success and error cases.
 */

/**
 * Executes the [callback] only if the result is a [Result.Success].
 * This is the counterpart to [doIfFailure].
 *
 * @param callback The lambda to execute with the success data.
 */

inline fun <T> Result<T>.doIfSuccess(callback: (T) -> Unit) {
    // On an Error this does nothing, and the callback is never invoked.
    if (this is Result.Success) {
        callback(this.data)
    }
}

/**
 * Executes the [callback] only if the result is a [Result.Error].
 *
 * @param callback The lambda to execute if the operation failed.
 */

inline fun <T> Result<T>.doIfFailure(callback: (String?, Exception) -> Unit) {
    if (this is Result.Error) {
        callback(this.message, this.exception)
    }
}

/**
 * Provides a way to handle both success and failure cases in a single call.
 *
 * @param success The lambda to execute if the result is a [Result.Success].
 * @param failure The lambda to execute if the result is a [Result.Error].
 */

inline fun <T> Result<T>.fold(
    success: (T) -> Unit,
    failure: (String?, Exception) -> Unit
) {
    // The class is sealed with two subclasses, so exactly one of the two lambdas runs.
    if (this is Result.Success) {
        success(this.data)
    } else if (this is Result.Error) {
        failure(this.message, this.exception)
    }
}

/**
 * Gets the success value or a fallback value if the result is an error.
 *
 * @param fallback The lambda to execute to obtain the fallback value.
 * @return The success value or the fallback value.
 */

inline fun <T> Result<T>.getOrElse(fallback: (Exception) -> T): T {
    // The fallback runs only for an Error, and it receives the exception, not the message.
    return when (this) {
        is Result.Success -> data
        is Result.Error -> fallback(exception)
    }
}

/**
 * Gets the success value or null if the result is an error.
 */

fun <T> Result<T>.getOrNull(): T? {
    return when (this) {
        is Result.Success -> data
        is Result.Error -> null
    }
}
/**
 * Transforms a [Result.Success] into a new [Result] using the provided transformation function.
 * If the original result is a [Result.Error], it is returned unchanged.
 *
 * @param transform A function to transform the success data.
 * @return A new [Result] with the transformed data, or the original error.
 */
fun <T, R : Any?> Result<T>.map(transform: (T) -> R): Result<R> = try {
    // An Exception thrown by transform becomes an Error carrying that exception's message.
    // Throwables that are not Exceptions still propagate. An existing Error is passed through
    // unchanged.
    when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Error -> this
    }
} catch (e: Exception) {
    Result.Error(e.message, e)
}

/**
 * Provides a default success value if the result is an error.
 *
 * @param value The lambda producing the value to use if the result is an error.
 * @return A [Result.Success] instance, either with the original data or the default value.
 */

inline fun <T : Any?> Result<T>.withDefault(value: () -> T): Result.Success<T> = when (this) {
    is Result.Success -> this
    is Result.Error -> Result.Success(value())
}
