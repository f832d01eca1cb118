/*
 * Holds four Base64-encoded strings (an image and the pos, pre and sign values) as a mutable bean.
 * Every getter turns a null or never-set field into an empty string, so callers can concatenate or
 * send the values without null checks. The setters store whatever they receive, null included, and
 * that null only surfaces as "" on the next read.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

public class MVBase64ImageSignModel {
    private String imgBase64;

    private String posBase64;
    private String preBase64;
    private String signBase64;

    /**
     * Returns "" instead of null without writing it back, so the field itself stays null until a
     * setter runs.
     */
    public String getImgBase64() {
        if (imgBase64 == null) {
            return "";
        }
        return imgBase64;
    }

    public String getPosBase64() {
        if (posBase64 == null) {
            return "";
        }
        return posBase64;
    }

    public String getPreBase64() {
        if (preBase64 == null) {
            return "";
        }
        return preBase64;
    }

    public String getSignBase64() {
        if (signBase64 == null) {
            return "";
        }
        return signBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setPosBase64(String posBase64) {
        this.posBase64 = posBase64;
    }

    public void setPreBase64(String preBase64) {
        this.preBase64 = preBase64;
    }

    public void setSignBase64(String signBase64) {
        this.signBase64 = signBase64;
    }
}
