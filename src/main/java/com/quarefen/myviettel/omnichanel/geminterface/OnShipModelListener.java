/*
 * Single no-argument callback signalling completion, with no data attached.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface OnShipModelListener {

    void onShipModelComplete();
}
