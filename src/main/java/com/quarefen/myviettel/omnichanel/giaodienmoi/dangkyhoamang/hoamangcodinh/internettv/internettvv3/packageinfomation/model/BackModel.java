/*
 * Carries a single mutable boolean that the constructor sets and that can be read or replaced
 * afterwards, and nothing else.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

public class BackModel {
    private boolean back;

    public BackModel(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
