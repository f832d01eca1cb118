/*
 * Holds one mutable boolean flag, which stays false until setBackToListVoucher stores another
 * value.
 */
package com.sellania.myviettelV2.eventbus;

public class BusUseVoucher {
    private boolean backToListVoucher;

    public boolean isBackToListVoucher() {
        return backToListVoucher;
    }

    public void setBackToListVoucher(boolean backToListVoucher) {
        this.backToListVoucher = backToListVoucher;
    }
}
