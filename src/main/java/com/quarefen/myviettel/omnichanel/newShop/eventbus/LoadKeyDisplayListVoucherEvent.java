/*
 * Message carrying one configuration key string, set once in the constructor and read only through
 * its getter.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

public class LoadKeyDisplayListVoucherEvent {
    private String keyConfListVoucher;

    public LoadKeyDisplayListVoucherEvent(String keyConfListVoucher) {
        this.keyConfListVoucher = keyConfListVoucher;
    }

    public String getKeyConfListVoucher() {
        return keyConfListVoucher;
    }
}
