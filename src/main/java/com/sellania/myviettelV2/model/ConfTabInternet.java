/*
 * Maps three strings: combo, internet and television. Each getter returns the JSON value or, when
 * it is missing, the string that ngun.fwxn gives for a fixed number, 3402, 3403 and 3404 in that
 * order.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import app.strings.ngun;

public class ConfTabInternet {

    @SerializedName("combo")
    private String combo;

    @SerializedName("internet")
    private String internet;

    @SerializedName("television")
    private String television;

    public String getCombo() {
        return combo == null ? ngun.fwxn(3402) : combo;
    }

    public String getInternet() {
        return internet == null ? ngun.fwxn(3403) : internet;
    }

    public String getTelevision() {
        return television == null ? ngun.fwxn(3404) : television;
    }

}
