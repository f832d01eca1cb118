/*
 * Holds one mutable boolean; the field is spelled continu because continue is a reserved Java
 * keyword, while the accessors use the full word.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

public class ContinueModel {
    private boolean continu;

    public ContinueModel(boolean continu) {
        this.continu = continu;
    }

    public boolean isContinue() {
        return continu;
    }

    public void setContinue(boolean continu) {
        this.continu = continu;
    }
}
