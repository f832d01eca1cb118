/*
 * Shows the stores nearest the user's location. onResume starts the chain while no stores are
 * listed: a permission check, then findGPS, which uses the GPS service's location or else a
 * background coordinate fetch that calls fetchCordinatesCompleted. loadData asks the
 * nearest-stores API with coordinates, offset and limit, keeps the raw results in mListStoreTem
 * and hands them to the presenter, whose results come back through onLoadDataSuccess. That method
 * copies distances onto the returned models, applies the presenter's size cap, and switches
 * between the list and the empty listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class StoreListFragment extends ViewFragment<StoreListContract.Presenter>
        implements StoreListContract.View, FetchCordinatesCallback {
    public static StoreListFragment getInstance() {
        return new StoreListFragment();
    }

    View llNoData;
    RecyclerView recyclerView;
    private GPSService gpsService;
    StoreCommonAdapter storeAdapter;


    private ViettelBaseActivity mActivity;
    private Location currentLocation;
    private UserModel mToken;
    /**
     * offset starts at 1 and moves forward by limit after each full page; limit is both the page
     * size sent to the API and the threshold for canLoadMore.
     */
    private int offset = 1;
    private int limit = 20;
    boolean canLoadMore = false;
    boolean isSearching = false;
    /**
     * mListStore is the same list the adapter displays, so changes here appear after
     * notifyDataSetChanged; mListStoreTem keeps the last nearest-stores response for distance
     * lookup.
     */
    ArrayList<StoreModel> mListStore = new ArrayList<>();
    ArrayList<StoreModel> mListStoreTem = new ArrayList<>();
    View mLayoutLoading;
    /**
     * Set when the permission request is first launched, so onResume never asks again for this
     * fragment instance.
     */
    private boolean locationPermissionRequested;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_store_list;
    }

    protected String TAG = getClass().getSimpleName();

    @Override
    public void bindViewsByRBKPlugin(@NonNull View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerView = view.findViewById(R.id.recycler_store);
        mLayoutLoading = view.findViewById(R.id.layout_loading);
        llNoData = view.findViewById(R.id.no_data_layout);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The inline loading layout starts hidden; loadData shows it only when the presenter's
        // progress flag is off.
        mLayoutLoading.setVisibility(View.GONE);
        // The cast requires the host activity to be a ViettelBaseActivity, which supplies
        // checkToken and the stored user data.
        mActivity = (ViettelBaseActivity) getActivity();

        // get token
        mToken = UserModel.loadData(mActivity);
        // The anonymous subclass gives each row a click handler. If a store-selected listener is
        // set, the handler reports the store at that position to it, together with 1.
        storeAdapter = new StoreCommonAdapter(mListStore, mActivity) {
            @Override
            public void onBindViewHolder(@NonNull StoreCommonAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenter.getStoreSelectedListener() != null) {
                            mPresenter.getStoreSelectedListener().onStoreSelected(mListStore.get(position), 1);
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(storeAdapter);


    }


    /**
     * When the flag is true the offset goes back to 1, so the request starts from the first page.
     */
    private void loadData(boolean loadMore) {
        if (loadMore)
            offset = 1;

        String latitude = "";
        String longitude = "";
        // With the presenter's progress flag set, showProgress is used and the inline layout stays
        // hidden; otherwise the inline layout is shown.
        if (mPresenter.getIsShowProgress()) {
            showProgress();
            mLayoutLoading.setVisibility(View.GONE);

        } else {
            mLayoutLoading.setVisibility(View.VISIBLE);

        }
        // If currentLocation is null the call throws, the trace is printed, and both coordinates
        // are sent as empty strings.
        try {

            latitude = Double.toString(currentLocation.getLatitude());
            longitude = Double.toString(currentLocation.getLongitude());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Call<GetNearestStores> getNearestStoresCall = Utils.getViettelAPI().getNearestStores(mToken.getToken(),
                latitude, longitude, offset, limit);
        getNearestStoresCall.enqueue(new ViettelCallback<GetNearestStores>() {
            @Override
            public void onViettelSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                // The raw stores must be saved before mapIdStore, because onLoadDataSuccess later
                // reads mListStoreTem to copy distances onto the models the presenter returns.
                onLoadFirstDataSuccess(response);
                mPresenter.mapIdStore(mToken.getToken(), response.body().getData());
                mLayoutLoading.setVisibility(View.GONE);
            }

            @Override
            public void onViettelFailure(Call<GetNearestStores> call) {
                // On failure the progress is hidden only while the fragment is showing, but the
                // inline layout is hidden in every case.
                if (isShowing()) {
                    hideProgress();
                }
                mLayoutLoading.setVisibility(View.GONE);
            }
        });
    }

    private void onLoadFirstDataSuccess(Response<GetNearestStores> response) {
        // The saved list is replaced only when the token check on the error code passes and data
        // is present; otherwise the previous response stays.
        if (mActivity.checkToken(response.body().getErrorCode()) && response.body() != null && response.body().getData() != null) {
            mListStoreTem.clear();
            mListStoreTem.addAll(response.body().getData());
        }
    }

    @Override
    public void onLoadDataSuccess(ArrayList<StoreModel> model) {
        // A null list changes nothing, so the current rows, canLoadMore and offset stay as they
        // were.
        if (model != null) {
            mListStore.clear();
            // A nearest-store entry gives its distance to a returned model when the entry's store
            // id equals the model's shop code. The inner loop stops at the first match, and models
            // with no match keep their own distance.
            for (StoreModel storeModel : mListStoreTem) {
                for (StoreModel responseStoreModel : model) {
                    if (storeModel.getStore_id().equals(responseStoreModel.getmShopCode())) {
                        responseStoreModel.setStore_distance(storeModel.getStore_distance());
                        break;
                    }
                }
            }

            // With limit 20, a page of 20 stores sets canLoadMore and moves offset from 1 to 21,
            // while a page of 7 clears canLoadMore and leaves offset alone.
            if (model.size() < limit) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
                offset += limit;
            }
            // With a cap of 3 and 10 returned stores only the first 3 are added; a cap of 0 adds
            // them all.
            if (mPresenter.getSizeList() == 0) {
                mListStore.addAll(model);
            } else {
                if (model.size() > mPresenter.getSizeList()) {
                    mListStore.addAll(model.subList(0, mPresenter.getSizeList()));
                } else {
                    mListStore.addAll(model);

                }
            }
            // An empty result hides the list and tells the empty listener; a non-empty one shows
            // the list, hides the no-data layout and reports data.
            if (mListStore.isEmpty()) {
                if (mPresenter.getOnStoreEmptyListener() != null)
                    mPresenter.getOnStoreEmptyListener().onStoreEmpty();
                recyclerView.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (mPresenter.getOnStoreEmptyListener() != null)
                    mPresenter.getOnStoreEmptyListener().onStoreData();
            }
            storeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewStoreError() {
        // A failed shop lookup is reported to the empty listener the same way as an empty list.
        if (mPresenter.getOnStoreEmptyListener() != null)
            mPresenter.getOnStoreEmptyListener().onStoreEmpty();
    }

    /**
     * isSearching stays true while this dialog is open, which keeps findGPS from showing the GPS
     * settings alert; dismissing the dialog clears the flag.
     */
    private void showSearchStoreDialog() {
        NSearchStoreDialog searchStoreDialog = new NSearchStoreDialog();
        searchStoreDialog.setCurrentLocation(currentLocation);
        searchStoreDialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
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
    public void dismissProgress() {
        mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public ViettelBaseActivity getmActivity() {
        return mActivity;
    }

    @Override
    public void fetchCordinatesCompleted(Location location) {
        currentLocation = location;
        loadData(true);
        storeAdapter.setCurrentLocation(currentLocation);
    }

    /**
     * Runs FetchCordinates in the background and starts a five-second timer that cancels the task
     * if it is still running when the timer ends. Returns false only if setting these up throws.
     */
    public boolean startService() {
        try {
            final FetchCordinates fetchCordinatesStoreList = new FetchCordinates(mActivity, currentLocation, this);
            fetchCordinatesStoreList.execute();
            CountDownTimer countDownTimer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (fetchCordinatesStoreList.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesStoreList.cancel(true);
                    }
                }
            };
            countDownTimer.start();
            return true;
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
    }

    private final ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        // Location is fetched only when both fine and coarse are granted. A denial
                        // does nothing here, and the request is not repeated on resume.
                        boolean isGranted = Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION));
                        boolean isGrantedCoarseLocation = Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION));
                        if (isGranted && isGrantedCoarseLocation) {
                            findGPS();
                        }
                    });

    public void findGPSWithcheckPermission() {
        // findGPS runs only when both fine and coarse location are granted; otherwise the
        // permission request is launched, at most once.
        int hasLocationPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasLocationPermissionType2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasLocationPermission == PackageManager.PERMISSION_GRANTED && hasLocationPermissionType2 == PackageManager.PERMISSION_GRANTED) {
            findGPS();
        } else if (!locationPermissionRequested) {
            locationPermissionRequested = true;
            locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
    }

    /**
     * If GPS can give a location, a known location loads at once and a null one falls back to
     * startService. If it cannot, the settings alert is shown unless the search dialog is open,
     * and dismissing the alert opens that dialog.
     */
    public void findGPS() {
        gpsService = new GPSService(mActivity);
        // check if GPS enabled
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            if (currentLocation == null) {
                startService();
            } else {
                storeAdapter.setCurrentLocation(currentLocation);
                loadData(true);
            }
        } else {
            gpsService.setOnDismissListener(dialog -> showSearchStoreDialog());
            if (!isSearching)
                gpsService.showSettingsAlert();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service exists only once findGPS has run, hence the null check.
        if (gpsService != null)
            gpsService.stopUsingGPS();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location lookup and loading start again on each resume until at least one store is
        // listed.
        if (mListStore == null || mListStore.isEmpty()) {
            findGPSWithcheckPermission();
        }
    }
}
