package com.jalrolix.ekyc.base.ui

/**
 * A value for a LiveData that is handled once: the first getContentIfNotHandled returns it, later
 * calls return null, so a recreated view does not run the same event again.
 */
open class SingleHandlerEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
