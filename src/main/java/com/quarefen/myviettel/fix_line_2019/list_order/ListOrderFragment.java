/*
 * Screen that lists fixed-line orders. initLayout sets the header below the status bar, attaches
 * the list adapter to this fragment's own order list and wires swipe refresh. Orders arrive
 * through updateView, which refills that list in place or shows the empty state. reloadData and
 * swipe refresh both ask the presenter using the saved user token. Row actions go through
 * ListOrderActionListener to the host FixLineActivity, which opens the detail of the chosen order.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.fix_line_2019.list_order.adapter.ListOrderFixLineAdapter;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class ListOrderFragment extends ViewFragment<ListOrderContract.Presenter>
        implements ListOrderContract.View {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rcvLstOrder;
    AppCompatImageView ivHeader;
    View lnNoData;

    private ListOrderFixLineAdapter mAdapter;
    /**
     * Passed to the adapter in setUpData and refilled in place by updateView, never reassigned.
     */
    private List<GetListOrderV2Result.GetListOrderModel> lstOrder = new ArrayList<>();

    private List<SubscriberBusinessResult.SubscriberBusinessModel> lstCusAdd = new ArrayList<>();


    /**
     * Returns the first address marked as chosen, or null when the list is null, empty or has no
     * marked entry.
     */
    private SubscriberBusinessResult.SubscriberBusinessModel accChoose(){
        if(lstCusAdd != null && lstCusAdd.size() > 0){
            for (int i = 0; i < lstCusAdd.size(); i++) {
                if(lstCusAdd.get(i).isChooseCusAdd()) return lstCusAdd.get(i);
            }
        }
        return null;
    }

    public static ListOrderFragment getInstance() {
        return new ListOrderFragment();
    }

    private void initSystem() {
        // When the status bar has a height, the header is pushed down by that amount so it sits
        // under the transparent bar. A bar of 72 px gives a top margin of 72. The cast requires
        // the header's parent to be a RelativeLayout.
        if (Common.getHeightStatusBar(getViewContext()) > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHeader.getLayoutParams();
            layoutParams.setMargins(0, Common.getHeightStatusBar(getViewContext()), 0, 0);
            ivHeader.setLayoutParams(layoutParams);

        }
        Common.setStatusBarHomeTransparent(getActivity());
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View root) {
        super.bindViewsByRBKPlugin(root);
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        rcvLstOrder = (RecyclerView) root.findViewById(R.id.rcv_lst_order);
        ivHeader = (AppCompatImageView) root.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        lnNoData = root.findViewById(R.id.ln_no_data);
        // Both buttons delegate to onClick, which branches on the view id.
        root.findViewById(R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ListOrderFragment.this.onClick(v);
            }
        });
        root.findViewById(R.id.btn_filter).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ListOrderFragment.this.onClick(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // header
        initSystem();
        setUpData();
        rcvLstOrder.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new ListOrderActionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order_fragment;
    }

    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_filter:
                showBottomFilter();
                break;
        }
    }

    private void showBottomFilter(){

    }

    @Override
    public void reloadData() {
        mPresenter.getListOrderFixLine(UserModel.loadData(getViewContext()).getToken());
    }

    @Override
    public void updateView(List<GetListOrderV2Result.GetListOrderModel> lstOrder) {

        // A null or empty result hides the list and shows the no-data view. The earlier contents
        // of lstOrder are left untouched.
        if (lstOrder == null || lstOrder.isEmpty()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
        } else {
            lnNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            // Clearing and refilling the same instance lets the adapter see the new orders before
            // it is notified.
            this.lstOrder.clear();
            this.lstOrder.addAll(lstOrder);

            mAdapter.notifyDataSetChanged();
        }


    }

    private void setUpData() {
        mAdapter = new ListOrderFixLineAdapter(lstOrder, getViewContext(), new ListOrderActionListener(this));
        rcvLstOrder.setAdapter(mAdapter);
    }

    public static void refreshOrders(ListOrderFragment fragment) {
        fragment.fetchOrders();
    }

    private void fetchOrders() {
        mPresenter.getListOrderFixLine(UserModel.loadData(getViewContext()).getToken());
        // The spinner stops as soon as the request is issued, not when the response arrives. The
        // presenter shows its own progress meanwhile.
        swipeRefreshLayout.setRefreshing(false);
    }

    public static void openOrderDetail(ListOrderFragment fragment, int position) {
        fragment.openDetailAt(position);
    }

    /**
     * The position indexes lstOrder, and the cast requires the host activity to be a
     * FixLineActivity.
     */
    private void openDetailAt(int i) {


        ((FixLineActivity) getActivity()).openDetail(lstOrder.get(i));

    }
}
