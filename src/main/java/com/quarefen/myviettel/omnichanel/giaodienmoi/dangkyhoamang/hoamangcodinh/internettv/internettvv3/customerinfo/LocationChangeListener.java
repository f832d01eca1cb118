/*
 * Passes location updates to one of two static CustomerInfoFragment handlers, chosen by a
 * constructor type code; unlike the other listeners, it holds no fragment reference.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import android.location.Location;
import android.location.LocationListener;

public final class LocationChangeListener implements LocationListener {

    // selects which fragment handler receives the location
    public final int type;

    public LocationChangeListener(int i) {
        this.type = i;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // Type 0 goes to the network-location handler; any other value goes to the GPS handler.
        switch (this.type) {
            case 0:
                CustomerInfoFragment.onNetworkLocationChanged(location);
                return;
            default:
                CustomerInfoFragment.onGpsLocationChanged(location);
                return;
        }
    }
}
