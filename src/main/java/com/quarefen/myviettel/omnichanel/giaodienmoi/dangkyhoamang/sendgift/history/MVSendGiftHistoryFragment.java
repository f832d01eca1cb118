/*
 * Shows a paged, pull-to-refresh list of gift-package history under a description text that comes
 * from a separate settings request. initLayout reads the user token, installs the adapter and the
 * scroll and refresh listeners, then asks the presenter for the setting and for page 1. Scrolling
 * to the last row while idle requests the next page, and swiping down resets to page 1. pageIndex,
 * isLoading and canLoadMore are shared between these triggers and the result callbacks, which
 * replace the list on page 1, append on later pages, and step the page back on failure.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.adapter.MVSendGiftHistoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class MVSendGiftHistoryFragment extends ViewFragment<MVSendGiftHistoryContact.Presenter> implements MVSendGiftHistoryContact.View {

    private static final String TAG = "MVSendGiftHistory";

    public static final int PAGE = 0;

    LinearLayout itemHeader;

    RecyclerView rcvListHistory;

    private MVSendGiftHistoryAdapter historyAdapter;

    AppCompatTextView tvDescription;

    SwipeRefreshLayout swipeRefresh;
    private String token = "";

    /**
     * Page last requested, counted from 1; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageIndex = 1;

    private List<MVHistoryResponse.Data> historyArrayList = new ArrayList<>();

    /**
     * Starts true so no scroll can trigger a load before the first page answers; both history
     * callbacks clear it.
     */
    private boolean isLoading = true;
    /**
     * Turns false once a page returns fewer than 20 rows, after which no further page is requested
     * until reloadScreen sets it again.
     */
    private boolean canLoadMore = true;

    // native initialization for this class
    static {
        ngun.uaya(MVSendGiftHistoryFragment.class, 45249, 45249);
    }

    public static MVSendGiftHistoryFragment getInstance() {
        return new MVSendGiftHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_sendgift;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvListHistory = (RecyclerView) view.findViewById(R.id.rcv_list_history);
        tvDescription = (AppCompatTextView) view.findViewById(R.id.tv_description);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        itemHeader = (LinearLayout) view.findViewById(R.id.item_header);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initTrackingLog();
        UserModel userModel = UserModel.loadData(getActivity());
        token = userModel.getToken();
        initAdapter();
        loadMore();
        refreshScreen();

        if (mPresenter != null) {
            mPresenter.retrieveGivePackageSetting(token);
            mPresenter.retrieveGivePackageHistory(token,pageIndex,20);
        }
    }
    private void initAdapter() {
        // Until the first history response arrives the list holds one empty row; a page-1 success
        // or failure clears it.
        MVHistoryResponse.Data data = new MVHistoryResponse.Data();
        historyArrayList.add(PAGE, data);
        historyAdapter = new MVSendGiftHistoryAdapter(getActivity(), historyArrayList);
        rcvListHistory.setAdapter(historyAdapter);
    }


    private void initTrackingLog() {
        // Tracking errors are caught and printed so they do not stop the screen from laying out.
        try {
            TrackingData logBuilder = new TrackingData();
            logBuilder.eventType = "TRACK_EVENT_WINDOW_OPEN";
            logBuilder.objectName = "MAN_HINH_LICH_SU_TANG_GOI_ECOD20";
            logBuilder.objectType = "LICH_SU_TANG_GOI_ECOD20";
            ApplicationController.getInstance().sendTrackingEvent(logBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void retrieveGivePackageHistoryFailed() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        // A failed first page empties the list; a failed later page keeps its rows and steps
        // pageIndex back, e.g. page 3 fails, pageIndex returns to 2, and the next scroll to the
        // bottom asks for page 3 again.
        if (pageIndex == 1) {
            historyArrayList.clear();
        }
        if (pageIndex > 1) {
            pageIndex--;
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void retrieveGivePackageHistorySuccess(List<MVHistoryResponse.Data> data) {
        swipeRefresh.setRefreshing(false);
        isLoading = false;
        // A null list throws inside this block and is caught, leaving canLoadMore unchanged; a
        // full page of 20 rows keeps it set, while 7 rows clear it.
        try {
            if (data.size() < 20) {
                canLoadMore = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Page 1 replaces the list, dropping the placeholder and any stale rows; later pages are
        // appended below.
        if (pageIndex == 1) {
            historyArrayList.clear();
        }
        // The header hides only when the whole list is empty, not when a later page is.
        if (data != null && data.size() > 0) {
            itemHeader.setVisibility(View.VISIBLE);
        } else if (historyArrayList.size() == 0) {
            itemHeader.setVisibility(View.GONE);
        }


        if (data != null) {
            historyArrayList.addAll(data);
        }

        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void retrieveGivePackageSettingFailed() {
        // With no setting available, the description falls back to a bundled HTML string resource.
        String content = getString(R.string.default_history_sendgift);
        tvDescription.setText(Html.fromHtml(content));
    }

    @Override
    public void retrieveGivePackageSettingSuccess(MVGivePackageSettingModel.GivePackageSettingModel model) {
        tvDescription.setText(Html.fromHtml(model.getDescriptionHistory()));
    }

    private void refreshScreen() {
        swipeRefresh.setOnRefreshListener(() -> {
            reloadScreen();
        });
    }

    /**
     * Resets paging to page 1 and blocks scroll loading until the first page answers; the swipe
     * spinner is hidden and a progress dialog shown instead.
     */
    public void reloadScreen() {
        canLoadMore = true;
        pageIndex = 1;
        historyArrayList.clear();
        historyAdapter.notifyDataSetChanged();
        isLoading = true;
        swipeRefresh.setRefreshing(false);
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.retrieveGivePackageHistory(token, pageIndex,20);
    }

    private void loadMore() {
        rcvListHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires the list to use a LinearLayoutManager; any other manager
                    // type throws ClassCastException here.
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();

                    // With 20 rows, lastVisible 19 equals totalItemCount - 1, so page 2 is
                    // requested; isLoading is set at once so later idle events wait for that
                    // answer.
                    if (!isLoading && lastVisible == totalItemCount - 1 && canLoadMore) {
                        //you have reached to the bottom of your recycler view
                        DialogUtils.showProgressDialog(getActivity());
                        pageIndex++;
                        isLoading = true;
                        mPresenter.retrieveGivePackageHistory(token, pageIndex,20);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }


}
