/*
 * Shows a list of nearby stores and opens store details, calls and map directions from it. The
 * fragment gets a location from GPSService, and when that returns none it falls back to a
 * FetchCordinates task whose callback reloads the list. loadDataNotLogin requests pages of nearest
 * stores from the API and appends them to mDatas, the list passed to StoreAdapterV5, then calls
 * notifyDataSetChanged. Scrolling to the last row requests the next page while canLoadMore is set.
 * A swipe refresh or a granted permission reloads from the first page. The call and direction
 * handlers index mDatas by the ViewPager's current item.
 */
package com.sellania.myviettelV2.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.MainActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.StoreAdapterV5;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.DetailStoreActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.dialog.NSearchStoreDialog;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FetchCordinates;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class NStoreFragment extends BaseFragment implements OnItemStore,
        StoreAdapterV5.OnItemStoreClick, SwipeRefreshLayout.OnRefreshListener, FetchCordinatesCallback, View.OnClickListener {

    /**
     * Holds every store loaded so far, across pages; a refresh clears it before adding the new
     * first page, while later pages are appended.
     */
    private ArrayList<StoreModel> mDatas = new ArrayList<>();
    StoreAdapterV5 storeAdapter;
    View contentView;
    ListView listView;
    View progressBar;
    View btnSearch;
    ViewPager viewPager;
    View btnBack;
    SwipeRefreshLayout refreshLayout;
    TextView txtDetail;
    View layoutNodata;
    LinearLayout ln_search;
    UITextViewTextCustomNew txtTitle;
    /**
     * One-based start of the next page: reset to 1 on refresh and advanced by limit after each
     * full page, so 1, 21, 41 with limit 20.
     */
    int offset = 1;
    int limit = 20;
    /**
     * Set true only after a page came back with at least limit items; the scroll listener clears
     * it before asking for more, so reaching the last row issues one request, not one per scroll
     * event.
     */
    boolean canLoadMore = false;
    /**
     * Set true when the search dialog is shown and cleared by its dismiss listener.
     */
    boolean isSearching = false;
    /**
     * Non-null once showAlertGPS has built the location alert, which stops findGPS from building
     * it again; onRefresh resets it to null so the alert can come back.
     */
    UIDialogImageCustomEdit dialogAlert;
    private GPSService gpsServiceNStore;
    private Location currentLocationNStore;

    /**
     * Tries GPSService for a location: if one is returned it goes to the adapter; if none, the
     * no-data view shows and FetchCordinates is started as a fallback. In both branches the first
     * page is then requested, with empty coordinates when the location is still null.
     */
    private void findGPS() {
        gpsServiceNStore = new GPSService(mActivityBase);
        if (gpsServiceNStore.canGetLocation()) {
            currentLocationNStore = gpsServiceNStore.getLocation();
            if (currentLocationNStore == null) {
                layoutNodata.setVisibility(View.VISIBLE);
                startService();
                // The alert is built only once per dialogAlert reset, and only while fine-location
                // permission is not granted.
                if (dialogAlert == null && PermissionChecker.checkSelfPermission(mActivityBase, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
                    showAlertGPS();
                }
            } else {
                storeAdapter.setCurrentLocation(currentLocationNStore);
            }
        } else {
            layoutNodata.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            // The dismiss handler passed to GPSService is a no-op.
            gpsServiceNStore.setOnDismissListener(dialogInterface -> onGpsFinderDialogDismissed(dialogInterface));
            if (dialogAlert == null && PermissionChecker.checkSelfPermission(mActivityBase, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
                showAlertGPS();
            }
        }
        // Runs in every branch, so a list is requested even without a location;
        // fetchCordinatesCompleted requests it again once coordinates arrive.
        mapProvinceCodeDefault(true);
    }

    /**
     * Opens DetailStoreActivity with the chosen store, the whole loaded list, its index and the
     * current location, which may be null. postion must be a valid index into mDatas.
     */
    private void gotoViewPager(int postion) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mActivityBase, DetailStoreActivity.class);
        bundle.putSerializable("mDataPos", mDatas.get(postion));
        bundle.putSerializable("list_data", mDatas);
        bundle.putInt("data_position", postion);
        bundle.putParcelable("store_location", currentLocationNStore);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Looks up the fragment's views in rootView; the search button id comes from a different R
     * class than the rest.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        txtTitle = (UITextViewTextCustomNew) rootView.findViewById(R.id.txtTitleStore);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        progressBar = (View) rootView.findViewById(R.id.progress_bar);
        btnSearch = (View) rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        btnBack = (View) rootView.findViewById(R.id.btn_back);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        txtDetail = (TextView) rootView.findViewById(R.id.txtDetail);
        layoutNodata = (View) rootView.findViewById(R.id.layout_nodata);
        ln_search = (LinearLayout) rootView.findViewById(R.id.ln_search);

    }


    @Override
    public void fetchCordinatesCompleted(Location location) {
        currentLocationNStore = location;
        mapProvinceCodeDefault(true);
        storeAdapter.setCurrentLocation(location);
    }

    /**
     * Asks for fine location when it is missing, with request code 123 so
     * onRequestPermissionsResult can call findGPS on a grant; meanwhile the no-data view shows and
     * the refresh spinner stops.
     */
    public void findGPSWithcheckPermission() {
        if (PermissionChecker.checkSelfPermission(mActivityBase, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
            layoutNodata.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            findGPS();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_vs", 1L);
        }

    }

    @Override
    public void onBtnCallClick() {
        String phone = mDatas.get(viewPager.getCurrentItem()).getStore_phone().split(Pattern.quote("/"))[0];
        if (phone.charAt(0) != '0') {
            phone = "0" + phone;
        }
        final String phoneNumber = "tel:" + phone.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNumber));
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                SharedPref pref = new SharedPref(getActivity());
                if (pref.getBoolean(DetailStoreActivity.LOGIN_RATING, false)) {
                    pref.putBoolean(DetailStoreActivity.LOGIN_RATING, false);
                    Intent intent;
                    if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                        intent = new Intent(getContext(), MainActivity.class);
                    } else {
                        intent = new Intent(getContext(), NMainActivity.class);
                    }
                    // NEW_TASK together with CLEAR_TASK removes the existing task, so the
                    // restarted main activity becomes its only activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    getActivity().finishAfterTransition();
                }
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        contentView = inflater.inflate(R.layout.n_fragment_store, container, false);
        bindViewsByRBKPlugin(contentView);
        storeAdapter = new StoreAdapterV5(mDatas, mActivityBase, this);
        listView.setAdapter(storeAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // The last row is visible when first visible plus visible count equals the total,
                // for example 15 + 5 = 20, which requests the next page without refresh.
                if (canLoadMore && firstVisibleItem + visibleItemCount == totalItemCount) {
                    canLoadMore = false;
                    mapProvinceCodeDefault(false);
                }

            }
        });

        ln_search.setOnClickListener(view -> {
            // Tracking errors are caught and printed so the search dialog still opens.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.objectName = "MAN_HINH_TIM_KIEM_CUA_HANG";
                trackingData.eventType = "CUA_HANG_VIETTEL";
                EventData eventData = new EventData();
                eventData.eventCommand = "TIM_CUA_HANG";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showSearchStoreDialog();
        });
        btnBack.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        if (PermissionChecker.checkSelfPermission(mActivityBase, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
            refreshLayout.setRefreshing(false);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gpsServiceNStore != null) {
            gpsServiceNStore.stopUsingGPS();
        }
    }

    @Override
    public void onDirection() {
        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%s,%s (%s)",
                currentLocationNStore.getLatitude(), currentLocationNStore.getLongitude(), "Vị trí của tôi",
                mDatas.get(viewPager.getCurrentItem()).getStore_lat(), mDatas.get(viewPager.getCurrentItem()).getStore_lon(), mDatas.get(viewPager.getCurrentItem()).getStore_name());
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
                .parse(uri));
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");

        try {
            startActivity(intent);
        } catch (Exception e) {
            MyLogger.log(e);
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri
                    .parse(uri)));
        }
    }

    @Override
    public void onItemStoreClick(int position) {
        gotoViewPager(position);
    }


    @Override
    public void onRefresh() {
        dialogAlert = null;
        if (PermissionChecker.checkSelfPermission(mActivityBase, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            refreshLayout.setRefreshing(false);
            UIDialogImageCustomEdit.Builder dialog = new UIDialogImageCustomEdit.Builder(getActivity());
            dialog.setMessage(getString(R.string.GPS_message_dialog));
            dialog.setContentButtonSubmit(getString(R.string.GPS_title_dialog));
            dialog.setButtonSubmisListerner(alertDialog -> dismissRefreshDialogOpenLocationSettings(alertDialog))
                    .setButtonCloseListerner(alertDialog -> onRefreshGpsDialogDismissed(alertDialog)).isCancellable(true).build();
        } else {
            findGPSWithcheckPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findGPS();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDatas != null && mDatas.size() != 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            findGPS();
        }

    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (rootView != null) {
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SharedPref pref = new SharedPref(getActivity());
                    // Same rating-login rule as the back button, but here the fallback is
                    // finish(), without the exit transition.
                    if (pref.getBoolean(DetailStoreActivity.LOGIN_RATING, false)) {
                        pref.putBoolean(DetailStoreActivity.LOGIN_RATING, false);
                        Intent intent;
                        if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                            intent = new Intent(getContext(), MainActivity.class);
                        } else {
                            intent = new Intent(getContext(), NMainActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Returning false leaves the back event unconsumed after restarting the
                        // main screen; true marks it handled after finishing.
                        return false;
                    } else {
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            });
        }
        FeatureUpdateNavigationInterceptor.check(getActivity(), "mh_cua_hang_viettel", null, null, () -> finishHostActivity());
    }

    /**
     * Runs FetchCordinates with the current location and this fragment as callback. A timer stops
     * the spinner after five seconds and cancels the task if it is still running. Returns false
     * only when starting either throws, after logging the error.
     */
    public boolean startService() {
        try {
            FetchCordinates fetchCordinatesNStore = new FetchCordinates(mActivityBase, currentLocationNStore, this);
            fetchCordinatesNStore.execute();
            // Interval equals duration, so the timer fires once, at the five-second mark.
            new CountDownTimer(5000, 5000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    if (fetchCordinatesNStore.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesNStore.cancel(true);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }.start();

        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
        return true;
    }

    /**
     * getActivity is null once the fragment is detached, so the check keeps a late callback from
     * throwing.
     */
    void finishHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showSearchStoreDialog() {
        // Shows the search dialog as a child fragment with the current location, a translucent
        // title-less theme and a dismiss listener that clears isSearching.
        NSearchStoreDialog dialog = new NSearchStoreDialog();
        dialog.setCurrentLocation(currentLocationNStore);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.show(getChildFragmentManager(), "");
        isSearching = true;
        dialog.setDismissListener(dialogInterface -> onSearchDialogDismissed(dialogInterface));
    }

    private void showAlertGPS() {
        // Assigning dialogAlert here is what keeps findGPS from building a second alert until
        // onRefresh resets it.
        dialogAlert = new UIDialogImageCustomEdit.Builder(getActivity()).setMessage(getString(R.string.GPS_message_dialog))
                .setContentButtonSubmit(getString(R.string.GPS_title_dialog))
                .setButtonSubmisListerner(alertDialog -> dismissAlertDialogOpenLocationSettings(alertDialog))
                .setButtonCloseListerner(alertDialog -> onAlertGpsDialogDismissed(alertDialog))
                .isCancellable(true)
                .build();
    }

    /**
     * Only delegates: true loads from the first page and replaces the list, false appends the next
     * page.
     */
    private void mapProvinceCodeDefault(final boolean refresh) {
        loadDataNotLogin(refresh);
    }

    void onSearchDialogDismissed(DialogInterface dialogInterface) {
        isSearching = false;
    }

    void dismissAlertDialogOpenLocationSettings(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    void dismissRefreshDialogOpenLocationSettings(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Shows the progress bar and requests one page of nearest stores, sending the user token, and
     * latitude and longitude as strings, or empty strings when no location is known.
     */
    private void loadDataNotLogin(final boolean refresh) {
        progressBar.setVisibility(View.VISIBLE);
        if (refresh) {
            offset = 1;
        }
        // Captures the offset this request uses, so the next offset comes from the page actually
        // asked for.
        final int requestOffset = offset;
        Utils.getViettelAPI().getNearestStores(mToken.getToken(), (currentLocationNStore != null ? Double.toString(currentLocationNStore.getLatitude()) : ""), (currentLocationNStore != null ? Double.toString(currentLocationNStore.getLongitude()) : ""), offset, limit).enqueue(new ViettelCallback<GetNearestStores>() {
            @Override
            public void onViettelFailure(Call<GetNearestStores> call) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                layoutNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViettelSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                // The list changes only when a body exists, checkToken accepts its error code and
                // data is non-null; otherwise only the spinners are hidden.
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {
                    if (refresh) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.body().getData());
                    // A short page means no more pages. With limit 20, 20 items move offset from 1
                    // to 21 and allow more, while 7 items stop loading.
                    if (response.body().getData().size() < limit) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                        offset = requestOffset + limit;
                    }

                    // The nearest-stores caption shows only when the GPS service exists and
                    // reports it can get a location.
                    if (gpsServiceNStore != null) {
                        if (gpsServiceNStore.canGetLocation()) {
                            txtDetail.setText("Các cửa hàng gần nhất với vị trí của khách hàng");
                            txtDetail.setVisibility(View.VISIBLE);
                        } else {
                            txtDetail.setVisibility(View.GONE);
                        }
                    } else {
                        txtDetail.setVisibility(View.GONE);
                    }
                    storeAdapter.notifyDataSetChanged();
                    // The no-data view follows the adapter's count after the refresh.
                    if (storeAdapter.getCount() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                    } else {
                        layoutNodata.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Binds the views from the activity's window decor view.
     */
    public void bindViewsByRBKPlugin(final Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Binds the views from the dialog's window decor view.
     */
    public void bindViewsByRBKPlugin(final Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Dismiss handlers with no action, kept as targets for the dialog listeners above.
     */
    static void onGpsFinderDialogDismissed(DialogInterface dialogInterface) {
        // Empty implementation.
    }

    static void onRefreshGpsDialogDismissed(Dialog dialog) {
        // Empty implementation.
    }

    static void onAlertGpsDialogDismissed(Dialog dialog) {
        // Empty implementation.
    }

    /**
     * Rating clicks from the adapter do nothing in this fragment.
     */
    @Override
    public void onBtnRateClick() {
    }
}
