/*
 * Immutable holder of a single success flag, fixed at construction with no setter.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class DownloadSuccessEventBus {
    private boolean isLoadSuccess;

    public DownloadSuccessEventBus(boolean isLoadSuccess) {
        this.isLoadSuccess = isLoadSuccess;
    }

    public boolean isLoadSuccess() {
        return isLoadSuccess;
    }

}
