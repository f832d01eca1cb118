/*
 * Holds a location fix mapped by Gson to the annotated keys, with getters only. Its fields are
 * package-private, so values come from deserialization or from code in the same package.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherLocation
{
    @SerializedName(value = "type")
    int type;
    @SerializedName(value = "accuracy")
    int accuracy;
    @SerializedName(value = "latitude")
    double latitude;
    @SerializedName(value = "longitude")
    double longitude;
    @SerializedName(value = "altitude")
    int altitude;
    @SerializedName(value = "altitudeAccuracy")
    int altitudeAccuracy;

    /**
     * Gson calls this constructor, so absent keys keep these defaults: type is 3000, accuracy,
     * altitude and altitudeAccuracy are Integer.MAX_VALUE, and latitude and longitude are 0.
     */
    public JaldeniaWatcherLocation()
    {
        this.type = 3000;
        this.accuracy = Integer.MAX_VALUE;
        this.altitude = Integer.MAX_VALUE;
        this.altitudeAccuracy = Integer.MAX_VALUE;
        this.latitude = 0;
        this.longitude = 0;
    }

    public int getAccuracy()
    {
        return this.accuracy;
    }

    public int getAltitude()
    {
        return this.altitude;
    }

    public int getAltitudeAccuracy()
    {
        return this.altitudeAccuracy;
    }

    public double getLatitude()
    {
        return this.latitude;
    }

    public double getLongitude()
    {
        return this.longitude;
    }

    public int getType()
    {
        return this.type;
    }
}
