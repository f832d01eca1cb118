/*
 * Shows a paged list of point-deducting transactions (type "minus") for a date range, which starts
 * as the last 30 days up to today. Every request goes through the presenter with a page size of
 * 50, from one of four sources: the first load, pull-to-refresh, a ChooseDayEventBus date change,
 * or scrolling near the end. The presenter answers with a success, no-data or fail callback. That
 * callback replaces or appends rows in listData, switches between the list, the empty text and the
 * error panel, and resets isLoading and canLoadMore, which gate paging. Date changes arrive over
 * EventBus while the fragment is between onCreate and onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_use_point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeRecyclerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.event_bus.ChooseDayEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryTradeUsePointFragment extends ViewFragment<HistoryTradeUsePointContract.Presenter>
        implements HistoryTradeUsePointContract.View {

    /**
     * Sent as transactionType on every request from this screen.
     */
    public static final String TYPE_HISTORY_USE_POINT = "minus";
    SwipeRefreshLayout mSwipeRefresh;
    RecyclerView mRecyclerView;
    View mRlNoData;
    View tvNoData;
    private List<VtidGetTransactionHistoryModel.Data> listData;
    private HistoryTradeRecyclerAdapter adapter;

    protected SharedPref mPref;

    /**
     * For pagination
     */
    private LinearLayoutManager layoutManager;
    /**
     * Paging starts when totalItemCount <= lastVisible + 1, so with 50 rows (positions 0–49) it
     * starts only once position 49, the last row, is visible.
     */
    private int visibleThreshold = 1;
    /**
     * isLoading is true while a request is in flight so scrolling cannot start a second one, and
     * canLoadMore is true only after a full page of 50 arrived.
     */
    private boolean isLoading;
    private boolean canLoadMore;
    /**
     * Kept in yyyy-MM-dd form and reused by refresh and paging, so later pages stay inside the
     * chosen range.
     */
    private String dateStart = "";
    private String dateEnd = "";
    private int offset = 0;

    public HistoryTradeUsePointFragment() {

    }

    public static HistoryTradeUsePointFragment getInstance() {
        return new HistoryTradeUsePointFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_trade_use_point;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mRlNoData = rootView.findViewById(R.id.rl_no_data);
        tvNoData = rootView.findViewById(R.id.tv_no_data);
        // Uses the btnYes id from the other R class, and a click opens
        // PreferentialInformationActivity through onClicked.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryTradeUsePointFragment.this.onClicked(v);
            }
        });
    }

    /**
     * Builds two calendars from now and moves only the first back 30 days, giving a start 30 days
     * before today and an end of today.
     */
    public void getInitDate() {
        try {
            Calendar c = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            c.add(Calendar.DATE, -30);
            dateStart = TimeUtils.convertDateToString(c.getTime(), "yyyy-MM-dd");
            dateEnd = TimeUtils.convertDateToString(end.getTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            // On failure the dates keep whatever values they had before.
            e.getStackTrace();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Must run before the first request below, which reads dateStart and dateEnd.
        getInitDate();
        mPref = new SharedPref(getActivity());
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, and the presenter's dialog shows progress
                // instead because isShowAllProgress is false.
                mSwipeRefresh.setRefreshing(false);
                // Refresh reloads from offset 0 with isClearData true, so the list is replaced,
                // not extended.
                mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, 0, TYPE_HISTORY_USE_POINT, true, false);

            }
        });

        // Once handed to the adapter, listData is only cleared and appended to, never reassigned,
        // and each change is followed by notifyDataSetChanged.
        listData = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), mRecyclerView);
        adapter = new HistoryTradeRecyclerAdapter(getActivity(), listData);
        mRecyclerView.setAdapter(adapter);

        if (mPresenter != null) {
            // The first load uses the shared progress path (isShowAllProgress true) and replaces
            // the list.
            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, 0, TYPE_HISTORY_USE_POINT, true, true);
        }

        // Paging stays blocked until the first response sets these flags.
        isLoading = true;
        canLoadMore = false;
        setupLoadMore();

    }

    private void setupLoadMore() {
        // The cast relies on RecyclerUtils having installed a LinearLayoutManager.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh is re-enabled only when scrolling stops with the first row fully
                // visible, and the state is left alone while a refresh is running.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                if (mSwipeRefresh != null && !mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem;
                int totalItemCount;
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads the next page only when no request is in flight, the last row is within
                // visibleThreshold, the list is not empty, and the previous page was full.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem
                        + visibleThreshold)
                        && listData.size() != 0
                        && canLoadMore) {
                    isLoading = true;
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // The offset equals the rows already shown: after one full page it is 50, so the next
        // request starts at row 50.
        offset = listData.size();
        // isClearData false makes the result append, and isShowAllProgress false uses the plain
        // dialog.
        mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, offset, TYPE_HISTORY_USE_POINT, false, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDay(ChooseDayEventBus event) {
        if (event != null) {
            // The range is stored so that later refresh and paging requests use it too.
            dateStart = event.getDateStart();
            dateEnd = event.getDateEnd();
            // A new range restarts at offset 0 and replaces the list, and isLoading then blocks
            // paging until the answer arrives.
            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), event.getDateStart(), event.getDateEnd(), 50, 0, TYPE_HISTORY_USE_POINT, true, true);
            isLoading = true;
        }
    }

    @Override
    public void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> listTransactionHistory, boolean isClearData) {
        mRlNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        if (isClearData) {
            listData.clear();
            listData.addAll(listTransactionHistory);
        } else {
            listData.addAll(listTransactionHistory);
        }
        adapter.notifyDataSetChanged();

        // A short page means the end was reached: 50 rows set canLoadMore true, while 12 rows set
        // it false.
        if (listTransactionHistory.size() < 50) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
        }

        isLoading = false;
    }

    @Override
    public void onNoData(boolean isClearData) {
        // The list is cleared only for replacing requests, so a failed page request keeps the rows
        // already shown. An empty result shows the tvNoData text.
        if (isClearData) {
            listData.clear();
        }
        if (listData.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        isLoading = false;
        // Stops further paging after any no-data answer.
        canLoadMore = false;
    }

    @Override
    public void onGetVtidTransactionHistoryFail(boolean isClearData) {
        // Same clearing rule as onNoData, but an empty list shows the mRlNoData panel instead of
        // the text. Paging also stops.
        if (isClearData) {
            listData.clear();
        }
        if (listData.size() > 0) {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        }
        isLoading = false;
        canLoadMore = false;
    }

    public void onClicked(View view) {
        if (view.getId() == com.sellania.vietteldiscovery.R.id.btnYes) {
            Intent intent = new Intent(getViewContext(), PreferentialInformationActivity.class);
            getViewContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers onChooseDay with the default bus, and the matching unregister in onDestroy
        // ends delivery.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
