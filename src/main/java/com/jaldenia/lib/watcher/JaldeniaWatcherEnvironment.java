/*
 * Holds the battery level and charging state for a sample, mapped by Gson to the annotated keys.
 * Neither field has an initializer, so absent keys read as 0.0f and false, and the setters store
 * values unchecked.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherEnvironment
{
    @SerializedName(value = "batteryLevel")
    private float batteryLevel;
    @SerializedName(value = "batteryCharging")
    private boolean batteryCharging;

    public float getBatteryLevel()
    {
        return this.batteryLevel;
    }

    public boolean isBatteryCharging()
    {
        return batteryCharging;
    }

    public void setBatteryCharging(boolean batteryCharging)
    {
        this.batteryCharging = batteryCharging;
    }

    public void setBatteryLevel(float batteryLevel)
    {
        this.batteryLevel = batteryLevel;
    }
}
