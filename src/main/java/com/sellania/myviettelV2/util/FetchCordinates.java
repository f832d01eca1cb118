package com.sellania.myviettelV2.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;

import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;

/**
 * Listens for network-provider fixes and waits in the background until one arrives. On success the
 * updates are removed and the callback gets the fix; callers cancel the task after their own
 * timeout, which also removes the updates and leaves the callback uncalled.
 */
public class FetchCordinates extends AsyncTask<String, Integer, String> {
    private final Activity mActivity;
    private final FetchCordinatesCallback mCallback;
    private Location mLocation;
    public LocationManager mLocationManager;
    public VeggsterLocationListener mVeggsterLocationListener;

    /**
     * location is the fix the caller already holds; it is replaced by the first new fix.
     */
    public FetchCordinates(Activity activity, Location location, FetchCordinatesCallback callback) {
        this.mActivity = activity;
        this.mLocation = location;
        this.mCallback = callback;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPreExecute() {
        try {
            mVeggsterLocationListener = new VeggsterLocationListener();
            mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // A minimum time of 0 and a minimum distance of 0 deliver every network-provider fix.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    mVeggsterLocationListener);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public String doInBackground(String... params) {
        // A fix already held ends the wait at once.
        while (mLocation == null && !isCancelled()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        return null;
    }

    @Override
    public void onCancelled() {
        removeUpdates();
    }

    @Override
    public void onPostExecute(String result) {
        removeUpdates();
        if (mCallback != null && mLocation != null) {
            mCallback.fetchCordinatesCompleted(mLocation);
        }
    }

    private void removeUpdates() {
        if (mLocationManager != null && mVeggsterLocationListener != null) {
            mLocationManager.removeUpdates(mVeggsterLocationListener);
        }
        mLocationManager = null;
    }

    public class VeggsterLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location loc) {
            mLocation = loc;
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
