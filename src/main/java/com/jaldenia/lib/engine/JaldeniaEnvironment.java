package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaEnvironment
{
    @SerializedName("batteryCharging")
    private boolean batteryCharging;

    @SerializedName("batteryLevel")
    private float batteryLevel;

    @SerializedName("metadata")
    private String metadata;

    public JaldeniaEnvironment()
    {

    }


    /**
     * get the level of battery
     */
    public float getBatteryLevel()
    {
        return batteryLevel;
    }

    /**
     * Get metadata
     */
    public String getMetadata()
    {
        return metadata;
    }

    /**
     * Return whether the battery is charging
     */
    public boolean isBatteryCharging()
    {
        return batteryCharging;
    }

    /**
     * Set battery charging state
     * @param batteryCharging the boolean state if the battery is charging
     */
    public void setBatteryCharging(boolean batteryCharging)
    {
        this.batteryCharging = batteryCharging;
    }

    /**
     * Set battery level
     * @param batteryLevel the battery level
     */
    public void setBatteryLevel(float batteryLevel)
    {
        this.batteryLevel = batteryLevel;
    }

    /**
     * Set metadata
     * @param metadata In string format
     */
    public void setMetadata(String metadata)
    {
        this.metadata = metadata;
    }

    public JaldeniaEnvironment(JaldeniaEnvironment environment)
    {
        batteryLevel = environment.getBatteryLevel();
        batteryCharging = environment.isBatteryCharging();
        metadata = environment.getMetadata();
    }
}
