/*
 * Shows the paged transaction history list for type "all", fetching 50 rows at a time. The date
 * range starts as the last 30 days and is replaced by ChooseDayEventBus events. Each request goes
 * through the presenter, which calls back one of the three view methods. Those methods fill or
 * clear listData, switch between the list and two empty states, and reset the isLoading and
 * canLoadMore flags that gate the scroll listener's next-page request. Pull-to-refresh and a new
 * date range reload from offset 0.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all;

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

public class HistoryTradeAllFragment extends ViewFragment<HistoryTradeAllContract.Presenter> implements HistoryTradeAllContract.View {

    /**
     * Sent as the type parameter of every history request made here.
     */
    public static final String TYPE_HISTORY_ALL_POINT = "all";
    private HistoryTradeRecyclerAdapter adapter ;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<VtidGetTransactionHistoryModel.Data> listData;
    SwipeRefreshLayout mSwipeRefresh;
    RecyclerView mRecyclerView;
    View mRlNoData;
    View tvNoData;

    /**
     * canLoadMore becomes true only after a successful page of 50 or more rows; isLoading blocks a
     * second page request while one is outstanding.
     */
    private boolean canLoadMore;
    private boolean isLoading;
    private String dateStart = "";
    private String dateEnd="";
    private int offset = 0;
    private LinearLayoutManager layoutManager;
    /**
     * How close to the end, in items, the last visible row must be before the next page is
     * requested.
     */
    private int visibleThreshold = 1;
    protected SharedPref mPref;

    public static HistoryTradeAllFragment getInstance() {
        return new HistoryTradeAllFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mSwipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        mRlNoData = rootView.findViewById(R.id.rl_no_data);
        tvNoData = rootView.findViewById(R.id.tv_no_data);
        View btnYes = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btnYes);

        btnYes.setOnClickListener(v -> onClicked(v));
    }

    /**
     * Sets the range from 30 days before now through now, both as yyyy-MM-dd; if formatting
     * throws, the fields keep whatever was assigned before the exception, empty strings on first
     * use.
     */
    public void getInitDate() {
        try {

            Calendar cal = Calendar.getInstance();
            Calendar calNow = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -30);
            dateStart = TimeUtils.convertDateToString(cal.getTime(), "yyyy-MM-dd");
            dateEnd = TimeUtils.convertDateToString(calNow.getTime(), "yyyy-MM-dd");

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // The dates must be set before the first request below reads them.
        getInitDate();
        mPref = new SharedPref(getActivity());
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is dropped at once; with callAllApi false the presenter shows
                // its own progress dialog instead, and refresh true makes the result replace the
                // list.
                mSwipeRefresh.setRefreshing(false);
                mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken()
                        , dateStart, dateEnd, 50, 0, TYPE_HISTORY_ALL_POINT, true, false);
                isLoading = true;
            }
        });


        // The list and adapter are created before the first request so the callbacks have a list
        // and adapter to fill.
        listData = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), mRecyclerView);
        adapter = new HistoryTradeRecyclerAdapter(getActivity(), listData);
        mRecyclerView.setAdapter(adapter);

        if (mPresenter != null) {
            // callAllApi true routes the progress dialog through the activity's shared indicator.
            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken()
                    , dateStart, dateEnd, 50, 0, TYPE_HISTORY_ALL_POINT, true, true);
        }

        isLoading = true;
        // Paging stays off until the first page reports a full 50 rows.
        canLoadMore = false;
        setupLoadMore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so date events reach the fragment between
        // those two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDay(ChooseDayEventBus chooseDayEventBus) {
        if (chooseDayEventBus != null) {
            dateStart = chooseDayEventBus.getDateStart();
            dateEnd = chooseDayEventBus.getDateEnd();

            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken()
                    , chooseDayEventBus.getDateStart(), chooseDayEventBus.getDateEnd(), 50, 0, TYPE_HISTORY_ALL_POINT, true, true);
            isLoading = true;
        }

    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_history_trade_all;
    }

    @Override
    public void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> res, boolean refresh) {
        mRlNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);

        if (refresh) {
            listData.clear();
            listData.addAll(res);
        } else {
            listData.addAll(res);
        }

        adapter.notifyDataSetChanged();

        if (res.size() < 50) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
        }

        isLoading = false;
    }

    @Override
    public void onGetVtidTransactionHistoryFail(boolean refresh) {
        if (refresh) {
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

    @Override
    public void onNoData(boolean refresh) {

        if (refresh) {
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
        canLoadMore = false;
    }

    private void loadMore() {
        // The offset is the number of rows already held, e.g. 100 after two full pages, so no page
        // is skipped or repeated.
        offset = listData.size();

        // refresh false appends the result; callAllApi false shows a plain progress dialog.
        mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken()
                , dateStart, dateEnd, 50, offset, TYPE_HISTORY_ALL_POINT, false, false);

    }

    private void setupLoadMore() {


        // Relies on RecyclerUtils having installed a LinearLayoutManager; otherwise the cast
        // throws ClassCastException.
        layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Pull-to-refresh is enabled only when scrolling stops with the first row fully
                // visible, so a downward drag mid-list scrolls instead of refreshing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mSwipeRefresh != null && !mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 50 rows, last visible position 49 and threshold 1, 50 <= 50 holds,
                // so the next page is requested once the last row appears. This does not happen if
                // a request is pending, the list is empty or paging has ended. isLoading is set
                // before loadMore so further scroll events do not request the same page again.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && (listData.size() != 0) && canLoadMore) {
                    // End has been reached
                    isLoading = true;
                    loadMore();

                }

            }
        });


    }

    /**
     * Opens PreferentialInformationActivity when btnYes is tapped; other views are ignored.
     */
    public void onClicked(View view) {
        if (view.getId()==com.sellania.vietteldiscovery.R.id.btnYes) {
            Intent intent = new Intent(getViewContext(), PreferentialInformationActivity.class);
            getViewContext().startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
