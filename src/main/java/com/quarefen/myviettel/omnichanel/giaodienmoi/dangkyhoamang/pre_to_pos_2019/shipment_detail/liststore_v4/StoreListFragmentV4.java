/*
 * Shows the stores nearest the device and plays the View role of the contract. On resume, when the
 * list is empty, it checks location permission and requests it at most once. It then takes a
 * position from GPSService or, failing that, from a FetchCordinates task, and a known position
 * loads the first page of nearest stores. Each raw page is kept in mListStoreTem and handed to the
 * presenter. onLoadDataSuccess receives the mapped list, copies distances over from the raw page,
 * caps the list and shows it. The adapter shares mListStore with this fragment, so changes here
 * only need notifyDataSetChanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;
import com.sellania.myviettelV2.dialog.NSearchStoreDialog;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FetchCordinates;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class StoreListFragmentV4 extends ViewFragment<StoreListContractV4.Presenter> implements StoreListContractV4.View, FetchCordinatesCallback {

    /**
     * offset is the paging start sent to the server: it is reset to 1 for a first page and grows
     * by limit after each full page. limit is the page size.
     */
    private int offset = 1, limit = 20;
    /**
     * Set by onLoadDataSuccess to whether the last page was full.
     */
    boolean canLoadMore = false;
    /**
     * True while the search dialog is open, which stops findGPS from opening the settings alert
     * over it.
     */
    boolean isSearching = false;

    RecyclerView recyclerView;
    StoreCommonAdapterV4 storeAdapter;
    private Location currentLocation;
    ArrayList<StoreModel> mListStore = new ArrayList<>();
    /**
     * Raw stores from the last nearest-stores response. They hold the distances that
     * onLoadDataSuccess copies onto the mapped list.
     */
    ArrayList<StoreModel> mListStoreTem = new ArrayList<>();
    View mLayoutLoading, llNoData;
    private GPSService gpsService;
    private UserModel mToken;
    private PreToPosUserInfo mUserNoLogin;
    /**
     * Keeps the permission request from launching more than once per fragment instance, since
     * onResume repeats the check.
     */
    private boolean locationPermissionRequested;

    protected String TAG = getClass().getSimpleName();

    private ViettelBaseActivity mActivity;

    public static StoreListFragmentV4 getInstance() {
        return new StoreListFragmentV4();
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> locationPermissionLauncher =
            this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult);

    /**
     * Goes on to the GPS lookup only when both fine and coarse location are granted. A missing
     * entry counts as denied, and a denial does nothing further.
     */
    public void onPermissionResult(Map<String, Boolean> permissions) {
        boolean isPermissionsGranted = Boolean.TRUE.equals(permissions.get(Manifest.permission.ACCESS_FINE_LOCATION))
                && Boolean.TRUE.equals(permissions.get(Manifest.permission.ACCESS_COARSE_LOCATION));
        if (isPermissionsGranted) {
            findGPS();
        }
    }

    /**
     * Requests one page of stores near currentLocation. Passing true resets paging to the first
     * page; with no argument the current offset is used. While currentLocation is null nothing is
     * requested, though the loading state is still shown.
     */
    private void loadData(boolean... isLoadFirstPage) {

        if (isLoadFirstPage != null && isLoadFirstPage.length > 0 && isLoadFirstPage[0]) {
            offset = 1;
        }
        // The presenter's flag chooses between the progress dialog and the inline loading layout.
        if (mPresenter != null && mPresenter.getIsShowProgress()) {
            showProgress();
            mLayoutLoading.setVisibility(View.GONE);
        } else {
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
        if (currentLocation != null) {
            String token;
            // Uses the logged-in user's token, and falls back to the pre-to-pos user's token when
            // it is empty.
            if (!mToken.getToken().isEmpty()) {
                token = mToken.getToken();
            } else {
                token = mUserNoLogin.getToken();
            }
            String finalToken = token;
            Utils.getViettelAPI()
                    .getNearestStores(token, Double.toString(currentLocation.getLatitude()), Double.toString(currentLocation.getLongitude()), offset, limit)
                    .enqueue(new ViettelCallback<GetNearestStores>() {

                        @Override
                        public void onViettelSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                            // Keeps the raw page first so its distances are ready when the mapped
                            // list arrives, then asks the presenter to map the stores.
                            onLoadFirstDataSuccess(response);
                            mPresenter.mapIdStore(finalToken, response.body().getData());
                        }

                        @Override
                        public void onViettelFailure(Call<GetNearestStores> call) {
                            call.toString();
                            // On failure, both the progress dialog and the loading layout are
                            // hidden, since either may have been shown.
                            if (isShowing()) {
                                hideProgress();
                            }
                            dismissProgress();
                        }
                    });
        }
    }

    /**
     * Copies the page into mListStoreTem only if the activity's token check accepts the error code
     * and data is present. Otherwise the previous raw page stays.
     */
    private void onLoadFirstDataSuccess(Response<GetNearestStores> response) {
        if (mActivity.checkToken(response.body().getErrorCode())) {
            if (response.body() != null && response.body().getData() != null) {
                mListStoreTem.clear();
                mListStoreTem.addAll(response.body().getData());
            }
        }
    }

    /**
     * Opens the store search dialog for the current position and keeps isSearching true until the
     * dialog is dismissed.
     */
    private void showSearchStoreDialog() {
        NSearchStoreDialog searchStoreDialog = new NSearchStoreDialog();
        searchStoreDialog.setCurrentLocation(currentLocation);
        searchStoreDialog.setStyle(NSearchStoreDialog.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        searchStoreDialog.show(getChildFragmentManager(), "");
        isSearching = true;
        searchStoreDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isSearching = false;
            }
        });

    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerView = view.findViewById(R.id.recycler_store);
        mLayoutLoading = view.findViewById(R.id.layout_loading);
        llNoData = view.findViewById(R.id.no_data_layout);
    }

    @Override
    public void dismissProgress() {
        mLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Called when FetchCordinates finds a position. It loads the first page and gives the adapter
     * the position for the distance text.
     */
    @Override
    public void fetchCordinatesCompleted(Location mLocation) {
        currentLocation = mLocation;
        loadData(true);
        storeAdapter.setCurrentLocation(currentLocation);
    }

    /**
     * Uses GPSService's location when one is available; a null location falls back to the
     * background FetchCordinates lookup. When no location can be obtained, the settings alert is
     * shown, and dismissing it opens the search dialog so a store can be picked without GPS.
     */
    public void findGPS() {
        gpsService = new GPSService(mActivity);


        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            if (currentLocation == null) {
                startService();
            } else {
                storeAdapter.setCurrentLocation(currentLocation);
                loadData(true);
            }
        } else {
            gpsService.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showSearchStoreDialog();
                }
            });

            if (!isSearching)
                gpsService.showSettingsAlert();
        }
    }

    /**
     * Goes straight to findGPS when both permissions are held. Otherwise it launches the request
     * once, and onPermissionResult continues from there.
     */
    public void findGPSWithcheckPermission() {
        int hasFineLocationPer = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCoarseLocationPer = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasFineLocationPer != PackageManager.PERMISSION_GRANTED
                || hasCoarseLocationPer != PackageManager.PERMISSION_GRANTED) {
            if (locationPermissionRequested) {
                return;
            }
            locationPermissionRequested = true;
            locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION});
        } else {
            findGPS();
        }
    }

    @Override
    public ViettelBaseActivity getmActivity() {
        return mActivity;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_store_list;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mLayoutLoading.setVisibility(View.GONE);
        // The cast requires the host activity to be a ViettelBaseActivity. Both tokens are loaded
        // here, before any loadData call reads them.
        mActivity = (ViettelBaseActivity) getActivity();
        mToken = UserModel.loadData(mActivity);
        mUserNoLogin = SecurityUtil.loadModelPreToPos(getViewContext());
        // The adapter wraps mListStore itself, so onLoadDataSuccess only has to edit that list and
        // notify. Each bind adds a click listener that passes the store at that position of
        // mListStore to the presenter's selection listener, if one is set.
        storeAdapter = new StoreCommonAdapterV4(mListStore, mActivity) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, final int i) {
                super.onBindViewHolder(viewHolder, i);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenter.getStoreSelectedListener() != null) {
                            mPresenter.getStoreSelectedListener().onStoreSelected(mListStore.get(i),1);
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(storeAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the location use started in findGPS; gpsService stays null if findGPS never ran.
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
    }

    @Override
    public void onLoadDataSuccess(ArrayList<StoreModel> mListStore) {
        if (mListStore != null) {
            this.mListStore.clear();
            // For each raw store, copies its distance onto the first mapped store whose shop code
            // equals the raw store id. Mapped stores with no match keep their own distance.
            for (StoreModel storeTem : mListStoreTem) {
                for (StoreModel stroreModel : mListStore) {
                    if (storeTem.getStore_id().equals(stroreModel.getmShopCode())) {
                        stroreModel.setStore_distance(storeTem.getStore_distance());
                        break;
                    }
                }
            }
            // A page shorter than limit ends paging. A full page moves offset forward, for example
            // from 1 to 21 with limit 20.
            if (mListStore.size() < limit) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
                offset += limit;
            }
            // A presenter size of 0 shows every store; otherwise at most that many are shown, for
            // example the first 3 of 5 when the size is 3. The shown list was cleared above, so
            // each call replaces the list rather than appending to it.
            if (mPresenter.getSizeList() == 0) {
                this.mListStore.addAll(mListStore);
            } else if (mListStore.size() > mPresenter.getSizeList()) {
                this.mListStore.addAll(mListStore.subList(0, mPresenter.getSizeList()));
            } else {
                this.mListStore.addAll(mListStore);
            }
            // Listeners are told onStoreEmpty or onStoreData so the host can react, and the empty
            // layout replaces the list when nothing is left.
            if (this.mListStore.isEmpty()) {
                if (mPresenter.getOnStoreEmptyListener() != null) {
                    mPresenter.getOnStoreEmptyListener().onStoreEmpty();
                }
                llNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (mPresenter.getOnStoreEmptyListener() != null) {
                    mPresenter.getOnStoreEmptyListener().onStoreData();
                }
            }
            storeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewStoreError() {
        // An error is reported to the host the same way as an empty store list.
        if (mPresenter.getOnStoreEmptyListener() != null) {
            mPresenter.getOnStoreEmptyListener().onStoreEmpty();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location lookup and loading run only while nothing is shown, so returning to a filled
        // list does not reload it.
        if (mListStore == null || mListStore.isEmpty())
            findGPSWithcheckPermission();
    }

    /**
     * Starts the background position lookup, whose result arrives in fetchCordinatesCompleted.
     * Returns false only if starting it threw, after logging the exception.
     */
    public boolean startService() {
        try {
            FetchCordinates fetchCordinatesStoreList = new FetchCordinates(mActivity, currentLocation, StoreListFragmentV4.this);
            fetchCordinatesStoreList.execute();

            // Cancel the location lookup if it is still running after 5 seconds
            new CountDownTimer(DateUtils.SECOND_IN_MILLIS * 5,
                    DateUtils.SECOND_IN_MILLIS * 5) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Only a task that is still running is cancelled; a finished task has already
                    // delivered its result.
                    if (fetchCordinatesStoreList.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesStoreList.cancel(true);
                    }
                }
            }.start();
            return true;
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
    }
}
