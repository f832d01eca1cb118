/*
 * Two no-argument callbacks, one for an empty store result and one for when data exists.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface OnStoreEmptyListener {
    void onStoreEmpty();

    void onStoreData();
}
