/*
 * Nulls the held value of an AutoClearedValue when the observed lifecycle is destroyed; every
 * other callback does nothing.
 */
package com.jalrolix.ekyc.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedDestroyObserver(private val value: AutoClearedValue<*>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, reads through the delegate throw until a new value is set.
        value.value = null
    }
}
