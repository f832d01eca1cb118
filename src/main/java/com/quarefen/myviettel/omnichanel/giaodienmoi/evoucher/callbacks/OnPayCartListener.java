/*
 * Declares a single no-argument callback that an implementer receives when paying for a cart
 * succeeds.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.callbacks;

public interface OnPayCartListener {
    void onPaySuccess();
}
