/*
 * Holds the single "radioarea" string from a response; it starts null and stays null when the key
 * is missing.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckArea4gModel implements Serializable {

    @SerializedName("radioarea")
    private String mRadioaArea;

    public String getRadioaArea() {
        return mRadioaArea;
    }

    public void setRadioaArea(String radioaArea) {
        mRadioaArea = radioaArea;
    }
}
