/*
 * Shows one tab of mobile packages as a scrollable list, choosing its data by the tab field: a
 * rebuilt copy of the origin result for the data tab, results taken from the main package fragment
 * for the event tab and tab 3, and results pushed in through updateDataUssd for the rest. The
 * caller sets tab, menu tab and origin data, then onCreateView binds views, builds the data and
 * adapter, and applies defaults in initializeComponent. Every new result is cloned into
 * dataUssdResultRaw, and each sort, date filter or block change re-sorts from that clone. The
 * inner adapter then flattens the chosen blocks into rows, filtered by the selected block, the
 * search key and the duration tags.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.eventbus.PackageCancelEvent;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewEasyDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDateNewDialog;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.BlockHozizontalAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.compare.CompareActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.ListVoucherActivity;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one package tab. It listens to its own header clicks, to taps on the horizontal block
 * strip and to both sort dialogs and the date dialog, so all of these call back into this instance
 * to change nameSortChoosed, stringFilter or the selected block.
 */
public class TabFragmentDataUssd extends TabFragmentPackage implements View.OnClickListener,
        BlockHozizontalAdapter.OnClickBLockHozizontal,
        SortDataNewDialog.OnClickSortDatanewDialog,
        SortDateNewDialog.SortDateListener,
        SortDataNewEasyDialog.SortDataListener {

    /**
     * Values compared against the tab field. TAB_DATA and TAB_PERSONAL are both 0, so a check for
     * one also matches the other. The value 3 is tested as a bare literal elsewhere and takes its
     * data from getDataPersonalResult.
     */
    public static final int TAB_DATA = 0;
    public static final int TAB_PERSONAL = 0;
    public static final int TAB_HOT = 1;
    public static final int TAB_EVENT = 2;
    public static final int TAB_VOUCHER = 4;
    /**
     * View type that getItemViewType returns for rows whose pack type is "vtfree"; every other row
     * gets kViewTypeData.
     */
    public final static int kViewTypeVTFree = 2;

    /**
     * Comma-separated block types from menuTab, kept in order; on the data tab they decide which
     * blocks are shown and in what order.
     */
    private String[] tabUsing;
    RecyclerView mDataUssdRV;
    UIImageViewCustom imvIconSort;
    private DataUssdAdapter mAdapter;
    private View contentV;
    /**
     * Reused block list for the data tab; initViewDataUssd clears it and refills it on every call,
     * and the built result keeps a reference to it.
     */
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdList = new ArrayList<>();//khoi tao danh sach
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItemAll = new ArrayList<>();//khoi tao danh sach
    /**
     * Result the adapter is built from. Sorting, updates and tab selection replace it, so it is
     * not always the same object as the origin or raw copies.
     */
    private GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult(); //danh sach
    /**
     * Full result supplied from outside through setDataUssdResultOrigin; on the data tab it is
     * cloned before blocks are picked out of it.
     */
    private GetPromotionDataUssdResult dataUssdResultOrigin = new GetPromotionDataUssdResult(); //danh sach

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Label of the active sort. It is passed to SortPackOfData, matched with contains to pick the
     * sort icon, and reset by initializeComponent.
     */
    String nameSortChoosed = "Mua nhiều"; //tên nút sắp xếp
    private TabMenuPack menuTab;
    public static final int kViewTypeData = 1;

    View mNoDataLayout;
    RecyclerView rvBlockHozizontal;
    private BlockHozizontalAdapter blockHozizontalAdapter;//khoi tao adapter
    /**
     * Static, so it is shared by every instance and the last tab to set it wins.
     * setUpStringFeatureID sets it and then passes it to the ad request.
     */
    private static String featureId = "";
    /**
     * Name of the selected block; null or empty makes the adapter pick the first block that has
     * items and store that name here.
     */
    private String nameBlockHozizontal;
    /**
     * Duration choices from the date dialog; they are handed back to the dialog so it reopens with
     * the same boxes checked.
     */
    private boolean checkDay, checkWeek, checkMonth, checkHour;
    View viewDate;
    /**
     * Tag words built in sortDateClicked. An empty list means rows are not filtered by tag at all.
     */
    private List<String> stringFilter = new ArrayList<>();
    UITextViewTextCustomNew tv_title_compare;
    UITextViewTextCustomNew tvTitleFragmentDataNew;

    LinearLayout ll_sort;
    private SortDataNewEasyDialog sortDataNewEasyDialog;
    RelativeLayout btnBack;//nút tắt
    RelativeLayout relativeSortDate;//khoi tao relative cho sap xep ngay
    UITextViewTextCustomNew tvNameSort, tvNameSortDate;//khoi tao text cho sap xep
    LinearLayout ll_compare;//khoi tạo layout nút so sánh
    /**
     * Last search key, replayed by performSearchPromotion whenever data changes, so the search
     * survives refreshes.
     */
    private String mSearchingKey;
    /**
     * Clone taken whenever new data arrives. Every re-sort starts from it, so repeated sorts and
     * filters do not build on an already narrowed result.
     */
    private GetPromotionDataUssdResult dataUssdResultRaw;
    private static final String FILTER_BY_HOUR_VN = "GIỜ";
    private static final String FILTER_BY_HOUR_EN = "HOUR";
    /**
     * Set by setTitle from menuTab; it decides which background drawable the sort dialog uses.
     */
    private boolean isHasCompare = false;
    /**
     * Index of the selected block, passed to the block strip adapter and used for scrolling; while
     * it is 0, initializeComponent clears the block name.
     */
    private int positionBlock = 0;
    /**
     * Which tab this instance shows; it defaults to 0, the data tab, until setTab is called.
     */
    private int tab = 0; //khoi tao tab

    // native initialization for this class
    static {
        ngun.uaya(TabFragmentDataUssd.class, 19388, 19390);
    }

    /**
     * Static entry that forwards to the instance method on the given fragment.
     */
    public static void dismissAndRefresh(TabFragmentDataUssd TabFragmentDataUssd, PromotionModel promotionModel) {
        TabFragmentDataUssd.handleDismissAndRefresh(promotionModel);
    }
    /**
     * Asks the main package fragment to reload the package list with false, pops this screen
     * through onBackPress, then switches the main activity to its telecom tab. Each step using the
     * main activity is skipped while its instance is null.
     */
    private void handleDismissAndRefresh(PromotionModel data) {

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.callAPIGetListPackageDataUssd(false);
        }
        onBackPress();
        if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }

    }

    /**
     * Maps the hot tab to "goi_cuoc_hot" and the data tab to "goi_cuoc_data". Other tabs leave the
     * static featureId at whatever value an earlier instance set, then ask for the ad popup.
     */
    private void setUpStringFeatureID() {
        if (tab == TAB_HOT) {
            featureId = "goi_cuoc_hot";
        } else if (tab == TAB_DATA) {
            featureId = "goi_cuoc_data";
        }
        showPopupQuangCao(featureId);
    }

    /**
     * Needs an attached activity for its fragment manager. It loads the user's token and phone
     * number from UserModel and requests ads for the given feature id with the flag true.
     */
    private void showPopupQuangCao(String featureIdPara) {
        if (getActivity() != null) {
            ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                    .loadAds(new MVShowAdsModel(getContext(), getActivity().getSupportFragmentManager(), UserModel.loadData(getContext()).getToken(), featureIdPara, UserModel.loadData(getContext()).getPhoneNumber()), true);
        }

    }
    
    private static final String TOP_PACKAGE_HOT = null;

    /**
     * Stores the tapped block name first, because the adapter's setData filters rows by that name
     * while it rebuilds from the current result.
     */
    @Override
    public void BlockHozizontalClicked(String nameBlockHozizontal, String textBlock) {//ham khoi tao block ngang
        this.nameBlockHozizontal = nameBlockHozizontal;
        if (dataUssdResult != null && dataUssdResult.getData() != null &&
                !dataUssdResult.getData().isEmpty()) {
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult);
            }
        }
    }

    /**
     * Keeps only blocks whose list is non-null and non-empty, in their original order; for
     * example, blocks A with 2 items, B with 0 and C with null give [A]. The result feeds the
     * block strip.
     */
    public List<GetPromotionDataUssdResult.ListPromotionUssdModel> sortDataBlockNameHozizontal(List<GetPromotionDataUssdResult.ListPromotionUssdModel> listAll) {
        List<GetPromotionDataUssdResult.ListPromotionUssdModel> listSort = new ArrayList<>();
        for (GetPromotionDataUssdResult.ListPromotionUssdModel blockHozizontalModel : listAll) {
            if (blockHozizontalModel.getList() != null && blockHozizontalModel.getList().size() != 0) {
                listSort.add(blockHozizontalModel);
            }
        }
        return listSort;
    }

    /**
     * Only redraws the existing rows; nothing is rebuilt or refiltered.
     */
    @Override
    public void OnSwitchClicked() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mActivityBase and mToken are set before anything else, because initViewDataUssd builds
        // its layout manager from mActivityBase.
        mActivityBase = ((BaseActivity) getActivity());
        mToken = UserModel.loadData(mActivityBase);
        contentV = inflater.inflate(R.layout.fragment_data, container, false);
        // Views must be bound before initViewDataUssd, which touches mDataUssdRV,
        // rvBlockHozizontal and swipeRefreshLayout.
        bindViewsByRBKPlugin(contentV);
        initViewDataUssd();
        // Runs after initViewDataUssd has created mAdapter; with no key saved yet it just pushes
        // dataUssdResult into the adapter.
        performSearchPromotion(mSearchingKey);
        // Comes last because it re-sorts from dataUssdResultRaw, which initViewDataUssd sets, and
        // wires the click listeners on the bound views.
        initializeComponent();
        setRegisterPackPostPaidSuccess(new CallbackDispatcher(this,6));
        return contentV;
    }


    public void disableRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Chooses the data for the current tab, clones it into the raw copy, creates a fresh adapter
     * and sets the empty-state view. It does nothing visible until views are bound, because the
     * adapter part runs only when mDataUssdRV is present.
     */
    public void initViewDataUssd() {

        if (tab == TAB_DATA) {

            dataUssdList.clear();//lam moi danh sach
            // The clone must be made before the loop, since getUssdModel searches dataUssdResult,
            // so blocks are picked from the origin copy.
            dataUssdResult = dataUssdResultOrigin.clone();
            if (menuTab != null) {
                tabUsing = menuTab.getTabUsing().split(",");//khoi tao du lieu cho danh sach mua goi cuoc
            }
            if (tabUsing != null && tabUsing.length > 0) {
                // For example, tabUsing "data,combo" with origin blocks [combo (3 items), data (2
                // items)] gives the list [data, combo]. Types with no non-empty block are skipped.
                for (String type : tabUsing) {
                    GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel = getUssdModel(type);//khoi tao danh sach
                    if (listPromotionUssdModel != null) {//kiem tra danh sach
                        dataUssdList.add(listPromotionUssdModel);// them vao danh sach
                    }

                }

            }
            // With an empty token the whole origin object is shown, the same reference rather than
            // a clone, so tabUsing ordering only applies to logged-in users.
            if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                dataUssdResult.setData(dataUssdList);
            } else {
                dataUssdResult = dataUssdResultOrigin;
            }
        }
        // The event tab and tab 3 replace whatever was built above with results held by the main
        // package fragment, when it exists.
        if (tab == TAB_EVENT && NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            dataUssdResult = NMainActivity.getInstance().mFragmentPackage.getDataEventResult();
        }
        if (tab == 3 && NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            dataUssdResult = NMainActivity.getInstance().mFragmentPackage.getDataPersonalResult();
        }
        if (mDataUssdRV != null) {
            if (dataUssdResult != null) {
                // The block strip is hidden on the hot tab, which lists every block in one merged
                // list, and when there is exactly one block to choose from.
                if (tab == TAB_HOT || dataUssdResult.getData().size() == 1) {
                    rvBlockHozizontal.setVisibility(View.GONE);
                } else {
                    rvBlockHozizontal.setVisibility(View.VISIBLE);
                }
                dataUssdResultRaw = dataUssdResult.clone();
            }
            mDataUssdRV.setLayoutManager(new LinearLayoutManager(mActivityBase));
            // A new adapter is built on each call; its constructor runs setData straight away.
            mAdapter = new DataUssdAdapter(dataUssdResult);
            mDataUssdRV.setAdapter(mAdapter);
            initShowView();
            setUpStringFeatureID();  //ham popup quang cao
            // Pull-to-refresh is stopped and then disabled, so this tab only refreshes through
            // updateDataUssd calls.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
        }

    }

    /**
     * Returns the first block whose type equals the given type and that has at least one item, or
     * null. Because a match needs items, empty blocks of the wanted type never reach the data tab.
     */
    private GetPromotionDataUssdResult.ListPromotionUssdModel getUssdModel(String type) {///danh sach cac goi cuoc
        if (dataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataUssdResult.getData()) {
                if (type.equals(listPromotionUssdModel.getType()) && listPromotionUssdModel.getList().size() > 0) {
                    return listPromotionUssdModel;//tra ve danh sach
                }
            }
        }
        return null;
    }

    /**
     * Returns early before the view is inflated. Otherwise it shows the list when the current
     * result has at least one block and shows the empty layout when it has none.
     */
    private void initShowView() {
        if (contentV == null) {
            return;
        }
        if (dataUssdResult != null && dataUssdResult.getData() != null && !dataUssdResult.getData().isEmpty()) {

            mDataUssdRV.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mDataUssdRV.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the registration flag onto every item with the same pack code in every block, since
     * one pack can appear in several blocks. It then replays the saved search to redraw, but only
     * once the adapter exists.
     */
    public void updateDataUssdItem(GetPromotionDataUssdResult.PromotionUssdModel promotion) {
        //cap nhat trang thai dang ky cho cac goi cuoc cung ma goi
        if (dataUssdResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel ussdModel : dataUssdResult.getData()) {
                if (ussdModel.getList() != null) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionItem : ussdModel.getList()) {
                        if (promotionItem.getPackCode().equals(promotion.getPackCode())) {
                            promotionItem.setIsReg(promotion.getIsReg());
                        }
                    }
                }
            }
        }
        if (mAdapter != null) {
            performSearchPromotion(mSearchingKey);
        }
    }

    /**
     * Delivered on the main thread through EventBus, and only while the fragment is registered
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackHeaderAction(PackageCancelEvent.OnCancelClick action) {
        mDataUssdRV.setVisibility(View.VISIBLE);//hien thi du lieu
        mNoDataLayout.setVisibility(View.GONE);//khong hien thi du lieu
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Ignored on the data tab, which builds its data from the origin in initViewDataUssd instead.
     * Other tabs store the new result and clone it as the raw source.
     */
    public void updateDataUssd(GetPromotionDataUssdResult data) {
        if (tab == TAB_DATA) {
            return;
        }
        dataUssdResult = data;
        if (dataUssdResult != null) {
            dataUssdResultRaw = dataUssdResult.clone();
        }
        initShowView();
        if (mAdapter != null) {
            // The search runs first, but the sorted update below then replaces the adapter data
            // with the sorted full result whenever raw data exists.
            performSearchPromotion(mSearchingKey);
            if (dataUssdResultRaw != null && dataUssdResultRaw.getData() != null
                    && !dataUssdResultRaw.getData().isEmpty()) {

                GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
                dataUssdResult = dataUssdResult1;
                mAdapter.updateData(dataUssdResult1);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Flattens the blocks of a result into one row list. It keeps its own reference to the result
     * and reads tab, filter and block state from the outer fragment.
     */
    public class DataUssdAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {


        GetPromotionDataUssdResult dataUssdResult;
        /**
         * Rows actually shown; setData clears and refills them, and CompareActivity receives this
         * same list.
         */
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem = new ArrayList<>();//khoi tao danh sach

        private void setData(GetPromotionDataUssdResult dataUssdResult) {
            this.dataUssdResult = dataUssdResult;//khoi tao danh sach cho adapter

            listItem.clear();

            // Hot and voucher tabs merge every block into one sorted list; all other tabs show
            // only the selected block.
            if(getCurrentTab(TabFragmentDataUssd.this) == TAB_HOT || getCurrentTab(TabFragmentDataUssd.this) == TAB_VOUCHER){
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listSort = new ArrayList<>();

                if (dataUssdResult != null && dataUssdResult.getData() != null) {

                    for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                        if (dataUssdResult.getData().get(i).getList() != null
                                && dataUssdResult.getData().get(i).getList().size() > 0) {
                            // Only the first block typed "data_addon" is taken, and it is placed
                            // ahead of the others.
                            if (dataUssdResult.getData().get(i).getType().equals("data_addon")) {
                                listSort.addAll(dataUssdResult.getData().get(i).getList());
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                        if (dataUssdResult.getData().get(i).getList() != null
                                && dataUssdResult.getData().get(i).getList().size() > 0) {
                            // Every block except "data_addon" blocks is appended in order. With
                            // blocks [combo, data_addon, data_addon, hot], the order becomes first
                            // data_addon, combo, hot, and the second data_addon block is left out.
                            if (!dataUssdResult.getData().get(i).getType().equals("data_addon")) {
                                listSort.addAll(dataUssdResult.getData().get(i).getList());
                            }
                        }
                    }
                }

                if (listSort.size() > 0) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel promotion : SortPackOfData.resultSortPromotionUssdModel(listSort, nameSortChoosed)) {
                        // Items with an empty id never become rows.
                        if (TextUtils.isEmpty(promotion.getId())) {//kiem tra chuoi
                            continue;
                        }
                        if (stringFilter.isEmpty()) {
                            listItem.add(promotion);
                            continue;
                        }
                        for (String filter : stringFilter) {
                            if (promotion.getTags() != null) {
                                // Tags and filter are wrapped in '|' and lowercased so only whole
                                // tokens match. For example, tags "Data|Ngày" become
                                // "|data|ngày|", which matches filter "Ngày" but would not match
                                // "Ng". A row matching several selected words is added once per
                                // match.
                                String tags = "|" + promotion.getTags().toLowerCase() + "|";//khoi tao danh sach tags
                                if (promotion.getTags() != null && tags.contains("|" + filter.toLowerCase() + "|")) {//kiem tra tags
                                    listItem.add(promotion);
                                }
                            }
                        }
                    }
                }

            } else {
                String firstBlockName = "";
                if (dataUssdResult != null && dataUssdResult.getData() != null) {
                    for (int i = 0; i < dataUssdResult.getData().size(); i++) {//danh sach cac danh sach
                        if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                            for (GetPromotionDataUssdResult.PromotionUssdModel model : dataUssdResult.getData().get(i).getList()) {
                                if (TextUtils.isEmpty(model.getId())) {
                                    continue;
                                }
                                // Writes the block name into each model's title. This changes the
                                // shared model objects, and the title is what selects the row
                                // below.
                                model.setTitle(dataUssdResult.getData().get(i).getName());
                                // chua chon block ngang thi lay block dau tien co goi cuoc
                                if (getNameBlockHozizontal(TabFragmentDataUssd.this) == null
                                        || getNameBlockHozizontal(TabFragmentDataUssd.this).isEmpty()) {
                                    // Runs when no block is selected yet. It stores the name of
                                    // the first block with items, and the firstBlockName check
                                    // keeps later blocks from overwriting it.
                                    for (int j = 0; j < dataUssdResult.getData().size(); j++) {
                                        if (dataUssdResult.getData().get(j).getList().size() > 0 && firstBlockName.isEmpty()) {
                                            firstBlockName = dataUssdResult.getData().get(j).getName();
                                            setNameBlockHozizontal(TabFragmentDataUssd.this, firstBlockName);
                                        }
                                    }
                                }
                                // Rows are kept when their title equals the selected block name,
                                // so blocks that share a name are shown together.
                                if (getNameBlockHozizontal(TabFragmentDataUssd.this).equals(model.getTitle())) {
                                    if (stringFilter.isEmpty()) {
                                        listItem.add(model);
                                        continue;
                                    }
                                    for (String filter : stringFilter) {
                                        if (model.getTags() != null) {
                                            String tags = "|" + model.getTags().toLowerCase() + "|";
                                            if (model.getTags() != null && tags.contains("|" + filter.toLowerCase() + "|")) {
                                                listItem.add(model);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Only this branch toggles the empty layout; on hot and voucher tabs the empty
                // view is left as it was.
                if (listItem.isEmpty()) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLayout.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Counts one header plus the items of each non-empty block of the held result. For
         * example, blocks with 2 and 3 items end at 3 and 7, so positions 0, 3 and 7 are headers.
         */
        public boolean isHeader(int position) {
            if (position == 0) {
                return true;
            }
            if (dataUssdResult != null && dataUssdResult.getData() != null) {
                int lastPosition = 0;
                for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                    if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                        lastPosition++;
                        lastPosition += dataUssdResult.getData().get(i).getList().size();
                        if (lastPosition == position) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        /**
         * Returns the index of the block whose header-plus-items span covers the position. With
         * blocks of 2 and 3 items, positions 0–2 give 0, 3–6 give 1, and anything past the end
         * also gives 0. dataUssdResult must be non-null.
         */
        public int getPositionHeader(int positionItem) {
            int lastPosition = 0;
            for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                    lastPosition++;
                    lastPosition += dataUssdResult.getData().get(i).getList().size();
                    if (lastPosition > positionItem) {
                        return i;
                    }
                }
            }
            return 0;
        }

        /**
         * Finds the first item whose pack code or code matches. A miss also returns 0, which looks
         * the same as a match at the first index.
         */
        private int getRealItemPosition(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listAll) {
            for (int i = 0; i < listAll.size(); i++) {
                if (promotionUssdModel.getPackCode().equals(listAll.get(i).getPackCode()) ||
                        promotionUssdModel.getCode().equals(listAll.get(i).getCode())) {
                    return i;
                }
            }
            return 0;
        }

        public ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> getListItem() {
            return this.listItem;
        }

        @Override
        public PromotionDataUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // "vtfree" rows always use the tab-package layout and the feature id
            // "goi_cuoc_thoai_sms".
            if (viewType == kViewTypeVTFree) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(com.sellania.myviettel.R.layout.item_data_package_new_tab_package, parent, false);//layout cua item

                return new PromotionDataUssdViewHolder(getContext(), view,  TabFragmentDataUssd.this, TabFragmentDataUssd.this, true, "goi_cuoc_thoai_sms");

            } else {
                View view ;
                // Tab 3 uses the item_data_package_new layout; every other tab uses the
                // tab-package layout.
                if( getCurrentTab(TabFragmentDataUssd.this) == 3){
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(com.sellania.myviettel.R.layout.item_data_package_new, parent, false);//layout cua item

                }else {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(com.sellania.myviettel.R.layout.item_data_package_new_tab_package, parent, false);//layout cua item

                }

                // The feature id is "goi_cuoc_data" only on the data tab; hot, event, voucher and
                // tab 3 all pass "goi_cuoc_hot".
                return new PromotionDataUssdViewHolder(getContext(), view,  TabFragmentDataUssd.this,  TabFragmentDataUssd.this, false, (getCurrentTab(TabFragmentDataUssd.this) == TAB_DATA) ? "goi_cuoc_data" : "goi_cuoc_hot");
            }
        }

        @Override
        @RequiresApi
        public void onBindViewHolder(PromotionDataUssdViewHolder holder, int position) {
            // The hide-button type is 3 on the event tab, 5 on tab 3 and 0 otherwise. The holder
            // receives the whole row list together with the current item.
            int hideButtonType = 0;
            if(getCurrentTab(TabFragmentDataUssd.this) == TAB_EVENT){
                hideButtonType = 3;
            }else if(getCurrentTab(TabFragmentDataUssd.this)  == 3){
                hideButtonType = 5;
            }
            holder.bindData(null, listItem, listItem.get(position), position, hideButtonType, getMenuTab(TabFragmentDataUssd.this));
        }

        @Override
        public int getItemCount() {
            return this.listItem.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Compares with equals, so each row needs a non-null pack type.
            if (this.listItem.get(position).getPackTypeReg().equals("vtfree")) {
                return kViewTypeVTFree;
            }
            return kViewTypeData;
        }

        /**
         * Rebuilds the rows and redraws them, then refreshes the block strip so its highlight
         * follows any block name that setData picked.
         */
        public void updateData(GetPromotionDataUssdResult dataUssdResult) {
            setData(dataUssdResult);
            notifyDataSetChanged();
            if (getBlockHozizontalAdapter(TabFragmentDataUssd.this) != null) {
                getBlockHozizontalAdapter(TabFragmentDataUssd.this).notifyDataSetChanged();
            }
        }

        /**
         * Rows are built during construction, which on block tabs may already choose and store the
         * first block name.
         */
        public DataUssdAdapter(GetPromotionDataUssdResult dataUssdResult) {
            setData(dataUssdResult);
        }
    }

    public void setTitle() {
        // The compare button and isHasCompare follow menuTab's isCompare flag; only the value 1
        // turns them on, and a missing menuTab turns them off.
        if (menuTab != null && !StringUtils.isNullOrEmpty(String.valueOf(menuTab.getIsCompare())) && menuTab.getIsCompare() == 1) {
            ll_compare.setVisibility(View.VISIBLE);//hien thi so sanh
            isHasCompare = true;
        } else {
            ll_compare.setVisibility(View.GONE);//khong hien thi so sanh
            isHasCompare = false;
        }

        // The hot tab uses a fixed string. The event tab, tab 3 and the voucher tab prefer the
        // result's event name and fall back to their own defaults. Any other tab uses the menu tab
        // name, or the data title when menuTab is null.
        if (tab == TAB_HOT) {
            tvTitleFragmentDataNew.setText(getString(R.string.package_hot));//lay ten tab hot
        } else if (tab == TAB_EVENT) {
            //danh cho tab Su kien
            if (dataUssdResult != null && !StringUtils.isNullOrEmpty(dataUssdResult.getEventName())) {
                tvTitleFragmentDataNew.setText(dataUssdResult.getEventName());//lay ten tab su kien
            } else {
                tvTitleFragmentDataNew.setText(getString(com.sellania.myviettel.R.string.package_event));//lay ten tab mac dinh
            }
        } else if (tab == 3) {
            //danh cho tab khuyen mai ca nhan
            if (dataUssdResult != null && !StringUtils.isNullOrEmpty(dataUssdResult.getEventName())) {
                tvTitleFragmentDataNew.setText(dataUssdResult.getEventName());//lay ten tab su kien
            } else {
                tvTitleFragmentDataNew.setText(getString(com.sellania.myviettel.R.string.package_personal));//lay ten tab mac dinh
            }
        } else if (tab == TAB_VOUCHER) {
            //danh cho tab Voucher
            if (dataUssdResult != null && !StringUtils.isNullOrEmpty(dataUssdResult.getEventName())) {
                tvTitleFragmentDataNew.setText(dataUssdResult.getEventName());//lay ten tab su kien
            } else {
                tvTitleFragmentDataNew.setText("Gói cước áp dụng");//lay ten tab mac dinh
            }
        } else {
            if (menuTab != null) {
                tvTitleFragmentDataNew.setText(menuTab.getName());//lay ten tab
            } else {
                tvTitleFragmentDataNew.setText(getString(com.sellania.myviettel.R.string.data_upper));
            }

        }
    }

    /**
     * Resets the sort to its default, clears every duration filter, builds the block strip and
     * re-sorts from the raw copy, then wires the header clicks. The listeners are attached only
     * here, so the header buttons do nothing until it has run.
     */
    public void initializeComponent() {
        setTitle();
        nameSortChoosed = "Mua nhiều"; //ten nut sap xep ban dau
        tvNameSort.setText("Mua nhiều");
        imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3));
        checkDay = false;
        checkWeek = false;
        checkMonth = false;
        checkHour = false;
        stringFilter.clear();
        // khoi tao ten
        if (positionBlock == 0) {
            nameBlockHozizontal = "";
        }
        tvNameSortDate.setText(getString(com.sellania.myviettel.R.string.gio) + "/Ngày/Tuần/Tháng");
        if (dataUssdResult != null && dataUssdResult.getData() != null) {
            // The strip adapter is only rebuilt when data exists; otherwise the strip keeps its
            // previous adapter.
            blockHozizontalAdapter = new BlockHozizontalAdapter(getContext(), sortDataBlockNameHozizontal(dataUssdResult.getData()), this, positionBlock);
        }

        rvBlockHozizontal.setLayoutManager(new LinearLayoutManager(getContext()
                , LinearLayoutManager.HORIZONTAL, false));
        rvBlockHozizontal.setAdapter(blockHozizontalAdapter);


        if (dataUssdResult != null && dataUssdResult.getData() != null &&
                !dataUssdResult.getData().isEmpty()) {


            // Sorts from the raw clone with the default sort, replacing the result the adapter
            // shows.
            GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
            dataUssdResult = dataUssdResult1;
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult);
            }
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvBlockHozizontal.getLayoutManager();//khoi tao layout cho block ngang

        int paddingTop = rvBlockHozizontal.getPaddingTop(); //chieu cao
        // The offset is three quarters of the strip's top padding; a padding of 16 px gives an
        // offset of 12 px.
        layoutManager.scrollToPositionWithOffset(0, 3 * paddingTop / 4); //phạm vi của chiều cao view
        rvBlockHozizontal.smoothScrollToPosition(0);
        btnBack.setOnClickListener(this);
        ll_sort.setOnClickListener(this);
        relativeSortDate.setOnClickListener(this);
        ll_compare.setOnClickListener(this);

    }

    /**
     * Looks up every view this class uses; it must run before any method that touches those
     * fields.
     */
    public void bindViewsByRBKPlugin(View v) {
        mNoDataLayout = v.findViewById(R.id.fragment_package_nodata);//khong hien thi du lieu
        swipeRefreshLayout = v.findViewById(com.sellania.myviettel.R.id.swipeRefreshLayout);//khai bao cho thanh lan view
        imvIconSort = v.findViewById(com.sellania.myviettel.R.id.imv_icon_sort);//tim nut sap xep
        viewDate = v.findViewById(com.sellania.myviettel.R.id.view);
        btnBack = v.findViewById(com.sellania.myviettel.R.id.btn_back);//tim nut back
        tvTitleFragmentDataNew = v.findViewById(com.sellania.myviettel.R.id.tv_title_fragment_data_new);//ten tieu de tab
        rvBlockHozizontal = v.findViewById(com.sellania.myviettel.R.id.rv_block_horizontal);//block ngang
        ll_sort = v.findViewById(R.id.ll_sort);//nut sap xep
        relativeSortDate = v.findViewById(R.id.relative_sort_date);//khai  bao cho khoang thoi gian sap xep
        tvNameSortDate = v.findViewById(com.sellania.myviettel.R.id.tv_name_sort_date);//ten thoi gian sap xep
        tvNameSort = v.findViewById(com.sellania.myviettel.R.id.tv_name_sort);//ten nut sap xep
        tv_title_compare = v.findViewById(com.sellania.myviettel.R.id.tv_title_compare);// ten o so sanh
        ll_compare = v.findViewById(R.id.ll_compare);//nut so sanh
        mDataUssdRV = (RecyclerView) v.findViewById(com.sellania.myviettel.R.id.rv_listdata);
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * Saves the key, then on the hot tab or for an empty key shows dataUssdResult unchanged.
     * Otherwise it builds new blocks, copying each block's name and type, that hold only items
     * whose pack code contains the trimmed key (case-sensitive), and drops blocks with no matches.
     */
    @Override
    public void performSearchPromotion(String key) {

        this.mSearchingKey = key;
        if(getCurrentTab(this) == TAB_HOT || StringUtils.isEmpty(key)){
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult);
            }
            return;
        }
        //search process handle here
        GetPromotionDataUssdResult originDataUssdResult = new GetPromotionDataUssdResult();
        originDataUssdResult.setData(new ArrayList<>());

        // A single replaceAll pass can leave double spaces. For example, "a   b" with three spaces
        // becomes "a  b" and then "a b", so the loop repeats until no double space remains.
        while (true) {
            if (!key.contains("  ")) {
                break;
            }
            key = key.replaceAll("  ", " ");
        }
        key = Utils.convertStringUTF8(key);//convert code of string
        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdList = new ArrayList<>();
        if (dataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataUssdResult.getData()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageSearch = new ArrayList<>();//danh sach goi cuoc duoc them vao danh sach

                if (listPromotionUssdModel.getList() != null && listPromotionUssdModel.getList().size() > 0) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel ussdModel : listPromotionUssdModel.getList()) {
                        // The key is trimmed only at the comparison, so leading and trailing
                        // spaces never block a match.
                        if (ussdModel.getPackCode().contains(key.trim())) {
                            listPackageSearch.add(ussdModel);
                        }
                    }
                    if (listPackageSearch.size() > 0) {
                        GetPromotionDataUssdResult.ListPromotionUssdModel package1 = new GetPromotionDataUssdResult.ListPromotionUssdModel();
                        package1.setName(listPromotionUssdModel.getName());
                        package1.setType(listPromotionUssdModel.getType());
                        package1.setList(listPackageSearch);
                        dataUssdList.add(package1);
                    }
                }
            }
        }


        originDataUssdResult.setData(dataUssdList);

        // When nothing matches, the list is hidden but the adapter keeps its previous rows.
        if (getContext() != null) {
            if (originDataUssdResult.getData().isEmpty()) {
                if (mNoDataLayout != null) {
                    mNoDataLayout.setVisibility(View.VISIBLE);//hien thi khai bao khong co goi cuoc
                }

                if (mDataUssdRV != null) {
                    mDataUssdRV.setVisibility(View.GONE);
                }
            } else {
                if (mNoDataLayout != null) {
                    mNoDataLayout.setVisibility(View.GONE);
                }

                if (mDataUssdRV != null) {
                    mDataUssdRV.setVisibility(View.VISIBLE);
                }

                if (mAdapter != null) {
                    mAdapter.updateData(originDataUssdResult);//khoi tao update
                }
            }
        }

    }

    @Override
    public void onClick(View v) {  //khi click vào view nào đó sẽ từ đó sẽ vào các hàm khác truyền tham số v vào
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back: //khi click vào nút back
                onBackPress();
                break;

            // The dialog opens with the current duration flags checked, and its result comes back
            // through sortDateClicked.
            case R.id.relative_sort_date:
                SortDateNewDialog sortDataDialog = new SortDateNewDialog();//khoi tao nut nhan sap xep
                sortDataDialog.getInfoDialog(getActivity(), viewDate, checkDay, checkWeek, checkMonth, checkHour, new ThongTinHopDongCHTTDispatcher(14));
                sortDataDialog.setSortDateListener(this);
                break;

            case R.id.ll_sort:
                // Each tap drops the old dialog reference and creates a new dialog; its background
                // depends on whether the compare button is shown.
                if (sortDataNewEasyDialog != null) {
                    sortDataNewEasyDialog = null;
                }
                if (isHasCompare) {
                    sortDataNewEasyDialog = new SortDataNewEasyDialog();
                    sortDataNewEasyDialog.getInfoDialog(getActivity(), ll_sort, nameSortChoosed, com.sellania.myviettel.R.drawable.ic_mutiplebuyhascomapre, new ThongTinHopDongCHTTDispatcher(12));
                    sortDataNewEasyDialog.setSortDataListener(this);

                } else {
                    sortDataNewEasyDialog = new SortDataNewEasyDialog();
                    sortDataNewEasyDialog.getInfoDialog(getActivity(), ll_sort, nameSortChoosed, com.sellania.myviettel.R.drawable.ic_bg_right_svg_sort, new ThongTinHopDongCHTTDispatcher(13));
                    sortDataNewEasyDialog.setSortDataListener(this);
                }

                break;

            // Maps the tab to a source code for tracking. The voucher tab shares the hot tab's
            // code, and the data tab and any unknown tab both give "PACK_COMBO".
            case R.id.ll_compare: //click so sánh, chuyển sang màn hình mới
                String sourceData;
                switch (tab) {
                    case TAB_HOT:
                        sourceData = "PACK_HOT";
                        break;
                    case TAB_VOUCHER:
                        sourceData = "PACK_HOT";
                        break;
                    case 3:
                        sourceData = "PACK_4U";
                        break;
                    case TAB_EVENT:
                        sourceData = "PACK_EVENT";
                        break;
                    case TAB_DATA:
                    default:
                        sourceData = "PACK_COMBO";
                        break;
                }
                // A tracking failure is only printed, so opening the compare screen still goes
                // ahead.
                try{
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "SO_SANH_GOI_CUOC";
                    data.objectType = "SO_SANH_GOI_CUOC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "SO_SANH";
                    eventData.serviceCode = sourceData;
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                }catch (Exception e){
                    e.printStackTrace();
                }

                DialogUtils.showProgressDialog(getActivity());
                Intent intent = new Intent(getActivity(), CompareActivity.class);
                // Passes the rows currently shown, already filtered and sorted, together with the
                // menu tab and the tab value.
                intent.putExtra("item_list_all", mAdapter.getListItem());
                intent.putExtra("menu_tab", menuTab);
                intent.putExtra("tab", tab);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only between onStart and onStop, which limits when onBackHeaderAction
        // can fire.
        EventBus.getDefault().register(this);//su kien
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//thoat khoi su kien
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // When the tab becomes visible after its view exists, it asks the home fragment to
            // reload promotions with false; any exception is logged and swallowed.
            if (contentV != null && isVisibleToUser && NMainActivity.getInstance() != null
                    && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(false);
            }
        } catch (Exception e) {
            Log.e(TAG, "setUserVisibleHint", e);
        }
    }

    public int getTab() {
        return tab;
    }

    /**
     * The data tab only reads this inside initViewDataUssd, so it must be set before the view is
     * created.
     */
    public void setDataUssdResultOrigin(GetPromotionDataUssdResult dataUssdResultOrigin) {
        this.dataUssdResultOrigin = dataUssdResultOrigin;
    }

    /**
     * Must be set before onCreateView, because view setup, titles, ads and layout choices all
     * branch on it.
     */
    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setMenuTab(TabMenuPack menuTab) {
        this.menuTab = menuTab;
    }

    /**
     * Scrolls the strip so the tapped block sits at that index, offset by three quarters of the
     * top padding.
     */
    @Override
    public void onItemClick(int indexView) { //set su kien cho block ngang
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvBlockHozizontal.getLayoutManager();//khoi tao cho layout block ngang
        layoutManager.scrollToPositionWithOffset(indexView, 3 * rvBlockHozizontal.getPaddingTop() / 4);
    }

    /**
     * Inside the voucher list it hands back handling to the activity, and inside the all-packages
     * screen it finishes the activity; both return false. Otherwise it tells the main package
     * fragment it has left that screen, shows the chatbot again, and uses the base handling.
     */
    @Override
    public boolean onBackPress() {
        if (getActivity() instanceof ListVoucherActivity) {
            getActivity().onBackPressed();
            return false;
        }
        if (getActivity() instanceof AllPackageActivity) {
            getActivity().finish();
            return false;
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.setInAllPackageScreen(false);
            NMainActivity.getInstance().checkVisibaleChatBot(true);
        }
        return super.onBackPress();
    }

    /**
     * Called by the easy sort dialog. The icon is chosen by substring match, and a label that
     * matches none of the five keeps the previous icon. sortDataNewEasyDialog must be set, because
     * it is dismissed here.
     */
    @Override
    public void sortDataClicked(String name) {
        nameSortChoosed = name;
        tvNameSort.setText(name);
        if (name.contains("Mua nhiều")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3));
        } else if (name.contains("Giá tăng dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_thap_den_cao_ui_p3));
        } else if (name.contains("Giá giảm dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_cao_den_thap_ui_p3));
        } else if (name.contains("Tên từ A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_a_z_ui_p3));
        } else if (name.contains("Tên từ Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_z_a_ui_p3));
        }
        sortDataNewEasyDialog.dismissDialog();

        if (dataUssdResult != null && dataUssdResult.getData() != null &&
                !dataUssdResult.getData().isEmpty()) {
            // Re-sorts from the raw clone, not from the current result, so earlier sorts do not
            // pile up; setData then applies the block and tag filters again.
            GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
            dataUssdResult = dataUssdResult1;
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult1);
            }
        }
    }

    /**
     * Same handling as sortDataClicked for the other sort dialog, except no dialog is dismissed
     * here.
     */
    @Override
    public void sortDataNewClicked(String name) {
        nameSortChoosed = name;
        tvNameSort.setText(name);
        if (name.contains("Mua nhiều")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3));
        } else if (name.contains("Giá tăng dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_thap_den_cao_ui_p3));
        } else if (name.contains("Giá giảm dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_cao_den_thap_ui_p3));
        } else if (name.contains("Tên từ A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_a_z_ui_p3));
        } else if (name.contains("Tên từ Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_z_a_ui_p3));
        }

        if (dataUssdResult != null && dataUssdResult.getData() != null &&
                !dataUssdResult.getData().isEmpty()) {
            GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
            dataUssdResult = dataUssdResult1;
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult1);
            }
        }
    }

    @Override
    public void sortDateClicked(boolean checkDay, boolean checkWeek, boolean checkMonth, boolean checkHour) {
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        this.checkHour = checkHour;
        // With nothing checked the label goes back to the full default text.
        if (!(checkDay || checkWeek || checkMonth || checkHour)) {
            tvNameSortDate.setText("Giờ/Ngày/Tuần/Tháng");
        } else {
            StringBuilder name = new StringBuilder();
            if (this.checkHour) {
                name.append(getString(com.sellania.myviettel.R.string.gio));
            }
            if (this.checkDay) {
                name.append("/Ngày");
            }
            if (this.checkWeek) {
                name.append("/Tuần");
            }
            if (this.checkMonth) {
                name.append("/Tháng");
            }
            // The label is built with a leading slash on every part after hour. For example, day
            // and month alone give "/Ngày/Tháng", and removing the first character gives
            // "Ngày/Tháng".
            if (name.charAt(0) == '/') {
                name.deleteCharAt(0);
            }
            tvNameSortDate.setText(name.toString());
        }
        // Each duration adds a pair of words in two languages; the adapter lowercases both sides,
        // so case does not matter.
        stringFilter.clear();
        if (this.checkHour) {
            stringFilter.add("GIỜ");
            stringFilter.add("HOUR");

        }
        if (this.checkDay) {
            stringFilter.add("Ngày");
            stringFilter.add("Day");
        }
        if (this.checkWeek) {
            stringFilter.add("Tuần");
            stringFilter.add("Week");
        }
        if (this.checkMonth) {
            stringFilter.add("Tháng");
            stringFilter.add("Month");
        }

        // Re-sorting calls the adapter's setData, which is where the new tag filter is actually
        // applied.
        if (dataUssdResult != null && dataUssdResult.getData() != null &&
                !dataUssdResult.getData().isEmpty()) {
            GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
            dataUssdResult = dataUssdResult1;
            if (mAdapter != null) {
                mAdapter.updateData(dataUssdResult1);
            }
        }
    }



    /**
     * Unlike the one-argument update, this runs on every tab and also stores the selected block
     * name and position. It then scrolls the strip using the full top padding as offset, and as
     * there, the sorted full result replaces the searched one.
     */
    public void updateDataUssd(GetPromotionDataUssdResult getPromotionDataUssdResult, String nameBlockHozizontal, int positionBlock) {
        dataUssdResult = getPromotionDataUssdResult;//do du lieu vao phan tu
        this.nameBlockHozizontal = nameBlockHozizontal;
        this.positionBlock = positionBlock;
        if (dataUssdResult != null) {
            dataUssdResultRaw = dataUssdResult.clone();
        }
        if (rvBlockHozizontal != null && blockHozizontalAdapter != null) {//kiem tra
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvBlockHozizontal.getLayoutManager();
            int paddingTop = rvBlockHozizontal.getPaddingTop(); //chieu cao
            layoutManager.scrollToPositionWithOffset(positionBlock, paddingTop); //phạm vi của chiều cao view
        }
        initShowView();
        if (mAdapter != null) {
            performSearchPromotion(mSearchingKey);
            if (dataUssdResultRaw != null && dataUssdResultRaw.getData() != null
                    && !dataUssdResultRaw.getData().isEmpty()) {

                GetPromotionDataUssdResult dataUssdResult1 = SortPackOfData.resultSortData(dataUssdResultRaw, nameSortChoosed);
                dataUssdResult = dataUssdResult1;
                mAdapter.updateData(dataUssdResult1);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Static accessors that take the fragment explicitly; the inner adapter uses them to read and
     * write outer state.
     */
    public static BlockHozizontalAdapter getBlockHozizontalAdapter(TabFragmentDataUssd tab) {
        return tab.blockHozizontalAdapter;
    }

    public static TabMenuPack getMenuTab(TabFragmentDataUssd tab) {
        return tab.menuTab;
    }

    public static String getNameBlockHozizontal(TabFragmentDataUssd tab) {
        return tab.nameBlockHozizontal;
    }

    /**
     * Returns the live filter list as a raw List, so callers see later changes and could alter it.
     */
    public static List getStringFilter(TabFragmentDataUssd tab) {
        return tab.stringFilter;
    }

    /**
     * Gives the adapter the tab value it branches on for layout, merging and button hiding.
     */
    public static int getCurrentTab(TabFragmentDataUssd tab) {
        return tab.tab;
    }

    /**
     * Lets the adapter store the block it chose when none was selected.
     */
    public static void setNameBlockHozizontal(TabFragmentDataUssd tab, String name) {
        tab.nameBlockHozizontal = name;
    }

    // empty callbacks
    public static void clickActionOne() {
        handleClickActionOne();
    }

    public static void clickActionTwo() {
        handleClickActionTwo();
    }

    public static void clickActionThree() {
        handleClickActionThree();
    }

    /**
     * Each of the three static click entries forwards to one of these bodies, and the bodies do
     * nothing.
     */
    private static void handleClickActionOne() {
    }

    private static void handleClickActionTwo() {
    }

    private static void handleClickActionThree() {
    }

}
