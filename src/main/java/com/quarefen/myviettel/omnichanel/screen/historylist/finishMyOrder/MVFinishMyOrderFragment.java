/*
 * Shows the user's completed orders, fetched through the presenter, filtered by a date range and
 * by personal or business customer type. The strings fromDay and toDay, in dd/MM/yyyy form, are
 * shared state: setup, the search-range dialog and the two date pickers write them, and each list
 * request reads them. The presenter answers through initListOrder or initListOrderFailed, which
 * switch between the list and the empty view. The first load runs once, either in initLayout when
 * the page is already visible or later in setUserVisibleHint; isLoadDataToUser keeps the two from
 * both firing. Tapping an order hands its details to the presenter or opens another detail screen.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.MVSearchMyOrderDialog;
import com.quarefen.myviettel.multiSim.activity.MSimOrderDetailActivity;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.screen.historylist.OrderAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewFragment;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.SearchOrderDetailActivity;
import com.sellania.myviettelV2.eventbus.EventBusOtpExpiredOmiListOrderV2;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class MVFinishMyOrderFragment extends ViewFragment<MVFinishMyOrderContract.Presenter>
        implements MVFinishMyOrderContract.View, OrderAdapter.OnItemOrderClick, MVSearchMyOrderDialog.ClickButtonDayListener, MyOrderDetailNewFragment.BackListOrderListener {


    private static final String TAG = "MVFinishMyOrderFragment";
    /**
     * Mode value last reported by the presenter through getChangeSim4GConditionSuccess; it stays 0
     * until then and is forwarded with each getOrderDetail call.
     */
    private int is3gOr4g = 0;
    RecyclerView mRecyclerview;
    /**
     * Backing list owned by the adapter; initListOrder refills it in place so the adapter keeps
     * the same reference.
     */
    private List<OrderModel> mOrders;
    private OrderAdapter adapter;
    UITextViewTextCustom mNoDataTv;
    RelativeLayout dataView;
    LinearLayout noDataView;
    SwipeRefreshLayout swipeRefresh;
    TextView timeSearchTextView;

    TextView tvTypeSearch;
    RadioGroup rd_customer;
    UIButtonCustom btnSearch;

    private ArrayList<String> orderTypeArr;
    private BottomSheetPickerUIFragment pickerUIOrderType;

    /**
     * Search range bounds as dd/MM/yyyy text; both start empty and are filled by
     * settupTimeInitView before the first request.
     */
    private String fromDay = "";
    private String toDay = "";

    /**
     * Range mode from the search dialog: 1 today, 2 seven days, 3 one month, 4 manual dates;
     * setupTimeSearch and initViewTime branch on it.
     */
    private int optionDisplayTimeToSearch = 0;


    TextView tv_from_day;
    TextView tv_to_day;

    private DatePickerDialog fromDayPickerDialog;
    private DatePickerDialog toDayPickerDialog;
    private Calendar calendar;
    DatePicker datePicker;
    /**
     * Calendars the date pickers open on; only their year, month and day are updated, so they keep
     * the time of day they were created with.
     */
    Calendar displayFromDay = Calendar.getInstance();
    Calendar displayToDay = Calendar.getInstance();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    LinearLayout ln_choose_date;

    MVSearchMyOrderDialog searchMyOrderDialog;

    /**
     * Index chosen in the order type picker; the swipe-refresh listener reads it to pick the list,
     * and it is passed back to reopen the picker on the same row.
     */
    private int positionOrderType = 0;
    /**
     * True when the business radio button is checked; the search button, onBack and getListOrder
     * choose the business list from it.
     */
    private boolean isTypeOrder = false;

    /**
     * Set by initViewTime only for mode 4; the from-day and to-day fields ignore taps while it is
     * false.
     */
    private boolean chooseDate = false;

    /**
     * Marks that the first load has been sent, so becoming visible again does not fetch a second
     * time.
     */
    private boolean isLoadDataToUser = false;

    public static MVFinishMyOrderFragment getInstance() {
        return new MVFinishMyOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finish_my_order;
    }

    /**
     * Finds the views this fragment drives and sends the clicks from the search row, the type row
     * and both date fields to onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mRecyclerview = view.findViewById(R.id.list_order_recyclerview);
        mNoDataTv = view.findViewById(R.id.no_data_tv);
        dataView = view.findViewById(R.id.rl_data);
        noDataView = view.findViewById(R.id.ll_no_data);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        timeSearchTextView = view.findViewById(R.id.tv_time_search);

        tvTypeSearch = view.findViewById(R.id.tv_type_search);

        tv_from_day = view.findViewById(R.id.tv_from_day);
        tv_to_day = view.findViewById(R.id.tv_to_day);
        rd_customer = view.findViewById(R.id.rd_customer);
        btnSearch = view.findViewById(R.id.btnSearch);
        ln_choose_date = view.findViewById(R.id.ln_choose_date);

        view.findViewById(R.id.rl_search_my_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_search_order_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tv_from_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tv_to_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public MyOrderDetailNewFragment.BackListOrderListener getListener() {
        return this;
    }

    @Override
    public void getChangeSim4GConditionSuccess(int is3gOr4g) {
        this.is3gOr4g = is3gOr4g;
    }

    /**
     * Order matters here: settupTimeInitView fills fromDay and toDay before setupTimeSearch reads
     * them, and the type list must exist before the picker can open. Refresh starts off and
     * disabled, so the refresh listener below runs only if something re-enables swiping.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initRecyclerView();
        settupTimeInitView();
        initArrayOrderType();
        setupTimeSearch(fromDay, toDay, getResources().getString(R.string.don_hang_ca_nhan));
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        // Moves the from-day picker's start back seven days so it matches the range
        // settupTimeInitView wrote into fromDay.
        displayFromDay.add(Calendar.DAY_OF_WEEK, -7);
        if (getUserVisibleHint()) {
            if (mPresenter != null) {
                mPresenter.checkChangeSim4GCondition();
                mPresenter.getListOrder(fromDay, toDay, "0,2");

            }
            isLoadDataToUser = true;
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
                if (mPresenter == null) {
                    return;
                }
                // Position 0 of the order type picker is the personal order list
                if (positionOrderType == 0) {
                    // This request sends the status string from ngun.fwxn(9932), not the "0,2"
                    // that the other requests send.
                    mPresenter.getListOrder(fromDay, toDay, ngun.fwxn(9932));
                } else {
                    mPresenter.getListOrderKhdn(fromDay, toDay, ngun.fwxn(9932));
                }

            }
        });

        // Only records the choice; no request is sent until the search button is pressed.
        rd_customer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rd_individual){
                    isTypeOrder = false;
                }
                else if (checkedId == R.id.rd_business){
                    isTypeOrder = true;
                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter == null) {
                    return;
                }
                if (!isTypeOrder){
                    mPresenter.getListOrder(fromDay, toDay, "0,2");
                }
                else {
                    mPresenter.getListOrderKhdn(fromDay, toDay, "0,2");
                }
            }
        });
    }

    /**
     * Row 0 is the personal label and row 1 the business label; positionOrderType and the refresh
     * listener rely on that order.
     */
    private void initArrayOrderType() {
        orderTypeArr = new ArrayList<>();
        orderTypeArr.add(getResources().getString(R.string.don_hang_ca_nhan));
        orderTypeArr.add(getResources().getString(R.string.don_hang_doanh_nghiep));
    }

    /**
     * Same choice as the search button, but it calls the presenter without a null check.
     */
    private void getListOrder(){
        if (!isTypeOrder){
            mPresenter.getListOrder(fromDay, toDay, "0,2");
        }
        else {
            mPresenter.getListOrderKhdn(fromDay, toDay, "0,2");
        }
    }

    private void initRecyclerView() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRecyclerview);
        mOrders = new ArrayList<>();
        adapter = new OrderAdapter(getContext(), mOrders, this);
        mRecyclerview.setAdapter(adapter);
    }

    /**
     * Null or empty input shows the no-data message and hides the list, leaving the earlier
     * contents of mOrders in the adapter. Otherwise the shared list is cleared and refilled and
     * the adapter is told to redraw.
     */
    @Override
    public void initListOrder(List<OrderModel> orderModels) {
        if (orderModels == null || orderModels.isEmpty()) {
            mNoDataTv.setText(getResources().getString(R.string.quy_khach_chua_co_don_hang_nao_hoan_thanh));
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            return;
        }
        noDataView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
        mOrders.clear();
        mOrders.addAll(orderModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty description leaves the no-data view as it was, but the list is hidden either way.
     */
    @Override
    public void initListOrderFailed(String description) {
        if (!description.isEmpty()) {
            mNoDataTv.setText(description);
            noDataView.setVisibility(View.VISIBLE);
        }
        dataView.setVisibility(View.GONE);
    }


    /**
     * Shows an information dialog. Closing it by either the button or a dismiss reloads the list.
     */
    @Override
    public void refreshData() {
        UIDialogImageCustom.Builder dialog = new UIDialogImageCustom.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao2))
                .setMessageHtml(getString(R.string.card_lock))
                .setSizeMessage(14)
                .setImgDialog(R.drawable.icon_change_password_success_new)
                .setContentButtonSubmit(getString(R.string.hoan_tat))
                .setButtonSubmisListerner(this::submitRefreshDialog)
                .setDismisDialogListener(this::dismissRefreshDialog);
        dialog.build();
    }

    /**
     * Chooses the list by comparing the type label's text with the personal label, not by
     * isTypeOrder or positionOrderType.
     */
    public void submitRefreshDialog(Dialog confirmDialog) {
        confirmDialog.dismiss();
        if (tvTypeSearch.getText().toString().equals(getResources().getString(R.string.don_hang_ca_nhan))) {
            mPresenter.getListOrder(fromDay, toDay, "0,2");
        } else {
            mPresenter.getListOrderKhdn(fromDay, toDay, "0,2");
        }
    }

    public void dismissRefreshDialog(Dialog confirmDialog) {
        confirmDialog.dismiss();
        if (tvTypeSearch.getText().toString().equals(getResources().getString(R.string.don_hang_ca_nhan))) {
            mPresenter.getListOrder(fromDay, toDay, "0,2");
        } else {
            mPresenter.getListOrderKhdn(fromDay, toDay, "0,2");
        }
    }

    /**
     * Covers pages that become visible after initLayout has run. isResumed keeps the load from
     * running before the fragment is active, and the flag stops repeat loads on later swipes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isLoadDataToUser) {
            if (mPresenter != null) {
                mPresenter.checkChangeSim4GCondition();
                mPresenter.getListOrder(fromDay, toDay, "0,2");
            }
            isLoadDataToUser = true;
        }
    }

    /**
     * Called when the detail screen returns, to reload the list that matches the checked radio
     * button.
     */
    @Override
    public void onBack() {
        if (!isTypeOrder){
            mPresenter.getListOrder(fromDay, toDay, "0,2");
        }
        else {
            mPresenter.getListOrderKhdn(fromDay, toDay, "0,2");
        }
    }


    /**
     * Sets mode 2 and writes today as toDay and the day seven days earlier as fromDay, both as
     * dd/MM/yyyy, into the fields and the two date views. It relies on the views found in
     * bindViewsByRBKPlugin.
     */
    public void settupTimeInitView() {
        optionDisplayTimeToSearch = 2;
        Calendar calendar = Calendar.getInstance();
        toDay = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        fromDay = simpleDateFormat.format(calendar.getTime());
        tv_from_day.setText(fromDay);
        tv_to_day.setText(toDay);
    }

    @Override
    public void onItemOrderClickListener(String orderCode, int orderType) {
        Intent intent = new Intent(getActivity(), SearchOrderDetailActivity.class);
        intent.putExtra("order_code", orderCode);
        startActivity(intent);
    }

    /**
     * Types listed in ListOrderActivity.listTypeBandWidthAndDevice are ignored here. Other types
     * go to the presenter with the last known is3gOr4g value.
     */
    @Override
    public void onItemOrderClickListener(String transId, int type, String orderCode, String customerName, OrderModel order) {
        if (ListOrderActivity.listTypeBandWidthAndDevice.contains(type)) {
            return;
        }
        mPresenter.getOrderDetail(transId, type, is3gOr4g, orderCode, customerName, order);
    }

    /**
     * Type 242 opens the multi-SIM detail and types 255 and 256 open the CMGS detail; any other
     * type does nothing.
     */
    @Override
    public void onOpenOrder(OrderModel order) {
        if (order.getType() == 242) {
            MSimOrderDetailActivity.start(getViewContext(), "", order.getOrderCode(), MSimOrderDetailActivity.SimType.MULTI_SIM);
        } else if (order.getType() == 255 || order.getType() == 256) {
            MSimOrderDetailActivity.start(getViewContext(), "", order.getOrderCode(), MSimOrderDetailActivity.SimType.CMGS);
        }
    }

    @Override
    public void onFindDetailTaskSingleListener(OrderModel order) {
        mPresenter.getFindDetailTaskSingle(order);
    }

    @Override
    public void onItemOrderDetailDeploymentListener(OrderModel order) {
        mPresenter.getOmiSearchOrderDetailDeployment(order);
    }

    @Override
    public void onItemOrderRegisterInformationListener(OrderModel order) {
        // Uses getOrderCode when it is non-null and falls back to getOrder_Code. An empty string
        // fills the order code slot, and the SIM type is passed where the other overload passes a
        // customer name.
        mPresenter.getOrderDetail(order.getOrderCode() != null ? order.getOrderCode() : order.getOrder_Code(), order.getType(), is3gOr4g, "", order.getSimType(), order);
    }

    /**
     * Callback from the search-range dialog: stores the mode, copies the range into the fields,
     * then updates the date views and pickers. It does not start a request; the search button
     * does.
     */
    @Override
    public void onClickConfirmSearch(int optionDisplayTimeToSearch, String fromDay, String toDay) {
        this.optionDisplayTimeToSearch = optionDisplayTimeToSearch;
        setupTimeSearch(fromDay, toDay, tvTypeSearch.getText().toString());
        initViewTime(optionDisplayTimeToSearch, fromDay, toDay);
    }

    /**
     * Parses both strings and copies only year, month and day into the picker calendars. If either
     * string fails to parse, the calendars keep their old values, but the text views already show
     * the new strings.
     */
    private void initViewTime(int optionDisplayTimeToSearch, String fromDay, String toDay) {
        tv_from_day.setText(fromDay);
        tv_to_day.setText(toDay);

        Calendar calendarFrom = Calendar.getInstance();
        Calendar calendarTo = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dateForm = null;
        Date dateTo = null;
        try {
            dateForm = sdf.parse(fromDay);
            dateTo = sdf.parse(toDay);
            calendarFrom.setTime(dateForm);
            calendarTo.setTime(dateTo);
            displayFromDay.set(calendarFrom.get(Calendar.YEAR),calendarFrom.get(Calendar.MONTH) ,calendarFrom.get(Calendar.DAY_OF_MONTH));
            displayToDay.set(calendarTo.get(Calendar.YEAR),calendarTo.get(Calendar.MONTH) ,calendarTo.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Option 4 lets the user pick the dates manually
        if (optionDisplayTimeToSearch == 4) {
            chooseDate = true;
            ln_choose_date.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            chooseDate = false;
            ln_choose_date.setBackgroundResource(R.drawable.bg_corner_fbfbfb_three);
        }
    }


    /**
     * The message is always shown. Only when the saved user token is empty does it post the OTP
     * event and ask the presenter to go back.
     */
    @Override
    public void otpExpired(String message, String otp) {
        Toast.showToast(getViewContext(), message);
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            EventBus.getDefault().post(new EventBusOtpExpiredOmiListOrderV2(otp));
            mPresenter.back();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_my_order:
                // Returns early if the dialog is already showing, so a quick double tap cannot
                // open two copies.
                if (searchMyOrderDialog != null && searchMyOrderDialog.getDialog() != null && searchMyOrderDialog.getDialog().isShowing()) {
                    return;
                }
                searchMyOrderDialog = new MVSearchMyOrderDialog();
                searchMyOrderDialog.setClickButtonDayListener(fromDay, toDay, this);
                searchMyOrderDialog.setOptionDisplayTimeToSearch(optionDisplayTimeToSearch);
                searchMyOrderDialog.show(getFragmentManager(), "");
                break;
            case R.id.rl_search_order_type:
                showUIPickOrderType();
                break;
            case R.id.tv_from_day:
                if (chooseDate){
                    // The picker opens on displayFromDay. Its maximum is the current toDay, so the
                    // start date cannot pass the end date.
                    calendar = (Calendar) displayFromDay.clone();
                    fromDayPickerDialog = new DatePickerDialog(getActivity(),R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picker's month is zero-based, as Calendar.set expects, so it is
                            // passed through unchanged. fromDay is then read back from the
                            // formatted text so the field and the view match.
                            displayFromDay.set(year, month, dayOfMonth);
                            DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, tv_from_day);
                            fromDay = tv_from_day.getText().toString();
                        }
                    }, displayFromDay.get(Calendar.YEAR), displayFromDay.get(Calendar.MONTH), displayFromDay.get(Calendar.DAY_OF_MONTH));
                    datePicker = fromDayPickerDialog.getDatePicker();
                    datePicker.setMaxDate(getMaxDayForFromDay().getTime());
                    fromDayPickerDialog.show();
                }
                break;

            case R.id.tv_to_day:
                if (chooseDate){
                    // The clone fixes the picker's opening date. The range runs from the current
                    // fromDay to now, so the end date stays between the start date and today.
                    calendar = (Calendar) displayToDay.clone();
                    toDayPickerDialog = new DatePickerDialog(getActivity(),R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            displayToDay.set(year, month, dayOfMonth);
                            DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, tv_to_day);
                            toDay = tv_to_day.getText().toString();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePicker = toDayPickerDialog.getDatePicker();
                    datePicker.setMinDate(getMinDayForToDay().getTime());
                    datePicker.setMaxDate(getMaxDayForToDay().getTime());
                    toDayPickerDialog.show();
                }
                break;
        }
    }

    /**
     * Returns toDay parsed at midnight. If toDay cannot be parsed, for example while it is still
     * empty, it falls back to the current moment.
     */
    private Date getMaxDayForFromDay(){
        Date date = getMaxDayForToDay();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            date = sdf.parse(toDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The latest end date allowed is the current moment.
     */
    private Date getMaxDayForToDay(){
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return date;
    }
    /**
     * Returns fromDay parsed at midnight, or the current moment if fromDay cannot be parsed.
     */
    private Date getMinDayForToDay(){
        Date date = getMaxDayForToDay();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            date = sdf.parse(fromDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Mode 1 ignores the given range and sets both bounds to today. Modes 2 to 4 copy the given
     * range and set the matching label. Any other mode, such as the initial 0, changes nothing.
     * For example, in mode 1 fromDay and toDay both become today's dd/MM/yyyy text. orderType is
     * not read.
     */
    private void setupTimeSearch(String fromDay, String toDay, String orderType) {
        if (optionDisplayTimeToSearch == 1) {
            Date now = Calendar.getInstance().getTime();
            this.fromDay = TimeUtils.convertDateToString(now, "dd/MM/yyyy");
            this.toDay = TimeUtils.convertDateToString(now, "dd/MM/yyyy");
            timeSearchTextView.setText(getResources().getString(R.string.hom_nay));
        } else if (optionDisplayTimeToSearch == 2) {
            timeSearchTextView.setText(getResources().getString(R.string.seven_day_ago));
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (optionDisplayTimeToSearch == 3) {
            timeSearchTextView.setText(getResources().getString(R.string.one_month_ago3));
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (optionDisplayTimeToSearch == 4) {
            timeSearchTextView.setText(R.string.chon_ngay);
            this.fromDay = fromDay;
            this.toDay = toDay;
        }
    }


    /**
     * The picker is created once and reused. Later opens only reload the rows and the selected
     * index, and show it if it is not already showing.
     */
    private void showUIPickOrderType() {
        if (orderTypeArr == null) return;
        if (pickerUIOrderType == null) {
            pickerUIOrderType = new BottomSheetPickerUIFragment(orderTypeArr, getContext().getString(R.string.chon_loai_don_hang), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String data, int position) {
                    tvTypeSearch.setText(data);
                    setupTimeSearch(fromDay, toDay, data);
                    positionOrderType = position;
                }

                @Override
                public void onCloseClick() {

                }
            }, positionOrderType);
            pickerUIOrderType.show(getFragmentManager(), pickerUIOrderType.getTag());
        } else {
            pickerUIOrderType.setData(orderTypeArr, positionOrderType);
            if (!pickerUIOrderType.isShow) {
                pickerUIOrderType.show(getFragmentManager(), pickerUIOrderType.getTag());
            }
        }
    }


}
