/*
 * Groups an internet list and a television list, which Gson reads from their serialized keys.
 * Unlike the other models here, it is a plain Serializable class rather than a Realm object. Both
 * lists start as null and stay null when the JSON lacks the key, so callers must check before
 * iterating.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataModel implements Serializable {

    @SerializedName("internet")
    @Expose
    private List<InterNetModel> internet = null;
    @SerializedName("television")
    @Expose
    private List<TelevisionModel> television = null;

    public List<InterNetModel> getInternet() {
        return internet;
    }

    public void setInternet(List<InterNetModel> internet) {
        this.internet = internet;
    }

    public List<TelevisionModel> getTelevision() {
        return television;
    }

    public void setTelevision(List<TelevisionModel> television) {
        this.television = television;
    }

}
