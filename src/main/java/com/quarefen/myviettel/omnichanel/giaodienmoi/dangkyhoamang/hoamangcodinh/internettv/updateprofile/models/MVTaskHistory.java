/*
 * Holds one history entry with name, time, endTime and done strings. Gson fills it through the
 * no-arg constructor, or the four-argument constructor builds it directly. Getters return the raw
 * values, so unlike the other models they can be null. The two view helpers return fixed Android
 * visibility constants whatever the entry holds.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVTaskHistory {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("done")
    @Expose
    private String done;

    /**
     * Lets Gson create instances directly and leaves all four fields null until the keys are read.
     */
    public MVTaskHistory() {

    }
    public String getDone() {
        return done;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public MVTaskHistory(String name, String time, String endTime, String done) {
        this.name = name;
        this.time = time;
        this.endTime = endTime;
        this.done = done;
    }

    /**
     * Returns View.GONE regardless of field values; visibleView does the same for View.VISIBLE.
     */
    public int goneView() {
        return View.GONE;
    }

    public int visibleView() {
        return View.VISIBLE;
    }
}
