/*
 * Shows one pager tab of gift items per privilege category, with each tab's fragment built from a
 * category id and the device location. onCreate first seeds a location from intent extras, then
 * runs the fine-location permission check. Once permission is granted and GPSService can supply a
 * fix, loadCategory fetches the categories with the session token. A valid, non-empty response
 * makes setUpTablayout build the fragments, the adapter and the tabs. Request code 123 is used for
 * the permission request, for the settings alert and for onActivityResult, so each of these paths
 * re-enters the permission check.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettelV2.fragment.GiftItemFragment;
import com.sellania.myviettelV2.model.PrivilegeListCategoryResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GiftActivity extends BaseActivity {
    /**
     * Holds the last accepted response; the adapter reads its data list for the page count and
     * titles, so it must be set before setUpTablayout runs.
     */
    PrivilegeListCategoryResult listCategoryResult;
    /**
     * One fragment per category, in response order, returned by the adapter by position; entries
     * are appended and never cleared here.
     */
    ArrayList<GiftItemFragment> listFragment = new ArrayList<>();
    ViewPager mViewPager;
    TabLayout mTablayout;
    FragmentStatePagerAdapter adapterGift;
    private GPSService gpsService;
    /**
     * Seeded from intent extras, then replaced in findGPS before any category load starts.
     */
    private Location currentLocation;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    Call<PrivilegeListCategoryResult> callListCategory;

    /**
     * The back image calls doBack, which goes through onBackPressed.
     */
    public void bindViewsByRBKPlugin(View parent) {
        mViewPager = parent.findViewById(R.id.view_pager);
        mTablayout = parent.findViewById(R.id.tab_layout);
        parent.findViewById(R.id.img_back).setOnClickListener(v -> doBack());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void doBack() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_gift);
        bindViewsByRBKPlugin(this);

        // Extras are read as long with a 0 default, so a missing extra gives a coordinate of 0.
        long lat = getIntent().getLongExtra("lat",0L);
        long lng = getIntent().getLongExtra("lng",0L);
        currentLocation = new Location("gps");
        currentLocation.setLatitude(lat);
        currentLocation.setLongitude(lng);

        // Categories are loaded only through this permission and GPS path.
        findGPSWithcheckPermission();
    }

    /**
     * Without fine location, permission is requested with code 123 and handled in
     * onRequestPermissionsResult; otherwise findGPS runs at once.
     */
    public void findGPSWithcheckPermission() {
        // here, check permission
        if (PermissionChecker.checkSelfPermission(GiftActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
        } else {
            findGPS();
        }
    }

    /**
     * Makes a new GPSService on each call; the category load starts only when it can get a
     * location, and the settings alert gets code 123 so onActivityResult can retry.
     */
    private void findGPS() {
        gpsService = new GPSService(GiftActivity.this);
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            loadCategory();
        } else {
            gpsService.showSettingsAlert(123);
        }
    }

    private void loadCategory() {
        // The failure callback is empty, so a failed request shows no tabs and is not retried.
        callListCategory = NetWorkController.getPrivilegeListCategory(new ViettelCallback<PrivilegeListCategoryResult>() {
            @Override
            public void onViettelSuccess(Call<PrivilegeListCategoryResult> call, Response<PrivilegeListCategoryResult> response) {
                // Drops the response once the application context is reported null.
                if (Utils.isNullContext(getApplicationContext()))
                    return;
                onGetPrivilegeListCategoryResponse(response);
            }

            @Override
            public void onViettelFailure(Call<PrivilegeListCategoryResult> call) {
            }
        }, mToken.getToken());
    }

    private void onGetPrivilegeListCategoryResponse(Response<PrivilegeListCategoryResult> response) {
        // A response is used only if the body is present, checkToken accepts its error code and
        // the data list is non-empty; any other response is ignored.
        if (response.body() != null && checkToken(response.body().getErrorCode())) {
            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                listCategoryResult = response.body();
                // Tabs are built only when a location is available.
                if (currentLocation != null) {
                    setUpTablayout(currentLocation);
                }
            }
        }
    }

    /**
     * For three categories this makes three fragments, getCount returns 3, the offscreen limit
     * becomes 3 and the tabs show the three category names.
     */
    private void setUpTablayout(Location currentLocation) {
        for (int i = 0; i < listCategoryResult.getData().size(); i++) {
            GiftItemFragment itemFragment = new GiftItemFragment();
            itemFragment.setData(listCategoryResult.getData().get(i).getId(), 1, 0, currentLocation, null, mToken.getSubscriberClassId());
            listFragment.add(itemFragment);
        }

        adapterGift = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the data size while getItem indexes listFragment, so the
                // two must hold one entry per category.
                return listCategoryResult.getData().size();
            }

            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listCategoryResult.getData().get(position).getName();
            }
        };
        mViewPager.setAdapter(adapterGift);
        if (listFragment != null) {
            // Setting the limit to the fragment count keeps every page alive once it has been
            // created.
            mViewPager.setOffscreenPageLimit(listFragment.size());
        }
        // Tab labels come from getPageTitle, which gives the category names.
        mTablayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; if it is denied, nothing further happens.
        if (requestCode == 123) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //permiss granted
                findGPSWithcheckPermission();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-runs the whole check when returning from the flow started with code 123.
        if (requestCode == 123) {
            findGPSWithcheckPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callListCategory != null) {
            callListCategory.cancel();
        }
    }
}
