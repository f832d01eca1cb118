/*
 * Callback with no arguments, which Utils calls on each view touch.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener;

public interface CallBackViewListener {
    void onResultListener();
}
