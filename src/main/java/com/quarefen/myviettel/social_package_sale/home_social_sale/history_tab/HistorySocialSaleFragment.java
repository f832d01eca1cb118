/*
 * Shows a paged list of referral invitations, filtered by a date range and a status, with totals
 * for transactions and reward. Becoming visible resets the filters to the current month's first
 * day through now and the status with code 3, then requests page 0; choosing a status or a date
 * range, or pulling to refresh, also restarts at page 0. Reaching the bottom requests the next
 * page only after a full page arrived. The presenter answers through updateView, which replaces
 * the list on page 0 and appends otherwise, or through callApiFail, which steps the page back. All
 * these paths share offset, isLoadMore, both calendars and the status index.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.adapter.ListHistoryAdapter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.dialog.ChooseDaySocialSaleDialog;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleCallAgainApi;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleResultRegister;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistorySocialSaleFragment extends ViewFragment<HistorySocialSaleContact.Presenter> implements HistorySocialSaleContact.View {

    private static final String PRICE_FREE = "0 \u0111";
    private static final String VN_MONETARY_UNIT = "vn\u0111";
    /**
     * Page size; the request offset is this times the page number, so page 2 asks for items
     * starting at 100.
     */
    private static int LIMIT_HISTORY = 50;

    TextView spnStatusChoose;
    RecyclerView rcvHistory;
    TextView tvTotalTrans;
    TextView tvTotalReward;
    NestedScrollView scrollView;
    TextView tvNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvStartDate;
    RelativeLayout rlStartDate;
    TextView tvEndDate;
    RelativeLayout rlEndDate;

    public static HistorySocialSaleFragment getInstance() {
        return new HistorySocialSaleFragment();
    }

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<XHHReferalHistoryModel.Invitation> invitationList = new ArrayList<>();
    private ListHistoryAdapter mAdapter;
    /**
     * Page number, not an item offset; callApiGetReferalHistory multiplies it by LIMIT_HISTORY.
     */
    private int offset = 0;
    /**
     * Set only after a full page arrives or a later page fails; the scroll listener clears it as
     * soon as it requests, so one bottom-reach sends one request.
     */
    private boolean isLoadMore = false;
    private ArrayList<ProvinceModel> lstStatus = new ArrayList<>();
    private BottomSheetPickerUIFragment chooseStatus;
    /**
     * Index into lstStatus; 3 selects the entry with code "3", the default.
     */
    private int mPostionStatus = 3;


    /**
     * Created by initData and replaced by the date dialog callbacks; both are sent to the API as
     * dd/MM/yyyy.
     */
    private Calendar calFrom;
    private Calendar calTo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        rlStartDate = view.findViewById(R.id.rl_start_date);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        rlEndDate = view.findViewById(R.id.rl_end_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        spnStatusChoose = view.findViewById(R.id.spn_status_choose);
        rcvHistory = view.findViewById(R.id.rcv_history);
        tvTotalTrans = view.findViewById(R.id.total_transaction);
        tvTotalReward = view.findViewById(R.id.tv_total_reward);
        scrollView = view.findViewById(com.obritec.sdk.R.id.scrollView);
        tvNoData = view.findViewById(R.id.tv_nodata);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);

        view.findViewById(R.id.ln_choose_status).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                chooseStatusEvent();

            }
        });

        rlStartDate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Both date rows go through onEvent, which tells them apart by view ID to open the
                // dialog on the start or end field.
                onEvent(view);
            }
        });

        rlEndDate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onEvent(view);
            }
        });
    }

    @Override
    public void callApiFail() {
        // A failure on a later page steps the page number back and re-arms loading, so the next
        // bottom-reach retries the same page; a failure on page 0 instead clears the totals and
        // the list.
        if (offset > 0) {
            offset--;
            isLoadMore = true;
        } else {
            tvTotalTrans.setText("0");
            tvTotalReward.setText(PRICE_FREE);
            invitationList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_histoty_social_sale_tab;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Registered here and unregistered in onDestroy, so onUpdateCode receives events only
        // between those two points.
        EventBus.getDefault().register(this);

        // Cleared first so that a repeated initLayout does not duplicate entries; an entry's
        // position is the index kept in mPostionStatus, and its code is what the API receives as
        // status.
        lstStatus.clear();
        lstStatus.add(new ProvinceModel("0", "Thành công"));
        lstStatus.add(new ProvinceModel("1", "Thất bại"));
        lstStatus.add(new ProvinceModel("2", "Đang chờ"));
        lstStatus.add(new ProvinceModel("3", "Tất cả"));
        mAdapter = new ListHistoryAdapter(getContext(), invitationList);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvHistory);
        rcvHistory.setAdapter(mAdapter);

        // The calendars must exist before any request, because callApiGetReferalHistory reads both
        // of them.
        initData();

        chooseStatus = new BottomSheetPickerUIFragment(lstStatus, "Chọn trạng thái", new BottomSheetPickerUIFragment.PickerUiListener() {
            @Override
            public void onChooseClick(ProvinceModel model, int position) {
                // Choosing a status restarts at page 0 with the new filter.
                mPostionStatus = position;
                spnStatusChoose.setText(model.getName());
                offset = 0;
                callApiGetReferalHistory(offset);
            }
        }, mPostionStatus);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The scroll view's child, needed to determine the bottom position.
                int bottomDetector = scrollView.getChildAt(0).getBottom();
                // Calculate the scrolldiff
                int diff = (bottomDetector - (scrollView.getHeight() + scrollView.getScrollY()));
                // diff reaches 0 or less once the visible bottom meets the content bottom: child
                // bottom 2000, height 800 and scrollY 1200 give 0.
                if (diff <= 0) {
                    if (isLoadMore) {
                        offset++;
                        callApiGetReferalHistory(offset);
                        // Cleared right after requesting so further scroll events send no
                        // duplicate request; updateView or callApiFail sets it again.
                        isLoadMore = false;
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                callApiGetReferalHistory(offset);
                // Refresh also re-requests the register result, which updateViewResultRegister
                // forwards over the event bus.
                mPresenter.callApiResultRegister(UserModel.loadData(getViewContext()).getToken());
                // The spinner stops at once rather than when the responses arrive; the presenter's
                // progress indicator covers the history call.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void chooseStatusEvent() {
        // Skips showing while the picker is already on screen, so the same picker fragment is not
        // shown twice.
        if (!chooseStatus.isShow) {
            chooseStatus.setData(lstStatus, mPostionStatus);
            chooseStatus.show(getFragmentManager(), chooseStatus.getTag());
        }
    }

    /**
     * page is multiplied by LIMIT_HISTORY for the offset, so page 1 sends limit 50 and offset 50;
     * the status sent is the code of the selected lstStatus entry.
     */
    public void callApiGetReferalHistory(int page) {
        mPresenter.callApiReferalHistory(UserModel.loadData(getViewContext()).getToken(), String.valueOf(LIMIT_HISTORY),
                String.valueOf(LIMIT_HISTORY * page), TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"),
                TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"), lstStatus.get(mPostionStatus).getCode());
    }

    public void initData() {
        // Resets the filters to the current month's first day through now, the status at index 3
        // and page 0; it neither clears the list nor fetches, since initView does the fetching.
        offset = 0;
        mPostionStatus = 3;
        calFrom = Calendar.getInstance();
        calFrom.set(Calendar.DAY_OF_MONTH, 1);
        calTo = Calendar.getInstance();
    }

    public void initView() {
        // Must run after initData, since it reads mPostionStatus and both calendars.
        spnStatusChoose.setText(lstStatus.get(mPostionStatus).getName());

        callApiGetReferalHistory(offset);
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", tvStartDate);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", tvEndDate);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusSocialSaleCallAgainApi apiCallAgain) {
        // A call-again event resets the filters and page but sends no request here; the next time
        // the tab becomes visible, a fetch follows.
        if (apiCallAgain != null) {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the filters reset and page 0 is requested, dropping
        // any chosen dates or status.
        if (isVisibleToUser) {
            initData();
            initView();
        }
    }

    @Override
    public void updateView(XHHReferalHistoryModel model) {
        if (model != null) {
            // An empty total shows as 0; any other text is shown as it is.
            if ("".equals(model.getTransTotal())) {
                tvTotalTrans.setText("0");
            } else {
                tvTotalTrans.setText(model.getTransTotal());
            }
            // Sums the commission of invitations whose status and reason are both empty, after
            // removing dots and the VN_MONETARY_UNIT suffix, so "12.000" plus the unit becomes
            // 12000; any unparsable commission resets the sum to 0.
            int checkCommission = 0;
            for (int i = 0; i < model.getInvitations().size(); i++) {
                if ("".equals(model.getInvitations().get(i).getStatus()) && "".equals(model.getInvitations().get(i).getReason())) {
                    try {
                        checkCommission += Integer.parseInt(model.getInvitations().get(i).getCommision().replace(".", "").replace(VN_MONETARY_UNIT, "").trim());
                    } catch (Exception e) {
                        checkCommission = 0;
                    }
                }
            }
            int rewardTotal;
            try {
                // The reward is the money total, parsed the same way, minus that sum: a total of
                // "50.000" with a sum of 12000 gives 38000. A parse failure makes it 0.
                rewardTotal = Integer.parseInt(model.getMoneyTotal().replace(".", "").replace(VN_MONETARY_UNIT, "").trim()) - checkCommission;
            } catch (Exception e) {
                e.printStackTrace();
                rewardTotal = 0;
            }
            // The text is rewritten once per invitation, so the last invitation decides it. On the
            // first page with no invitations, the reward shows 0.
            if (offset == 0) {
                tvTotalReward.setText(PRICE_FREE);
            }
            for (int i = 0; i < model.getInvitations().size(); i++) {
                if (!"".equals(model.getMoneyTotal()) && !"".equals(model.getInvitations().get(i).getStatus())) {
                    // The computed reward is shown only when some commission was subtracted;
                    // otherwise the server's money total text is shown unchanged.
                    if (checkCommission != 0) {
                        tvTotalReward.setText(Utils.convertNumberToString(String.valueOf(rewardTotal)) + " " + VN_MONETARY_UNIT);
                    } else {
                        tvTotalReward.setText(model.getMoneyTotal());
                    }

                } else {
                    tvTotalReward.setText(PRICE_FREE);
                }
            }

            // Page 0 replaces the list and shows the empty message when nothing came back; later
            // pages only append.
            if (offset == 0) {
                invitationList.clear();
                if (model.getInvitations().size() == 0) {
                    tvNoData.setVisibility(android.view.View.VISIBLE);
                } else {
                    tvNoData.setVisibility(android.view.View.GONE);
                    invitationList.addAll(model.getInvitations());
                }
            } else {
                tvNoData.setVisibility(android.view.View.GONE);
                invitationList.addAll(model.getInvitations());
            }
            mAdapter.notifyDataSetChanged();
            // A page shorter than LIMIT_HISTORY means the end was reached, so scrolling stops
            // requesting; a full page of 50 allows the next one.
            if (model.getInvitations().size() < LIMIT_HISTORY) {
                isLoadMore = false;
            } else {
                isLoadMore = true;
            }
        }
    }

    @Override
    public void updateViewResultRegister(XHHResultRegisterModel model) {
        // The result is not shown on this tab; it is posted for subscribers of
        // EventBusSocialSaleResultRegister.
        EventBus.getDefault().post(new EventBusSocialSaleResultRegister(model));
    }


    public void onEvent(android.view.View view) {
        switch (view.getId()) {
            case R.id.rl_start_date:
                openChooseDayDialog(true);
                break;
            case R.id.rl_end_date:
                openChooseDayDialog(false);
                break;
        }
    }

    public void openChooseDayDialog(boolean isStart) {
        // With no calendars the dialog opens without starting dates; otherwise it opens on the
        // current range. Either way, a chosen range restarts at page 0.
        if (calFrom == null && calTo == null) {
            new ChooseDaySocialSaleDialog(getActivity(), new OnChooseDay() {
                @Override
                public void onChooseDay(Calendar calStart, Calendar calEnd) {
                    calFrom = calStart;
                    calTo = calEnd;
                    DialogWindowHelper.setDateText(calStart, "dd/MM/yyyy", tvStartDate);
                    DialogWindowHelper.setDateText(calEnd, "dd/MM/yyyy", tvEndDate);
                    offset = 0;
                    callApiGetReferalHistory(offset);
                }
            }, isStart).show();
        } else {
            new ChooseDaySocialSaleDialog(getActivity(), new OnChooseDay() {
                @Override
                public void onChooseDay(Calendar calStart, Calendar calEnd) {
                    calFrom = calStart;
                    calTo = calEnd;
                    DialogWindowHelper.setDateText(calStart, "dd/MM/yyyy", tvStartDate);
                    DialogWindowHelper.setDateText(calEnd, "dd/MM/yyyy", tvEndDate);
                    offset = 0;
                    callApiGetReferalHistory(offset);
                }
            }, calFrom, calTo, isStart).show();
        }
    }
}
