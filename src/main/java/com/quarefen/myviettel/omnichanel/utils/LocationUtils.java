/*
 * Static location helpers with no shared state: a haversine distance between two
 * longitude/latitude points, a check that both GPS and network providers are on, and a metre count
 * formatted as metres or kilometres.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;
import android.location.LocationManager;

import com.sellania.myviettelV2.util.MyLogger;

public class LocationUtils {
    // Haversine distance in metres, rounded to a whole number
    public static double calculateDistance(double lon1, double lat1, double lon2, double lat2) {
        // Earth radius in metres, so the result comes out in metres.
        int earthRadius = 6367000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2.0d), 2.0d) + (Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2.0d), 2.0d));
        return Math.round(earthRadius * 2.0d * Math.atan2(Math.sqrt(a), Math.sqrt(1.0d - a)));
    }

    public static boolean checkLocation(Context context) {
        boolean bGps;
        boolean bNetwork;
        // Returns true only when both providers report enabled; a query that throws counts as
        // disabled.
        LocationManager lm = (LocationManager) context.getSystemService("location");
        try {
            bGps = lm.isProviderEnabled("gps");
        } catch (Exception e) {
            MyLogger.log(e);
            bGps = false;
        }
        try {
            bNetwork = lm.isProviderEnabled("network");
        } catch (Exception e2) {
            MyLogger.log(e2);
            bNetwork = false;
        }
        return bGps && bNetwork;
    }

    public static String getKmOrM(int distance) {
        // Zero gives an empty string, not "0m".
        if (distance == 0) {
            return "";
        }
        if (distance < 1000) {
            return distance + "m";
        }
        int kmDistance = distance / 1000;
        // Remainder is rounded to tenths of a kilometre, e.g. 1960 gives km 1 and 9.6 rounding to
        // 10, carried below to "2km".
        int mDistance = Math.round((distance - (1000 * kmDistance)) / 100f);
        if (mDistance == 10) {
            kmDistance++;
            mDistance = 0;
        }
        if (mDistance == 0) {
            return kmDistance + "km";
        }
        return kmDistance + "." + mDistance + "km";
    }
}
