/*
 * Carries one success flag that is fixed at construction and read back through isSuccess.
 */
package com.sellania.myviettelV2.eventbus;

public class MVEventBusNapTienDone {
    private boolean mIsSuccess;
    public MVEventBusNapTienDone (boolean isSucess ) {
        this.mIsSuccess = isSucess;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }
}
