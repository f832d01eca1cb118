/*
 * Lists the user's gift-package history page by page, with pull-to-refresh and loading at the end
 * of the scroll. initLayout reads the user's token, sets up the adapter and both listeners, then
 * requests page 1 with 20 items. Paging state lives in pageIndex, isLoading and canLoadMore. Each
 * request sets isLoading and each reply clears it. A page shorter than 20 stops further loads, and
 * a failed later page rolls pageIndex back. Page 1 replies replace the list and later pages append
 * to it, and the header or an empty-state message is shown according to what arrived.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.adapter.MVSendGiftHistoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import loader.NativeLoader;

public class MVSendGiftWomansDayHistoryFragment extends ViewFragment<MVSendGiftWomansDayHistoryContact.Presenter>
        implements MVSendGiftWomansDayHistoryContact.View {

    public static final int PAGE = 0;
    private static final String TAG = "GiftWomansDayHistory";

    RecyclerView rcvListHistory;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout itemHeader,noDataView;
    TextView noDataTextView;

    private String token = "";
    /**
     * 1-based number of the last page requested.
     */
    private int pageIndex = 1;
    private MVSendGiftHistoryAdapter historyAdapter;
    private List<MVHistoryResponse.Data> historyArrayList = new ArrayList<>();
    /**
     * True while a request is pending. It starts true because initLayout requests at once, so a
     * scroll cannot start a second load before the first reply.
     */
    private boolean isLoading = true;
    /**
     * Cleared once a page comes back with fewer than 20 items, and set again by each refresh.
     */
    private boolean canLoadMore = true;

    // Registers this class with the native loader
    static {
        NativeLoader.uaya(MVSendGiftWomansDayHistoryFragment.class, 43022, 43022);
    }

    public static MVSendGiftWomansDayHistoryFragment getInstance() {
        return new MVSendGiftWomansDayHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_sendgift_womans_day;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        rcvListHistory = view.findViewById(R.id.rcv_list_history);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        itemHeader = view.findViewById(R.id.item_header);
        noDataView = view.findViewById(R.id.ll_no_data);
        noDataTextView = view.findViewById(R.id.tv_no_data);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        initTrackingLog();
        token = UserModel.loadData(getActivity()).getToken();
        initAdapter();
        loadMore();
        refreshScreen();

        // The first page is requested only when a presenter is attached.
        IPresenter presenter = mPresenter;
        if (presenter != null) {
            ((MVSendGiftWomansDayHistoryContact.Presenter) presenter).giveWomansDayPackageHistory(token, pageIndex, 20);
        }

    }

    /**
     * Puts one empty Data at position 0 before building the adapter. A page 1 reply, success or
     * failure, clears the list, which removes this placeholder.
     */
    private void initAdapter() {
        MVHistoryResponse.Data data = new MVHistoryResponse.Data();
        historyArrayList.add(0, data);
        historyAdapter = new MVSendGiftHistoryAdapter(getActivity(), historyArrayList);
        rcvListHistory.setAdapter(historyAdapter);
    }

    /**
     * Reports the screen opening. Any exception is printed and ignored, so tracking cannot stop
     * the screen from opening.
     */
    private void initTrackingLog() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_LICH_SU_TANG_GOI_V7C";
            data.objectType = "LICH_SU_TANG_GOI_V7C";
            ApplicationController.getInstance().sendTrackingEvent(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts from page 1 behind a progress dialog. Unlike doRefresh, it builds a new adapter.
     * The placeholder row it adds to the shared list is cleared right away: [] becomes
     * [placeholder], then [].
     */
    public void reloadData() {
        initAdapter();
        canLoadMore = true;
        pageIndex = 1;
        historyArrayList.clear();
        isLoading = true;
        swipeRefresh.setRefreshing(false);

        DialogUtils.showProgressDialog(getActivity());
        mPresenter.giveWomansDayPackageHistory(token, pageIndex, 20);
    }

    private void refreshScreen() {
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Runs on the swipe gesture. It empties the list and redraws at once so old rows vanish, hides
     * the swipe spinner in favour of the progress dialog, and requests page 1.
     */
    private void doRefresh() {
        canLoadMore = true;
        pageIndex = 1;
        historyArrayList.clear();
        historyAdapter.notifyDataSetChanged();
        isLoading = true;
        swipeRefresh.setRefreshing(false);

        DialogUtils.showProgressDialog(getActivity());
        mPresenter.giveWomansDayPackageHistory(token, pageIndex, 20);
    }

    private void loadMore() {
        rcvListHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops. getItemCount is the adapter's total, not the
                // visible count. With 20 items, a last visible position of 19 equals 20 - 1, so
                // the next page loads if no request is pending and the last page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                    int visibleItemCount = layoutManager.getItemCount();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    if (!isLoading && lastItem == visibleItemCount - 1) {
                        if (canLoadMore) {
                            DialogUtils.showProgressDialog(getActivity());
                            // Advanced before the reply arrives. The failure callback steps it
                            // back, so the same page is asked for on the next scroll.
                            pageIndex++;
                            isLoading = true;
                            mPresenter.giveWomansDayPackageHistory(token, pageIndex, 20);
                        }
                    }
                }
            }

        });
    }

    @Override
    public void retrieveGivePackageHistoryFailed() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        // A failed first page empties the list. A failed later page keeps the rows already shown
        // and rolls pageIndex back, for example from 3 to 2.
        if (pageIndex == 1) {
            historyArrayList.clear();
        }
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The failure text appears only when nothing is left to display.
        if (historyArrayList.size() == 0) {
            itemHeader.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setText(getString(R.string.lay_danh_sach_lich_su_that_bai));
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void retrieveGivePackageHistorySuccess(List<MVHistoryResponse.Data> list) {
        swipeRefresh.setRefreshing(false);
        isLoading = false;
        try {
            // A short page marks the end: 12 items (fewer than 20) stops further loads. The try
            // also catches a null list, which leaves canLoadMore unchanged.
            if (list.size() < 20) canLoadMore = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pageIndex == 1) {
            historyArrayList.clear();
        }
        // The header shows whenever this page has items. The not-found text shows only when this
        // page is empty and nothing is listed, so an empty later page keeps the earlier rows and
        // the header.
        if (list != null && list.size() > 0) {
            itemHeader.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else if (historyArrayList.size() == 0) {
            itemHeader.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setText(getString(R.string.khong_tim_thay_lich_su_tang_goi));
        }

        if (list != null) {
            historyArrayList.addAll(list);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Set on the SwipeRefreshLayout by refreshScreen during initLayout.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            doRefresh();
        }
    };
}
