/*
 * Shows a pull-to-refresh list of news items fetched from the Viettel API, marks which ones the
 * user has opened, and tells an optional OnNetNewsListener whether everything is read. Opened item
 * ids are kept as a JSON string list in SharedPref under "read_net_news". That list is loaded once
 * in onViewCreated, appended to when an item with a URL is tapped, and written back in full.
 * onViewCreated runs initView, getListReadNetNews, setListener and loadData in that order. A tap
 * goes from the adapter through onClickNetNewsItem to openServiceScreen, which marks the row read,
 * sends a tracking event and opens the URL in FlashSaleWebviewActivity.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.adapter.NetNewsAdapter;
import com.sellania.myviettelV2.interfaces.OnNetNewsListener;
import com.sellania.myviettelV2.model.GetNetNewsResult;
import com.sellania.myviettelV2.model.NetNews;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NetNewsNotificationFragment extends BaseFragment implements NetNewsAdapter.NetNewsListener {
    static {
        ngun.uaya(NetNewsNotificationFragment.class, 26803, 26803);
    }

    public static final String KEY_READ = null;

    SwipeRefreshLayout srlMain;

    RecyclerView rvNews;

    NCustomProgressBar loading;

    TextView tvNoData;

    private NetNewsAdapter netNewsAdapter;

    protected OnNetNewsListener netNewsListener;

    /**
     * Ids are stored as String.valueOf(getId()), so every lookup converts the item id the same
     * way; initView creates it empty, and openServiceScreen adds to it without a null check.
     */
    private List<String> listNewsRead;

    /**
     * The same list instance is handed to NetNewsAdapter, so it is always cleared and refilled in
     * place followed by notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<NetNews> netNewsList = null;
    private SharedPref sharedPref;

    /**
     * Reports true when there are no stored ids or every item's id is among them. It is only
     * called right after an id is added, so the stored list is non-empty here; e.g. items 5 and 7
     * with read ["5"] report false.
     */
    private void checkReadAllNetNews() {
        boolean isReadAll = true;
        if (listNewsRead != null && listNewsRead.size() > 0) {
            for (NetNews item : netNewsList) {
                if (!listNewsRead.contains(String.valueOf(item.getId()))) {
                    isReadAll = false;
                    break;
                }
            }
        }

        if (netNewsListener != null) {
            netNewsListener.readAllNetNews(isReadAll);
        }
    }

    /**
     * An empty stored string keeps the empty list from initView, and any parse exception is caught
     * and leaves the current list as it was.
     */
    private void getListReadNetNews() {
        try {
            String jsonListRead = sharedPref.getString("read_net_news", "");
            if (!jsonListRead.isEmpty()) {
                listNewsRead = new Gson().fromJson(jsonListRead, new TypeToken<List<String>>() {}.getType());
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Must run first: it creates both lists, SharedPref and the adapter that the later steps and
     * loadData use, and hides all three views until a load shows them.
     */
    private void initView() {
        rvNews.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);

        netNewsList = new ArrayList<>();
        listNewsRead = new ArrayList<>();
        sharedPref = new SharedPref(getActivity());
        rvNews.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvNews.setNestedScrollingEnabled(true);
        rvNews.setLayoutManager(layoutManager);
        netNewsAdapter = new NetNewsAdapter(getActivity(), netNewsList, this);
        rvNews.setAdapter(netNewsAdapter);
    }

    void refreshNewsList() {
        netNewsList.clear();
        netNewsAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * The list is cleared before the request, so on failure the screen stays empty and the no-data
     * text is shown. The user token comes from UserModel.loadData at call time.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        netNewsList.clear();
        if (netNewsAdapter != null) {
            netNewsAdapter.notifyDataSetChanged();
        }
        Utils.getViettelAPI().getNetNews(UserModel.loadData(getContext()).getToken()).enqueue(new ViettelCallback<GetNetNewsResult>() {
            @Override
            public void onViettelSuccess(Call<GetNetNewsResult> call, Response<GetNetNewsResult> response) {
                netNewsList.clear();
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    netNewsList.addAll(response.body().getData());
                }
                // Read flags are applied before notifyDataSetChanged so rows bind with the correct
                // state.
                setNewsReadAll();
                if (netNewsAdapter != null) {
                    netNewsAdapter.notifyDataSetChanged();
                } else {
                    netNewsAdapter = new NetNewsAdapter(getActivity(), netNewsList, NetNewsNotificationFragment.this);
                    rvNews.setAdapter(netNewsAdapter);
                }
                if (netNewsList != null && netNewsList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    if (netNewsListener != null) {
                        netNewsListener.readAllNetNews(true);
                    }
                }
                loading.setVisibility(View.GONE);
                srlMain.setRefreshing(false);
                rvNews.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViettelFailure(Call<GetNetNewsResult> call) {
                loading.setVisibility(View.GONE);
                srlMain.setRefreshing(false);
                tvNoData.setVisibility(View.VISIBLE);
                if (netNewsListener != null) {
                    netNewsListener.readAllNetNews(true);
                }
            }
        });
    }

    private void setListener() {
        srlMain.setOnRefreshListener(() -> refreshNewsList());
    }

    /**
     * Sets each item's read flag from the stored ids and reports all-read only when ids are stored
     * and every item matches. With no stored ids the flags are left untouched and false is
     * reported. Example: items 3 and 4 with read ["3"] give item 3 read, item 4 unread, result
     * false.
     */
    private void setNewsReadAll() {
        boolean isReadAll = false;
        if (listNewsRead != null && listNewsRead.size() > 0) {
            isReadAll = true;
            for (int i=0; i < netNewsList.size(); i++) {
                String id = String.valueOf(netNewsList.get(i).getId());
                if (listNewsRead.contains(id)) {
                    netNewsList.get(i).setRead(true);
                } else {
                    netNewsList.get(i).setRead(false);
                    isReadAll = false;
                }
            }
        }
        if (netNewsListener != null) {
            netNewsListener.readAllNetNews(isReadAll);
        }
    }

    /**
     * The list and refresh views come from the vietteldiscovery R class, and the loader and
     * no-data text come from the myviettel R class.
     */
    public void bindViewsByRBKPlugin(View view) {
        srlMain = (SwipeRefreshLayout) view.findViewById(R.id.srl_main);
        rvNews = (RecyclerView) view.findViewById(R.id.rv_news);
        loading = (NCustomProgressBar) view.findViewById(com.sellania.myviettel.R.id.loading);
        tvNoData = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_no_data);
    }

    @Override
    public void onClickNetNewsItem(NetNews item, int position) {
        // Always passes notify type 0, which openServiceScreen puts in the "action_type" extra.
        openServiceScreen(mActivityBase, 0, item, position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_net_news, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getListReadNetNews();
        setListener();
        loadData();
    }

    /**
     * Nothing happens for an item with a null or empty URL. The position is bounds-checked because
     * the list can be cleared by a refresh while the adapter still reports an old position.
     */
    public void openServiceScreen(final Activity activity, int typeNotify, NetNews item, int position) {
        Intent intent = new Intent();
        intent.putExtra("action_type", typeNotify);
        intent.putExtra("push_url", item.getUrl());
        if (item.getUrl() != null && !item.getUrl().isEmpty()) {
            if (position >= 0 && position < netNewsList.size()) {
                netNewsList.get(position).setRead(true);
                if (netNewsAdapter != null) {
                    netNewsAdapter.notifyDataSetChanged();
                }
            }
            // Keeps ids unique, so tapping the same item twice does not grow the stored list.
            if (!listNewsRead.contains(String.valueOf(item.getId()))) {
                listNewsRead.add(String.valueOf(item.getId()));
            }
            // The whole list is rewritten on each tap, so SharedPref always holds the complete
            // set.
            sharedPref.putString("read_net_news", new Gson().toJson(listNewsRead));
            checkReadAllNetNews();
            // Tracking is wrapped so that a failure there does not stop the web view from opening.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "TIN_TUC_NET_NEWS";
                trackingData.objectType = "TIN_TUC_NET_NEWS";
                trackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.toString();
            }
            Intent intent_broad = new Intent(getActivity(), FlashSaleWebviewActivity.class);
            intent_broad.putExtra("LINK", item.getUrl());
            intent_broad.putExtra("TITLE", item.getTitle());
            intent_broad.putExtra("AUTH", "");
            intent_broad.putExtra("TYPE_CHECK", 1);
            intent_broad.putExtra("AUTO_TITLE", true);
            intent_broad.putExtra("CANCEL_WEBVIEW", true);
            startActivity(intent_broad);
        }
    }

    /**
     * May stay unset; every call site checks netNewsListener for null.
     */
    public void setNetNewsListener(OnNetNewsListener listener) {
        netNewsListener = listener;
    }

    /**
     * Binds against the window's decor view, so the ids must exist in that window's hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
