/*
 * Holds a mutable showPopupNoel flag. The no-argument constructor sets it to false, and the
 * one-argument constructor takes the given value.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusCheckVersion {
    private boolean showPopupNoel;

    public EventBusCheckVersion() {
        showPopupNoel = false;
    }

    public boolean isShowPopupNoel() {
        return showPopupNoel;
    }

    public void setShowPopupNoel(boolean showPopupNoel) {
        this.showPopupNoel = showPopupNoel;
    }

    public EventBusCheckVersion(boolean showPopupNoel) {
        this.showPopupNoel = showPopupNoel;
    }
}
