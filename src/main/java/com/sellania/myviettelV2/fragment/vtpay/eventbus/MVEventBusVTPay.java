/*
 * Carries one config string, set once in the constructor and read back through its only getter.
 */
package com.sellania.myviettelV2.fragment.vtpay.eventbus;

public class MVEventBusVTPay {
    private String mVTPayConfig;
    public MVEventBusVTPay(String vtPayConfig) {
        this.mVTPayConfig = vtPayConfig;
    }

    public String getVTPayConfig() {
        return mVTPayConfig;
    }
}
