/*
 * Shows a paged list of transaction-history entries of type "plus" for a date range, defaulting to
 * the last 30 days. initLayout builds the list and requests the first page of 50, and
 * swipe-to-refresh, a date range posted on EventBus and scrolling to the end each call the
 * presenter too. isLoading keeps scrolling from starting a page while a request is pending. The
 * presenter answers through the three View callbacks, which replace or append listData, switch
 * between the list, the empty panel and the no-data text, and set canLoadMore from the page size.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_save_point;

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

public class HistoryTradeSavePointFragment extends ViewFragment<HistoryTradeSavePointContract.Presenter> implements HistoryTradeSavePointContract.View {
    /**
     * Sent as the type argument on every request this fragment makes.
     */
    public static final String TYPE_HISTORY_SAVE_POINT = "plus";

    SwipeRefreshLayout mSwipeRefresh;
    RecyclerView mRecyclerView;
    View mRlNoData;
    View tvNoData;

    protected SharedPref mPref;

    private HistoryTradeRecyclerAdapter adapter;
    /**
     * Shared with the adapter and changed in place before notifyDataSetChanged, so it must not be
     * reassigned after initLayout.
     */
    private List<VtidGetTransactionHistoryModel.Data> listData;

    //load more
    private LinearLayoutManager layoutManager;
    /**
     * Set true before each request and false in every View callback; while true the scroll
     * listener starts no further page.
     */
    private boolean isLoading;
    /**
     * True only after a success that returned a full page of 50; any failure or no-data result
     * turns it off.
     */
    private boolean canLoadMore;
    /**
     * Date range in yyyy-MM-dd form, set by getInitDate and replaced by onChooseDay; refresh and
     * load-more reuse it.
     */
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * Recomputed in loadMore as the current list size, so each page starts after the items already
     * shown.
     */
    private int offset = 0;
    /**
     * With 50 items the last index is 49, and 49 + 1 reaches the count of 50, so the next page
     * loads once the final item is visible.
     */
    private int visibleThreshold = 1;

    public static HistoryTradeSavePointFragment getInstance() {
        return new HistoryTradeSavePointFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_trade_save_point;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mSwipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRlNoData = rootView.findViewById(R.id.rl_no_data);
        tvNoData = rootView.findViewById(R.id.tv_no_data);

        // The confirm button opens PreferentialInformationActivity through onClicked.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Must run before any request so dateStart and dateEnd hold the default range.
        getInitDate();
        mPref = new SharedPref(getActivity());

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; since callAll is false, the presenter shows
                // its own progress dialog instead.
                mSwipeRefresh.setRefreshing(false);
                // Restarts at offset 0 with isRefresh true so a success replaces the list.
                mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, 0, TYPE_HISTORY_SAVE_POINT, true, false);
                isLoading = true;
            }
        });

        //load more
        listData = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), mRecyclerView);
        adapter = new HistoryTradeRecyclerAdapter(getActivity(), listData);
        mRecyclerView.setAdapter(adapter);

        if (mPresenter != null) {
            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, 0, TYPE_HISTORY_SAVE_POINT, true, true);
        }

        // Blocks load-more until the first response arrives and decides canLoadMore.
        isLoading = true;
        canLoadMore = false;
        setupLoadMore();


    }

    //load more
    private void setupLoadMore() {
        setupLoadMoreListener();
        // Assigned after the listener is added, which works because the listener reads it only
        // when scroll events come; the cast requires a LinearLayoutManager from
        // setupVerticalRecyclerView.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    private void loadMore() {
        // After one full page, offset becomes 50, then 100 after the next.
        offset = listData.size();
        // isRefresh false makes the success callback append rather than replace.
        mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), dateStart, dateEnd, 50, offset, TYPE_HISTORY_SAVE_POINT, false, false);
    }


    private void setupLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView's idle state, so the check runs once scrolling stops.
                if (newState == 0) {
                    if (mSwipeRefresh != null && !mSwipeRefresh.isRefreshing()) {
                        // only allow swipe refresh when scrolling at top position
                        mSwipeRefresh.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Indicates whether if we should take loading next.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && listData.size() != 0 && canLoadMore) {
                    isLoading = true;
                    loadMore();

                }
            }
        });

    }

    /**
     * Sets the start to 30 calendar days before today and the end to today; on an exception the
     * previous values stay.
     */
    public void getInitDate() {
        try {
            Calendar now = Calendar.getInstance();
            Calendar beforeOn30Day = Calendar.getInstance();
            beforeOn30Day.add(Calendar.DATE, -30);
            dateStart = TimeUtils.convertDateToString(beforeOn30Day.getTime(), "yyyy-MM-dd");
            dateEnd = TimeUtils.convertDateToString(now.getTime(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so date events reach the fragment only
        // during its lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDay(ChooseDayEventBus event) {
        // The chosen range is stored so later refresh and load-more use it, and the list is
        // reloaded from offset 0.
        if (event != null) {
            dateStart = event.getDateStart();
            dateEnd = event.getDateEnd();
            mPresenter.getVtidGetTransactionHistory(UserModel.loadData(getActivity()).getToken(), event.getDateStart(), event.getDateEnd(), 50, 0, TYPE_HISTORY_SAVE_POINT, true, true);
            isLoading = true;
        }
    }

    public void onClicked(View v) {
        if (v.getId() == com.sellania.vietteldiscovery.R.id.btnYes) {
            Intent intent = new Intent(getViewContext(), PreferentialInformationActivity.class);
            getViewContext().startActivity(intent);
        }
    }

    @Override
    public void onGetVtidTransactionHistorySuccess(List<VtidGetTransactionHistoryModel.Data> model, boolean isRefresh) {
        mRlNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        // A refresh drops the old entries; a load-more appends the new page after them.
        if (isRefresh) {
            listData.clear();
            listData.addAll(model);
        } else {
            listData.addAll(model);
        }
        adapter.notifyDataSetChanged();
        // A page of, say, 37 items is short of 50, so no further page is requested.
        if (model.size() < 50) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
        }
        isLoading = false;
    }

    @Override
    public void onGetVtidTransactionHistoryFail(boolean isRefresh) {
        // On load-more failure the entries already shown stay; on refresh the list empties and the
        // empty panel appears.
        if (isRefresh) {
            listData.clear();
        }
        if (listData.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        isLoading = false;
        canLoadMore = false;
    }

    @Override
    public void onNoData(boolean isRefresh) {
        // Same as the failure path, except that an empty list shows tvNoData rather than the empty
        // panel.
        if (isRefresh) {
            listData.clear();
        }
        if (listData.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        isLoading = false;
        canLoadMore = false;
    }
}
