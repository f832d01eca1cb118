/*
 * Shows combo packages in one list. It takes the promotion list and the USSD package result from
 * the home fragment of NMainActivity and keeps only items tagged "bundle" or "combo". The
 * unfiltered combo lists are kept in mListPromotion and mListComboDataUssd. A search key can
 * narrow them, and ComboAdapter.setData then applies the time-unit tag filter in stringFilter and
 * the sort in nameSortChoosed, writing the result into listPromotion and listDataUssd, which the
 * adapter renders with promotions first. The sort and time dialogs report back through listener
 * callbacks that store the choice and re-run updateData. Swipe-to-refresh and becoming visible ask
 * the home fragment to reload, and the EventBus subscription is active only between onStart and
 * onStop.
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
import com.quarefen.myviettel.omnichanel.eventbus.PackageCancelEvent;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewEasyDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDateNewDialog;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFragmentCombo extends TabFragmentPackage implements View.OnClickListener
        , SortDataNewDialog.OnClickSortDatanewDialog
        , SortDateNewDialog.SortDateListener
        , SortDataNewEasyDialog.SortDataListener{
    /**
     * Not read by any code in this class.
     */
    public final static String TAG_COMBO = null;

    /**
     * Both hour tag spellings are added to stringFilter together when the hour option is checked,
     * so an item matches with either spelling in its tags.
     */
    private static final String FILTER_BY_HOUR_VN = "GI\u1edc";
    private static final String FILTER_BY_HOUR_EN = "HOUR";

    /**
     * One of the two tags, with "combo", that both filterCombo overloads accept.
     */
    public final static String TAG_BUNDLE = "bundle";
    /**
     * Argument key for the boolean that decides whether back closes the whole activity (isBack).
     */
    private final String BACK = "back";
    RecyclerView mPromotionDataUssdRV;
    View mNoDataLayout;
    SwipeRefreshLayout swipeRefreshLayout;

    UIImageViewCustom imvIconSort;

    View viewDate;
    RelativeLayout btnBack;

    UITextViewTextCustomNew tvTitleFragmentDataNew;

    LinearLayout llSort;

    RelativeLayout relativeSortDate;

    RelativeLayout relative_big_sort_date;

    UITextViewTextCustomNew tvNameSortDate;

    UITextViewTextCustomNew tvNameSort;
    /**
     * Current sort label, passed to SortPackOfData and matched by substring in the sort callbacks;
     * initializeComponent resets it to this same default.
     */
    String nameSortChoosed = "Mua nhi\u1ec1u";
    private SortDataNewDialog sortDataNewDialog;
    private SortDataNewEasyDialog sortDataNewEasyDialog;

    /**
     * Tag strings picked in the time dialog; when empty, setData skips tag filtering and shows
     * everything.
     */
    private List<String> stringFilter = new ArrayList<>();
    /**
     * Last search key, kept so data updates can reapply it through performSearchPromotion.
     */
    private String mSearchingKey;

    private ComboAdapter mAdapter;

    /**
     * Rows the adapter actually shows, after search, tag filter and sort. setData clears and
     * replaces these, so they are never the unfiltered source.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataUssd = new ArrayList<>();
    private ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    /**
     * Unfiltered combo lists from the host. They stay null until initView or an update method
     * fills them, so many callers check for null first.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListComboDataUssd;
    private ArrayList<PromotionModel> mListPromotion;
    private View contentView;

    /**
     * Read from the arguments in initView; when true, back and the back button finish the activity
     * instead of calling onBackPress.
     */
    private boolean isBack = false;

    /**
     * Only redraws the existing rows; it does not re-filter or re-sort.
     */
    @Override
    public void OnSwitchClicked() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over two lists at once: promotions occupy the first positions and USSD packages
     * follow, and both are held in the fragment's listPromotion and listDataUssd fields rather
     * than in the adapter.
     */
    public class ComboAdapter extends RecyclerView.Adapter<PromotionDataUssdViewHolder> {

        public ComboAdapter(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataUssd, ArrayList<PromotionModel> listPromotion) {
            setData(listDataUssd, listPromotion);
        }

        /**
         * The inputs are copied before the fields are cleared, because callers such as initView
         * pass listDataUssd and listPromotion themselves; clearing first would empty the very
         * lists being read.
         */
        private void setData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> newListDataUssd, ArrayList<PromotionModel> newListPromotion) {
            ArrayList<PromotionModel> loadListPromotion;
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> loadListDataUssd;
            loadListPromotion = new ArrayList<>();
            loadListDataUssd = new ArrayList<>();

            loadListDataUssd.addAll(newListDataUssd);
            loadListPromotion.addAll(newListPromotion);

            listDataUssd.clear();
            listPromotion.clear();


            // No time filter selected: every item passes unchanged to the sort step.
            if (stringFilter == null || stringFilter.isEmpty()) {
                listPromotion.addAll(loadListPromotion);
                listDataUssd.addAll(loadListDataUssd);

            } else {

                // An item is kept when any selected filter appears as a whole tag in its tag
                // string.
                for (PromotionModel pm : loadListPromotion) {
                    for (String filter : stringFilter) {
                        boolean isContainId = false;
                        if (pm.getTags() != null) {

                            // Promotion tags are separated by "|"; wrapping both the tags and the
                            // filter in "|" matches whole tags only and ignores case. Example:
                            // tags "Day|Combo" give "|day|combo|", which contains "|day|" but not
                            // "|da|".
                            String cutTagsDataPromotion = "|" + pm.getTags().toLowerCase() + "|";
                            if (pm.getTags() != null && cutTagsDataPromotion.contains("|" + filter.toLowerCase() + "|")) {
                                isContainId = true;
                            } else {
                                isContainId = false;
                            }
                        }
                        if (isContainId) {
                            listPromotion.add(pm);
                        }
                    }
                }


                for (GetPromotionDataUssdResult.PromotionUssdModel pm : loadListDataUssd) {

                    for (String filter : stringFilter) {
                        boolean isContainId = false;
                        if (pm.getTags() != null) {
                            // USSD tags use "/" as separator, so the same whole-tag test is done
                            // with "/" around both sides.
                            String cutTagsDataUssd = "/" + pm.getTags().toLowerCase() + "/";

                            if (cutTagsDataUssd.contains("/" + filter.toLowerCase() + "/")) {
                                isContainId = true;
                            } else {
                                isContainId = false;
                            }
                        }
                        if (isContainId) {
                            listDataUssd.add(pm);
                        }
                    }
                }


            }

            // The filtered rows are copied back into the scratch lists so they can be passed to
            // the sorter, whose results replace the fields.
            loadListDataUssd.clear();
            loadListPromotion.clear();

            loadListDataUssd.addAll(listDataUssd);
            loadListPromotion.addAll(listPromotion);

            // Both fields now point to the lists the sorter returns, not to the lists cleared
            // above.
            listDataUssd = SortPackOfData.resultSortPromotionUssdModel(loadListDataUssd, nameSortChoosed);
            listPromotion = SortPackOfData.resultSortPromotion(loadListPromotion, nameSortChoosed);
            // The empty-state layout tracks the filtered and sorted result, so a time filter that
            // removes every item shows the no-data view.
            if (listPromotion.isEmpty() && listDataUssd.isEmpty()) {
                mNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                mNoDataLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Total rows are promotions plus USSD packages, matching the split used in
            // onBindViewHolder.
            return listPromotion.size() + listDataUssd.size();
        }

        @Override
        public PromotionDataUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_package_new_tab_package, parent, false);
            // The fragment is passed twice as the holder's callbacks.
            return new PromotionDataUssdViewHolder(getContext(), convertView, TabFragmentCombo.this, TabFragmentCombo.this, false, "goi_cuoc_combo");
        }

        /**
         * Entry point for every refresh: rebuilds the filtered, sorted rows from the given source
         * lists and redraws all rows.
         */
        public void updateData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataUssd, ArrayList<PromotionModel> listPromotion) {
            setData(listDataUssd, listPromotion);
            notifyDataSetChanged();
        }

        @RequiresApi
        @Override
        public void onBindViewHolder(PromotionDataUssdViewHolder holder, int position) {
            // Positions below the promotion count map to promotions; later positions are shifted
            // into the USSD list. Example: 3 promotions and 2 USSD items give position 4, which
            // binds listDataUssd.get(1).
            if (position < listPromotion.size()) {
                holder.bindData(listPromotion, listDataUssd, listPromotion.get(position), position, 2, null);
            } else {
                holder.bindData(listPromotion, listDataUssd, listDataUssd.get(position - listPromotion.size()), position, 2, null);
            }
        }
    }

    /**
     * Flattens the grouped USSD result into one list of items tagged "bundle" or "combo"; null
     * results, groups or items are skipped, and the return value is never null.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> filterCombo(GetPromotionDataUssdResult result) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> resultFilter = new ArrayList<>();
        if (result != null) {
            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> list = result.getData();
            if (list != null) {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel model : list) {
                    if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : model.getList()) {
                            if (promotionUssdModel != null && (promotionUssdModel.containsTag(TAG_BUNDLE) || promotionUssdModel.containsTag("combo"))) {
                                resultFilter.add(promotionUssdModel);
                            }
                        }
                    }
                }
            }
        }

        return resultFilter;
    }

    /**
     * Keeps only promotions tagged "bundle" or "combo"; a null input gives an empty list rather
     * than null.
     */
    private ArrayList<PromotionModel> filterCombo(ArrayList<PromotionModel> listPromotion) {
        ArrayList<PromotionModel> resultFilter = new ArrayList<>();
        if (listPromotion != null) {
            for (PromotionModel promotionModel : listPromotion) {
                if (promotionModel != null && (promotionModel.containsTag(TAG_BUNDLE) || promotionModel.containsTag("combo"))) {
                    resultFilter.add(promotionModel);
                }
            }
        }
        return resultFilter;
    }

    /**
     * Does nothing before onCreateView has inflated the view. The list shows only when both source
     * lists exist and together hold at least one item.
     */
    private void initShowView() {
        if (contentView != null) {
            if (mListPromotion != null && mListComboDataUssd != null && mListPromotion.size() + mListComboDataUssd.size() != 0) {
                mPromotionDataUssdRV.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
            } else {
                mPromotionDataUssdRV.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs the views bound first. It loads the host's current data, requests a reload of any list
     * that came back empty, and builds the adapter; if the host or its home fragment is missing,
     * no adapter is created and later updates skip the adapter.
     */
    private void initView() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            isBack = bundle.getBoolean(BACK);
        } else {
            isBack = false;
        }

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            mListComboDataUssd = filterCombo(NMainActivity.getInstance().fragmentHome.getDataUssdResult());
            mListPromotion = filterCombo(NMainActivity.getInstance().fragmentHome.getListPromotion());

            // The display lists are seeded from the combo lists before the adapter is created,
            // since the adapter constructor reads them through setData.
            listDataUssd.clear();
            listPromotion.clear();

            listDataUssd.addAll(mListComboDataUssd);
            listPromotion.addAll(mListPromotion);


            // An empty list here means the host has not loaded yet, so a load is requested for
            // that side only.
            if (mListPromotion == null || mListPromotion.isEmpty()) {
                NMainActivity.getInstance().fragmentHome.loadDataPromotion();
            }

            if (mListComboDataUssd == null || mListComboDataUssd.isEmpty()) {
                NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(false);
            }

            mPromotionDataUssdRV.setLayoutManager(new LinearLayoutManager(mActivityBase));
            mAdapter = new ComboAdapter(listDataUssd, listPromotion);
            mPromotionDataUssdRV.setAdapter(mAdapter);
            initShowView();
        }

        // Refresh only requests reloads; the spinner is stopped later by updateDataPromotion,
        // updateDataUssd or disableRefresh, or here if the request throws.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                        NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(false);
                    }
                } catch (Exception e) {
                    Logger.w(e);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Receives a new promotion list, keeps its combo items, and redraws with the stored search key
     * and the current filter and sort, then stops the refresh spinner.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        mListPromotion = filterCombo(listPromotion);
        initShowView();
        if (mAdapter != null) {
            performSearchPromotion(mSearchingKey);
        }
        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same flow as updateDataPromotion for the USSD side: filters the new result to combo items,
     * refreshes the visible state and adapter, and stops the spinner.
     */
    public void updateDataUssd(GetPromotionDataUssdResult result) {
        mListComboDataUssd = filterCombo(result);
        initShowView();
        if (mAdapter != null) {
            performSearchPromotion(mSearchingKey);
        }
        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Copies the registration flag onto every stored USSD item with the same pack code, then
     * reapplies the search. mListComboDataUssd must already be set, since the loop does not check
     * it for null.
     */
    public void updateDataUssdItem(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
        for (GetPromotionDataUssdResult.PromotionUssdModel item : mListComboDataUssd) {
            if (item.getPackCode().equals(promotionUssdModel.getPackCode())) {
                item.setIsReg(promotionUssdModel.getIsReg());
            }
        }
        if (mAdapter != null) {
            performSearchPromotion(mSearchingKey);
        }
    }

    /**
     * Stores the key even when empty, so later data updates reuse it. An empty key restores the
     * full combo lists; otherwise only items whose code contains the key are passed on to the
     * adapter.
     */
    @Override
    public void performSearchPromotion(String searchKey) {
        this.mSearchingKey = searchKey;
        if (StringUtils.isEmpty(searchKey)) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
            return;
        }
        // Collapses runs of spaces step by step: four spaces become two on the first pass and one
        // on the second.
        while (searchKey.contains("  ")) {
            searchKey = searchKey.replaceAll("  ", " ");
        }
        searchKey = Utils.convertStringUTF8(searchKey);
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataUssdFilter = new ArrayList<>();
        if (mListComboDataUssd != null) {
            for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : mListComboDataUssd) {
                // USSD items are matched on the raw pack code, while promotions below are matched
                // on their code after the same conversion as the key.
                if (promotionUssdModel.getPackCode().contains(searchKey.trim())) {
                    listDataUssdFilter.add(promotionUssdModel);
                }
            }
        }
        ArrayList<PromotionModel> listPromotionFilter = new ArrayList<>();
        if (mListPromotion != null) {
            for (PromotionModel promotionModel : mListPromotion) {
                if (Utils.convertStringUTF8(promotionModel.getCode()).contains(searchKey.trim())) {
                    listPromotionFilter.add(promotionModel);
                }
            }
        }

        // Stops before touching views when the fragment has no context, such as after detaching.
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
            return;
        }
        // With no matches, only the no-data view is shown and the adapter keeps its previous rows,
        // which stay hidden with the list.
        if (listPromotionFilter.size() + listDataUssdFilter.size() == 0) {
            if (mNoDataLayout != null) {
                mNoDataLayout.setVisibility(View.VISIBLE);
            }
            if (mPromotionDataUssdRV != null) {
                mPromotionDataUssdRV.setVisibility(View.GONE);
            }
        } else {
            if (mNoDataLayout != null) {
                mNoDataLayout.setVisibility(View.GONE);
            }
            if (mPromotionDataUssdRV != null) {
                mPromotionDataUssdRV.setVisibility(View.VISIBLE);
            }

            mAdapter.updateData(listDataUssdFilter, listPromotionFilter);
        }
    }


    /**
     * Looks up every view field from the given root; ids come from two different R classes. It
     * must run before initView and initializeComponent, which use these fields.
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
        mPromotionDataUssdRV = view.findViewById(R.id.rv_listdata);
        relative_big_sort_date = view.findViewById(R.id.relative_big_sort_date);

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Stops the refresh indicator
     */
    public void disableRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Resets the sort to its default label and icon, clears all time filters and their label,
     * redraws with those defaults, and wires the three clickable views to onClick.
     */
    public void initializeComponent() {
        tvTitleFragmentDataNew.setText("G\u00f3i c\u01b0\u1edbc combo");
        nameSortChoosed = "Mua nhi\u1ec1u";
        tvNameSort.setText("Mua nhi\u1ec1u");
        imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_new_ui_phase3));
        checkDay = false;
        checkWeek = false;
        checkMonth = false;
        checkHour = false;
        stringFilter.clear();
        tvNameSortDate.setText(getString(R.string.gio) + "/Ng\u00e0y/Tu\u1ea7n/Th\u00e1ng");
        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }
        btnBack.setOnClickListener(this);
        llSort.setOnClickListener(this);
        relativeSortDate.setOnClickListener(this);
    }

    /**
     * Delivered on the main thread and only while registered between onStart and onStop; it shows
     * the list and hides the empty-state view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackHeaderAction(PackageCancelEvent.OnCancelClick onCancelClick) {
        mPromotionDataUssdRV.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    /**
     * Inside AllPackageActivity, back closes that activity and returns false without calling
     * super. Otherwise it resets the host's package and chatbot state before the parent handling.
     */
    @Override
    public boolean onBackPress() {
        if (getActivity() instanceof AllPackageActivity){
            getActivity().finish();
            return false;
        }

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.setInAllPackageScreen(false);
            NMainActivity.getInstance().checkVisibaleChatBot(true);
        }
        return super.onBackPress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        contentView = inflater.inflate(R.layout.fragment_data_new, container, false);
        bindViewsByRBKPlugin(contentView);
        // Top padding of 30 pixels for the two sort bars.
        llSort.setPadding(0, 30, 0, 0);
        relative_big_sort_date.setPadding(0, 30, 0, 0);
        initView();
        performSearchPromotion(mSearchingKey);
        initializeComponent();

        // The root must be focusable and hold focus, or the key listener below would not receive
        // the back key.
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on key release so one press triggers one back action, and consumes it
                // so the default handling does not also run.
                if (i == KeyEvent.KEYCODE_BACK
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (isBack) {
                        getActivity().finish();
                    } else {
                        onBackPress();
                    }
                    return true;
                }
                return false;
            }
        });


        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus registration is paired with unregister in onStop, so events arrive only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time-unit choices from the sort-date dialog; they are passed back into the dialog so it
     * opens with the current selection.
     */
    private boolean checkDay;
    private boolean checkWeek;
    private boolean checkMonth;
    private boolean checkHour;

    @Override
    public void onClick(View view) {
        // Case labels must be compile-time constants, so R ids from both resource classes are used
        // as they are.
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.ll_sort:
                // A new dialog is built on every tap; the field keeps the latest one because
                // sortDataClicked dismisses it through this reference.
                if (null != sortDataNewEasyDialog) {
                    sortDataNewEasyDialog = null;
                }
                sortDataNewEasyDialog = new SortDataNewEasyDialog();
                sortDataNewEasyDialog.getInfoDialog(
                        getActivity(),
                        llSort,
                        nameSortChoosed,
                        () -> {});
                sortDataNewEasyDialog.setSortDataListener(this);
                break;
            case R.id.btn_back:
                if (isBack) {
                    getActivity().finish();
                } else {
                    onBackPress();
                }
                break;
            case com.sellania.vietteldiscovery.R.id.relative_sort_date:
                SortDateNewDialog sortDateNewDialog = new SortDateNewDialog();
                // The current check flags are passed in so the dialog starts with the existing
                // selection; the result comes back through sortDateClicked.
                sortDateNewDialog.getInfoDialog(getActivity(), viewDate, checkDay, checkWeek, checkMonth, checkHour,
                        () -> {});
                sortDateNewDialog.setSortDateListener(this);
                break;
        }

    }


    /**
     * Each time the fragment becomes visible after its view exists, both lists are reloaded from
     * the host; failures are only logged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (contentView != null && isVisibleToUser) {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                    NMainActivity.getInstance().fragmentHome.loadDataUssdPromotion(false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setUserVisibleHint", e);
        }
    }

    @Override
    public void sortDataNewClicked(String nameSortChoosed) {
        this.nameSortChoosed = nameSortChoosed;
        tvNameSort.setText(nameSortChoosed);
        if (nameSortChoosed.contains("Mua nhi\u1ec1u")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop));
        } else if (nameSortChoosed.contains("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_high));

        } else if (nameSortChoosed.contains("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_low));

        } else if (nameSortChoosed.contains("T\u00ean t\u1eeb A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_alpha_order_a_z));
        } else if (nameSortChoosed.contains("T\u00ean t\u1eeb Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_alpha_order_z_a));
        }
        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }
    }

    @Override
    public void sortDataClicked(String nameSortChoosed) {
        this.nameSortChoosed = nameSortChoosed;
        tvNameSort.setText(nameSortChoosed);
        if (nameSortChoosed.contains("Mua nhi\u1ec1u")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_mua_nhieu_new_ui_phase3));

        } else if (nameSortChoosed.contains("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_thap_den_cao_ui_p3));
        } else if (nameSortChoosed.contains("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_cao_den_thap_ui_p3));

        } else if (nameSortChoosed.contains("T\u00ean t\u1eeb A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_a_z_ui_p3));

        } else if (nameSortChoosed.contains("T\u00ean t\u1eeb Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_z_a_ui_p3));

        }
        sortDataNewEasyDialog.dismissDialog();

        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }

    }

    @Override
    public void sortDateClicked(boolean checksentDay, boolean checksentWeek, boolean checksentMonth, boolean checksentHour) {
        checkDay = checksentDay;
        checkWeek = checksentWeek;
        checkMonth = checksentMonth;
        checkHour = checksentHour;

        // No unit checked: the label goes back to the full default, the same text
        // initializeComponent sets.
        if (!checkDay && !checkWeek && !checkMonth && !checkHour) {

            tvNameSortDate.setText(getString(R.string.gio) + "/Ng\u00e0y/Tu\u1ea7n/Th\u00e1ng");

        } else {
            StringBuilder tvValueTime = new StringBuilder();
            if (checkHour) {
                tvValueTime.append(getString(R.string.gio));
            }
            if (checkDay) {
                tvValueTime.append("/Ng\u00e0y");
            }
            if (checkWeek) {
                tvValueTime.append("/Tu\u1ea7n");
            }
            if (checkMonth) {
                tvValueTime.append("/Th\u00e1ng");
            }
            // Without hour, the first appended part starts with "/"; removing it turns day and
            // week into "Day/Week"-style text with no leading slash.
            if (tvValueTime.charAt(0) == '/') {
                tvValueTime.deleteCharAt(0);
            }
            tvNameSortDate.setText(tvValueTime.toString());
        }

        // Each checked unit adds two tag spellings; setData keeps an item when any one of them
        // appears as a whole tag.
        stringFilter.clear();
        if (checkHour) {
            stringFilter.add(FILTER_BY_HOUR_VN);
            stringFilter.add(FILTER_BY_HOUR_EN);
        }
        if (checkDay) {
            stringFilter.add("Ng\u00e0y");
            stringFilter.add("Day");
        }
        if (checkWeek) {
            stringFilter.add("Tu\u1ea7n");
            stringFilter.add("Week");
        }
        if (checkMonth) {
            stringFilter.add("Th\u00e1ng");
            stringFilter.add("month");
        }
        if (mListComboDataUssd != null || mListPromotion != null) {
            if (mAdapter != null) {
                mAdapter.updateData(mListComboDataUssd, mListPromotion);
            }
        }
    }

    // Sort popups close with nothing to do.
    public static void onFirstPopupDismissed() {
    }

    public static void onSecondPopupDismissed() {
    }
}
