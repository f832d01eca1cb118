/*
 * Shows the search screen's idle content: server-configured suggestion chips, hot keyword chips,
 * the user's keyword history, a grid of hot features and, in the alternate modes, the recent
 * feature or package searches. Each history is stored in SharedPref as JSON-array text under a key
 * built from SEARCH_HOME_PREFIX, an optional SAVE_FEATURE or SAVE_PACKAGE part, and the user's
 * phone number. That text is read back with Gson and rewritten from the Gson string of each
 * HistorySearchModel. initLayout must run before the presenter calls showData or a showHisSearch
 * method, because it sets mPref and registers with EventBus; onDestroy unregisters. Plain chip
 * clicks pass the keyword to the presenter's listener, while suggestion and feature clicks save
 * the keyword and then open a link or call SearchHomeActivity.openFromSearch.
 */
package com.quarefen.myviettel.search_home.search_home_data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.BaseViewBox;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.adapter.HistoryKeySearch;
import com.quarefen.myviettel.search_home.adapter.HotFeatureBoxAdapter;
import com.quarefen.myviettel.search_home.event_bus.EventBusChangeWordHistory;
import com.quarefen.myviettel.search_home.event_bus.EventBusSearchSuggest;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.HistorySearchModel;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.FlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passive view of the search-home VIPER module. Sections are shown or hidden one by one, and the
 * shared isHaveData flag decides whether the no-data view appears.
 */
public class SearchHomeDataFragment extends ViewFragment<SearchHomeDataContract.Presenter> implements SearchHomeDataContract.View {

    /**
     * View references filled by bindViewsByRBKPlugin. Several ids come from R classes of other
     * modules, so they must exist in the inflated fragment_search_home_data layout.
     */
    View mLayoutSuggestFeature;
    View layout_content;
    View layout_search_suggest;
    View layout_recent_search;
    View mLayoutSuggesetKeywordHot;
    FlowLayout mFlSuggestKeywordHot;
    FlowLayout mFlSearchSuggest;
    FlowLayout fl_recent_search;
    View mLayoutHistoryWord;
    TextView mTvDeleteHistory;
    View tvNodata;
    RecyclerView rcv_suggest_feature;
    RecyclerView rcv_history_word;
    TextView tvToggle;

    /**
     * Rebuilt on every fillListToAdapterHistory call, and notified by removeKeySearch after an
     * item is removed from listHistory.
     */
    private HistoryKeySearch historyKeySearch;
    private HotFeatureBoxAdapter hotFeatureBoxAdapter;
    /**
     * Null until initLayout runs, and every history read and write goes through it, so no history
     * method may run before initLayout.
     */
    private SharedPref mPref;
    /**
     * khai bao mảng chứa lịch sử KEY WORD
     */
    private List<String> listHistory;
    /**
     * Raw JSON text last read from the keyword-history key. It is refreshed before each parse and
     * is not used as a cache.
     */
    String listHistoryLocal;

    /**
     * Inserted between the prefix and the phone number so that feature history and package history
     * each get their own preference key, apart from the keyword history.
     */
    public static String SAVE_FEATURE = "SAVE_FEATURE";
    public static String SAVE_PACKAGE = "SAVE_PACKAGE";

    /**
     * mảng over the ban dau
     */
    List<HistorySearchModel> historySearchModels = new ArrayList<>();
    /**
     * mảng over feature
     */
    List<HistorySearchModel> historySearchFeature = new ArrayList<>();
    /**
     * mảng over Package
     */
    List<HistorySearchModel> historySearchPackage = new ArrayList<>();

    /**
     * Null or empty means keyword mode: onSearchSuggest saves keywords only then. onclicked
     * compares it with two fixed values to decide which recent list to clear.
     */
    private String typeScreenSearch;
    /**
     * Maximum age of a history entry in days. It defaults to 100 and is reloaded from
     * SEARCH_HOME_DAY_HISTORY each time history is shown.
     */
    private int dayHistory=100;
    /**
     * Gson strings of the records that saveKeyword last wrote. It is cleared together with
     * listHistory in clearKeyWord.
     */
    private List<String>listHistoryTomPre=new ArrayList<>();
    /**
     * Hot-feature data taken from the host SearchHomeActivity in showData. It is null when the
     * activity has none.
     */
    private GetKeywordHotResult.Data getKeywordHotResult;
    /**
     * Set to true by any section that receives content, and nothing here resets it to false. Once
     * one section has shown data, the no-data view stays hidden for the life of the fragment.
     */
    boolean isHaveData = false;


    public SearchHomeDataFragment() {
    }

    /**
     * Returns a new fragment on each call. Its state comes only from later presenter calls.
     */
    public static SearchHomeDataFragment getInstance() {
        return new SearchHomeDataFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_home_data;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mLayoutSuggestFeature = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_suggest_feature);
        layout_content=rootView.findViewById(com.obritec.sdk.R.id.layout_content);
        layout_recent_search = rootView.findViewById(R.id.layout_recent_search);
        mLayoutSuggesetKeywordHot = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_suggest_keyword_hot);
        layout_search_suggest = rootView.findViewById(R.id.layout_search_suggest);
        mFlSuggestKeywordHot = (FlowLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.fl_suggest_keyword_hot);
        mFlSearchSuggest = (FlowLayout) rootView.findViewById(R.id.fl_search_suggest);
        fl_recent_search = (FlowLayout) rootView.findViewById(R.id.fl_recent_search);
        mLayoutHistoryWord = rootView.findViewById(R.id.layout_history_word);
        mTvDeleteHistory = (TextView) rootView.findViewById(R.id.tv_delete_history);
        tvNodata=rootView.findViewById(R.id.tv_nodata);
        rcv_suggest_feature = (RecyclerView) rootView.findViewById(R.id.rcv_suggest_feature);
        rcv_history_word = (RecyclerView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.rcv_history_word);
        tvToggle=(TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_toggle);

        mTvDeleteHistory.setOnClickListener(v -> onclicked(v));
        rootView.findViewById(R.id.tv_delete_search_recent).setOnClickListener(v -> onclicked(v));
        tvToggle.setOnClickListener(v -> onclicked(v));
    }

    /**
     * Makes the no-data view reflect isHaveData. Callers set the flag first and then call this
     * method.
     */
    public void checkShowData(){
        if(!isHaveData){
            tvNodata.setVisibility(View.VISIBLE);
        }else{
            tvNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSettingNoneToken(SettingNoneTokenResult result) {
        if (result.getData() != null) {
            List<SettingNoneTokenResult.Data.SearchKeyWordSuggest> listKeyWordSuggest = result.getData().getSearch_sugget();
            if (!listKeyWordSuggest.isEmpty()) {
                layout_search_suggest.setVisibility(View.VISIBLE);
                isHaveData = true;
                checkShowData();
                // The container's width is 0 until it has been laid out, so the chips are built in
                // a one-shot global-layout callback. The callback removes itself so that the chips
                // are not rebuilt on every later layout pass.
                layout_search_suggest.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int width = layout_search_suggest.getWidth();
                        fillListToFlowLayoutSearchSuggest(listKeyWordSuggest, width);
                        layout_search_suggest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else layout_search_suggest.setVisibility(View.GONE);

            List<String> listButtonsKeywordHot = result.getData().getButtons_keyword_hot();
            if (!listButtonsKeywordHot.isEmpty()) {
                mLayoutSuggesetKeywordHot.setVisibility(View.VISIBLE);
                isHaveData = true;
                checkShowData();
                fillListToFlowLayoutSuggesetKeywordHot(result.getData().getButtons_keyword_hot());
            } else mLayoutSuggesetKeywordHot.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the layout before adding chips, so repeated calls replace the chips instead of adding
     * to them. A null chip, which happens when the fragment has no context, is skipped.
     */
    private void fillListToFlowLayoutSearchSuggest(List<SettingNoneTokenResult.Data.SearchKeyWordSuggest> list, int width) {
        mFlSearchSuggest.removeAllViews();
        for (SettingNoneTokenResult.Data.SearchKeyWordSuggest vm : list) {
            LinearLayout textView = buildLabelSuggesetKeyword(vm.getName(), vm.getDeeplink(), width);
            if (textView != null) mFlSearchSuggest.addView(textView);
        }
    }

    /**
     * Same clear-then-fill pattern as the suggestion list, but for plain text chips with no link.
     */
    private void fillListToFlowLayoutSuggesetKeywordHot(List<String> list) {
        mFlSuggestKeywordHot.removeAllViews();
        for (String vm : list) {
            TextView textView = buildLabelSuggesetKeywordHot(vm);
            if (textView != null) mFlSuggestKeywordHot.addView(textView);
        }
    }

    @SuppressLint("NewApi")
    private LinearLayout buildLabelSuggesetKeyword(String keyword, String deeplink, int width) {
        // Returns null when the fragment is detached, and the caller skips null chips.
        if (getContext() == null) return null;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.bg_white_radius);
        linearLayout.setPadding(DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 12), DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 12));
        linearLayout.setForeground(getResources().getDrawable(R.drawable.bg_keyword_search));
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width / 2 - 20, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_suggest_keyword);
        int s = DeviceUtils.dpToPx(getContext(), 8);
        imageView.setPadding(s, 0, s, 0);

        TextView textView = new TextView(getContext());
        // Zero width with weight 1 lets the text take all space the icon leaves, so the icon stays
        // at the end of the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        textView.setText(keyword);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#282828"));
        textView.setTypeface(TypefaceNew.getTypefaceSFProTextMedidum(getContext()));

        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // An empty or null deeplink makes the click do nothing, and the keyword is not
                    // saved. Any link starting with "http", including https, opens in an external
                    // viewer; any other value is treated as an in-app route.
                    if (deeplink != null && !deeplink.isEmpty()) {
                        saveKeyword(keyword);
                        if (deeplink.startsWith("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                            startActivity(intent);
                        } else {
                            ((SearchHomeActivity) getActivity()).openFromSearch(deeplink, null, getActivity());
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });


        return linearLayout;
    }

    /**
     * Chip for a hot keyword. The shown text is trimmed, but the untrimmed keyword is passed to
     * the listener. This click does not save history itself.
     */
    private TextView buildLabelSuggesetKeywordHot(String keyword) {
        if (getContext() == null) return null;
        TextView textView = new TextView(getContext());
        textView.setText(keyword.trim());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 2), DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 2));
        textView.setBackgroundResource(R.drawable.bg_keyword_hot);
        textView.setTextColor(Color.parseColor("#282828"));
        textView.setTypeface(TypefaceNew.getTypefaceRobotoMedium(getViewContext()));
        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // The presenter's listener runs the search. Any exception from it is dropped.
                    mPresenter.getListener().onKeyWorkSearch(keyword);
                } catch (Exception e) {
                }
            }
        });

        return textView;
    }

    @Override
    public void showData() {
        mLayoutSuggestFeature.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.VISIBLE);
        layout_recent_search.setVisibility(View.GONE);
        if (mPresenter != null) {
             mPresenter.getSettingNoneToken();
        }
        // Assumes the view context is a SearchHomeActivity. A different host throws a
        // ClassCastException here, before the history is loaded.
        getKeywordHotResult = ((SearchHomeActivity) getViewContext()).getKeyWord();


        try {
            // The in-memory history is rebuilt from storage on every call, keeping only keywords
            // with no regard to their stored dates.
            listHistory = new ArrayList<>();
            dayHistory = mPref.getInt(GEMConstants.SEARCH_HOME_DAY_HISTORY, 100);
            Type type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            listHistoryLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX+ UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchModels = (List<HistorySearchModel>) GsonUtils.getFromJson(listHistoryLocal, type);
            if (historySearchModels != null)
                for (int i = 0; i < historySearchModels.size(); i++) {
                    Date d1 = Calendar.getInstance().getTime();
                    Date d2 = historySearchModels.get(i).getDate();
                    // Age is counted in whole days with truncation. For example, an entry saved 36
                    // hours ago gives 129600000 / 86400000 = 1. An entry is kept when day <
                    // dayHistory, so with 100 an entry 99 days old is shown and one 100 days old
                    // is not. Stored data is not pruned here.
                    int day = (int) ((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000));
                    if (day < dayHistory) {
                        listHistory.add(historySearchModels.get(i).getKeySearch());
                    }
                }
            if (listHistory.isEmpty()) {
                mLayoutHistoryWord.setVisibility(View.GONE);
            } else {
                mLayoutHistoryWord.setVisibility(View.VISIBLE);
                isHaveData = true;
                checkShowData();
                fillListToAdapterHistory();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The feature grid is shown only when the activity supplied data with at least one hot
        // feature. Otherwise the whole suggest-feature block is hidden.
        if (getKeywordHotResult != null && !getKeywordHotResult.getListFeatureHot().isEmpty()) {
            mLayoutSuggestFeature.setVisibility(View.VISIBLE);
            rcv_suggest_feature.setVisibility(View.VISIBLE);
            isHaveData = true;
            checkShowData();

            // The adapter is created only once. Later showData calls reuse it with the feature
            // list it was first given, even if getKeywordHotResult has changed.
            if (hotFeatureBoxAdapter == null)
                hotFeatureBoxAdapter = new HotFeatureBoxAdapter(getContext(), getKeywordHotResult.getListFeatureHot(), new HotFeatureBoxAdapter.FeatureHotListener() {
                    @Override
                    public void onClick(GetKeywordHotResult.FeatureHot item) {
                        try {
                            //tracking log
                            if(!"".equals(item.getEventId())){
                                TrackLogGami.getInstance(getContext()).addTrackDataWithParam(item.getEventId(),1L,new TrackLogGamiModel.Param(item.getEventId(),item.getCode()));
                            }
                            if(!StringUtils.isNullOrEmpty(item.getEventId())){
                                InsiderUtils.pushEventClickPartnerServices(item.getEventId(),"timkiem_goiy");
                            }

                            // The feature name is saved to the keyword history first. Then the
                            // feature is converted and opened by its code through the host
                            // activity.
                            saveKeyword(item.getName());
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().convertFeatureHotToFeature(item);
                            ((SearchHomeActivity) getActivity()).openFromSearch(item.getCode(), feature, getActivity());
                        } catch (Exception e) {
                        }
                    }
                });
            // Four columns. onclicked's tv_toggle branch asks this adapter to expand or collapse.
            rcv_suggest_feature.setLayoutManager(new GridLayoutManager(getViewContext(), 4));
            rcv_suggest_feature.setAdapter(hotFeatureBoxAdapter);
        } else {
            mLayoutSuggestFeature.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over listHistory each time. saveKeyword calls this after every save, so
     * the list redraws from scratch.
     */
    private void fillListToAdapterHistory() {
        historyKeySearch = new HistoryKeySearch(getContext(), listHistory, new HistoryKeySearch.HistoryKeySearchListener() {
            @Override
            public void onClick(String item) {
                try {
                    // Tapping a history item runs the search again, and removing one deletes it
                    // from memory and storage.
                    mPresenter.getListener().onKeyWorkSearch(item);
                } catch (Exception e) {
                }
            }

            @Override
            public void onRemove(String item) {
                removeKeySearch(item);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        rcv_history_word.setLayoutManager(linearLayoutManager);
        rcv_history_word.setAdapter(historyKeySearch);
        historyKeySearch.notifyDataSetChanged();

    }

    /**
     * Removes a keyword the user dismissed. In memory, the first exact, case-sensitive match is
     * removed. The stored array is re-read and every record with an exactly equal key is dropped.
     * The survivors are then written back.
     */
    private void removeKeySearch(String keySearch) {
        if (listHistory.contains(keySearch)) {
            listHistory.remove(keySearch);
            historyKeySearch.notifyDataSetChanged();
            ArrayList<String> listDataSearch = new ArrayList<>();
            Type type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            listHistoryLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchModels = (List<HistorySearchModel>) GsonUtils.getFromJson(listHistoryLocal, type);
            if (historySearchModels != null)
                for (Iterator<HistorySearchModel> it = historySearchModels.iterator(); it.hasNext(); ) {
                    HistorySearchModel f = it.next();
                    if (keySearch.equals(f.getKeySearch())) {
                        it.remove();
                    } else {
                        listDataSearch.add(new Gson().toJson(f));
                    }
                }
            // The section is hidden only when no stored records remain. If the stored text could
            // not be parsed, the list is empty, so "[]" is written and the section hides.
            if (listDataSearch.size() == 0) {
                mLayoutHistoryWord.setVisibility(View.GONE);
            }
            // ArrayList.toString joins the elements as "[a, b]". Because each element is a JSON
            // object string, the result is a valid JSON array that GsonUtils can parse later.
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), listDataSearch.toString());
        }
    }

    /**
     * Clear all history
     */
    private void clearKeyWord() {
        // Writes an empty string instead of an empty array, so the next read gets no list. The
        // history section is hidden rather than its adapter being notified.
        listHistory.clear();
        listHistoryTomPre.clear();
        mPref.put(GEMConstants.SEARCH_HOME_PREFIX+ UserModel.loadData(getContext()).getPhoneNumber(), "");
        mLayoutHistoryWord.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusChangeWordHistory());
    }

    /**
     * Moves the keyword to the front of the history. The match is case-insensitive: with ["a",
     * "B"], saving "b" removes "B" and gives ["b", "a"]. The stored array is rebuilt in the same
     * way, the adapter is recreated and listeners are notified.
     */
    private void saveKeyword(String keyword) {
        try {
            Type type;
            HistorySearchModel vm;
            for (int i = 0; i < listHistory.size(); i++) {
                // Only the first case-insensitive match is removed, which is enough while the list
                // holds no case-insensitive duplicates.
                if (listHistory.get(i).toLowerCase().equals(keyword.toLowerCase())) {
                    listHistory.remove(i);
                    break;
                }
            }
            vm = new HistorySearchModel();
            vm.setDate(Calendar.getInstance().getTime());
            vm.setKeySearch(keyword);
            // keep at most 50 keywords, newest first
            if(listHistory.size() == 50) {
                // With exactly 50 entries, the oldest (the last one) is dropped before the new
                // keyword is added. The stored array below is rebuilt without this limit.
                listHistory.remove(listHistory.size()-1);
                listHistory.add(0, vm.getKeySearch());
            }else {
                listHistory.add(0, vm.getKeySearch());
            }
            type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            listHistoryLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchModels = (List<HistorySearchModel>) GsonUtils.getFromJson(listHistoryLocal, type);
            listHistoryTomPre = new ArrayList<>();
            if (historySearchModels != null)
                for (int i = 0; i < historySearchModels.size(); i++) {
                    // Every stored record that matches case-insensitively is left out, so the
                    // stored array can hold at most one copy of the keyword.
                    if (!historySearchModels.get(i).getKeySearch().toLowerCase().equals(keyword.toLowerCase())) {
                        listHistoryTomPre.add(new Gson().toJson(historySearchModels.get(i)));
                    }
                }
            // The new record goes first, so both the stored order and the in-memory order are
            // newest first.
            listHistoryTomPre.add(0, new Gson().toJson(vm));
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX+ UserModel.loadData(getContext()).getPhoneNumber(), listHistoryTomPre.toString());
            mLayoutHistoryWord.setVisibility(View.VISIBLE);
            fillListToAdapterHistory();
            isHaveData=true;
            checkShowData();

            // Tells other subscribers that the keyword history has changed.
            EventBus.getDefault().post(new EventBusChangeWordHistory());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a keyword to the front of the feature history under the SAVE_FEATURE key and redraws
     * the recent-search chips. Only the first case-insensitive match is removed. There is no age
     * filter and no size limit here.
     */
    private void saveKeySearchFeature(String keyword) {
        try {
            Type type;
            HistorySearchModel vm;
            type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            String previousKeyWord = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX +SAVE_FEATURE+ UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchFeature = (List<HistorySearchModel>) GsonUtils.getFromJson(previousKeyWord, type);
            if (historySearchFeature != null)
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    if (historySearchFeature.get(i).getKeySearch().equalsIgnoreCase(keyword)) {
                        historySearchFeature.remove(i);
                        break;
                    }
                }
            // No stored list, such as after clearing, starts a new empty history.
            if (historySearchFeature == null) historySearchFeature = new ArrayList<>();

            vm = new HistorySearchModel();
            vm.setDate(Calendar.getInstance().getTime());
            vm.setKeySearch(keyword);
            historySearchFeature.add(0, vm);
            ArrayList<String> listDataSearch = new ArrayList<>();
            if (historySearchFeature != null)
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    listDataSearch.add(new Gson().toJson(historySearchFeature.get(i)));
                }
            // Written with the same JSON-array text format that showHisSearchFeature reads.
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX+SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), listDataSearch.toString());
            if (historySearchFeature.size() > 0) {
                layout_recent_search.setVisibility(View.VISIBLE);
                showListRecentSearch(historySearchFeature);
                isHaveData=true;
                checkShowData();
            } else {
                layout_recent_search.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any failure hides the recent-search section instead of showing partial chips.
            layout_recent_search.setVisibility(View.GONE);
            ex.printStackTrace();
        }

    }

    /**
     * The package-history counterpart of saveKeySearchFeature. It behaves the same way but uses
     * the SAVE_PACKAGE key and the historySearchPackage list.
     */
    private void saveKeySearchPackage(String keyword) {
        try {
            Type type;
            HistorySearchModel vm;
            type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            String previousKeyWord = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX +SAVE_PACKAGE+ UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchPackage = (List<HistorySearchModel>) GsonUtils.getFromJson(previousKeyWord, type);
            if (historySearchPackage != null)
                for (int i = 0; i < historySearchPackage.size(); i++) {
                    if (historySearchPackage.get(i).getKeySearch().equalsIgnoreCase(keyword)) {
                        historySearchPackage.remove(i);
                        break;
                    }
                }
            if (historySearchPackage == null) historySearchPackage = new ArrayList<>();

            vm = new HistorySearchModel();
            vm.setDate(Calendar.getInstance().getTime());
            vm.setKeySearch(keyword);
            historySearchPackage.add(0, vm);
            ArrayList<String> listDataSearch = new ArrayList<>();
            if (historySearchPackage != null)
                for (int i = 0; i < historySearchPackage.size(); i++) {
                    listDataSearch.add(new Gson().toJson(historySearchPackage.get(i)));
                }
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX+SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), listDataSearch.toString());
            if (historySearchPackage.size() > 0) {
                layout_recent_search.setVisibility(View.VISIBLE);
                showListRecentSearch(historySearchPackage);
                isHaveData=true;
                checkShowData();
            } else {
                layout_recent_search.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            layout_recent_search.setVisibility(View.GONE);
            ex.printStackTrace();
        }

    }

    /**
     * Clears the package history in memory, on screen and in storage. The stored value becomes an
     * empty string, which later reads treat as no history.
     */
    private void clearHistorySearchPackage() {
        historySearchPackage.clear();
        fl_recent_search.removeAllViews();
        layout_recent_search.setVisibility(View.GONE);
        mPref.put(GEMConstants.SEARCH_HOME_PREFIX +SAVE_PACKAGE+ UserModel.loadData(getContext()).getPhoneNumber(), "");
        EventBus.getDefault().post(new EventBusChangeWordHistory());
    }

    /**
     * Clears the feature history the same way as clearHistorySearchPackage, but under the
     * SAVE_FEATURE key.
     */
    private void clearHistorySearchFeature() {
        historySearchFeature.clear();
        fl_recent_search.removeAllViews();
        layout_recent_search.setVisibility(View.GONE);
        mPref.put(GEMConstants.SEARCH_HOME_PREFIX +SAVE_FEATURE+ UserModel.loadData(getContext()).getPhoneNumber(), "");
        EventBus.getDefault().post(new EventBusChangeWordHistory());
    }

    /**
     * Replaces all recent-search chips, one per record, in list order, so the newest appears
     * first.
     */
    private void showListRecentSearch(List<HistorySearchModel> historySearchModel) {
        fl_recent_search.removeAllViews();
        for (HistorySearchModel item : historySearchModel) {
            TextView textView = buildLabelRecentSearch(item.getKeySearch());
            fl_recent_search.addView(textView);
        }
    }

    /**
     * The later setTextSize(14) uses SP units and overrides the first call, so the chip text is
     * 14sp, not 16sp.
     */
    private TextView buildLabelRecentSearch(String keyword) {

        TextView textView = new TextView(getContext());
        textView.setText(keyword);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(DeviceUtils.dpToPx(getContext(), 30), DeviceUtils.dpToPx(getContext(), 8), DeviceUtils.dpToPx(getContext(), 30), DeviceUtils.dpToPx(getContext(), 8));
        textView.setBackgroundResource(R.drawable.bg_search_recent_keyword);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#B5B4B4"));
        textView.setTypeface(TypefaceNew.getTypefaceSFProTextMedidum(getViewContext()));
        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    mPresenter.getListener().onKeyWorkSearch(keyword);
                } catch (Exception e) {
                }
            }
        });

        return textView;
    }

    /**
     * As in buildLabelRecentSearch, the second setTextSize call sets the size to 14sp.
     */
    private TextView buildLabelSuggestFeature(GetKeywordHotResult.FeatureHot item) {
        TextView textView = new TextView(getContext());
        textView.setText(item.getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setBackgroundResource(R.drawable.bg_vtid_suggest_search_new);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    mPresenter.getListener().onKeyWorkSearch(item.getName());
                } catch (Exception e) {
                }
            }
        });
        return textView;
    }

    /**
     * The box width is half the screen after subtracting 46dp, rounded to the nearest pixel. For
     * example, 1080 px at density 3 gives (1080 - 138) / 2 = 471 px.
     */
    private BaseViewBox buildHotFeature(GetKeywordHotResult.FeatureHot item) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float density = getResources().getDisplayMetrics().density;
        int width = (displayMetrics.widthPixels - (int) (46 * density + 0.5f)) / 2;

        BaseViewBox view = ViewFactory.createHotFeature(getContext(), item.getName(), item.getIcon(), width);
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    mPresenter.getListener().onKeyWorkSearch(item.getName());
                } catch (Exception e) {
                }
            }
        });

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSuggest(EventBusSearchSuggest eventBusSearchSuggest) {
        if(eventBusSearchSuggest!=null) {
            if (typeScreenSearch != null) {
                if (typeScreenSearch.equals("")) {
                    saveKeyword(eventBusSearchSuggest.getKeyword());
                }
            } else {
                saveKeyword(eventBusSearchSuggest.getKeyword());
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registration here is paired with unregistration in onDestroy. mPref is also set here,
        // before any history method uses it.
        EventBus.getDefault().register(this);
        mPref = SharedPref.getInstance(getContext());
    }

    @Override
    public void setTypeScreenSearch(String typeScreenSearch) {
        this.typeScreenSearch = typeScreenSearch;
    }

    @Override
    public void showHisSearchFeature() {
        mLayoutSuggestFeature.setVisibility(View.GONE);
        layout_content.setVisibility(View.GONE);
        layout_recent_search.setVisibility(View.VISIBLE);
        historySearchFeature = new ArrayList<>();
        try {
            dayHistory = mPref.getInt(GEMConstants.SEARCH_HOME_DAY_HISTORY, 100);
            Type type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            historySearchFeature = (List<HistorySearchModel>) GsonUtils.getFromJson(mPref.getString(GEMConstants.SEARCH_HOME_PREFIX+ SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), ""), type);
            if (historySearchFeature != null)
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    Date d1 = Calendar.getInstance().getTime();
                    Date d2 = historySearchFeature.get(i).getDate();
                    int day = (int) ((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000));
                    if (day > dayHistory) {
                        historySearchFeature.remove(i);
                        // Steps back after a removal so that the element shifted into index i is
                        // checked too.
                        i--;
                    }
                }
            if (!(historySearchFeature == null) && !historySearchFeature.isEmpty()) {
                layout_recent_search.setVisibility(View.VISIBLE);
                isHaveData=true;
                checkShowData();
                showListRecentSearch(historySearchFeature);
            } else {
                layout_recent_search.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            layout_recent_search.setVisibility(View.GONE);
            ex.printStackTrace();
        }

    }

    @Override
    public void showHisSearchPackage() {
        mLayoutSuggestFeature.setVisibility(View.GONE);
        layout_content.setVisibility(View.GONE);
        layout_recent_search.setVisibility(View.VISIBLE);
        historySearchPackage = new ArrayList<>();
        try {
            dayHistory = mPref.getInt(GEMConstants.SEARCH_HOME_DAY_HISTORY, 100);
            Type type = new TypeToken<List<HistorySearchModel>>() {
            }.getType();
            historySearchPackage = (List<HistorySearchModel>) GsonUtils.getFromJson(mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SAVE_PACKAGE + UserModel.loadData(getContext()).getPhoneNumber(), ""), type);
            if (historySearchPackage != null)
                for (int i = 0; i < historySearchPackage.size(); i++) {
                    Date d1 = Calendar.getInstance().getTime();
                    Date d2 = historySearchPackage.get(i).getDate();
                    int day = (int) ((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000));
                    if (day > dayHistory) {
                        historySearchPackage.remove(i);
                        // Same step-back as in the feature loop, so consecutive expired entries
                        // are all removed.
                        i--;
                    }
                }
            if (!(historySearchPackage == null) && !historySearchPackage.isEmpty()) {
                layout_recent_search.setVisibility(View.VISIBLE);
                showListRecentSearch(historySearchPackage);
                isHaveData=true;
                checkShowData();
            } else {
                layout_recent_search.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            layout_recent_search.setVisibility(View.GONE);
            ex.printStackTrace();
        }
    }

    /**
     * Dispatches the three bound clicks by view id. The toggle relies on showData having created
     * hotFeatureBoxAdapter first, and its label switches between "Thu gọn" and "Xem thêm" to match
     * the new state.
     */
    public void onclicked(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.tv_toggle) {
            hotFeatureBoxAdapter.toggleExpand();
            if(hotFeatureBoxAdapter.isExpanded()){
                tvToggle.setText("Thu gọn");
            }else{
                tvToggle.setText("Xem thêm");
            }
        } else if (id == R.id.tv_delete_history) {
            // The history is cleared only after the user confirms in the dialog.
            NDialogConfirm mDialogConfirm = new NDialogConfirm(getViewContext(), "Bạn chắc chắn muốn xóa lịch sử tìm kiếm?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    clearKeyWord();
                }
            });
            mDialogConfirm.setTitle("XÁC NHẬN");
            mDialogConfirm.show();
        } else if (id == R.id.tv_delete_search_recent) {
            NDialogConfirm mDialogConfirm1 = new NDialogConfirm(getViewContext(), "Bạn chắc chắn muốn xóa lịch sử tìm kiếm?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    // Chooses which recent list to clear by comparing typeScreenSearch with two
                    // fixed values. A null or other value closes the dialog without clearing
                    // anything.
                    if (typeScreenSearch!= null){
                        if (typeScreenSearch.equals(ngun.fwxn(1435))){
                            clearHistorySearchFeature();
                        }else if (typeScreenSearch.equals(ngun.fwxn(1436))){
                            clearHistorySearchPackage();
                        }
                    }
                }
            });
            mDialogConfirm1.setTitle("XÁC NHẬN");
            mDialogConfirm1.show();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base destroy, matching the registration in initLayout, so the bus
        // no longer calls into this destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }
}
