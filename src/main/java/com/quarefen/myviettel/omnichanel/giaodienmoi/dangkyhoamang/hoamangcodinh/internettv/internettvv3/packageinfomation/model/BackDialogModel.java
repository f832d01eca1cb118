/*
 * Wraps one boolean flag that the constructor sets and the setter can replace later; the class has
 * no other state or behaviour.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

public class BackDialogModel {
    private boolean back;

    public BackDialogModel(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
