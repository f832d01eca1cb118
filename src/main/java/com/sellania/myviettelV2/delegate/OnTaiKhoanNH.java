/*
 * Single argument-free callback signalling that a flow has finished.
 */
package com.sellania.myviettelV2.delegate;

public interface OnTaiKhoanNH {
    void onFinish();
}
