/*
 * Shows the stores for an area chosen in an address picker and lets the user pick one. Selecting a
 * province clears the list. At level 2, or at level 3 for a new address, it also asks the
 * presenter for stores by area code, and the presenter later answers through showDataStore or
 * showError. On each resume the fragment checks location permissions and, once both are granted,
 * gives the device location to the store adapter. The location comes either straight from
 * GPSService or from a FetchCordinates task that may run for up to five seconds. Tapping a store
 * records it in the order's shipping model and notifies the presenter's listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4.StoreCommonAdapterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.util.FetchCordinates;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;
import java.util.Map;

public class ChonCuaHangFragmentV4 extends ViewFragment<ChonCuaHangContractV4.Presenter> implements ChonCuaHangContractV4.View, FetchCordinatesCallback {
    ImageView btnBack;
    RecyclerView recyclerView;
    LinearLayout lnNoData;
    NCustomProgressBar progressBar;
    AddressPickerView addressPickerView;

    /**
     * Backing list handed to mStoreAdapter at construction. It is only cleared and refilled in
     * place and never reassigned, so it stays the same object the adapter was built with.
     */
    ArrayList<StoreModel> mListStore = new ArrayList<>();
    StoreCommonAdapterV4 mStoreAdapter;
    private Location currentLocation;
    private GPSService gpsService;
    private UserModel mUser;
    /**
     * Set before the first permission request, so later resumes of this fragment instance never
     * prompt again, even after a denial.
     */
    private boolean locationPermissionRequested;

    public static ChonCuaHangFragmentV4 getInstance() {
        ChonCuaHangFragmentV4 fragment = new ChonCuaHangFragmentV4();
        return fragment;
    }

    @Override
    public void fetchCordinatesCompleted(Location curent) {
        // Receives the location found by the FetchCordinates task started in startService, since
        // this fragment is passed to it as the callback.
        mStoreAdapter.setCurrentLocation(curent);
    }

    /**
     * Lấy danh sách cửa hàng theo mã khu vực
     */
    private void findStore(String provinceCode) {
        // Shown here and hidden again by showDataStore or showError when the presenter answers.
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.findShopByAreaCode(mUser.getToken(),provinceCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chon_cua_hang_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View root) {
        super.bindViewsByRBKPlugin(root);
        btnBack = root.findViewById(R.id.btn_back);

        recyclerView = root.findViewById(R.id.list_view);
        lnNoData = root.findViewById(R.id.no_data_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        addressPickerView = root.findViewById(R.id.address_picker_view);
        btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Store searches take their token from this saved user, so it must be loaded before any
        // province selection can call findStore.
        mUser = UserModel.loadData(getActivity());

        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData data) {
                if (data == null)
                    return;

                // Stores from the previous area are cleared first. A selection that starts no
                // search therefore leaves an empty list rather than stale stores.
                if (mListStore != null) {
                    mListStore.clear();
                }

                if (mStoreAdapter != null) {
                    mStoreAdapter.notifyDataSetChanged();
                }

                // && binds tighter than ||, so level 2 always searches whatever isNewAddress
                // returns, while level 3 searches only for a new address. Example: level 3 with
                // isNewAddress false just clears the list.
                if (addressPickerView.isNewAddress() && level == 3 || level == 2) {
                    findStore(data.getCode());
                }
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {

            }
        });

        mStoreAdapter = new StoreCommonAdapterV4(mListStore, getActivity()) {
            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(StoreCommonAdapterV4.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The listener uses the bind-time position, which is what the RecyclerView lint
                // check flags and why it is suppressed. Taps do nothing while the presenter has no
                // listener.
                holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        if (mPresenter.getListener() != null) {
                            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                            // The store is written into the static order request's shipping model
                            // before the listener is notified, so it is already there when
                            // onStoreSelected runs.
                            DkHoaMangActivity.getOrderRequestModel().getShippingModel().setStoreModel(mListStore.get(position));
                            mPresenter.getListener().onStoreSelected(mListStore.get(position), mPresenter.getNumberback());
                        }
                    }
                });
            }
        };

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mStoreAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked() {
        mPresenter.back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen repeats the location lookup whenever
        // both permissions are already granted.
        findGPSWithcheckPermission();
    }

    @Override
    public void showDataStore(GetListTransactionV2Result data) {
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }

        // A null store list returns early and leaves the previous list and view visibility
        // unchanged.
        if (data.getData() == null)
            return;

        // An empty result only switches to the no-data layout. The list itself was already cleared
        // when the province was picked, because findStore is only called from that handler.
        if (data.getData().size() == 0) {
            Toast.makeText(getActivity(), "Không có dữ liệu", Toast.LENGTH_SHORT).show();
            recyclerView.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            mListStore.clear();
            mListStore.addAll(data.getData());
            mStoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError() {
        // On error only the spinner is hidden. The list and the no-data layout keep their current
        // state.
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    // Entry point used by the permission result listener
    public static void checkLocationPermissions (ChonCuaHangFragmentV4 owner, Map<String, Boolean> isGranted){
        owner.checkLocationPermissions(isGranted);
    }
    private void checkLocationPermissions (Map<String, Boolean> isGranted) {
        // A missing key yields null, which Boolean.TRUE.equals treats as not granted. findGPS runs
        // only when both permissions are granted.
        boolean fineLocationGranted = Boolean.TRUE.equals(isGranted.get(Manifest.permission.ACCESS_FINE_LOCATION));
        boolean coarseLocationGranted = Boolean.TRUE.equals(isGranted.get(Manifest.permission.ACCESS_COARSE_LOCATION));

        if(fineLocationGranted && coarseLocationGranted){
            findGPS();
        }
    }
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new ObjectDispatchListener(this,16));
    public void findGPSWithcheckPermission () {
        int fineLocation = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // When either permission is missing, the request is launched at most once per fragment
        // instance. Its result is delivered to the listener registered with
        // locationPermissionLauncher.
        if(fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED) {
            findGPS();
        } else if (!locationPermissionRequested) {
            locationPermissionRequested = true;
            locationPermissionLauncher.launch(new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            });
        }

    }

    /**
     * Kiểm tra GPS
     */
    public void findGPS() {
        // Replaced on every call; the previous one is stopped first.
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
        gpsService = new GPSService(getActivity());
        // If GPSService cannot get a location, nothing is set and the adapter keeps whatever
        // location it already had.
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            // A null location from GPSService falls back to the asynchronous FetchCordinates
            // lookup, whose result arrives through fetchCordinatesCompleted.
            if (currentLocation == null) {
                startService();
            } else {
                mStoreAdapter.setCurrentLocation(currentLocation);
            }
        }
    }

    public boolean startService() {
        try {
            FetchCordinates fetchCordinatesStoreList = new FetchCordinates(getActivity(), currentLocation,
                    this);
            fetchCordinatesStoreList.execute();
            // With both the duration and the interval at 5000 ms, onFinish fires once after five
            // seconds. It cancels the fetch if it is still running, so the lookup gets about five
            // seconds at most.
            CountDownTimer countDownTimer = new CountDownTimer(5000, 5000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    if (fetchCordinatesStoreList.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesStoreList.cancel(true);
                    }
                }
            }.start();
            // Returns true once both the task and the timer are started. Any exception while
            // creating or starting them is logged and returns false.
            return true;
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
    }
}
