/*
 * Shows point-priced packages and value-added services in one of three modes picked by the
 * typePackage argument: 100 for data packages, 200 for SMS promotions and 300 for GTGT services.
 * setUpData asks the home fragment of NMainActivity to load. The EventBus handler below that
 * matches the same mode keeps only items with a positive getViettelIdPoints() value and feeds them
 * to the RecyclerView. In mode 100 the packages are grouped by tag cycle into TabLayout tabs and
 * can be sorted by points through a three-state toggle, with currentCycle and currentStateSort
 * holding that filter state between calls. Registering a service needs a saved login token;
 * without one the login screen is opened instead.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageData;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageSMS;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageSMSAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageViettelIdAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.ListPromotionUssdModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import protection.Protector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Màn Gói cước sử dụng điểm ViettelID
 * <p>
 * Chức năng:
 * -Hiển thị danh sách
 * -Đăng ký gói cước
 * -Đăng ký dịch chỉ đối với services GTGT
 */
public class NPackageViettelIdFragment  extends TabFragmentPackage {
    private static final String TAG = null;
    /**
     * Bundle key under which newInstance stores the mode and onCreate reads it back.
     */
    private static String TYPE_PACKAGE = "typePackage";
    RecyclerView rcvPackageData;
    SwipeRefreshLayout mSwipeRefresh;
    LinearLayout layoutNoData;
    LinearLayout llReloadData;
    TextView txtDesNoData;
    TabLayout menuFilter;
    LinearLayout containerFilter;
    androidx.appcompat.widget.AppCompatTextView tvTypeFilter;
    /**
     * Pending registration arguments that callActivityLogin copies in before it starts the login
     * screen.
     */
    int homePositiom;
    int position;
    int typeRegister;
    ServiceModel serviceModel;
    int subServicePosition;
    protected SharedPref mPref;
    /**
     * Mode read from the arguments: 100 data packages, 200 SMS promotions, 300 GTGT services; each
     * EventBus handler ignores events unless its own mode matches.
     */
    private int mTypePackage;
    private PackageViettelIdAdapter mPackageDataAdapter;
    private PackageSMSAdapter mPackageSMSAdapter;
    /**
     * Point-priced data packages rebuilt by setUpListData, at most one per register code; the tab
     * views are built from filtered copies of this list.
     */
    private ArrayList<com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel> mListPackageData;
    /**
     * Last response from the data-package event; setUpListData reads its groups, so it must be set
     * before initPackageData runs.
     */
    private GetPromotionDataUssdResult mDataUssdResult;
    //SMS
    private ArrayList<PromotionModel> mListPackageSMS;
    /**
     * Raw SMS promotion list from the event; initPackageSMS filters it into mListPackageSMS.
     */
    private ArrayList<PromotionModel> mListPromotion;
    private ListHomeServicesAdapter mServiceGTGTAdapter;
    /**
     * Services shown in mode 300; this same list object is given to mServiceGTGTAdapter and
     * refilled in place, and showDetail and the register click index into it by adapter position.
     */
    private ArrayList<ServiceModel> mListServiceGTGT;
    // Only Package DATA
    private final int[] images = {R.drawable.ic_filter_cost, com.sellania.myviettel.R.drawable.ic_double_arrow_up, com.sellania.myviettel.R.drawable.ic_double_arrow_down};
    /**
     * State 0 keeps the built order, since sortListData has no case for it.
     */
    private int currentStateSort = 0;
    /**
     * An empty string means the All tab; otherwise it is the tag cycle whose packages are shown,
     * compared ignoring case.
     */
    private String currentCycle = "";
    /**
     * Tab labels in tab order; after initTagCycleList, index 0 holds the All label, so a tab
     * position indexes this list directly.
     */
    private List<String> listTagCycle = new ArrayList<>();

    static {
        Protector.initClass(NPackageViettelIdFragment.class, 35079, 35080);
    }

    public NPackageViettelIdFragment() {
    }

    /**
     * Only factory that sets the typePackage argument; onCreate reads it without a null check.
     */
    public static NPackageViettelIdFragment newInstance(int typePack) {
        NPackageViettelIdFragment fragment = new NPackageViettelIdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PACKAGE, typePack);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void callAPIGetAllServiceGTGT() {
        // Posts through a Handler on the calling thread's looper, so the reload runs after the
        // current work returns, and only if the fragment is still attached and the main activity
        // and its home fragment exist and it is not finishing.
        Handler handlerCallAPIAllService = new Handler();
        handlerCallAPIAllService.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) && !NMainActivity.getInstance().isFinishing())
                    NMainActivity.getInstance().fragmentHome.loadApiService(true);
            }
        });
    }

    /**
     * Copies the registration arguments into fields and starts the login screen for a result with
     * request code 201.
     */
    private void callActivityLogin(ServiceModel serviceModel, int typeRegister, int homePositiom, int position, int subServicePosition) {
        this.homePositiom = homePositiom;
        this.serviceModel = serviceModel;
        this.typeRegister = typeRegister;
        this.position = position;
        this.subServicePosition = subServicePosition;
        startActivityForResult(new Intent(getActivity(), LoginV3Activity.class), 201);
    }

    /**
     * Hooks pull-to-refresh to setUpData, which repeats the initial load for the current mode.
     */
    private void refeshData() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpData();
            }
        });
    }

    /**
     * Creates the lists before setUpData runs; the adapters built later are given these same
     * objects.
     */
    public void initView() {
        mListServiceGTGT = new ArrayList<>();
        mListPackageSMS = new ArrayList<>();
        mListPackageData = new ArrayList<>();
        mListPromotion = new ArrayList<>();
    }

    /**
     * Flattens the services of every group, skipping groups whose getServices() is null, then
     * keeps only services with a point-priced sub-service.
     */
    private void getAllServiceSuccess(ArrayList<ServiceHomeData> pData) {
        if (mListServiceGTGT.size() > 0)
            mListServiceGTGT.clear();
        for (ServiceHomeData serviceHomeData : pData) {
            if (serviceHomeData.getServices() != null) {
                mListServiceGTGT.addAll(serviceHomeData.getServices());
            }
        }

        setupRvServiceGTGT(getListServiceGTGT(mListServiceGTGT));
    }

    private void setupRvServiceGTGT(ArrayList<ServiceModel> arrayList) {
        // Clears and refills mListServiceGTGT in place rather than replacing it, because
        // mServiceGTGTAdapter was built around this object; arrayList is a separate list from
        // getListServiceGTGT, so clearing does not empty it.
        mListServiceGTGT.clear();
        mListServiceGTGT.addAll(arrayList);
        if (mListServiceGTGT != null && mListServiceGTGT.size() > 0) {
            layoutNoData.setVisibility(View.GONE);
            rcvPackageData.setVisibility(View.VISIBLE);
            rcvPackageData.setAdapter(mServiceGTGTAdapter);
            mServiceGTGTAdapter.notifyDataSetChanged();
        } else {
            // An empty list after filtering shows the description text with the reload button
            // hidden, unlike the error path, which shows the reload button.
            layoutNoData.setVisibility(View.VISIBLE);
            rcvPackageData.setVisibility(View.GONE);
            llReloadData.setVisibility(View.GONE);
            txtDesNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode 300 only; runs on the main thread because it touches views. On error the reload button
     * is shown instead of the description.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllServiceResult(GetAllServiceResultEventBus pData) {
        if (mTypePackage == 300) {
            // The cycle filter bar applies only to data packages.
            containerFilter.setVisibility(View.GONE);
            try {
                if (pData.isError()) {
                    mSwipeRefresh.setRefreshing(false);
                    rcvPackageData.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    llReloadData.setVisibility(View.VISIBLE);
                    txtDesNoData.setVisibility(View.GONE);
                } else {
                    mSwipeRefresh.setRefreshing(false);
                    getAllServiceSuccess(pData.getResponse());
                }
            } catch (Exception e) {
                Log.d("NPackageViettelId", e.toString());
            }
        }
    }

    //region Init data: Package US, UK, Data and GTGT
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPackageData(EventBusGetPackageData pData) {
        // Mode 100 only: the response is kept in mDataUssdResult and initPackageData rebuilds the
        // list, tags and tabs from it.
        if (mTypePackage == 100) {
            try {
                if (pData.isError()) {
                    mSwipeRefresh.setRefreshing(false);
                    rcvPackageData.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    llReloadData.setVisibility(View.VISIBLE);
                    txtDesNoData.setVisibility(View.GONE);
                } else {
                    mSwipeRefresh.setRefreshing(false);
                    mDataUssdResult = pData.getResponse();
                    initPackageData();
                }
            } catch (Exception e) {
                Log.d("NPackageViettelId", e.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPackageSMS(EventBusGetPackageSMS pData) {
        // Mode 200 only; on error only the spinner stops, so the previous list stays on screen.
        if (mTypePackage == 200) {
            try {
                if (pData.isError()) {
                    mSwipeRefresh.setRefreshing(false);
                } else {
                    mSwipeRefresh.setRefreshing(false);
                    // The event's list replaces mListPromotion before initPackageSMS reads that
                    // field, so this order matters.
                    mListPromotion = pData.getResponse();
                    initPackageSMS();
                }
            } catch (Exception e) {
                Log.d("NPackageViettelId", e.toString());
            }
        }
    }

    private void setUpData() {
        // Without a network the toast shows, but the load below is still requested; the spinner
        // starts only when connected.
        if (NetworkUtils.isConnect(getContext())) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            mSwipeRefresh.setRefreshing(false);
        }
        // Modes 100 and 200 create the home fragment if absent and ask it to load; getPackageData
        // and getPackageSMS handle the matching events. Mode 300 builds its adapter first so
        // setupRvServiceGTGT has one to attach.
        switch (mTypePackage) {
            case 100:
                if (NMainActivity.getInstance() != null) {
                    if (NMainActivity.getInstance().fragmentHome == null) {
                        NMainActivity.getInstance().fragmentHome = NMainActivity.getInstance().getFragmentHomeNew();
                    }
                    NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(true);
                }
                break;
            case 200:
                if (NMainActivity.getInstance() != null) {
                    if (NMainActivity.getInstance().fragmentHome == null) {
                        NMainActivity.getInstance().fragmentHome = NMainActivity.getInstance().getFragmentHomeNew();
                    }
                    NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                }
                break;
            case 300:
                mSwipeRefresh.setRefreshing(false);
                // initServiceGTGT runs before the posted load, so mServiceGTGTAdapter exists by
                // the time setupRvServiceGTGT attaches it.
                initServiceGTGT();
                callAPIGetAllServiceGTGT();
                break;
        }
    }

    // Package US, UK, DATA
    private void initPackageData() {
        // setUpListData fills mListPackageData and listTagCycle from mDataUssdResult; every check
        // below depends on it.
        setUpListData();
        // Offline or empty shows the no-data layout with the reload button and skips adapter and
        // tab setup.
        if (!NetworkUtils.isConnect(getContext()) || mListPackageData == null || mListPackageData.isEmpty()) {
            rcvPackageData.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            llReloadData.setVisibility(View.VISIBLE);
            txtDesNoData.setVisibility(View.GONE);
            containerFilter.setVisibility(View.GONE);
            return;
        } else {
            rcvPackageData.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            llReloadData.setVisibility(View.VISIBLE);
            // The filter bar appears only with two or more packages, matching initTagCycleList,
            // which builds no tabs below two.
            containerFilter.setVisibility(mListPackageData.size() > 1 ? View.VISIBLE : View.GONE);
        }
        tvTypeFilter.setText(getResources().getString(com.sellania.myviettel.R.string.cooler_point));
        // A new adapter is created on each load; its show-more callback selects the tab of the
        // tapped cycle.
        mPackageDataAdapter = new PackageViettelIdAdapter(this, this, "goi_cuoc_data");

        mPackageDataAdapter.setShowMore(this::selectTabForCycle);

        // Guarded so that repeated loads do not stack another spacing decoration (8 dp and 12 dp,
        // converted to px) on the same RecyclerView.
        if (rcvPackageData.getItemDecorationCount() == 0) {
            rcvPackageData.addItemDecoration(
                    new VerticalItemDecorationV2(com.jalrolix.vtecommerce.utils.Converter.dpToPx(getContext(), 8), com.jalrolix.vtecommerce.utils.Converter.dpToPx(getContext(), 12))
            );
        }
        rcvPackageData.setAdapter(mPackageDataAdapter);
        // Clears any fling listener set on the RecyclerView earlier.
        rcvPackageData.setOnFlingListener(null);
        // Runs last, after the adapter is attached, because it pushes the first list into
        // mPackageDataAdapter.
        initTagCycleList();
    }

    /**
     * Keeps the response tags, in response order, that at least one package uses, matching
     * case-insensitively; exact duplicates collapse in the LinkedHashSet. Example: package tags
     * Week and Month with response [Month, Day, week] give [Month, week]. A null or empty response
     * returns early and leaves listTagCycle as it was.
     */
    private void setFinalTagList(List<String> pResponseTagList) {
        if (pResponseTagList == null || pResponseTagList.isEmpty()) {
            return;
        }
        Set<String> setPackageTagList = new HashSet<>();
        Set<String> finalListWithOrder = new LinkedHashSet<>();
        // Add All Package To set for lower case comparator
        for (PromotionUssdModel item : mListPackageData) {
            // Packages with an empty tag cycle never produce a tab.
            if (!item.getTagCycle().isEmpty())
                setPackageTagList.add(item.getTagCycle().toLowerCase());
        }
        // check final list with response order
        for (String itemString : pResponseTagList) {
            if (itemString != null && setPackageTagList.contains(itemString.toLowerCase())) {
                finalListWithOrder.add(itemString);
            }
        }
        listTagCycle.clear();
        listTagCycle.addAll(finalListWithOrder);
    }

    private void initPackageSMS() {

        // Keeps promotions with a positive point price whose italk value is not 1; for example
        // points "50" with italk "0" is kept, while points "0" is skipped. Each call attaches a
        // new adapter over mListPackageSMS.
        if (mListPackageSMS.size() > 0) mListPackageSMS.clear();
        for (PromotionModel itemPackage : mListPromotion) {
            if (TextUtils.isEmpty(itemPackage.getViettelIdPoints()) || Utils.convertStringToNumber(itemPackage.getViettelIdPoints()) <= 0)
                continue;
            if (Utils.convertStringToNumber(itemPackage.getItalk()) != 1) {
                mListPackageSMS.add(itemPackage);
            }
        }
        mPackageSMSAdapter = new PackageSMSAdapter(getActivity(), mListPackageSMS, true, this, this);
        rcvPackageData.setAdapter(mPackageSMSAdapter);
        mPackageSMSAdapter.notifyDataSetChanged();
    }


    /**
     * Index of the first sub-service with a positive point price, or -1 when none has one.
     */
    private int getSubServicePositionViettelPoint(List<ServiceSubModel> listSubService) {
        for (int i = 0; i < listSubService.size(); i++) {
            if (!TextUtils.isEmpty(listSubService.get(i).getViettelIdPoints()) && Utils.convertStringToNumber(listSubService.get(i).getViettelIdPoints()) > 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new list of the services that checkSubServiceViettelPoint accepts; null or empty
     * input gives an empty list.
     */
    private ArrayList<ServiceModel> getListServiceGTGT(ArrayList<ServiceModel> serviceModelList) {
        ArrayList<ServiceModel> listServiceGetViettelPoint = new ArrayList<>();
        if (serviceModelList != null && serviceModelList.size() > 0) {
            for (ServiceModel itemService : serviceModelList) {
                boolean serviceGetViettelPoint = checkSubServiceViettelPoint(itemService);
                if (serviceGetViettelPoint) {
                    listServiceGetViettelPoint.add(itemService);
                }
            }
        }
        return listServiceGetViettelPoint;
    }

    /**
     * Returns true as soon as one sub-service has a non-empty point value that converts to a
     * number above zero.
     */
    private boolean checkSubServiceViettelPoint(ServiceModel itemService) {
        for (ServiceSubModel itemSubService : itemService.getServiceSub()) {
            if (!TextUtils.isEmpty(itemSubService.getViettelIdPoints()) && Utils.convertStringToNumber(itemSubService.getViettelIdPoints()) > 0)
                return true;
        }
        return false;
    }

    private void initServiceGTGT() {
        // The listener resolves positions against mListServiceGTGT, the same list the adapter
        // displays.
        mServiceGTGTAdapter = new ListHomeServicesAdapter(getActivity(), mListServiceGTGT, true, new ListHomeServicesAdapter.HomeServiceListener() {
            @Override
            public void onClick(View view, int pos) {
                showDetail(pos);
            }

            @Override
            public void onRegisterClick(View view, int pos, int statusRegister) {
                // Every listed service passed getListServiceGTGT, so
                // getSubServicePositionViettelPoint finds an index of at least 0 here;
                // registration uses that first point-priced sub-service.
                onRegisterSevice(mListServiceGTGT.get(pos), 1, pos, getSubServicePositionViettelPoint(mListServiceGTGT.get(pos).getServiceSub()));
            }

            @Override
            public void onMoreClick(View view, int pos) {

            }
        });
    }
    //endregion

    @SuppressLint("NonConstantResourceId")
    public void onEventClick(View v) {
        // Both click listeners bound in bindViewsByRBKPlugin route here, so the view id picks the
        // action.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btnRetry:
                setUpData();
                break;
            // filter views
            case com.sellania.myviettel.R.id.tv_price_filter:
                // Cycles the sort state 0, 1, 2, 0, shows the matching icon, then reapplies the
                // current tab filter with the new order; for example from 2, (2 + 1) % 3 gives 0,
                // which means no sort again.
                currentStateSort = (currentStateSort + 1) % images.length;
                Drawable rightIcon = ContextCompat.getDrawable(requireContext(), images[currentStateSort]);
                tvTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightIcon, null);
                getListByCycle();
                break;
        }
    }

    private void initTagCycleList() {
        // Below two packages no tabs are built and the full list is shown unsorted.
        if (mListPackageData.size() < 2) {
            getAllListData();
            return;
        }
        // Each rebuild resets the filter to All, the sort to none and the icon to match.
        currentCycle = "";
        currentStateSort = 0;
        Drawable rightIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_cost);
        tvTypeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightIcon, null);
        String allString = getResources().getString(com.sellania.myviettel.R.string.text_all);
        // The All label is inserted once at index 0, so tab positions stay aligned with
        // listTagCycle.
        if (!listTagCycle.contains(allString))
            listTagCycle.add(0, allString);
        menuFilter.removeAllTabs();
        for (String item : listTagCycle) {
            TabLayout.Tab tab = menuFilter.newTab();
            tab.setText(item);
            menuFilter.addTab(tab);
        }

        // Tab 0 is selected before the listener below is added in this call, so the grouped All
        // view is loaded directly with getAllListData.
        TabLayout.Tab allTab = menuFilter.getTabAt(0);
        if (allTab != null) {
            allTab.select();
            getAllListData();
        }

        for (int i = 0; i < menuFilter.getTabCount(); i++) {
            // The first child of the TabLayout is the strip that holds the tab views; each tab
            // gets raw pixel margins of 16 horizontally and 8 vertically.
            View tab = ((ViewGroup) menuFilter.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(16, 8, 16, 8);
            tab.requestLayout();
        }

        menuFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (listTagCycle.get(position) != null) {
                    // Tab 0 maps to the empty cycle, which getListByCycle treats as the grouped
                    // All view.
                    currentCycle = (position == 0) ? "" : listTagCycle.get(position);
                    getListByCycle();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Used as the adapter's show-more callback: selecting the tab whose label matches pCycle,
     * ignoring case, fires onTabSelected, which loads that cycle. With no match, currentCycle is
     * still set but the shown list is not reloaded.
     */
    void selectTabForCycle(String pCycle) {
        currentCycle = pCycle;
        for (int i = 0; i < menuFilter.getTabCount(); i++) {
            TabLayout.Tab tab = menuFilter.getTabAt(i);
            if (tab != null && tab.getText() != null && tab.getText().toString().equalsIgnoreCase(pCycle)) {
                menuFilter.selectTab(tab);
                return;
            }
        }
    }

    private void getListByCycle() {
        // An empty currentCycle falls back to the grouped All view.
        if (currentCycle.isEmpty()) {
            getAllListData();
            return;
        }
        ArrayList<PromotionUssdModel> listDataByTag = new ArrayList<>();
        for (int i = 0; i < mListPackageData.size(); i++) {
            PromotionUssdModel packageData = mListPackageData.get(i);
            if (packageData.getTagCycle().equalsIgnoreCase(currentCycle)) {
                // The flags are cleared because the single-cycle view shows no group headers or
                // show-more rows.
                packageData.setFirstPackage(false);
                packageData.setShowMore(false);
                listDataByTag.add(packageData);
            }
        }

        // Special Handle For RoamingPack Case
        if (currentCycle.equalsIgnoreCase("khác")) {
            // setUpListData keeps roaming packages out of the tag list, so the khác tab also
            // collects every roaming package in addition to those tagged khác.
            for (PromotionUssdModel promotionUssdModel : mListPackageData) {
                if (promotionUssdModel.isRoamingPack()) {
                    promotionUssdModel.setShowMore(false);
                    listDataByTag.add(promotionUssdModel);
                }
            }
        }

        // Sorting runs after filtering, over the whole chosen cycle.
        sortListData(listDataByTag);
        if (mPackageDataAdapter != null) {
            mPackageDataAdapter.updateData(listDataByTag);
        }
    }

    private void getAllListData() {
        ArrayList<PromotionUssdModel> allDataList = new ArrayList<>();
        // With fewer than two packages, or fewer than two tags (the All label counts), there is no
        // grouping and the list goes out unchanged; for example All alone gives size 1 and a flat
        // list.
        if (mListPackageData.size() < 2 || listTagCycle.size() < 2) {
            allDataList.addAll(mListPackageData);
        } else {
            // For each tag in tab order, takes the first three non-promotion packages of that
            // cycle in list order, then sorts only those three, so the sort does not choose which
            // three appear. Example: five packages tagged Month give three rows and countPerCycle
            // 5, so the first row gets the show-more flag.
            for (String cycle : listTagCycle) {
                int countPerCycle = 0;
                ArrayList<PromotionUssdModel> listDataByTag = new ArrayList<>();
                for (int i = 0; i < mListPackageData.size(); i++) {
                    PromotionUssdModel promotionUssdModel = mListPackageData.get(i);
                    if (promotionUssdModel.getTagCycle().equalsIgnoreCase(cycle) && !promotionUssdModel.isPromotionPackage()) {
                        if (countPerCycle < 3) {
                            promotionUssdModel.setShowMore(false);
                            listDataByTag.add(mListPackageData.get(i));
                        }
                        countPerCycle++;
                    }
                }
                sortListData(listDataByTag);
                if (countPerCycle > 3) {
                    listDataByTag.get(0).setShowMore(true);
                }
                allDataList.addAll(listDataByTag);
            }

            // set first package
            if (!allDataList.isEmpty()) {
                // Marks the first row of each run of equal tags, ignoring case, so the adapter can
                // draw a cycle header; temp starts empty, so the first row with a non-empty tag is
                // marked. Tags [Week, Week, Month] give true, false, true.
                String temp = "";
                for (int i = 0; i < allDataList.size(); i++) {
                    // set first packate special for specific layout, Show Tag Cycle UI
                    if (!allDataList.get(i).getTagCycle().equalsIgnoreCase(temp)) {
                        allDataList.get(i).setFirstPackage(true);
                        temp = allDataList.get(i).getTagCycle();
                    } else {
                        allDataList.get(i).setFirstPackage(false);
                    }
                }
            }
        }
        if (mPackageDataAdapter != null) {
            mPackageDataAdapter.updateData(allDataList);
        }
    }

    private void sortListData(List<PromotionUssdModel> pDataList) {
        if (pDataList == null || pDataList.isEmpty()) return;
        // State 0 matches neither case, so the list keeps its order.
        switch (currentStateSort) {
            case ASCENDING:
                Collections.sort(pDataList, NPackageViettelIdFragment::ascendingPoints);
                break;
            case DESCENDING:
                Collections.sort(pDataList, NPackageViettelIdFragment::descendingPoints);
                break;
        }
    }

    private void setUpListData() {
        // Rebuilds mListPackageData from every group in mDataUssdResult, skipping empty groups.
        mListPackageData.clear();
        Set<String> allListPackageTag = new LinkedHashSet<>();
        Set<String> promotionRegisterCodeSet = new LinkedHashSet<>();

        for (ListPromotionUssdModel listPromotion : mDataUssdResult.getData()) {
            if (listPromotion.getList().isEmpty()) continue;
            // Groups typed data_new_roaming or data_roaming mark their items as roaming and add no
            // tags; those items are shown through the khác tab.
            boolean roamingPackType = "data_new_roaming".equals(listPromotion.getType())
                    || "data_roaming".equals(listPromotion.getType());
            if (!roamingPackType) {
                allListPackageTag.addAll(listPromotion.getTagCycleList());
            }

            for (PromotionUssdModel promotionItem : listPromotion.getList()) {
                promotionItem.setRoamingPack(roamingPackType);
                String viettelPoint = promotionItem.getViettelIdPoints();
                String promotionRegisCode = promotionItem.getRegisterCode();
                // Only items with a positive point price are kept, and the first item with a given
                // register code wins across all groups; a later item with the same code is
                // skipped.
                if (!viettelPoint.isEmpty() && Utils.convertStringToNumber(viettelPoint) > 0) {
                    // add if Only contain registration code
                    if (!promotionRegisterCodeSet.contains(promotionRegisCode)) {
                        mListPackageData.add(promotionItem);
                        promotionRegisterCodeSet.add(promotionRegisCode);
                    }
                }
            }
        }

        // sort tag with response tagCycleList order
        setFinalTagList(new ArrayList<>(allListPackageTag));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Guarded because the default EventBus throws if the same subscriber registers twice;
        // registration lasts from attach to detach, so events reach this fragment only while it is
        // attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was made by newInstance.
        mTypePackage = getArguments().getInt(TYPE_PACKAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_package_data_viettell_point, container, false);
        // The views must be bound and the lists created before setUpData, which touches both.
        bindViewsByRBKPlugin(view);
        initView();
        setUpData();
        refeshData();
        return view;
    }

    /**
     * Sort states; they also serve as indexes into images.
     */
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;

    /**
     * RESULT CODE FROM ACTIVITY
     */
    public static final int RESULT_CODE_LOGIN_REGISTER_GTGT = 0;
//region Register Service GTGT

    /**
     * Đăng ký gói cước bằng điểm
     */
    public void onRegisterSevice(ServiceModel service, int typeRegister, int position, int subServicePosition) {
        // A non-empty saved token counts as logged in; otherwise the arguments go to
        // callActivityLogin.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            // subServicePosition must index getServiceSub(); a sub-service already registered
            // (getIsReg() not 0) shows nothing.
            ServiceSubModel subService = service.getServiceSub().get(subServicePosition);
            if (subService.getIsReg() == 0) {
                UtilsTTC.showDialogConfirmRegisterGTGTVietelPlus(getActivity(), subService.getConfirmRegViettelId(),
                        getResources().getString(R.string.confirm_regisss), subService.getTypeViettelpay(),
                        subService.getCharges(), subService.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                            @Override
                            public void onClickRegisterTradeViettelId() {
                                // On confirm, shows a progress dialog and registers the
                                // sub-service code and register code with the token.
                                DialogUtils.showProgressDialog(getActivity());
                                NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(),
                                        subService.getSubServiceCode(), subService.getRegisterCode(),
                                        new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                            @Override
                                            public void onError(Call<ViettelidRegisterDataResult> call) {
                                                super.onError(call);
                                                Toast.showToast(getActivity(), R.string.error_fail_default);
                                            }

                                            @Override
                                            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                                super.onSuccess(call, response);
                                                // errorCode 0 means success: the server message is
                                                // shown, the new point balance is posted as
                                                // EventBusUpdatePointViettelId, a success event is
                                                // logged to analytics and the service list is
                                                // reloaded.
                                                if (response.body() != null && response.body().getErrorCode() == 0) {
                                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                    EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                                    callAPIGetAllServiceGTGT();
                                                } else {
                                                    // Any other code shows the server message, or the
                                                    // default error text when it is null, and logs the
                                                    // error code to analytics.
                                                    Toast.showToast(getActivity(), response.body().getMessage() == null
                                                            ? NPackageViettelIdFragment.this.getString(R.string.error_fail_default)
                                                            : response.body().getMessage());
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onClickDirectViettelPay() {
                            }

                            @Override
                            public void onClickDirectVtFree() {
                            }

                            @Override
                            public void onClickRegisterNormal() {
                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                            }
                        }, 1, subService.getSubServiceCode());
            }
        } else {
            callActivityLogin(service, typeRegister, homePositiom, position, subServicePosition);
        }
    }
//endregion

    private void changeCycleRoamingPack(ListPromotionUssdModel listPromotionUssdModel) {
    }

    @Override
    public void OnSwitchClicked() {
    }

    @Override
    public void performSearchPromotion(String s) {
    }

    /**
     * Finds the views and routes the retry button and the sort toggle to onEventClick; it must run
     * before any method that touches these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvPackageData = view.findViewById(com.sellania.myviettel.R.id.rcv_package_data);
        mSwipeRefresh = view.findViewById(com.sellania.myviettel.R.id.swipe_refresh);
        layoutNoData = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        txtDesNoData = view.findViewById(com.sellania.myviettel.R.id.txt_des_no_data);
        llReloadData = view.findViewById(com.sellania.myviettel.R.id.ll_reload_data);
        containerFilter = view.findViewById(com.sellania.myviettel.R.id.filter_package);
        tvTypeFilter = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_price_filter);
        menuFilter = view.findViewById(com.sellania.myviettel.R.id.menu);
        view.findViewById(com.sellania.myviettel.R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
        tvTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
    }

    /**
     * Binds against the decor view of the given window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Compares parsed point values by subtraction: "20" against "50" gives -30, so 20 sorts first.
     */
    static int ascendingPoints(PromotionUssdModel pAmount1, PromotionUssdModel pAmount2) {
        return Integer.parseInt(pAmount1.getViettelIdPoints()) - Integer.parseInt(pAmount2.getViettelIdPoints());
    }

    /**
     * Same subtraction with the operands swapped: "20" against "50" gives 30, so 50 sorts first.
     */
    static int descendingPoints(PromotionUssdModel pAmount1, PromotionUssdModel pAmount2) {
        int points1 = Integer.parseInt(pAmount1.getViettelIdPoints());
        return Integer.parseInt(pAmount2.getViettelIdPoints()) - points1;
    }

    /**
     * Wraps each item of mListServiceGTGT in the other ServiceModel type for the dialog; pos is
     * the adapter position, which lines up because the adapter shows this same list.
     */
    private void showDetail(int pos) {
        NDetailServiceDialog mDetailServiceDialog = new NDetailServiceDialog();
        ArrayList<com.sellania.myviettel.model.ServiceModel> services = new ArrayList<>();
        for (ServiceModel objItem : mListServiceGTGT) {
            com.sellania.myviettel.model.ServiceModel item = new com.sellania.myviettel.model.ServiceModel(objItem);
            services.add(item);
        }
        mDetailServiceDialog.setData(services, pos, getResources().getString(com.sellania.myviettel.R.string.dich_vu_gtgt), 1, true);
        mDetailServiceDialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        mDetailServiceDialog.show(getActivity().getSupportFragmentManager(), "DetailService");
    }

}
