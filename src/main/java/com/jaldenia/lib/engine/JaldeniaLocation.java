/*
 * Holds one location fix with a timestamp, a type code, a fake flag, coordinates, altitude, their
 * accuracies and a system type string, all mapped to JSON keys by Gson. A full set of getters and
 * setters plus a copy constructor let callers take independent snapshots, since every field is a
 * primitive or a String.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaLocation {
    @SerializedName("timestamp")
    private long timestamp = 0L;

    @SerializedName("type")
    private int type = 3000;

    @SerializedName("fake")
    private boolean fake = false;

    @SerializedName("latitude")
    private double latitude = 0.0D;

    @SerializedName("longitude")
    private double longitude = 0.0D;

    @SerializedName("accuracy")
    private double accuracy = 0.0D;

    @SerializedName("altitude")
    private double altitude = 0.0D;

    @SerializedName("altitudeAccuracy")
    private double altitudeAccuracy = 0.0D;

    @SerializedName("systemType")
    private String systemType;

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    public boolean isFake() {
        return this.fake;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public double getAltitudeAccuracy() {
        return this.altitudeAccuracy;
    }

    public String getSystemType() {
        return this.systemType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAltitudeAccuracy(double altitudeAccuracy) {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public JaldeniaLocation() {
    }

    /**
     * Copies all nine fields, so the new object shares no mutable state with l; a null l throws
     * NullPointerException at the first getter.
     */
    public JaldeniaLocation(JaldeniaLocation l) {
        timestamp = l.getTimestamp();
        type = l.getType();
        fake = l.isFake();
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        accuracy = l.getAccuracy();
        altitude = l.getAltitude();
        altitudeAccuracy = l.getAltitudeAccuracy();
        systemType = l.getSystemType();
    }
}
