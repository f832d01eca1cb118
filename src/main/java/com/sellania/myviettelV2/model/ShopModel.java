package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A partner shop where a privilege can be used: its name, address and position.
 */
public class ShopModel {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("gps")
    private GPSModel gps;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public GPSModel getGps() {
        return gps;
    }

    public static class GPSModel {
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
