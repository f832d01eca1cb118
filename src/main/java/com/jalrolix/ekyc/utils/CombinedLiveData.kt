/*
 * Caches the latest value from each of two sources and emits combine of both on every change, so
 * combine receives null for a source that has not emitted yet. The sources are fixed at
 * construction, and adding or removing sources afterwards throws.
 */
package com.jalrolix.ekyc.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * combines two LiveData objects and can take two sources into one.
 */
class CombinedLiveData<T, K, S> constructor(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {

    private var source1Value: T? = null
    private var source2Value: K? = null

    init {

        super.addSource(source1) { x ->
            run {
                this.source1Value = x
                value = combine(source1Value, source2Value)
            }
        }

        super.addSource(source2) { x ->
            run {
                this.source2Value = x
                value = combine(source1Value, source2Value)
            }
        }
    }

    /**
     * The init block calls super.addSource directly, so it bypasses this override.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}
