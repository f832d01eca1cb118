/*
 * Holds four integers that Gson reads from the JSON keys combo, television, internet and camera,
 * each with a plain getter and setter. A key that is absent leaves its field at 0, so a stored 0
 * cannot be told apart from a missing value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelTabChoosePackage implements Serializable {
    @SerializedName("combo")
    private int combo;

    @SerializedName("television")
    private int television;

    @SerializedName("internet")
    private int internet;

    @SerializedName("camera")
    private int camera;

    public int getCamera() {
        return camera;
    }

    public int getCombo() {
        return combo;
    }

    public int getInternet() {
        return internet;
    }

    public int getTelevision() {
        return television;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setInternet(int internet) {
        this.internet = internet;
    }

    public void setTelevision(int television) {
        this.television = television;
    }
}
