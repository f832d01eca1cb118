/*
 * Holds a single flag, back, given at construction and changeable through setBack.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

public class RequestLocationModel {

    private boolean back;

    public RequestLocationModel(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
