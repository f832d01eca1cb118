/*
 * Map screen that lets the user pick their current position as an address. When the map is ready
 * it checks location permission, requests it if needed, and repeats the map setup once it is
 * granted. With permission, it follows the device location, re-centres a single marker on each
 * update and reverse-geocodes the position into address, district and province fields. The choose
 * button returns those three strings to the caller as result extras, while both back controls
 * finish without a result. The anonymous listeners read and update these fields through the static
 * helpers.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sellania.myviettel.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.strings.ngun;

public class ActivityGoogleMap extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    /**
     * Empty until the first successful reverse geocode; getSubAdminArea and getAdminArea can also
     * set district or province to null.
     */
    private String mLocation = "", mDistrict = "", mProvince = "";
    private TextView mTvLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        mTvLocation = findViewById(R.id.google_map_act_tv_user_location);
        initClick();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map_act_map);
        mapFragment.getMapAsync(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // buoc 1 xin quyen
        if (ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat
                        .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // Request code 123 is matched in onRequestPermissionsResult, which requests the map
            // again so this method runs a second time with permission granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
        } else {
            initMap(googleMap);
        }
    }

    private void initClick() {
        findViewById(R.id.google_map_act_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.google_map_act_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.google_map_act_btn_choose_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three extras carry the latest address line, district and province, which are
                // empty strings if no address has been found yet.
                Intent intent = new Intent();
                intent.putExtra(ngun.fwxn(13298), getLocation(ActivityGoogleMap.this));
                intent.putExtra(ngun.fwxn(13299), getDistrict(ActivityGoogleMap.this));
                intent.putExtra(ngun.fwxn(13300), getProvince(ActivityGoogleMap.this));
                // Only this button sets RESULT_OK; leaving through the back controls returns no
                // result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initMap(GoogleMap googleMap) {
        mMap = googleMap;
        // This call needs location permission, so initMap is only reached from onMapReady once
        // both permissions are granted.
        mMap.setMyLocationEnabled(true);
        // Each location fix clears the map, animates the camera to zoom 15 and adds a single
        // marker, so only the latest position is marked.
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                                               @Override
                                               public void onMyLocationChange(Location currentLocation) {
                                                   LatLng mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                                   MarkerOptions markerOptions = new MarkerOptions().position(mLatLng);
                                                   mMap.clear();
                                                   CameraUpdate location = CameraUpdateFactory.newLatLngZoom(
                                                           mLatLng, 15);
                                                   mMap.animateCamera(location);
                                                   mMap.addMarker(markerOptions);
                                                   // The address is looked up before the label is set,
                                                   // so the label shows the address found for this fix,
                                                   // or the previous one if the lookup found nothing.
                                                   updateAddress(ActivityGoogleMap.this, getApplicationContext(), mLatLng.latitude, mLatLng.longitude);
                                                   mTvLocation.setText(getLocation(ActivityGoogleMap.this));
                                               }
                                           }
        );


    }

    /**
     * Keeps only the first match, and on no match or IOException leaves the earlier address,
     * district and province unchanged.
     */
    private void getAddress(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // the geocoder may find no address for the position
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            mLocation = address.getAddressLine(0);
            mDistrict = address.getSubAdminArea();
            mProvince = address.getAdminArea();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        if (requestCode == 123) {
            // Only the first result is checked, since ACCESS_FINE_LOCATION is the one permission
            // requested; on denial nothing happens and the map shows no location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.google_map_act_map);
                mapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * These static helpers read the given activity's private fields, and updateAddress runs its
     * geocoding, which writes into that activity's address fields.
     */
    public static String getLocation(ActivityGoogleMap e){
        return e.mLocation;
    }

    public static GoogleMap getMap(ActivityGoogleMap e){
        return e.mMap;
    }

    public static TextView getTvLocation(ActivityGoogleMap e){
        return e.mTvLocation;
    }

    public static void updateAddress(ActivityGoogleMap e,Context context, double latitude, double longitude){
        e.getAddress(context, latitude, longitude);
    }

    public static String getDistrict(ActivityGoogleMap e){
        return e.mDistrict;
    }

    public static String getProvince(ActivityGoogleMap e){
        return e.mProvince;
    }
}
