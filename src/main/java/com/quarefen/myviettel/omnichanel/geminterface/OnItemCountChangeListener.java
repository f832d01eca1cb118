/*
 * Single no-argument callback; no count is passed, so implementers must read any count themselves.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface OnItemCountChangeListener {
    void onItemCountChanged();
}
