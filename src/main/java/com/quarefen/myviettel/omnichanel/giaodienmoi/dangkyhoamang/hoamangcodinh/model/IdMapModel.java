/*
 * Pairs a single string and a combo string, which Gson reads from the keys single and combo and
 * Realm stores as a RealmObject. The accessors pass values through unchanged, so either getter
 * returns null when its key was absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IdMapModel extends RealmObject implements Serializable {

    @SerializedName("single")
    @Expose
    private String single;
    @SerializedName("combo")
    @Expose
    private String combo;

    public IdMapModel() {
    }

    public String getCombo() {
        return combo;
    }

    public void setCombo(String combo) {
        this.combo = combo;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

}
