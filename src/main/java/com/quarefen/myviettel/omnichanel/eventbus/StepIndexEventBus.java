/*
 * Immutable payload carrying a position, a shown flag and a requestFocus int, read only through
 * getters.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class StepIndexEventBus {
    private int position;
    private boolean isShowed;

    /**
     * Stays at the int default 0 when the two-argument constructor is used; only the
     * three-argument constructor sets it.
     */
    private int requestFocus;

    public StepIndexEventBus(int position, boolean isShowed) {
        this.position = position;
        this.isShowed = isShowed;
    }

    public int getPosition() {
        return position;
    }

    public int getRequestFocus() {
        return requestFocus;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public StepIndexEventBus(int position, boolean isShowed, int requestFocus) {
        this.isShowed = isShowed;
        this.position = position;
        this.requestFocus = requestFocus;
    }
}
