/*
 * Shows the feature-search screen inside the search activity: a list of past feature searches, a
 * four-column grid of hot features supplied by the host activity, and a row of suggested keyword
 * labels fetched through a cached settings request. onCreateView binds the views, then
 * onViewCreated builds the history adapter, fills the grid, starts the settings request and
 * finally loads the stored history, so the views and listHistory exist before anything touches
 * them. History is kept as a JSON array string in SharedPref under a key made of the search
 * prefix, SAVE_FEATURE and the user's phone number. saveKeySearchFeature, removeKeySearch and
 * clearHistorySearchFeature each rewrite both that stored string and listHistory.
 */
package com.quarefen.myviettel.search_home.search_from_feature;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.quarefen.myviettel.search_home.adapter.HistoryKeySearch;
import com.quarefen.myviettel.search_home.adapter.HotFeatureBoxAdapter;
import com.quarefen.myviettel.search_home.event_bus.EventBusChangeWordHistory;
import com.quarefen.myviettel.search_home.event_bus.EventBusSearchSuggest;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.HistorySearchModel;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.search_home_data.SearchHomeDataFragment;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.FlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SearchFromFeatureFragment extends Fragment {
   RecyclerView rcv_history_word;
    /**
     * Holds the keywords shown in the history list; the adapter is built on this same list
     * instance, so code changes it in place and then calls notifyDataSetChanged instead of
     * replacing it.
     */
    private List<String> listHistory;
    private HistoryKeySearch historyKeySearch;
    /**
     * Maximum age in days for a history entry to be shown; initView replaces this default of 100
     * with the stored setting.
     */
    private int dayHistory = 100;
    private SharedPref mPref;
    /**
     * Receives the keyword when a history row or a suggestion label is tapped; while it is null
     * those taps do nothing.
     */
    private SearchHomePresenter.ListenerKeyWordSearch mListener;
    View mLayoutHistoryWord;
    View layoutSuggestKeywordHot;
    List<HistorySearchModel> historySearchModels = new ArrayList<>();
    List<HistorySearchModel> historySearchFeature = new ArrayList<>();
    String listHistoryLocal;
    FlowLayout mFlSuggestKeywordHot;
    private GetKeywordHotResult.Data getKeywordHotResult;
    RecyclerView rcvSuggestFeature;
    View mLayoutSuggestFeature;
    TextView tvToggle;

    public static SearchFromFeatureFragment newInstance() {
        // Attaches an empty argument Bundle, so the fragment reads no arguments.
        SearchFromFeatureFragment intent = new SearchFromFeatureFragment();
        Bundle bundle = new Bundle();
        intent.setArguments(bundle);
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_from_feature, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSuggest(EventBusSearchSuggest event) {
        if (event != null) {
            // Only suggestions raised from this screen are recorded, because other screens post
            // the same event type.
            if (event.getFromScreen().equals("SEARCH_FROM_FEATURE")) {
                saveKeySearchFeature(event.getKeyword());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView so the subscription follows the view's
        // lifetime, since onSearchSuggest touches views; greenrobot EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        mPref = SharedPref.getInstance(getContext());
        fillListToAdapterHistory();
        initListFeature();
        getSettingNoneToken();
        initView();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the fragment.
     */
    public SearchFromFeatureFragment setListener(SearchHomePresenter.ListenerKeyWordSearch listener) {
        this.mListener = listener;
        return this;
    }

    private void fillListToAdapterHistory() {

        listHistory = new ArrayList<>();

        // Tapping a row forwards the keyword to mListener and swallows any exception, while the
        // remove action deletes the keyword from both the list and storage.
        historyKeySearch = new HistoryKeySearch(getContext(), listHistory, new HistoryKeySearch.HistoryKeySearchListener() {
            @Override
            public void onClick(String keyword) {
                try {
                    if (mListener != null) {
                        mListener.onKeyWorkSearch(keyword);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onRemove(String keyword) {
                removeKeySearch(keyword);
            }
        });


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rcv_history_word.setLayoutManager(mLayoutManager);
        rcv_history_word.setAdapter(historyKeySearch);
        // The list is still empty at this point; initView fills it later in onViewCreated.
        historyKeySearch.notifyDataSetChanged();

    }

    /**
     * Created at most once, so the same adapter and its expand state are reused if the view is
     * built again.
     */
    private HotFeatureBoxAdapter hotFeatureBoxAdapter;
    private void initListFeature(){
        // Assumes the host is SearchHomeActivity, which supplies the hot feature data instead of a
        // network call from this fragment.
        getKeywordHotResult = ((SearchHomeActivity)getActivity()).getKeyWord();
        if (getKeywordHotResult.getListFeatureHot().size() > 0) {
            mLayoutSuggestFeature.setVisibility(View.VISIBLE);
            rcvSuggestFeature.setVisibility(View.VISIBLE);
            if(hotFeatureBoxAdapter==null) {
                hotFeatureBoxAdapter = new HotFeatureBoxAdapter(getContext(), getKeywordHotResult.getListFeatureHot(), new HotFeatureBoxAdapter.FeatureHotListener() {
                    @Override
                    public void onClick(GetKeywordHotResult.FeatureHot featureClick) {
                        try{
                            // Gami tracking is skipped only for an exactly empty event id, with a
                            // count of 1 and the id plus feature code as parameters.
                            if (!"".equals(featureClick.getEventId())){
                                TrackLogGami.getInstance(getContext()).addTrackDataWithParam(featureClick.getEventId(), 1L, new TrackLogGamiModel.Param(featureClick.getEventId(), featureClick.getCode()));
                            }
                            if (!StringUtils.isNullOrEmpty(featureClick.getEventId())) {
                                // Insider also gets the event with the source tag used for
                                // suggestion clicks; redirectToFeature then pushes it a second
                                // time with its own tag.
                                InsiderUtils.pushEventClickPartnerServices(featureClick.getEventId(), "timkiem_goiy");
                            }
                            // The feature name is put into history before navigation so it appears
                            // at the top of the list on return.
                            saveKeySearchFeature(featureClick.getName());
                            redirectToFeature(featureClick);
                        }catch (Exception ignore){}
                    }
                });
            }


            // Four features per row.
            rcvSuggestFeature.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rcvSuggestFeature.setAdapter(hotFeatureBoxAdapter);
        }else {
            // Only the wrapper layout is hidden, which also hides the grid inside it.
            mLayoutSuggestFeature.setVisibility(View.GONE);
        }
    }

    private void initView() {
        historySearchFeature = new ArrayList<>();
        try {
            // Both reads depend on mPref being set in onViewCreated before this call.
            dayHistory = mPref.getInt(GEMConstants.SEARCH_HOME_DAY_HISTORY, 100);
            String listFeatureLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchFeature = GsonUtils.getFromJson(listFeatureLocal, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if (historySearchFeature != null) {
                // Drop entries older than the configured number of days
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    Date d = Calendar.getInstance().getTime();
                    long diff = d.getTime() - historySearchFeature.get(i).getDate().getTime();
                    // The divisor is 86,400,000 ms, one day, and integer division rounds down:
                    // with dayHistory 100, an entry 100 days and 23 hours old gives 100 and is
                    // kept, while one 101 days old gives 101 and is dropped.
                    int diffDays = (int) (diff / (24 * 1000 * 60 * 60));
                    if (diffDays > dayHistory) {
                        historySearchFeature.remove(i);
                        // Stepping back re-checks the index, because removal shifts the next entry
                        // into the current slot.
                        i--;
                    }
                }
            }
            // The filtered list is not written back, so older entries stay in storage and are only
            // hidden here.
            if (historySearchFeature.size() > 0) {
                mLayoutHistoryWord.setVisibility(View.VISIBLE);
                for (HistorySearchModel keyword : historySearchFeature) {
                    listHistory.add(keyword.getKeySearch());
                }
                historyKeySearch.notifyDataSetChanged();
            } else {
                mLayoutHistoryWord.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while reading, parsing or filtering hides the history section and leaves
            // the list as it was.
            mLayoutHistoryWord.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    private void clearHistorySearchFeature() {
        listHistory.clear();
        historyKeySearch.notifyDataSetChanged();
        mLayoutHistoryWord.setVisibility(View.GONE);
        // Stores an empty string under the user's key, then posts EventBusChangeWordHistory so
        // other subscribers know the history changed.
        mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), "");
        EventBus.getDefault().post(new EventBusChangeWordHistory());
    }


    public void bindViewsByRBKPlugin(View plugin) {
        rcv_history_word = plugin.findViewById(R.id.rcv_history_word);
        mLayoutHistoryWord = plugin.findViewById(R.id.layout_history_word);
        layoutSuggestKeywordHot = plugin.findViewById(R.id.layout_suggest_keyword_hot);
        mFlSuggestKeywordHot = plugin.findViewById(R.id.fl_suggest_keyword_hot);
        rcvSuggestFeature = plugin.findViewById(R.id.rcv_suggest_feature);
        mLayoutSuggestFeature = plugin.findViewById(R.id.layout_suggest_feature);
        tvToggle = plugin.findViewById(R.id.tv_toggle);
        // Both the delete button and the expand toggle go through onclicked, which tells them
        // apart by view id.
        plugin.findViewById(R.id.tv_delete_history).setOnClickListener(this::onclicked);
        tvToggle.setOnClickListener(this::onclicked);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads bind from the window's decor view, so the same lookup
        // works on any hosting window.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void onclicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_delete_history) {
            // History is cleared only when the user presses Yes in the confirmation dialog;
            // closing it in any other way keeps the history.
            NDialogConfirm nDialogConfirm = new NDialogConfirm(getContext(), "Bạn chắc chắn muốn xóa lịch sử tìm kiếm?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    clearHistorySearchFeature();

                }
            });
            nDialogConfirm.setTitle("XÁC NHẬN");
            nDialogConfirm.show();
        } else if(id == R.id.tv_toggle){
            // The label is set from the adapter's state after toggling, so it switches between a
            // collapse caption when expanded and a see-more caption when collapsed.
            hotFeatureBoxAdapter.toggleExpand();
            if(hotFeatureBoxAdapter.isExpanded()){
                tvToggle.setText("Thu gọn");
            }else{
                tvToggle.setText("Xem thêm");
            }
        }
    }

    public void getSettingNoneToken() {

        // The anonymous callback both builds the request and handles its result;
        // CachedResponseCallback decides between cached data and a fresh call using the key, cache
        // type and interval below.
        new CachedResponseCallback<SettingNoneTokenResult>() {

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                GEMViettelAPI apiService = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class);
                // The settings endpoint is called with an empty argument.
                Call<SettingNoneTokenResult> call = apiService.getSettingNoneToken("");
                return call;
            }

            @Override
            public long intervalBySecs() {
                // The cache lifetime is looked up with the same key that identifies the cached
                // entry.
                return CacheTimeFactory.getCacheTime(key());
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                return "GET_SETTING_NONE_TOKEN_";
            }

            @Override
            public void onGetError() {
                // On failure only the progress dialog is dismissed; the keyword section keeps
                // whatever visibility it had.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(SettingNoneTokenResult response) {
                // The response is used only when it has data and error code 0; any other response
                // changes nothing.
                if (response != null && response.getData() != null && response.getErrorCode() == 0) {
                    // An empty list hides the suggestion section; a non-empty one shows it and
                    // rebuilds the labels.
                    if (!response.getData().getButtons_feature_interested().isEmpty()) {
                        layoutSuggestKeywordHot.setVisibility(View.VISIBLE);
                        fillListToFlowLayoutSuggesetKeywordHot(response.getData().getButtons_feature_interested());
                    } else {
                        layoutSuggestKeywordHot.setVisibility(View.GONE);
                    }
                }

            }
        }.loadCacheOrCallApi();

    }

    private void fillListToFlowLayoutSuggesetKeywordHot(List<String> lst){
        // Old labels are removed first so a second result, such as fresh data after cached data,
        // does not add duplicates.
        mFlSuggestKeywordHot.removeAllViews();

        for(String item : lst){
            TextView label = buildLabelSuggesetKeywordHot(item);
            // A null label means the fragment had no context when it was built, so it is skipped.
            if(label != null){
                mFlSuggestKeywordHot.addView(label);
            }
        }
    }

    private void saveKeySearchFeature(String keySearch) {
        try{
            String listFeatureLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), "");
             // The stored list is read again on each save so entries removed earlier or written
             // elsewhere are taken into account.
             historySearchFeature = GsonUtils.getFromJson(listFeatureLocal, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if(historySearchFeature!=null){
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    // Only the first entry matching the keyword, ignoring case, is removed, so
                    // saving "Data" after "data" leaves one entry, now spelled "Data".
                    if (historySearchFeature.get(i).getKeySearch().equalsIgnoreCase(keySearch)) {
                        historySearchFeature.remove(i);
                        break;
                    }
                }
            }
            if(historySearchFeature == null){
                historySearchFeature = new ArrayList<>();
            }
            HistorySearchModel model = new HistorySearchModel();
            model.setDate(Calendar.getInstance().getTime());
            model.setKeySearch(keySearch);
            // Inserting at index 0 keeps the list newest first, with the date used later by the
            // age filter in initView.
            historySearchFeature.add(0,model);
            listHistory.clear();
            for (HistorySearchModel keyword : historySearchFeature) {
                listHistory.add(keyword.getKeySearch());
            }
            mLayoutHistoryWord.setVisibility(View.VISIBLE);
            historyKeySearch.notifyDataSetChanged();
            List<String> list = new ArrayList<>();
            if (historySearchFeature != null) {
                for (int i = 0; i < historySearchFeature.size(); i++) {
                    // Each entry is serialized on its own and joined by List.toString, which gives
                    // "[a, b]", a JSON array of the entries; an empty list is saved as "[]".
                    list.add(new Gson().toJson((historySearchFeature.get(i))));
                }
            }
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), list.toString());
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private TextView buildLabelSuggesetKeywordHot(String keyword) {
        if(getContext()==null) return null;
        TextView tv = new TextView(getContext());
        // Only the shown text is trimmed; the click handler passes the untrimmed keyword to the
        // listener.
        tv.setText(keyword.trim());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding is 16dp left and right and 6dp top and bottom, converted to pixels for the
        // current display.
        tv.setPadding(DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6), DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6));
        tv.setBackgroundResource(R.drawable.bg_keyword_hot);
        tv.setTextColor(Color.parseColor("#282828"));
        tv.setTypeface(TypefaceNew.getTypefaceSFProTextMedidum(getContext()));
        // OnOneOffClickListener is used so a quick double tap does not start two searches.
        tv.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    if (mListener != null) {
                        mListener.onKeyWorkSearch(keyword);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        return tv;
    }

    private void removeKeySearch(String keySearch) {
        // The contains check means a keyword not in the visible list changes neither the list nor
        // storage.
        if (listHistory.contains(keySearch)) {
            // List.remove(Object) removes only the first matching keyword from the visible list.
            listHistory.remove(keySearch);
            if (listHistory.size() == 0) {
                mLayoutHistoryWord.setVisibility(View.GONE);
            }
            historyKeySearch.notifyDataSetChanged();
            List<String> list = new ArrayList<>();
            listHistoryLocal = mPref.getString(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), "");
            historySearchModels = GsonUtils.getFromJson(listHistoryLocal, new TypeToken<List<HistorySearchModel>>() {
            }.getType());
            if (historySearchModels != null) {
                Iterator<HistorySearchModel> i = historySearchModels.iterator();
                while (i.hasNext()) {
                    HistorySearchModel item = i.next();
                    // Unlike saveKeySearchFeature, this match is case-sensitive, and every stored
                    // entry with this exact keyword is dropped, while the others are re-serialized
                    // in their original order.
                    if (item.getKeySearch().equals(keySearch)) {
                        i.remove(); // remove the current item using Iterator
                    } else {
                        list.add(new Gson().toJson((item)));
                    }
                }

            }
            // If the stored value could not be parsed into a list, nothing is copied and "[]" is
            // written, which empties the stored history.
            mPref.put(GEMConstants.SEARCH_HOME_PREFIX + SearchHomeDataFragment.SAVE_FEATURE + UserModel.loadData(getContext()).getPhoneNumber(), list.toString());
        }
    }

    private void redirectToFeature(GetKeywordHotResult.FeatureHot itemData) {

        // Pushes the Insider event with the plain search tag, separate from the suggestion tag
        // used in the grid click handler.
        if (!StringUtils.isNullOrEmpty(itemData.getEventId())) {
            InsiderUtils.pushEventClickPartnerServices(itemData.getEventId(), "timkiem");
        }

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData1 = new EventData();
            eventData1.serviceCode = itemData.getName();
            trackingData.eventData = eventData1;
            // The tracking event records the feature name as its service code; a tracking failure
            // is only printed, so navigation still happens.
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The hot-feature item is converted to the Feature type that the host activity's
        // openFromSearch expects, and the feature code is passed along with it.
        GetKeywordHotResult.Feature feature =  new GetKeywordHotResult().convertFeatureHotToFeature(itemData);

        ((SearchHomeActivity)getActivity()).openFromSearch(itemData.getCode(), feature, getActivity());

    }
}
