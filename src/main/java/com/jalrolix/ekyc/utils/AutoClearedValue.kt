/*
 * Property delegate for a Fragment that ties a value to the fragment's view. When the fragment is
 * created, it watches viewLifecycleOwnerLiveData and attaches an AutoClearedDestroyObserver to
 * each new view lifecycle, which nulls the value when that view is destroyed. Reads throw while
 * the value is null, so it must be set after each view is created and before it is read.
 */
package com.jalrolix.ekyc.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    /**
     * Internal so AutoClearedDestroyObserver can clear it; null means not yet set or already
     * cleared.
     */
    internal var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Clear the value when the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(
                        AutoClearedDestroyObserver(this@AutoClearedValue)
                    )
                }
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
            }
        })

    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}


fun <T> Fragment.autoCleared(): AutoClearedValue<T> =
    AutoClearedValue(this)
