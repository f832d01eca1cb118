/*
 * Carries one mutable package code string, and getPackageCode reports a null code as an empty
 * string so callers never see null.
 */
package com.quarefen.myviettel.search_home.event_bus;

public class EventBusCallAPIRefreshVAS {

    private String packageCode;

    public EventBusCallAPIRefreshVAS(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode == null ? "" : packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
