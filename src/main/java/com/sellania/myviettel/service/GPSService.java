/*
 * Wraps the platform LocationManager for an Activity. Construction immediately runs getLocation,
 * which registers this object for network and/or GPS updates and caches a last-known fix in
 * location, latitude and longitude. The getters then read from that cache, and stopUsingGPS
 * unregisters the listener. The showSettingsAlert variants offer to open the system location
 * settings through NDialogConfirm or DialogCheckService, and the stored Activity launches the
 * settings screen. Although it extends Service, it is constructed with an Activity, and onBind
 * returns no binder.
 */
package com.sellania.myviettel.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.DialogCheckService;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

public class GPSService extends Service implements LocationListener {

    /**
     * Supplies the LocationManager and launches the settings screen from the dialog callbacks; it
     * is held for the object's whole life.
     */
    private final Activity mContext;
    // flag for GPS status
    boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // flag for whether a location can be obtained
    boolean canGetLocation = false;
    /**
     * Holds the last-known fix from the most recent getLocation call. It stays null if no
     * consulted provider had a cached fix, and the listener callbacks below never change it.
     */
    Location location; // location
    /**
     * These are cached so getLatitude and getLongitude keep returning the previous value, which is
     * 0.0 before any fix, when location is null.
     */
    double latitude; // latitude
    double longitude; // longitude
    /**
     * A new dialog is created on each showSettingsAlert(String) call so that its yes handler can
     * dismiss that same dialog.
     */
    DialogCheckService dialogCheckService = null;
    private final String TAG = getClass().getSimpleName();
    protected LocationManager locationManager;
    // minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    protected DialogInterface.OnDismissListener onDismissListener;
    /**
     * While this is true, each showSettingsAlert variant returns without showing anything.
     */
    public boolean isShow = false;
    private OnClickYesListener onClickYesListener;

    /**
     * The lookup runs during construction, so the cache is filled, or left null, before the
     * caller's first getter. The location permission must already be granted; otherwise the
     * resulting exception is only logged by getLocation.
     */
    public GPSService(Activity mContext) {
        this.mContext = mContext;
        getLocation();
    }

    /**
     * Static accessor that the anonymous dialog callbacks use to reach the Activity that launches
     * the settings screen.
     */
    public static Activity getActivity(GPSService gpsService) {
        return gpsService.mContext;
    }

    public static OnClickYesListener getYesClickListener(GPSService gpsService) {
        return gpsService.onClickYesListener;
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    /**
     * Refreshes the cached latitude from location when one exists, so a null location returns the
     * previous value instead of failing.
     */
    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }
        // return latitude
        return latitude;
    }

    /**
     * Tries the network provider first; GPS is consulted only when network is disabled or had no
     * last-known fix. Each consulted provider is registered for updates at most every 60 s
     * (1000*60*1 ms) and 10 m. For example, if network is enabled with no cached fix and GPS is
     * enabled, both providers are registered and GPS's last fix is used. canGetLocation becomes
     * true whenever either provider is enabled, even if no fix results. Any exception is logged,
     * and the current location, possibly null, is returned.
     */
    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {
                this.canGetLocation = true;
                // First get location from Network Provider
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    if (location == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return location;
    }

    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        // return longitude
        return longitude;
    }

    public OnClickYesListener getOnClickYesListener() {
        return onClickYesListener;
    }

    public void setOnClickYesListener(OnClickYesListener onClickYesListener) {
        this.onClickYesListener = onClickYesListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Updates delivered here are ignored, so location changes only when getLocation runs again.
     */
    @Override
    public void onLocationChanged(Location location) {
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

    /**
     * The listener is handed to a dialog only when one is shown, so it must be set before calling
     * showSettingsAlert() or showSettingsAlert(int).
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Pressing yes opens the system location settings with startActivity, and the dialog's
     * dismissal goes to any listener from setOnDismissListener.
     */
    public void showSettingsAlert() {
        if (!isShow) {
            final NDialogConfirm dialogConfirm = new NDialogConfirm(mContext, mContext.getString(R.string.GPS_message_dialog), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    GPSService.this.getActivity(GPSService.this).startActivity(intent);
                }
            });
            dialogConfirm.setTitle(mContext.getString(R.string.GPS_title_dialog));
            dialogConfirm.setOnDismissListener(onDismissListener);
            dialogConfirm.show();
        }
    }

    // Stop using GPS listener
    // Calling this function will stop using GPS in your app
    public void stopUsingGPS() {
        // Removes this listener from every provider it was registered with. It does nothing if
        // getLocation never obtained a LocationManager.
        if (locationManager != null) {
            locationManager.removeUpdates(GPSService.this);
        }
    }

    /**
     * Uses a different message and launches settings with startActivityForResult, so the Activity
     * receives requestCode in onActivityResult when the user comes back.
     */
    public void showSettingsAlert(final int requestCode) {
        if (!isShow) {
            final NDialogConfirm dialogConfirm = new NDialogConfirm(mContext, mContext.getString(R.string.GPS_message_dialog_2), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    GPSService.this.getActivity(GPSService.this).startActivityForResult(intent, requestCode);
                }
            });
            dialogConfirm.setTitle(mContext.getString(R.string.GPS_title_dialog));
            dialogConfirm.setOnDismissListener(onDismissListener);
            dialogConfirm.show();
        }
    }

    // Calling this function will show 'SettingsAlert' Dialog
    // On pressing Settings button will lauch Settings Options
    public void showSettingsAlert(String message) {
        if (!isShow) {
            dialogCheckService = new DialogCheckService(mContext, message, new DialogCheckService.YesClickListener() {
                @Override
                public void onClick() {
                    // The OnClickYesListener is called without a null check, so
                    // setOnClickYesListener must run before the user can press yes. It runs before
                    // the dialog is dismissed and settings are opened; onDismissListener plays no
                    // part here.
                    GPSService.this.getYesClickListener(GPSService.this).onClick();
                    dialogCheckService.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    GPSService.this.getActivity(GPSService.this).startActivity(intent);
                }
            });
            dialogCheckService.show();
        }
    }

    public interface OnClickYesListener {
        void onClick();
    }
}
