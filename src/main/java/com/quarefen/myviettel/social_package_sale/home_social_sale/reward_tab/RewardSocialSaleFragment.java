/*
 * Shows commission totals and an invitation list for one month, picked from the current month and
 * the twelve before it. initLayout builds monthList, the adapter, the month picker and the
 * pull-to-refresh listener, and registers with EventBus. The picker, pull to refresh and the tab
 * becoming visible each ask the presenter for commission data for monthList at mPostionMonth. The
 * presenter answers through updateView or refreshView, while updateViewResultRegister only
 * forwards its model as an EventBus event. mPostionMonth is state shared by all these paths and is
 * reset to 0 on visibility and on EventBusSocialSaleCallAgainApi.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleCallAgainApi;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleResultRegister;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.MonthModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.adapter.ListRewardAdapter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardSocialSaleFragment extends ViewFragment<RewardSocialSaleContact.Presenter> implements RewardSocialSaleContact.View {
    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_reward_social_sale_tab;
    }

    TextView tvDate;
    TextView tvTotalTransaction;
    TextView tvTotalReward;
    RecyclerView rcvReward;
    TextView tvNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    private ListRewardAdapter mAdapter;
    /**
     * This is the same list instance handed to the adapter in initLayout; updateView and
     * refreshView refill it in place before notifying the adapter.
     */
    private List<XHHCommissionModel.Invitation> invitationList = new ArrayList<>();
    /**
     * Holds thirteen entries once initLayout has run: index 0 is the current month and index 12 is
     * the same month a year earlier.
     */
    private List<MonthModel> monthList = new ArrayList<>();

    /**
     * Stepped back one month per loop pass while monthList is built, and not read after that.
     */
    private Calendar currentMonth;

    private SocialSaleBottomSheetPickerUIFragment chooseMonth;
    /**
     * Index into monthList of the month being shown, read by every commission request.
     */
    private int mPostionMonth = 0;

    public static RewardSocialSaleFragment getInstance() {
        RewardSocialSaleFragment fragment = new RewardSocialSaleFragment();
        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvTotalTransaction = rootView.findViewById(R.id.total_transaction);
        tvTotalReward = rootView.findViewById(R.id.tv_total_reward);
        rcvReward = rootView.findViewById(R.id.rcv_reward);
        tvNoData = rootView.findViewById(R.id.tv_nodata);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
        rootView.findViewById(R.id.ln_date).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                chooseMonthEvent();
            }
        });
    }

    public void chooseMonthEvent() {
        // isShow stops a second tap from opening the picker again while it is open; the current
        // index is passed in before showing.
        if (!chooseMonth.isShow) {
            chooseMonth.setData(monthList, mPostionMonth);
            chooseMonth.show(getFragmentManager(), chooseMonth.getTag());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the month goes back to index 0 and commission data is
        // reloaded; hiding the tab does nothing.
        if (isVisibleToUser) {
            mPostionMonth = 0;
            initView();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        monthList.clear();

        // Build the current month and the 12 previous months, each with its first and last day
        currentMonth = Calendar.getInstance();
        // k runs from 0 through 12, so the do-while adds 13 months.
        int k = 0;
        do {
            // The label is taken before the day is changed; a run on 15 March gives "Tháng 03/…",
            // and the next steps give 01/03 as the start and 31/03 as the end.
            String month = "Tháng " + TimeUtils.convertDateToString(currentMonth.getTime(), "MM/yyyy");
            currentMonth.set(Calendar.DAY_OF_MONTH, 1);
            String startDate = TimeUtils.convertDateToString(currentMonth.getTime(), "dd/MM/yyyy");
            // getActualMaximum gives the real month length, so February ends on 28 or 29.
            currentMonth.set(Calendar.DAY_OF_MONTH, currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endDate = TimeUtils.convertDateToString(currentMonth.getTime(), "dd/MM/yyyy");
            MonthModel monthModel = new MonthModel(startDate, endDate, month);
            monthList.add(monthModel);
            // The calendar sits on the last day of the month, and Calendar.add clamps the day when
            // stepping back, so 31 March becomes the last day of February and no month is skipped.
            currentMonth.add(Calendar.MONTH, -1);
            k++;
        } while (k <= 12);

        // The adapter and recycler are set up once here; later updates only change invitationList.
        mAdapter = new ListRewardAdapter(getContext(), invitationList);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvReward);
        rcvReward.setAdapter(mAdapter);

        // On a choice, the picker callback stores the index, shows the label and loads commission
        // for that month's first and last day.
        chooseMonth = new SocialSaleBottomSheetPickerUIFragment(monthList, "Chọn tháng", new SocialSaleBottomSheetPickerUIFragment.PickerUiListener() {
            @Override
            public void onChooseClick(MonthModel selectedData, int pos) {
                mPostionMonth = pos;
                tvDate.setText(selectedData.getMonth());
                mPresenter.callApiCommission(UserModel.loadData(getViewContext()).getToken(), monthList.get(pos).getStartDate(), monthList.get(pos).getEndDate());
            }
        }, mPostionMonth);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the chosen month's commission and the register result, whose reply is
                // forwarded as an event; setRefreshing(false) runs right after the requests are
                // sent, not when they finish.
                mPresenter.callApiCommission(UserModel.loadData(getViewContext()).getToken(), monthList.get(mPostionMonth).getStartDate(), monthList.get(mPostionMonth).getEndDate());
                mPresenter.callApiResultRegister(UserModel.loadData(getViewContext()).getToken());
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Needs initLayout to have filled monthList first; shows the chosen month's label and requests
     * its commission.
     */
    public void initView() {
        tvDate.setText(monthList.get(mPostionMonth).getMonth());
        mPresenter.callApiCommission(UserModel.loadData(getViewContext()).getToken(), monthList.get(mPostionMonth).getStartDate(), monthList.get(mPostionMonth).getEndDate());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusSocialSaleCallAgainApi event) {
        if (event != null) {
            mPostionMonth = 0;
        }
    }

    @Override
    public void updateView(XHHCommissionModel commissionModel) {
        if (commissionModel != null) {
            if (!"".equals(commissionModel.getTransTotal())) {
                tvTotalTransaction.setText(commissionModel.getTransTotal());
            } else {
                tvTotalTransaction.setText("0");
            }
            if ("".equals(commissionModel.getMoneyTotal())) {
                tvTotalReward.setText("0 đ");
            } else {
                tvTotalReward.setText(commissionModel.getMoneyTotal());
            }
            // Cleared before refilling so rows from the previously shown month do not remain.
            invitationList.clear();
            if (commissionModel.getInvitations().size() == 0) {
                tvNoData.setVisibility(android.view.View.VISIBLE);
            } else {
                tvNoData.setVisibility(android.view.View.GONE);
                invitationList.addAll(commissionModel.getInvitations());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateViewResultRegister(XHHResultRegisterModel xhhResultRegisterModel) {
        EventBus.getDefault().post(new EventBusSocialSaleResultRegister(xhhResultRegisterModel));
    }

    @Override
    public void refreshView() {
        tvTotalTransaction.setText("0");
        tvTotalReward.setText("0 đ");
        invitationList.clear();
        mAdapter.notifyDataSetChanged();
    }
}
