/*
 * Property delegate that drops its value whenever the fragment's current view lifecycle reaches
 * onDestroy, so the value never outlives the view. When the fragment is created, it starts
 * observing viewLifecycleOwnerLiveData. Each non-null view owner that appears gets an observer
 * that nulls the value. Reading before assignment or after the view is destroyed throws
 * IllegalStateException.
 */
package viettel.ekyc.nfc.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import strings.decoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var _value: T? = null

    init {
        @Suppress("LeakingThis")
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Using the fragment as owner ends these updates when the fragment is destroyed,
                // and the safe calls skip null owners emitted while no view exists.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    it?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException(decoder.decode(13794))
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
