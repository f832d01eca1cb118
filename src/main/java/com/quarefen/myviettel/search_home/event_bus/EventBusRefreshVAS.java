/*
 * Holds a mutable package code, set by the one-argument constructor or the setter, and
 * getPackageCode reports a null code as an empty string.
 */
package com.quarefen.myviettel.search_home.event_bus;

public class EventBusRefreshVAS {
    private String packageCode;

    public EventBusRefreshVAS() {
    }

    public String getPackageCode() {
        return packageCode == null ? "" : packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public EventBusRefreshVAS(String packageCode) {
        this.packageCode = packageCode;
    }
}
