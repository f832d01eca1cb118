/*
 * Event holding one string, set at construction and returned by getSdt.
 */
package com.quarefen.myviettel.eventbus;

public class UpdatePhoneADSLEvenBus {
    String sdt;

    public UpdatePhoneADSLEvenBus(String sdt){
        this.sdt = sdt;
    }

    public String getSdt() {
        return sdt;
    }
}
