/*
 * Carries two flags, isMember and isClose, with getters and setters. Each flag is false unless a
 * constructor or setter supplies it. The no-argument constructor leaves both false.
 */
package com.quarefen.myviettel.family2019.data_share_fmc.event_bus;

public class EventBusReloadFMC {
    private boolean reloadAll;
    private boolean isMember;
    private boolean isClose;

    public EventBusReloadFMC(boolean isMember, boolean isClose) {
        this.isMember = isMember;
        this.isClose = isClose;
    }

    public EventBusReloadFMC(boolean isMember) {
        this.isMember = isMember;
    }

    public EventBusReloadFMC() {
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setMember(boolean member) {
        isMember = member;
    }
}
