/*
 * Callback whose single method, onRemove, takes no arguments.
 */
package com.quarefen.myviettel.viettelpay.dialog;

public interface RemoveTopUpListener {
    void onRemove();
}
