/*
 * Mutable payload pairing an int position with a registered flag. Both are set by the constructor
 * and can be overwritten later through the setters, so a receiver may see values that changed
 * after construction.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class DataTetRegsiterEvent {
    private int position;
    private boolean isRegisted;

    public DataTetRegsiterEvent(int position, boolean isRegisted) {
        this.position = position;
        this.isRegisted = isRegisted;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRegisted() {
        return isRegisted;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegisted(boolean registed) {
        isRegisted = registed;
    }
}
