/*
 * Holds one location fix as Gson-mapped fields (time, type, spoofing flag, coordinates, accuracies
 * and source name) and turns it into a public location object. The default constructor sets `type`
 * to 3000 and zeroes the numbers, leaving `systemType` null. The copy constructor and `toLocation`
 * both carry over every field.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class LocationData {
    @SerializedName("timestamp")
    long timestamp;

    @SerializedName("type")
    int type;

    @SerializedName("fake")
    boolean fake;

    @SerializedName("latitude")
    double latitude;

    @SerializedName("longitude")
    double longitude;

    @SerializedName("accuracy")
    double accuracy;

    @SerializedName("altitude")
    double altitude;

    @SerializedName("altitudeAccuracy")
    private double altitudeAccuracy;

    @SerializedName("systemType")
    String systemType;

    public LocationData() {
        this.timestamp = 0;
        // A new instance starts with type 3000 until `setType` or Gson replaces it.
        this.type = 3000;
        this.fake = false;
        this.latitude = 0;
        this.longitude = 0;
        this.accuracy = 0;
        this.altitude = 0;
        this.altitudeAccuracy = 0;
    }

    public int getType() {
        return this.type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Resets accuracy to 0, the same value a freshly built instance holds. The altitude accuracy
     * is left unchanged.
     */
    public void clearAccuracy() {
        this.accuracy = 0;
    }

    /**
     * Builds a new JaldeniaLocation on each call, copying every field one to one while holding this
     * object's monitor.
     */
    public synchronized JaldeniaLocation toLocation() {
        JaldeniaLocation location = new JaldeniaLocation();
        location.setTimestamp(this.timestamp);
        location.setType(this.type);
        location.setFake(this.fake);
        location.setLatitude(this.latitude);
        location.setLongitude(this.longitude);
        location.setAccuracy(this.accuracy);
        location.setAltitude(this.altitude);
        location.setAltitudeAccuracy(this.altitudeAccuracy);
        location.setSystemType(this.systemType);
        return location;
    }

    /**
     * Every field is a primitive or a String, so the copy shares no state that can change. A null
     * `other` throws NullPointerException.
     */
    public LocationData(LocationData other) {
        this.timestamp = other.timestamp;
        this.type = other.type;
        this.fake = other.fake;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.accuracy = other.accuracy;
        this.altitude = other.altitude;
        this.altitudeAccuracy = other.altitudeAccuracy;
        this.systemType = other.systemType;
    }
}
