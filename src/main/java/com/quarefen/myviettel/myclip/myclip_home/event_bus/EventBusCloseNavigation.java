/*
 * Carries one isShowListAccount flag, which is final and set only by the constructor.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventBusCloseNavigation {
    public final boolean isShowListAccount;

    public EventBusCloseNavigation(boolean isShowListAccount) {
        this.isShowListAccount = isShowListAccount;
    }
}
