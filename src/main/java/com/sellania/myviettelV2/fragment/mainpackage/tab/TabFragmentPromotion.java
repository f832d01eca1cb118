/*
 * Shows a scrollable list of promotion packages and lets the user search it by package code, sort
 * it with two sort dialogs and narrow it by time period through a date dialog. onCreateView
 * inflates the layout, binds the views, copies the home fragment's list into the master list
 * mListPromotion, then wires the adapter, ads popup, search and default sort. mListPromotion holds
 * the full data, and listPromotion is the list the adapter shows; the adapter's constructor
 * assigns that same field. Search, sort and date choices each build a list from the master, and
 * adapter.updateData applies the chosen tag filter before redrawing. Pull-to-refresh and becoming
 * visible both ask the home fragment to reload, and the new list comes back through
 * updateDataPromotion.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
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
import com.sellania.myviettelV2.util.Utils;

import strings.decoder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for its own view clicks and for results from both sort dialogs and the date dialog, so
 * each dialog calls back into this fragment.
 */
public class TabFragmentPromotion extends TabFragmentPackage implements View.OnClickListener, SortDataNewDialog.OnClickSortDatanewDialog, SortDateNewDialog.SortDateListener, SortDataNewEasyDialog.SortDataListener {

    RelativeLayout relativeSortDate;
    RelativeLayout btnBack;
    RelativeLayout relative_big_sort_date;
    UIImageViewCustom imvIconSort;
    LinearLayout llSort;
    UITextViewTextCustomNew tvTitleFragmentDataNew;
    View mNoDataLayout;
    RecyclerView mPromotionRV;
    UITextViewTextCustomNew tvNameSort;
    UITextViewTextCustomNew tvNameSortDate;
    SwipeRefreshLayout swipeRefreshLayout;
    View viewDate;
    /**
     * Not read by any method in this class.
     */
    private final String BACK = decoder.decode(2896);
    /**
     * Current sort option, passed to the easy sort dialog so it opens with the option already
     * chosen, and used by every re-sort. initializeComponent overwrites it with the default.
     */
    String nameSortChoosed = decoder.decode(2897);
    private View contentView;
    private PromotionAdapter mAdapter;
    private ArrayList<PromotionModel> mListPromotion;
    /**
     * Last search text, kept so that onCreateView and updateDataPromotion can reapply the same
     * search to new data.
     */
    private String mSearchingKey;
    /**
     * The four period flags are stored so the date dialog reopens with the user's last choices
     * ticked, and they decide which tags go into stringFilter.
     */
    private boolean checkDay;
    private boolean checkWeek;
    private boolean checkMonth;
    private boolean checkHour;
    private SortDataNewDialog sortDataNewDialog;
    private SortDataNewEasyDialog sortDataNewEasyDialog;
    /**
     * Tag strings read by adapter.updateData; when empty, no tag filtering is done and every row
     * passes.
     */
    private List<String> stringFilter = new ArrayList<>();
    /**
     * Read from the fragment arguments; when true, the back button and back key close the whole
     * activity instead of running onBackPress.
     */
    private boolean isBack = false;
    private static final String FILTER_BY_HOUR_VN = "GI\u1edc";
    private static final String FILTER_BY_HOUR_EN = "HOUR";
    /**
     * Shared by the fragment and PromotionAdapter: the adapter's constructor assigns this field,
     * and updateData clears and refills it in place.
     */
    private ArrayList<PromotionModel> listPromotion = new ArrayList<>();


    /**
     * + Khởi tạo danh sách gói cước (default view)
     */
    private void initViewPromotion() {

        // Fragments created without arguments fall back to the normal back handling.
        if (getArguments() != null) {
            isBack = getArguments().getBoolean(decoder.decode(2898));
        } else {
            isBack = false;
        }

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            // Takes the home fragment's list object itself, so mListPromotion is that list, not a
            // copy of it.
            mListPromotion = NMainActivity.getInstance().fragmentHome.getListPromotion();
            if (mListPromotion == null || mListPromotion.isEmpty()) {
                // When the home list is still empty, a load is started and this screen shows the
                // no-data state until updateDataPromotion is called.
                NMainActivity.getInstance().fragmentHome.loadDataPromotion();
            }

        } else {
            mListPromotion = new ArrayList<>();
        }
        // The adapter gets a separate copy, so clearing and refilling the displayed list never
        // changes the master list.
        listPromotion.clear();
        listPromotion.addAll(mListPromotion);
        // Depends on mActivityBase, which onCreateView sets before calling this method.
        mPromotionRV.setLayoutManager(new LinearLayoutManager(mActivityBase));
        mAdapter = new PromotionAdapter(listPromotion);
        mPromotionRV.setAdapter(mAdapter);
        initShowView();
        // On success the spinner keeps running until updateDataPromotion or disableRefresh stops
        // it; only a thrown exception stops it here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                }
            } catch (Exception e) {
                Logger.w(e);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Hien thi ket qua nodata hoac khong
     */
    private void initShowView() {
        // Does nothing before the layout is inflated. It checks the master list, not the filtered
        // one, so a search or tag filter that hides every row is handled elsewhere.
        if (contentView != null) {
            if (mListPromotion == null || mListPromotion.isEmpty()) {
                mPromotionRV.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                mPromotionRV.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showPopupQuangCao() {
        // Runs the shared AdsManager through the callback hub before loading. mToken must already
        // be loaded, which onCreateView does first, and the fragment must be attached to an
        // activity.
        AdsManager adsManager = ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance());
        adsManager.loadAds(new MVShowAdsModel(getContext(), getActivity().getSupportFragmentManager(), mToken.getToken(), decoder.decode(2899), UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    @Override
    public void OnSwitchClicked() {
        if (mAdapter != null) {
            // Only redraws the rows; the list contents stay the same.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tim kiem goi cuoc
     *
     * @param searchingKey tu khoa tim kiem
     */
    @Override
    public void performSearchPromotion(String searchingKey) {
        mSearchingKey = searchingKey;
        // An empty key restores the whole master list, and updateData still applies the current
        // tag filter to it.
        if (StringUtils.isEmpty(searchingKey)) {
            if (mAdapter != null) {
                mAdapter.updateData(mListPromotion);
            }
        } else {
            ArrayList<PromotionModel> searchedList = new ArrayList<>();
            String filter = searchingKey;
            // Loops because one replaceAll pass can leave new matches; it keeps replacing until
            // the text holds none.
            while (filter.contains(decoder.decode(2903))) {
                filter = filter.replaceAll(decoder.decode(2903), decoder.decode(2904));
            }
            // The key and each package code are converted with the same Utils method, so they are
            // compared in the same form.
            filter = Utils.convertStringUTF8(filter);
            if (mListPromotion != null && mListPromotion.size() > 0) {
                for (PromotionModel promotion : mListPromotion) {
                    // Matches on package code only, as a substring of the code.
                    if (Utils.convertStringUTF8(promotion.getCode()).contains(filter.trim())) {
                        searchedList.add(promotion);
                    }
                }
            }
            // When nothing matches, the adapter is not updated: it keeps its previous rows, and
            // only the list is hidden.
            if (searchedList.isEmpty()) {
                if (mNoDataLayout != null) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }
                if (mPromotionRV != null) {
                    mPromotionRV.setVisibility(View.GONE);
                }
            } else {
                if (mNoDataLayout != null) {
                    mNoDataLayout.setVisibility(View.GONE);
                }
                if (mPromotionRV != null) {
                    mPromotionRV.setVisibility(View.VISIBLE);
                }
                // Search results are not sorted here; updateData copies them and applies the tag
                // filter.
                if (mAdapter != null) {
                    mAdapter.updateData(searchedList);
                }
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the fragment is between onStart and onStop. It
     * shows the list again without reloading, undoing the hidden state left by an empty search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackHeaderAction(PackageCancelEvent.OnCancelClick cancelClick) {
        mPromotionRV.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the subscription tied to the visible
        // lifecycle; events posted while stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPress() {
        // Inside AllPackageActivity, back closes that activity and returns false. Otherwise it
        // resets the main activity's package-screen flag and chatbot visibility, then uses the
        // parent class's handling.
        if (getActivity() instanceof AllPackageActivity) {
            getActivity().finish();
            return false;
        } else {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.setInAllPackageScreen(false);
                NMainActivity.getInstance().checkVisibaleChatBot(true);
            }
            return super.onBackPress();
        }
    }

    @Override
    public void onClick(View view) {
        SortDateNewDialog sortDateNewDialog;
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Same branch as the hardware back key in onCreateView, so the button and the key
            // behave the same way.
            if (isBack) {
                getActivity().finish();
            } else {
                onBackPress();
            }
        } else if (id == com.sellania.vietteldiscovery.R.id.ll_sort) {
            if (sortDataNewEasyDialog != null) {
                sortDataNewEasyDialog = null;
            }
            // Each tap builds a new dialog. The field keeps it so that sortDataClicked can dismiss
            // the one that called it.
            this.sortDataNewEasyDialog = new SortDataNewEasyDialog();
            sortDataNewEasyDialog.getInfoDialog(getActivity(), llSort, nameSortChoosed, new ThongTinHopDongCHTTDispatcher(15));
            sortDataNewEasyDialog.setSortDataListener(this);
        } else if (id == com.sellania.vietteldiscovery.R.id.relative_sort_date) {
            // A local variable is enough here, because the date dialog is not dismissed from this
            // class. It receives the stored flags so the previous choices appear ticked.
            sortDateNewDialog = new SortDateNewDialog();
            sortDateNewDialog.getInfoDialog(getActivity(), viewDate, checkDay, checkWeek, checkMonth, checkHour, new ThongTinHopDongCHTTDispatcher(16));
            sortDateNewDialog.setSortDateListener(this);
        }
    }

    @Override
    public void sortDataClicked(String nameSortChoosed) {
        this.nameSortChoosed = nameSortChoosed;
        tvNameSort.setText(nameSortChoosed);

        // Chooses the icon from the first decoded keyword the option text contains. If none
        // matches, the previous icon stays.
        if (nameSortChoosed.contains(decoder.decode(2906))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_new_ui_phase3));
        } else if (nameSortChoosed.contains(decoder.decode(2907))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_thap_den_cao_ui_p3));
        } else if (nameSortChoosed.contains(decoder.decode(2908))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_cao_den_thap_ui_p3));
        } else if (nameSortChoosed.contains(decoder.decode(2909))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_a_z_ui_p3));
        } else if (nameSortChoosed.contains(decoder.decode(2910))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_z_a_ui_p3));
        }
        // Closes the easy sort dialog that triggered this callback. The field is set in onClick,
        // so this callback relies on that dialog having been opened there.
        sortDataNewEasyDialog.dismissDialog();
        if (listPromotion != null && !listPromotion.isEmpty()) {
            // Sorts the full master list rather than the displayed rows, so any search text no
            // longer applies; the tag filter is applied again in updateData. Nothing happens while
            // the displayed list is empty.
            listPromotion = SortPackOfData.resultSortPromotion(mListPromotion, this.nameSortChoosed);
            if (mAdapter != null) {
                mAdapter.updateData(listPromotion);
            }
        }
    }

    @Override
    public void sortDataNewClicked(String nameSortChoosed) {
        this.nameSortChoosed = nameSortChoosed;
        tvNameSort.setText(nameSortChoosed);

        // Same flow as sortDataClicked, but with a different keyword and icon set, and this path
        // does not dismiss any dialog.
        if (nameSortChoosed.contains(decoder.decode(2911))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop));
        } else if (nameSortChoosed.contains(decoder.decode(2912))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_high));
        } else if (nameSortChoosed.contains(decoder.decode(2913))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_low));
        } else if (nameSortChoosed.contains(decoder.decode(2914))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_alpha_order_a_z));
        } else if (nameSortChoosed.contains(decoder.decode(2915))) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_alpha_order_z_a));
        }
        if (listPromotion != null && !listPromotion.isEmpty()) {
            listPromotion = SortPackOfData.resultSortPromotion(mListPromotion, this.nameSortChoosed);
            if (mAdapter != null) {
                mAdapter.updateData(listPromotion);
            }
        }
    }

    @Override
    public void sortDateClicked(boolean checkDay, boolean checkWeek, boolean checkMonth, boolean checkHour) {
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        this.checkHour = checkHour;
        // With no period chosen, the label shows the hour text plus a decoded suffix, the same
        // text initializeComponent sets.
        if (!checkDay && !checkWeek && !checkMonth && !checkHour) {
            tvNameSortDate.setText(getString(R.string.gio) + decoder.decode(2916));
        } else {
            StringBuilder tmp = new StringBuilder();
            if (this.checkHour) {
                tmp.append(getString(R.string.gio));
            }
            if (this.checkDay) {
                tmp.append(decoder.decode(2917));
            }

            if (this.checkWeek) {
                tmp.append(decoder.decode(2918));
            }

            if (this.checkMonth) {
                tmp.append(decoder.decode(2919));
            }
            // Strips a leading '/' from the joined label text.
            if (tmp.charAt(0) == '/') {
                tmp.deleteCharAt(0);
            }
            tvNameSortDate.setText(tmp.toString());
        }

        // Rebuilt from scratch on each call, so unticking a period removes its two tags. Each
        // ticked period adds two tag strings.
        stringFilter.clear();
        if (this.checkHour) {
            stringFilter.add(decoder.decode(2920));
            stringFilter.add(decoder.decode(2921));
        }

        if (this.checkDay) {
            stringFilter.add(decoder.decode(2922));
            stringFilter.add(decoder.decode(2923));
        }

        if (this.checkWeek) {
            stringFilter.add(decoder.decode(2924));
            stringFilter.add(decoder.decode(2925));
        }
        if (this.checkMonth) {
            stringFilter.add(decoder.decode(2926));
            stringFilter.add(decoder.decode(2927));
        }
        // Unlike the sort callbacks, this checks the master list, so the filter can bring rows
        // back even when the displayed list is empty.
        if (mListPromotion != null && !mListPromotion.isEmpty()) {
            listPromotion = SortPackOfData.resultSortPromotion(mListPromotion, nameSortChoosed);
            if (mAdapter != null) {
                mAdapter.updateData(listPromotion);
            }
        }
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The Dialog and Activity overloads look views up in their window's decor view and share
        // the View version.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Every view field is null until this runs; onCreateView calls it on the inflated layout
     * before any method that touches views.
     */
    public void bindViewsByRBKPlugin(View view) {

        imvIconSort = view.findViewById(R.id.imv_icon_sort);
        mNoDataLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.fragment_package_nodata);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        viewDate = view.findViewById(R.id.view);
        btnBack = view.findViewById(R.id.btn_back);
        tvTitleFragmentDataNew = view.findViewById(R.id.tv_title_fragment_data_new);
        llSort = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_sort);
        relativeSortDate = view.findViewById(com.sellania.vietteldiscovery.R.id.relative_sort_date);
        tvNameSortDate = view.findViewById(R.id.tv_name_sort_date);
        tvNameSort = view.findViewById(R.id.tv_name_sort);
        mPromotionRV = view.findViewById(R.id.rv_listdata);
        relative_big_sort_date = view.findViewById(R.id.relative_big_sort_date);
    }

    public void disableRefresh() {
        // May be called before the view exists, so a missing layout is ignored.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The order matters: mActivityBase and mToken must be set before initViewPromotion and
        // showPopupQuangCao use them, and the views must be bound before either runs.
        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        contentView = inflater.inflate(R.layout.fragment_data_new, container, false);
        bindViewsByRBKPlugin(contentView);
        llSort.setPadding(0, 10, 0, 0);
        relative_big_sort_date.setPadding(0, 10, 0, 0);
        initViewPromotion();
        showPopupQuangCao();
        // Reapplies the search saved from an earlier view of this fragment; mSearchingKey is null
        // the first time.
        performSearchPromotion(mSearchingKey);
        // Runs after the list is built, so the default sort and the cleared date filter are
        // applied to it. Sort and date choices from an earlier view are reset here.
        initializeComponent();
        // The root view must be focusable and focused to receive key events in the listener below.
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on key release and consumes it; the press event returns false and
                    // passes on.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (isBack) {
                            getActivity().finish();
                        } else {
                            onBackPress();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        return contentView;
    }

    public void initializeComponent() {
        tvTitleFragmentDataNew.setText(decoder.decode(2900));
        // Resets to the default sort option and its icon, the same icon that sortDataClicked picks
        // for its first keyword.
        nameSortChoosed = decoder.decode(2901);
        tvNameSort.setText(nameSortChoosed);
        imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_new_ui_phase3));

        checkDay = false;
        checkWeek = false;
        checkMonth = false;
        checkHour = false;
        stringFilter.clear();
        tvNameSortDate.setText(getString(R.string.gio) + decoder.decode(2902));
        // Re-sorts only while the displayed list has rows.
        if (listPromotion != null && !listPromotion.isEmpty()) {
            listPromotion = SortPackOfData.resultSortPromotion(mListPromotion, nameSortChoosed);
            if (mAdapter != null) {
                mAdapter.updateData(listPromotion);
            }
        }

        // Listeners are attached last, so no click reaches onClick before the labels and flags are
        // set.
        btnBack.setOnClickListener(this);
        llSort.setOnClickListener(this);
        relativeSortDate.setOnClickListener(this);
    }

    /**
     * Cap nhat danh sach search
     */
    public void updateDataPromotion(ArrayList<PromotionModel> dataPromotion) {
        // Replaces the master list, then reapplies the empty-state check, the saved search and the
        // current sort, in that order.
        mListPromotion = dataPromotion;
        initShowView();
        performSearchPromotion(mSearchingKey);
        if (listPromotion != null && !listPromotion.isEmpty()) {
            listPromotion = SortPackOfData.resultSortPromotion(mListPromotion, nameSortChoosed);
            if (mAdapter != null) {
                mAdapter.updateData(listPromotion);
            }
        }
        // Ends the pull-to-refresh spinner started by the refresh listener.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Each time the fragment becomes visible after its view exists, a fresh load is
            // requested from the home fragment. Any exception is logged, not thrown.
            if (contentView != null && isVisibleToUser) {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, decoder.decode(2905), e);
        }
    }

    /**
     * Adapter bind du lieu
     */
    public class PromotionAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {
        public PromotionAdapter(ArrayList<PromotionModel> dataPromotion) {
            // Has no list of its own: it points the fragment's listPromotion at the given list, so
            // the fragment and the adapter work on one shared list.
            listPromotion = dataPromotion;
        }

        @Override
        public int getItemCount() {
            return listPromotion.size();
        }

        @Override
        public PromotionDataUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row layout for each holder; the fragment itself is passed in twice as
            // the holder's callback objects.
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_data_package_new_tab_package, parent, false);
            return new PromotionDataUssdViewHolder(getContext(), view, TabFragmentPromotion.this, TabFragmentPromotion.this, true, "goi_cuoc_thoai_sms");

        }

        @RequiresApi
        @Override
        public void onBindViewHolder(PromotionDataUssdViewHolder holder, int position) {
            // The holder receives the whole displayed list along with the row's item and position.
            holder.bindData(listPromotion, null, listPromotion.get(position), position, 1, null);
        }

        public void updateData(ArrayList<PromotionModel> dataPromotion) {
            // Copies the input first, because callers often pass listPromotion itself, and
            // clearing it would otherwise wipe the data being read.
            ArrayList<PromotionModel> tmpListPromotion = new ArrayList<>();
            tmpListPromotion.addAll(dataPromotion);
            listPromotion.clear();
            if (stringFilter != null && !stringFilter.isEmpty()) {
                for (PromotionModel model : tmpListPromotion) {
                    for (String item : stringFilter) {
                        if (model.getTags() != null) {
                            // Tags are treated as a '|' separated list and wrapped in bars on both
                            // ends, so only whole tags match, ignoring case. For example, tags
                            // "Day|Combo" become "|day|combo|", which contains "|day|" but not
                            // "|da|".
                            String checkStr = "|" + model.getTags().toLowerCase() + "|";
                            if (model.getTags() != null && checkStr.contains("|" + item.toLowerCase() + "|")) {
                                listPromotion.add(model);
                            }
                        }
                    }
                }
            } else {
                listPromotion.addAll(tmpListPromotion);
            }

            // Shows the no-data layout when the tag filter leaves nothing, but leaves the list's
            // own visibility unchanged.
            if (listPromotion == null || listPromotion.isEmpty()) {
                mNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                mNoDataLayout.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }

    // Sort popups close with nothing to do.
    public static void onFirstPopupDismissed() {
    }

    /**
     * Does nothing and touches no fragment state, so calling it at any time has no effect.
     */
    public static void onSecondPopupDismissed() {
    }
}
