/*
 * Shows the gift list in a RecyclerView with pull-to-refresh and an empty-state label. One list
 * object is handed to the adapter at creation, and setupUI clears and refills that same object
 * instead of replacing it. A sticky sort event, or a pull-to-refresh gesture, builds a request
 * from the stored user token, the presenter's type and the current trademark and location. The
 * fragment asks the presenter to load that request, and the results come back through setupUI.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.EventBusSort;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.adapter.MVEVoucherAllGiftListItemRecyclerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVEVoucherAllGiftListItem
 * View
 */
public class MVEVoucherAllGiftListItemFragment extends ViewFragment<MVEVoucherAllGiftListItemContract.Presenter>
        implements MVEVoucherAllGiftListItemContract.View, MVEVoucherAllGiftListItemRecyclerAdapter.OnClickListener {

    RecyclerView mRcv;
    SwipeRefreshLayout mRefreshLayout;
    TextView mTvNoData;

    private MVEVoucherAllGiftListItemRecyclerAdapter mAdapter;

    /**
     * These hold the last filter values from a sort event. They are empty strings until one
     * arrives, and the refresh gesture reuses them.
     */
    private String location = "";
    private String trademark = "";
    /**
     * This is the single backing list given to the adapter. The methods change it in place and
     * never reassign it.
     */
    private List<MVVoucherInfoModel> mList = new ArrayList<>();

    public MVEVoucherAllGiftListItemFragment() {
    }

    public static MVEVoucherAllGiftListItemFragment getInstance() {
        return new MVEVoucherAllGiftListItemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_all_gift_list_item;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mRcv = view.findViewById(R.id.rcv_gift_all_list_item);
        mRefreshLayout = view.findViewById(R.id.srl_pull_to_refresh_layout);
        mTvNoData = view.findViewById(R.id.tv_no_data);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Registering here lets a sticky EventBusSort that was posted earlier be delivered right
        // away, which starts a reload with that filter.
        EventBus.getDefault().register(this);

        initRecyclerView();
        initRefreshLayout();
        // The first visibility comes from whatever the list already holds. Later changes only
        // update it when isResetRCV is true.
        showHideViewByList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusWrapper.unregister(this);
    }

    //Executed the method in presenter when clicking on each item
    @Override
    public void onClickItem(int position) {
        // position indexes mList directly, so it must follow the order in which the adapter shows
        // the items.
        mPresenter.pushViewDetail(mList.get(position));
    }

    /**
     * This is a sticky subscription on the main thread, so the last posted sort event reaches the
     * fragment even if it was posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusSort(EventBusSort event) {
        // The reload starts before location and trademark are saved. Both come from the same
        // event, so a later refresh uses the same filter.
        sort(event);

        this.location = event.getLocation();
        this.trademark = event.getTrademark();
    }

    /**
     * Initialization of voucher list
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        mRcv.setLayoutManager(layoutManager);
        mAdapter = new MVEVoucherAllGiftListItemRecyclerAdapter(getActivity(), mList, this, true);
        mRcv.setAdapter(mAdapter);
    }

    /**
     * Setup for add new voucher into listing voucher
     */
    @Override
    public void setupUI(List<MVVoucherInfoModel> list, boolean isResetRCV) {
        // A null list is treated as empty, so the items shown are cleared.
        if (list == null) {
            list = new ArrayList<>();
        }

        mList.clear();
        mList.addAll(list);
        // With isResetRCV false the data changes silently, and neither the adapter nor the
        // empty-state view is told. setParams uses this path, so an initial list of 3 items fills
        // mList without a notify.
        if (isResetRCV) {
            mAdapter.notifyDataSetChanged();
            showHideViewByList();
        }
    }

    /**
     * Set up row filter from header
     */
    @Override
    public void sort(EventBusSort eventBusSort) {
        // This loads the session token from UserModel and always asks for a reset, so the result
        // redraws the list and its empty state.
        mPresenter.callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(),
                mPresenter.getType(), eventBusSort.getTrademark(), eventBusSort.getLocation()), true);
    }

    /**
     * Initialization swipe refresh layout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once, before the request is sent, rather than when the
                // request finishes.
                mRefreshLayout.setRefreshing(false);
                // This reuses the filter from the last sort event, or empty strings if none has
                // arrived.
                mPresenter.callApi(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(),
                        mPresenter.getType(), trademark, location), true);
            }
        });
    }

    /**
     * Show and hide when have data and no data
     */
    private void showHideViewByList() {
        // An empty list shows only the label; otherwise only the RecyclerView is shown.
        if (mList.size() == 0) {
            mTvNoData.setVisibility(View.VISIBLE);
            mRcv.setVisibility(View.GONE);
        } else {
            mTvNoData.setVisibility(View.GONE);
            mRcv.setVisibility(View.VISIBLE);
        }
    }
}
