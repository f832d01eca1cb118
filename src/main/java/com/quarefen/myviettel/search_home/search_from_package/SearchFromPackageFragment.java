/*
 * Shows the package-search tab of the home search screen: a list of this user's past package
 * searches, a row of hot suggested keywords and a horizontal row of suggested packages.
 * onViewCreated builds the history and package adapters first, then starts two cached loads that
 * fill the keyword row and the package list, and finally reads saved history into the history
 * adapter. Search history is one JSON array per phone number in SharedPref; saving, removing and
 * clearing all rewrite that same key, and every change to the in-memory listHistory is followed by
 * notifyDataSetChanged. Keyword taps and history taps go out through mListener; new searches come
 * in as EventBus events.
 */
package com.quarefen.myviettel.search_home.search_from_package;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.quarefen.myviettel.search_home.adapter.HistoryKeySearch;
import com.quarefen.myviettel.search_home.event_bus.EventBusChangeWordHistory;
import com.quarefen.myviettel.search_home.event_bus.EventBusSearchSuggest;
import com.quarefen.myviettel.search_home.model.HistorySearchModel;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.search_home_data.SearchHomeDataFragment;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PromotionCtkm;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.FlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SearchFromPackageFragment extends TabFragmentPackage {

    /**
     * The view fields are assigned by bindViewsByRBKPlugin from onCreateView, so they are non-null
     * by the time onViewCreated runs.
     */
    RecyclerView rcv_history_word;
    View layoutSuggestKeywordHot;
    View mLayoutHistoryWord;
    FlowLayout mFlSuggestKeywordHot;
    RecyclerView rcvSuggestPackage;
    private SharedPref mPref;
    private HistoryKeySearch historyKeySearch;
    /**
     * Backing list owned by historyKeySearch; it is mutated in place and never replaced after
     * fillListToAdapterHistory, because the adapter keeps this reference.
     */
    private List<String> listHistory;
    private SearchHomePresenter.ListenerKeyWordSearch mListener;
    private MVPackageNewUpgradeAdapter mPackageAdapter;
    String listHistoryLocal;
    /**
     * Backing list of mPackageAdapter; results are appended with addAll, so a second load adds to
     * what is already shown.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult;
    /**
     * Maximum age in days of a history entry kept on display; overwritten from SharedPref in
     * initView, with 100 as the fallback.
     */
    private int dayHistory = 100;
    List<HistorySearchModel> historySearchModels = new ArrayList<>();
    List<HistorySearchModel> historySearchPackage = new ArrayList<>();

    public SearchFromPackageFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; no arguments are read anywhere else in this class.
     */
    public static SearchFromPackageFragment newInstance() {
        SearchFromPackageFragment fragment = new SearchFromPackageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnSwitchClicked() {

    }

    @Override
    public void performSearchPromotion(String newText) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        // Paired with the unregister in onDestroyView, so onSearchSuggest only receives events
        // while this view exists.
        EventBus.getDefault().register(this);
        // mPref must be set before the loaders below, since initView and the history methods read
        // from it.
        this.mPref = SharedPref.getInstance(getContext());
        // The order matters: the history adapter and listHistory must exist before initView adds
        // to them, and listDataResult and mPackageAdapter must exist before getListHotPackages
        // delivers a result.
        fillListToAdapterHistory();
        initSuggestPackageAdapter();
        getSettingNoneToken();
        getListHotPackages();
        initView();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Loads the stored history for the current phone number, drops expired entries, and shows the
     * history block only if something remains.
     */
    private void initView(){
        historySearchPackage = new ArrayList<>();
        try {
            dayHistory = mPref.getInt(GEMConstants.SEARCH_HOME_DAY_HISTORY, 100);
            String json = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE
                    + UserModel.loadData(getContext()).getPhoneNumber(), "");
            // If parsing yields null, the size() call below throws and the catch hides the history
            // block.
            historySearchPackage = (List<HistorySearchModel>) GsonUtils.getFromJson(json, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if (historySearchPackage != null){
                // drop entries older than the configured number of days
                for (int i = 0; i < historySearchPackage.size(); i++){
                    // Age in whole days, truncated: 250 hours old gives 250 / 24 = 10. With
                    // dayHistory 100 an entry 100 days old is kept and one 101 days old is
                    // dropped, since the test is strictly greater.
                    int day = (int) ((Calendar.getInstance().getTime().getTime() - historySearchPackage.get(i).getDate().getTime()) / (1000 * 60 * 60 * 24));
                    if (day > dayHistory){
                        historySearchPackage.remove(i);
                        // Steps the index back so the element shifted into slot i after the
                        // removal is checked too.
                        i = i - 1;
                    }
                }
            }

            // Expired entries are removed only from this in-memory copy; the stored JSON is left
            // as it was.
            if (historySearchPackage.size() > 0){
                mLayoutHistoryWord.setVisibility(View.VISIBLE);
                for (HistorySearchModel keySearch : historySearchPackage) {
                    listHistory.add(keySearch.getKeySearch());
                }
                historyKeySearch.notifyDataSetChanged();
            }else {
                mLayoutHistoryWord.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mLayoutHistoryWord.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Creates the vertical history list; a tap forwards the word to mListener, and the remove
     * control deletes it from the screen and from storage.
     */
    private void fillListToAdapterHistory() {
        listHistory = new ArrayList<>();
        historyKeySearch = new HistoryKeySearch(getContext(), listHistory, new HistoryKeySearch.HistoryKeySearchListener() {
            @Override
            public void onClick(String wordSearch) {
                try {
                    // With no listener set, tapping a history word does nothing.
                    if (mListener != null) {
                        mListener.onKeyWorkSearch(wordSearch);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onRemove(String wordSearch) {
                removeKeySearch(wordSearch);
            }
        });
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext());
        rcv_history_word.setLayoutManager(horizontalLayoutManager);
        rcv_history_word.setAdapter(historyKeySearch);
        historyKeySearch.notifyDataSetChanged();
    }

    /**
     * Only acts if the word is on screen; it then reparses the stored JSON and writes back every
     * entry whose key differs.
     */
    private void removeKeySearch(String wordSearch) {
        if (listHistory.contains(wordSearch)) {
            listHistory.remove(wordSearch);
            if (listHistory.isEmpty()) {
                mLayoutHistoryWord.setVisibility(View.GONE);
            }
            historyKeySearch.notifyDataSetChanged();
            // Each kept entry is serialized on its own; the list's toString joins them as "[a,
            // b]", which is the JSON array form read back elsewhere. If nothing remains, or the
            // stored value does not parse, "[]" is written.
            List<String> listHistoryJson = new ArrayList<>();
            listHistoryLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchModels = (List<HistorySearchModel>) GsonUtils.getFromJson(listHistoryLocal, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if (historySearchModels != null) {
                Iterator iterator = historySearchModels.iterator();
                while (iterator.hasNext()) {
                    HistorySearchModel historySearchModel = (HistorySearchModel) iterator.next();
                    // Stored entries go only when their key equals wordSearch exactly, matching
                    // listHistory.remove above, which drops only the first exact match.
                    if (historySearchModel.getKeySearch().equals(wordSearch)) {
                        iterator.remove();
                    } else {
                        listHistoryJson.add(new Gson().toJson(historySearchModel));
                    }
                }
            }
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), listHistoryJson.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_from_package, container, false);
        // Binds the view fields right after inflation, before onViewCreated uses them.
        bindViewsByRBKPlugin(v);
        return v;
    }


    /**
     * Fetches settings that need no login token, reused from cache within the interval
     * CacheTimeFactory gives for its key, and uses the suggested-package buttons to fill the hot
     * keyword row.
     */
    public void getSettingNoneToken() {
        new CachedResponseCallback<SettingNoneTokenResult>() {

            @Override
            public String key() {
                return StringDecoder.decode(8999);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(StringDecoder.decode(8998));
            }

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getSettingNoneToken("");
            }

            @Override
            public void onGetResult(SettingNoneTokenResult result) {
                // Any non-zero error code, or missing data, leaves the keyword row as it is.
                if (result != null && result.getData() != null && result.getErrorCode() == 0) {
                    if (!result.getData().getButtons_suggest_package().isEmpty()) {
                        layoutSuggestKeywordHot.setVisibility(View.VISIBLE);
                        fillListToFlowLayoutSuggesetKeywordHot(result.getData().getButtons_suggest_package());
                    } else {
                        layoutSuggestKeywordHot.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onGetError() {
                // Only dismisses the progress dialog; the keyword row keeps its layout visibility.
                DialogUtils.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Fills the suggested-package row; with no network connection it returns and the row stays
     * empty. A logged-in user gets a personalized list, anyone else a general list.
     */
    public void getListHotPackages() {
        if (!NetworkUtils.isConnect(getContext())) {
            return;
        }
        final UserModel mToken = UserModel.loadData(getContext());
        // A non-empty token selects the personalized request, which also sends that token.
        if (mToken.getToken() != null && !mToken.getToken().isEmpty()){
            new CachedResponseCallback<GetPromotionDataUssdResult>() {

                @Override
                public String key() {
                    StringBuilder appender = new StringBuilder(StringDecoder.decode(8992));
                    // The cache key gets the subscriber's phone number appended, so one user's
                    // cached packages are not shown to another.
                    return ActivityCallbackHub.appendPhoneNumber(mToken, appender);
                }

                @Override
                public CacheType cacheType() {
                    // Cached for the session, unlike the time-based branch below.
                    return CacheType.InSession;
                }

                @Override
                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getPackageCustomerInterested(mToken.getToken());
                }

                @Override
                public void onGetResult(GetPromotionDataUssdResult result) {
                    if (Utils.isNullContext(getContext())) return;

                    if (result != null) {
                        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> list = result.getData();
                        if (result.getErrorCode() == 0 && list != null && list.size() > 0) {
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> lst = new ArrayList<>();
                            // Flattens every group's package list into one list; groups with a
                            // null or empty list are skipped.
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel model : list) {
                                if (model.getList() != null && !model.getList().isEmpty()){
                                    lst.addAll(model.getList());
                                }
                            }
                            if (!result.getPromotionCtkmList().isEmpty()){
                                // Indexes refund promotions by package name; if two share a name,
                                // the later one wins. A package whose register code matches a name
                                // gets that refund amount and note, for example a code found in
                                // the map copies its two values, while an unmatched code keeps its
                                // own.
                                HashMap<String, PromotionCtkm> mapCtkm = new HashMap<>();
                                for (PromotionCtkm ctkm : result.getPromotionCtkmList()) {
                                    mapCtkm.put(ctkm.getPackageName(), ctkm);
                                }
                                for (GetPromotionDataUssdResult.PromotionUssdModel model : lst){
                                    PromotionCtkm ctkm = mapCtkm.get(model.getRegisterCode());
                                    if (ctkm != null){
                                        model.setRefundAmount(ctkm.getRefundAmount());
                                        model.setRefundNote(ctkm.getRefundNote());
                                    }
                                }
                            }
                            // Only appends and refreshes when at least one package survived the
                            // flattening.
                            if (lst.size() > 0) {
                                listDataResult.addAll(lst);
                                mPackageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onGetError() {
                    if (Utils.isNullContext(getContext())) return;
                }
            }.loadCacheOrCallApi();
        } else {
            new CachedResponseCallback<GetPromotionDataUssdResult>() {

                @Override
                public String key() {
                    // A fixed key with no phone number is enough here, since this request sends no
                    // user token.
                    return "ALL_DATA_MASS_HOME_";
                }

                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    return CacheTimeFactory.getCacheTime("ALL_DATA_MASS_HOME_");
                }

                @Override
                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return com.sellania.myviettelV2.util.Utils.getViettelAPI().getAllDataMass("", "1");
                }

                @Override
                public void onGetResult(GetPromotionDataUssdResult result) {
                    if (Utils.isNullContext(getContext())) return;

                    if (result != null) {
                        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> list = result.getData();
                        if (result.getErrorCode() == 0 && list != null && list.size() > 0) {
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listDataModel: list) {
                                // Only groups of type "data_addon" are shown; all other groups in
                                // the general list are ignored.
                                if (listDataModel.getType().equals("data_addon")){
                                    listDataResult.addAll(listDataModel.getList());
                                }
                            }

                            // Refreshes even when no group matched, which simply redraws the
                            // unchanged list.
                            mPackageAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onGetError() {
                    if (Utils.isNullContext(getContext())) return;
                }
            }.loadCacheOrCallApi();
        }
    }

    /**
     * Sets up the horizontal package row; this must run before getListHotPackages so its results
     * have a list and adapter to land in.
     */
    private void initSuggestPackageAdapter() {
        listDataResult = new ArrayList<>();
        rcvSuggestPackage.setClipToPadding(false);
        rcvSuggestPackage.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mActivityBase, LinearLayoutManager.HORIZONTAL, false);
        rcvSuggestPackage.setLayoutManager(horizontalLayoutManager);
        mPackageAdapter = new MVPackageNewUpgradeAdapter(getActivity(), listDataResult, this, this, "goi_cuoc_data", null);
        mPackageAdapter.setScaleWidth(true, false);
        rcvSuggestPackage.setAdapter(mPackageAdapter);
        // Clears any fling listener already set on the RecyclerView.
        rcvSuggestPackage.setOnFlingListener(null);
        // Adds the spacing decoration only once, so running this again does not stack extra gaps.
        if (rcvSuggestPackage.getItemDecorationCount() == 0) {
            rcvSuggestPackage.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(getContext(), 16), 12));
        }
    }

    /**
     * Delivered on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSuggest(EventBusSearchSuggest busSearchSuggest) {
        // Only searches tagged as coming from this package screen are saved to history; events
        // from other screens are ignored.
        if (busSearchSuggest != null && busSearchSuggest.getFromScreen().equals("SEARCH_FROM_PACKAGE")) {
            saveKeySearchPackage(busSearchSuggest.getKeyword());
        }
    }

    /**
     * Moves the keyword to the front of the stored history with the current date, then redraws
     * listHistory from the whole stored list and writes it back.
     */
    private void saveKeySearchPackage(String keySearch) {
        try {
            String json = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchPackage = (List<HistorySearchModel>) GsonUtils.getFromJson(json, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if (historySearchPackage != null) {
                for (int i = 0; i < historySearchPackage.size(); i++) {
                    // Drops only the first earlier entry that matches regardless of case, so a
                    // stored "data" followed by a search for "Data" leaves one entry, "Data", at
                    // the front.
                    if (historySearchPackage.get(i).getKeySearch().equalsIgnoreCase(keySearch)) {
                        historySearchPackage.remove(i);
                        break;
                    }
                }
            }
            if (historySearchPackage == null) {
                historySearchPackage = new ArrayList<>();
            }
            HistorySearchModel historySearchModel = new HistorySearchModel();
            historySearchModel.setDate(Calendar.getInstance().getTime());
            historySearchModel.setKeySearch(keySearch);
            historySearchPackage.add(0, historySearchModel);

            // listHistory is rebuilt from the stored list, so entries beyond dayHistory reappear
            // here until the view is rebuilt.
            listHistory.clear();
            for (HistorySearchModel keyword : historySearchPackage) {
                listHistory.add(keyword.getKeySearch());
            }
            mLayoutHistoryWord.setVisibility(View.VISIBLE);
            historyKeySearch.notifyDataSetChanged();
            List<String> listHistoryString = new ArrayList<>();
            if (historySearchPackage != null) {
                for (int i = 0; i < historySearchPackage.size(); i++) {
                    listHistoryString.add(new Gson().toJson(historySearchPackage.get(i)));
                }
            }

            // Written in the same per-phone-number key and "[a, b]" form that initView and
            // removeKeySearch read.
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), listHistoryString.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every chip in the hot keyword row with one TextView per keyword; labels that cannot
     * be built are skipped.
     */
    private void fillListToFlowLayoutSuggesetKeywordHot(List<String> list) {
        mFlSuggestKeywordHot.removeAllViews();
        for (String keyWordSuggestKeywordHot : list) {
            TextView tv = buildLabelSuggesetKeywordHot(keyWordSuggestKeywordHot);
            if (tv != null) {
                mFlSuggestKeywordHot.addView(tv);
            }
        }
    }

    private TextView buildLabelSuggesetKeywordHot(final String item) {
        // Returns null when the fragment has no context, which the caller treats as "skip this
        // keyword".
        if (getContext() == null) return null;

        final TextView textView = new TextView(getContext());
        // Shown trimmed, but the click below passes the untrimmed item to the listener.
        textView.setText(item.trim());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 16 dp horizontal and 6 dp vertical padding, converted to pixels for the current screen
        // density.
        textView.setPadding(DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6), DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6));
        textView.setBackgroundResource(R.drawable.bg_keyword_hot);
        textView.setTextColor(Color.parseColor("#282828"));
        textView.setTypeface(TypefaceNew.getTypefaceSFProTextMedidum(getContext()));
        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    if (mListener != null) {
                        mListener.onKeyWorkSearch(item);
                    }
                } catch (Exception e) {
                }
            }
        });
        return textView;
    }

    /**
     * Handles the delete-history control; the history is only cleared after the user confirms in
     * the dialog.
     */
    public void onclicked(View view) {
        if (view.getId() == R.id.tv_delete_history) {
            NDialogConfirm nDialogConfirm = new NDialogConfirm(getContext(), "Bạn chắc chắn muốn xóa lịch sử tìm kiếm?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    clearHistorySearchPackage();
                }
            });
            nDialogConfirm.setTitle("XÁC NHẬN");
            nDialogConfirm.show();
        }
    }

    /**
     * Clears the screen list and stores an empty string under the history key, then posts
     * EventBusChangeWordHistory so other subscribers can refresh their own history.
     */
    private void clearHistorySearchPackage() {
        listHistory.clear();
        historyKeySearch.notifyDataSetChanged();
        mLayoutHistoryWord.setVisibility(View.GONE);
        mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), "");
        EventBus.getDefault().post(new EventBusChangeWordHistory());
    }

    /**
     * Returns this so the call can be chained after newInstance; until it is called, keyword and
     * history taps have no effect.
     */
    public SearchFromPackageFragment setListener(SearchHomePresenter.ListenerKeyWordSearch mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Binds from an Activity's decor view by delegating to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from a Dialog's decor view the same way.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up each view field by id from the given root; some ids come from a different R class,
     * so the layout must contain both sets.
     */
    public void bindViewsByRBKPlugin(View activity) {

        rcv_history_word = (RecyclerView) activity.findViewById(com.sellania.vietteldiscovery.R.id.rcv_history_word);
        mLayoutHistoryWord = (View) activity.findViewById(R.id.layout_history_word);
        layoutSuggestKeywordHot = (View) activity.findViewById(com.sellania.vietteldiscovery.R.id.layout_suggest_keyword_hot);
        mFlSuggestKeywordHot = (FlowLayout) activity.findViewById(com.sellania.vietteldiscovery.R.id.fl_suggest_keyword_hot);
        rcvSuggestPackage = (RecyclerView) activity.findViewById(R.id.rcv_suggest_package);
        View tv_delete_history = (View) activity.findViewById(R.id.tv_delete_history);

        // Routes the delete control's taps to onclicked, which checks the id again before acting.
        tv_delete_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicked(view);
            }
        });
    }

}
