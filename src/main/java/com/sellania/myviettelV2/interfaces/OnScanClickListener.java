/*
 * Single no-argument callback; its method name starts with a capital letter, OnScanClick.
 */
package com.sellania.myviettelV2.interfaces;

public interface OnScanClickListener {
    void OnScanClick();
}
