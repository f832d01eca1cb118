/*
 * A Realm-storable, serializable record of an offer id and a serial read from JSON; the serial's
 * JSON key is capitalized as Serial.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class SerialSimModel extends RealmObject implements Serializable {
    @SerializedName("proOfferId")
    private String proOfferId;

    @SerializedName("Serial")
    private String serial;

    public String getProOfferId() {
        // Getters return an empty string in place of null, so callers need no null check; setters
        // store the value as given.
        return proOfferId == null ? "" : proOfferId;
    }

    public String getSerial() {
        return serial == null ? "" : serial;
    }

    public void setProOfferId(String proOfferId) {
        this.proOfferId = proOfferId;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
