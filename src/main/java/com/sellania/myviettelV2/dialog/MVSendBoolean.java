/*
 * Mutable holder for a single boolean, set at construction and read or replaced through its
 * accessors.
 */
package com.sellania.myviettelV2.dialog;

public class MVSendBoolean {
    private boolean isBoolean;

    public MVSendBoolean(boolean isDTDB) {
        this.isBoolean = isDTDB;
    }

    public boolean isBoolean() {
        return isBoolean;
    }

    public void setBoolean(boolean DTDB) {
        isBoolean = DTDB;
    }
}
