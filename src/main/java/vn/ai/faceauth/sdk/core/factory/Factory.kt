package vn.ai.faceauth.sdk.core.factory

/** Makes a new T on each call. */
interface Factory<T> {
    fun create(): T
}
