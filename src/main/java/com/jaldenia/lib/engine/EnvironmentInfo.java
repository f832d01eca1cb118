/*
 * Carries battery level, charging state and a metadata string as Gson-mapped JSON fields, and
 * passes all three through setters into a JaldeniaEnvironment; the copy constructor duplicates the
 * same three values.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class EnvironmentInfo {

    @SerializedName("batteryLevel")
    float batteryLevel;
    @SerializedName("batteryCharging")
    boolean batteryCharging;
    @SerializedName("metadata")
    String metadata;

    /**
     * Reads the three values under this object's lock, so they form one snapshot with respect to
     * other code synchronizing on this instance.
     */
    public final synchronized JaldeniaEnvironment toJaldeniaEnvironment() {
        JaldeniaEnvironment result = new JaldeniaEnvironment();
        result.setBatteryLevel(this.batteryLevel);
        result.setBatteryCharging(this.batteryCharging);
        result.setMetadata(this.metadata);
        return result;
    }


    public EnvironmentInfo() {
    }

    public EnvironmentInfo(EnvironmentInfo other) {
        batteryLevel = other.batteryLevel;
        batteryCharging = other.batteryCharging;
        metadata = other.metadata;
    }
}
