/*
 * Single-method callback that receives a Location once a coordinate fetch completes.
 */
package com.sellania.myviettelV2.delegate;

import android.location.Location;

public interface FetchCordinatesCallback {
    void fetchCordinatesCompleted(Location location);
}
