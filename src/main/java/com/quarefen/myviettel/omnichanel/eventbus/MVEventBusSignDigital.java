/*
 * Mutable holder pairing an MVImageUpload with a Bitmap. It has only the default constructor, so
 * both fields stay null until their setters are called.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;

public class MVEventBusSignDigital {
    private MVImageUpload data;

    /**
     * Stored by reference, so the caller's Bitmap object is shared.
     */
    private Bitmap ivSignDigital;

    public MVImageUpload getData() {
        return data;
    }

    public Bitmap getIvSignDigital() {
        return ivSignDigital;
    }

    public void setData(MVImageUpload data) {
        this.data = data;
    }

    public void setIvSignDigital(Bitmap ivSignDigital) {
        this.ivSignDigital = ivSignDigital;
    }
}
