/*
 * Holds a measurement policy that Gson fills from JSON: an on/off switch, flags for Wi-Fi-only
 * reporting, mock locations, rooted devices and tunnel mode, spacing, accuracy and
 * reporting-interval limits, and file task settings for the access test and for time slots.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class MeasurementPolicy {

    @SerializedName("Active")
    boolean active;

    @SerializedName("ReportsOverWifiOnly")
    boolean reportsOverWifiOnly;

    @SerializedName("MockLocationsAllowed")
    boolean mockLocationsAllowed;

    @SerializedName("RootDevicesAllowed")
    boolean rootDevicesAllowed;

    @SerializedName("TunnelModeActive")
    boolean tunnelModeActive;

    @SerializedName("MinDelayBetweenMeasurements")
    int minDelayBetweenMeasurements;

    @SerializedName("MinDistanceBetweenMeasurements")
    int minDistanceBetweenMeasurements;

    @SerializedName("MaxDelayAfterLocationLoss")
    long maxDelayAfterLocationLoss;

    @SerializedName("MinDistanceAfterLocationLoss")
    int minDistanceAfterLocationLoss;

    @SerializedName("MaxLocationAccuracy")
    int maxLocationAccuracy;

    @SerializedName("ReportsTimeInterval")
    long reportsTimeInterval;

    @SerializedName("SignalCatchingDuringAccessTest")
    boolean signalCatchingDuringAccessTest;

    /**
     * Reuses FileTaskConfig, so the access test is described by the same JSON keys as each time
     * slot.
     */
    @SerializedName("AccessConfig")
    FileTaskConfig accessConfig;

    /**
     * Gson fills this private field by reflection like the others; if the key is absent it stays
     * null rather than becoming an empty list.
     */
    @SerializedName("TimeSlots")
    private ArrayList<FileTaskConfig> timeSlots;

    public MeasurementPolicy() {
    }
}
