/*
 * Event pairing a package-code string with an int status, both set at construction and returned
 * unchanged by their getters, with no check on either value.
 */
package com.quarefen.myviettel.eventbus;

public class UpdateStatusPackageEventBus {

    private String mPackcode;
    private int mStatus;

    public UpdateStatusPackageEventBus(String packCode, int status){
        mPackcode = packCode;
        mStatus = status;
    }

    public String getPackCode() {
        return mPackcode;
    }

    public int getStatus() {
        return mStatus;
    }
}
