/*
 * Callback with one no-argument, no-result notification, onClickPreToPos.
 */
package com.quarefen.myviettel.tienich.adapter;

public interface OnClickPreToPosListener {
    void onClickPreToPos();
}
