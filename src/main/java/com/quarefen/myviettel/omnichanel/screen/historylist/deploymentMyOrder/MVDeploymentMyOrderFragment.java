/*
 * Shows the user's orders for a date range and a customer kind (individual or business), loading
 * them through the presenter and showing them in a RecyclerView backed by OrderAdapter. The range
 * is kept twice: fromDay/toDay hold the "dd/MM/yyyy" strings sent with every list request, and
 * displayFromDay/displayToDay seed the date pickers. initLayout sets a default seven-day range;
 * the search dialog, the order-type picker and the two date pickers then change that shared state.
 * The radio group sets isTypeOrder, which picks getListOrder or getListOrderKhdn on search and on
 * back. Presenter callbacks then switch between the list view and the no-data view.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

import android.app.DatePickerDialog;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and also receives adapter item clicks, the search dialog's
 * confirm, and the back signal from the order detail screen.
 */
public class MVDeploymentMyOrderFragment extends ViewFragment<MVDeploymentMyOrderContract.Presenter>
        implements MVDeploymentMyOrderContract.View, OrderAdapter.OnItemOrderClick, MVSearchMyOrderDialog.ClickButtonDayListener, MyOrderDetailNewFragment.BackListOrderListener {

    /**
     * Passed to adapter.setIsDeploymentMyOrder so the shared OrderAdapter knows it runs inside
     * this screen.
     */
    public static final int DEPLOYMENT_MY_ORDER = 1;

    RecyclerView mRecyclerview;
    TextView mNoDataTv;
    RelativeLayout dataView;
    LinearLayout noDataView;
    SwipeRefreshLayout swipeRefresh;
    TextView timeSearchTextView;
    TextView tvTypeSearch;

    RadioGroup rd_customer;

    UIButtonCustom btnSearch;

    TextView tv_from_day;
    TextView tv_to_day;
    LinearLayout ln_choose_date;

    DatePicker datePicker;

    private OrderAdapter adapter;

    MVSearchMyOrderDialog searchMyOrderDialog;
    /**
     * The same list instance is handed to the adapter in initRecyclerView, so initListOrder
     * refills it in place and only has to notify the adapter.
     */
    private List<OrderModel> mOrders;
    private ArrayList<String> orderTypeArr;
    private BottomSheetPickerUIFragment pickerUIOrderType;

    /**
     * Holds the value from the presenter's getChangeSim4GConditionSuccess callback and is
     * forwarded to getOrderDetail; it stays 0 until that callback arrives.
     */
    private int is3gOr4g = 0;

    /**
     * Both strings use the "dd/MM/yyyy" pattern, because getMaxDayForFromDay and getMinDayForToDay
     * parse them back with that pattern.
     */
    private String fromDay = "";
    private String toDay = "";
    /**
     * These calendars give the date pickers their starting day. initViewTime and the onDateSet
     * callbacks keep them in step with the strings.
     */
    Calendar displayFromDay = Calendar.getInstance();
    Calendar displayToDay = Calendar.getInstance();
    private int positionOrderType = 0;
    /**
     * True only when the search dialog returned option 4; while false, taps on the from/to day
     * fields do nothing.
     */
    private boolean chooseDate = false;
    /**
     * false means the individual radio button is checked and true means the business one; it
     * chooses which presenter list request is used.
     */
    private boolean isTypeOrder = false;
    /**
     * 1 means today, 2 the seven-day label, 3 the one-month label, 4 days chosen by hand;
     * setupTimeSearch and initViewTime branch on it.
     */
    private int optionDisplayTimeToSearch = 0;
    /**
     * Shared formatter for the default range and for the text written by the date pickers.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private Calendar calendar;
    private DatePickerDialog fromDayPickerDialog;
    private DatePickerDialog toDayPickerDialog;

    public MVDeploymentMyOrderFragment() {

    }

    public static MVDeploymentMyOrderFragment getInstance() {
        MVDeploymentMyOrderFragment fragment = new MVDeploymentMyOrderFragment();
        return fragment;
    }

    /**
     * Makes sure the first automatic load happens only once, whether it is triggered from
     * initLayout or from setUserVisibleHint.
     */
    private boolean isLoadDataToUser = false;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_deployment_my_order;
    }

    /**
     * Binds every view field, and sends clicks on the search row, order-type row and both day
     * fields to onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mRecyclerview = v.findViewById(com.sellania.myviettel.R.id.list_order_recyclerview);
        mNoDataTv = v.findViewById(R.id.no_data_tv);
        dataView = v.findViewById(R.id.ll_data);
        noDataView = v.findViewById(com.sellania.myviettel.R.id.ll_no_data);
        swipeRefresh = v.findViewById(com.sellania.myviettel.R.id.swipe_refresh);
        timeSearchTextView = v.findViewById(com.sellania.myviettel.R.id.tv_time_search);
        tvTypeSearch = v.findViewById(com.sellania.myviettel.R.id.tv_type_search);
        rd_customer = v.findViewById(com.sellania.myviettel.R.id.rd_customer);
        btnSearch = v.findViewById(com.sellania.myviettel.R.id.btnSearch);
        tv_from_day = v.findViewById(com.sellania.myviettel.R.id.tv_from_day);
        tv_to_day = v.findViewById(com.sellania.myviettel.R.id.tv_to_day);
        ln_choose_date = v.findViewById(com.sellania.myviettel.R.id.ln_choose_date);
        v.findViewById(com.sellania.myviettel.R.id.rl_search_my_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.rl_search_order_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tv_from_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tv_to_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * The order matters. The adapter must exist before any presenter result arrives, and
     * settupTimeInitView must set option 2 and the default dates before setupTimeSearch reads
     * them.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initRecyclerView();
        settupTimeInitView();
        initArrayOrderType();
        // With option 2 this passes the fields' own values back, so the range does not change;
        // only the label is set to the seven-day text.
        this.setupTimeSearch(fromDay, toDay,  getResources().getString(R.string.don_hang_ca_nhan));
        swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is turned off, so refreshing happens only through refreshData or a new
        // search.
        swipeRefresh.setEnabled(false);
        // Moves the from-day picker's starting day seven days back, so it matches the default
        // fromDay computed in settupTimeInitView.
        displayFromDay.add(Calendar.DAY_OF_WEEK, -7);

        // If the fragment is already visible, loads now with the individual list request;
        // otherwise setUserVisibleHint runs the same load when it becomes visible.
        if (getUserVisibleHint())
        {
            if (mPresenter != null) {
                mPresenter.checkChangeSim4GCondition();
                mPresenter.getListOrder(fromDay, toDay, "1");
            }
            isLoadDataToUser =true;
        }

        // Only the individual and business button ids change isTypeOrder; any other checked id
        // leaves it as it was.
        rd_customer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.sellania.myviettel.R.id.rd_individual){
                    isTypeOrder = false;
                }else{
                    if (i == com.sellania.myviettel.R.id.rd_business){
                        isTypeOrder = true;
                    }
                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a presenter is attached.
                if(mPresenter==null) return;

                // Uses the current fromDay/toDay, so a range picked with the date pickers takes
                // effect only when this button is pressed.
                if (!isTypeOrder) {
                    mPresenter.getListOrder(fromDay, toDay, ngun.fwxn(3313));
                } else {
                    mPresenter.getListOrderKhdn(fromDay, toDay, ngun.fwxn(3313));
                }
            }
        });
    }

    /**
     * Same branching as onBack: chooses the individual or business request from isTypeOrder, with
     * "1" as the last argument.
     */
    private void getListOrder() {
        if (!isTypeOrder) {
            mPresenter.getListOrder(fromDay, toDay, "1");
        } else {
            mPresenter.getListOrderKhdn(fromDay, toDay, "1");
        }
    }

    /**
     * Index 0 is the individual label and index 1 the business label; these indexes are the
     * positionIndex the bottom-sheet picker reports back.
     */
    private void initArrayOrderType() {
        orderTypeArr = new ArrayList<>();
        orderTypeArr.add(this.getResources().getString(R.string.don_hang_ca_nhan));
        orderTypeArr.add(this.getResources().getString(com.sellania.myviettel.R.string.don_hang_doanh_nghiep));
    }

    @Override
    public void getChangeSim4GConditionSuccess(int is3GOr4G) {
        is3gOr4g = is3GOr4G;
    }

    @Override
    public void initListOrder(List<OrderModel> orderList) {
        // When the list is null or empty, mOrders keeps its old contents and only its container is
        // hidden behind the no-data message.
        if (orderList == null || orderList.isEmpty()) {
            mNoDataTv.setText(this.getResources().getString(com.sellania.myviettel.R.string.quy_khach_chua_co_don_hang_nao_dang_trien_khai));
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            mOrders.clear();
            mOrders.addAll(orderList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListOrderFailed(String message) {
        // An empty message leaves the no-data view as it was, but the list is hidden in both
        // cases.
        if (!message.isEmpty()) {
            mNoDataTv.setText(message);
            noDataView.setVisibility(View.VISIBLE);
        }
        dataView.setVisibility(View.GONE);
    }

    @Override
    public void onOpenOrder(OrderModel order) {

        // Only types 242, 255 and 256 open MSimOrderDetailActivity: 242 with SimType.MULTI_SIM,
        // and 255 or 256 with SimType.CMGS. Any other type does nothing here.
        if (order.getType() == 242) {
            MSimOrderDetailActivity.start(getViewContext(),
                    "", order.getOrderCode(),
                    MSimOrderDetailActivity.SimType.MULTI_SIM);
        } else if (order.getType() == 255
                || order.getType() == 256) {

            MSimOrderDetailActivity.start(getViewContext(),
                    "", order.getOrderCode(),
                    MSimOrderDetailActivity.SimType.CMGS);
        }
    }

    @Override
    public void onItemOrderRegisterInformationListener(OrderModel orderModel) {
        // Uses getOrder_Code when getOrderCode is null, sends an empty service account, and passes
        // the SIM type where the other overload passes imsi.
        mPresenter.getOrderDetail(orderModel.getOrderCode() == null ? orderModel.getOrder_Code() : orderModel.getOrderCode(), orderModel.getType(), is3gOr4g, "", orderModel.getSimType(), orderModel);
    }

    @Override
    public void onItemOrderClickListener(String orderCode, int type, String serviceAccount, String imsi, OrderModel orderModel) {
        // Types listed in ListOrderActivity.listTypeBandWidthAndDevice get no detail request from
        // this click.
        if (ListOrderActivity.listTypeBandWidthAndDevice.contains(type)) {
            return;
        }
        mPresenter.getOrderDetail(orderCode, type, is3gOr4g, serviceAccount, imsi, orderModel);
    }

    private void initRecyclerView() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRecyclerview);
        mOrders = new ArrayList<>();
        // The adapter receives mOrders itself, which is why initListOrder changes that list
        // instead of replacing it.
        adapter = new OrderAdapter(getContext(), mOrders, this);
        adapter.setIsDeploymentMyOrder(DEPLOYMENT_MY_ORDER);
        mRecyclerview.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        // Picks the request from the type label text, not from isTypeOrder. A label equal to the
        // individual string loads the individual list; any other text loads the business list.
        String orderType = tvTypeSearch.getText().toString();
        if (orderType.equals(getResources().getString(R.string.don_hang_ca_nhan))) mPresenter.getListOrder(fromDay, toDay, "1");
        else mPresenter.getListOrderKhdn(fromDay, toDay, "1");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed keeps the load from running before the fragment is resumed, and
        // isLoadDataToUser stops a second automatic load if initLayout already did one.
        if (isVisibleToUser && isResumed() && !isLoadDataToUser) {
            if (mPresenter != null) {
                mPresenter.checkChangeSim4GCondition();
                mPresenter.getListOrder(fromDay, toDay, "1");
            }
            isLoadDataToUser = true;
        }
    }

    @Override
    public void onItemOrderDetailDeploymentListener(OrderModel orderModel) {
        mPresenter.getOmiSearchOrderDetailDeployment(orderModel);
    }

    @Override
    public void onFindDetailTaskSingleListener(OrderModel orderModel) {
        mPresenter.getFindDetailTaskSingle(orderModel);
    }
    @Override
    public void onClickConfirmSearch(int optionDisplayTimeToSearch, String fromDay, String toDay) {
        // The option is stored first because setupTimeSearch reads the field, not the argument.
        // initViewTime then updates the day fields and the picker calendars.
        this.optionDisplayTimeToSearch = optionDisplayTimeToSearch;
       setupTimeSearch(fromDay, toDay, tvTypeSearch.getText().toString());
        initViewTime(optionDisplayTimeToSearch, fromDay, toDay);
    }

    @Override
    public void onBack() {
        // Coming back from the detail screen reloads the list of the type currently chosen by the
        // radio group.
        if (!isTypeOrder) mPresenter.getListOrder(fromDay, toDay, "1");
        else mPresenter.getListOrderKhdn(fromDay, toDay,  "1");
    }

    @Override
    public MyOrderDetailNewFragment.BackListOrderListener getListener() {
        return this;
    }

    private void setupTimeSearch(String fromDay, String toDay, String orderTypeName) {
        // Option 1 ignores the passed dates and sets both ends to today. Options 2 to 4 copy the
        // passed dates. Any other value leaves the range and the label unchanged.
        if (this.optionDisplayTimeToSearch == 1) {
            Calendar calendar = Calendar.getInstance();
            Date today = calendar.getTime();
            this.fromDay = TimeUtils.convertDateToString(today, "dd/MM/yyyy");
            this.toDay = TimeUtils.convertDateToString(today, "dd/MM/yyyy");
            timeSearchTextView.setText(this.getResources().getString(com.sellania.myviettel.R.string.hom_nay));
        } else if (this.optionDisplayTimeToSearch == 2) {
            timeSearchTextView.setText(this.getResources().getString(com.sellania.myviettel.R.string.seven_day_ago));
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (this.optionDisplayTimeToSearch == 3) {
            timeSearchTextView.setText(this.getResources().getString(com.sellania.myviettel.R.string.one_month_ago3));
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (this.optionDisplayTimeToSearch == 4) {
            timeSearchTextView.setText(com.sellania.myviettel.R.string.chon_ngay);
            this.fromDay = fromDay;
            this.toDay = toDay;
        }
    }

    /**
     * Shows the strings, then moves the picker calendars to the parsed days. If parsing fails, the
     * calendars keep their earlier days.
     */
    private void initViewTime(int optionDisplayTimeToSearch, String fromDay, String toDay) {

        tv_from_day.setText(fromDay);
        tv_to_day.setText(toDay);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date startDate = dateFormat.parse(fromDay);
            Date endDate = dateFormat.parse(toDay);

            startCalendar.setTime(startDate);
            endCalendar.setTime(endDate);

            displayFromDay.set(startCalendar.get(Calendar.YEAR),startCalendar.get(Calendar.MONTH),startCalendar.get(Calendar.DAY_OF_MONTH));
            displayToDay.set(endCalendar.get(Calendar.YEAR),endCalendar.get(Calendar.MONTH),endCalendar.get(Calendar.DAY_OF_MONTH));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only option 4 enables the manual date pickers, and the row's background changes to show
        // whether it can be edited.
        if (optionDisplayTimeToSearch ==4){
            chooseDate = true;
            ln_choose_date.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }else{
            chooseDate = false;
            ln_choose_date.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_fbfbfb_three);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.rl_search_my_order:
                // Returns while the dialog is showing, so repeated taps do not stack a second
                // search dialog.
                if (searchMyOrderDialog != null && searchMyOrderDialog.getDialog() != null && searchMyOrderDialog.getDialog().isShowing()) {
                    return;
                }
                searchMyOrderDialog = new MVSearchMyOrderDialog();
                searchMyOrderDialog.setClickButtonDayListener(this.fromDay, this.toDay, this);
                searchMyOrderDialog.setOptionDisplayTimeToSearch(this.optionDisplayTimeToSearch);
                searchMyOrderDialog.show(getFragmentManager(), "");
                break;

            case com.sellania.myviettel.R.id.rl_search_order_type:
                showUIPickOrderType();
                break;

            case com.sellania.myviettel.R.id.tv_from_day:

                // The from-day picker opens on displayFromDay and is capped at the current toDay,
                // so the start cannot be later than the end.
                if (chooseDate){
                    calendar = (java.util.Calendar) displayFromDay.clone();
                    fromDayPickerDialog = new DatePickerDialog(getActivity(),
                            com.sellania.myviettel.R.style.DatePicker_color_EE0033,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    displayFromDay.set(year,monthOfYear,dayOfMonth);
                                    DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, tv_from_day);
                                    // The stored fromDay is taken back from the formatted text
                                    // view, so it keeps the "dd/MM/yyyy" pattern that the picker
                                    // bounds parse.
                                    MVDeploymentMyOrderFragment.setFromDay(MVDeploymentMyOrderFragment.this, tv_from_day.getText().toString());
                                }
                            }, displayFromDay.get(Calendar.YEAR),displayFromDay.get(Calendar.MONTH), displayFromDay.get(Calendar.DAY_OF_MONTH));
                    datePicker = fromDayPickerDialog.getDatePicker();
                    datePicker.setMaxDate(getMaxDayForFromDay().getTime());
                    fromDayPickerDialog.show();
                }
                break;

            case com.sellania.myviettel.R.id.tv_to_day:
                // The to-day picker can go no earlier than fromDay and no later than now; its
                // starting day comes from a copy of displayToDay.
                if (chooseDate){
                    calendar = (java.util.Calendar) displayToDay.clone();
                    toDayPickerDialog = new DatePickerDialog(getActivity(),
                            com.sellania.myviettel.R.style.DatePicker_color_EE0033,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    displayToDay.set(year,monthOfYear,dayOfMonth);
                                    DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, tv_to_day);
                                    MVDeploymentMyOrderFragment.setToDay(MVDeploymentMyOrderFragment.this, tv_to_day.getText().toString());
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

    private void showUIPickOrderType() {
        // The picker is created once with both labels and the stored position. Later taps reuse
        // it, refresh its data and position, and show it only when isShow is false.
        if (this.orderTypeArr != null) {
            if (this.pickerUIOrderType == null) {
                this.pickerUIOrderType = new BottomSheetPickerUIFragment(this.orderTypeArr, getContext().getString(R.string.chon_loai_don_hang), new BottomSheetPickerUIFragment.PickerJobListener() {
                    @Override
                    public void onChooseClick(String name, int positionIndex) {
                        // Changing the type updates the label that refreshData reads and reapplies
                        // the current range, but sends no request and leaves isTypeOrder
                        // unchanged.
                        tvTypeSearch.setText(name);
                        MVDeploymentMyOrderFragment.setupTimeSearchFor(MVDeploymentMyOrderFragment.this,
                                MVDeploymentMyOrderFragment.getFromDay(MVDeploymentMyOrderFragment.this),
                                MVDeploymentMyOrderFragment.getToDay(MVDeploymentMyOrderFragment.this), name);
                        MVDeploymentMyOrderFragment.setPositionOrderType(MVDeploymentMyOrderFragment.this, positionIndex);
                    }

                    @Override
                    public void onCloseClick() {

                    }
                }, positionOrderType);
                this.pickerUIOrderType.show(getFragmentManager(), this.pickerUIOrderType.getTag());
            } else {
                pickerUIOrderType.setData(this.orderTypeArr, positionOrderType);
                if (!pickerUIOrderType.isShow)
                    pickerUIOrderType.show(getFragmentManager(), pickerUIOrderType.getTag());

            }
        }
    }

    /**
     * The upper bound for the start day is the parsed toDay; if toDay cannot be parsed it falls
     * back to the current time.
     */
    private Date getMaxDayForFromDay() {
        Date maxDayForFromDay = getMaxDayForToDay();
        try {
            maxDayForFromDay = new SimpleDateFormat("dd/MM/yyyy").parse(this.toDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return maxDayForFromDay;
    }

    /**
     * The end day may not go past the current moment.
     */
    private Date getMaxDayForToDay() {
        Date maxDate = Calendar.getInstance().getTime();
        return maxDate;
    }
    /**
     * The lower bound for the end day is the parsed fromDay; if fromDay cannot be parsed it falls
     * back to now, which leaves only today selectable.
     */
    private Date getMinDayForToDay(){
        Date minDate = getMaxDayForToDay();
        try {
            minDate = new SimpleDateFormat("dd/MM/yyyy").parse(fromDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minDate;
    }


    /**
     * Sets the default range: option 2, toDay is today and fromDay is seven days earlier, written
     * to both the fields and the day text views.
     */
    public void settupTimeInitView(){
        optionDisplayTimeToSearch = 2;
        Calendar calendar = Calendar.getInstance();
        toDay =   simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        fromDay =  simpleDateFormat.format(calendar.getTime());
        tv_from_day.setText(fromDay);
        tv_to_day.setText(toDay);
    }

    /**
     * Static accessors that let the anonymous listeners above read and write this fragment's
     * private range and type fields.
     */
    public static boolean isTypeOrder(MVDeploymentMyOrderFragment fragment){return fragment.isTypeOrder;}

    public static String getToDay(MVDeploymentMyOrderFragment fragment){return fragment.toDay;}

    public static String getFromDay(MVDeploymentMyOrderFragment fragment){return fragment.fromDay;}

    public static void setToDay(MVDeploymentMyOrderFragment fragment,String toDay){ fragment.toDay =toDay;}

    public static void setFromDay(MVDeploymentMyOrderFragment fragment,String fromDay){fragment.fromDay =fromDay;}

    public static void setPositionOrderType(MVDeploymentMyOrderFragment fragment,int positionOrderType){ fragment.positionOrderType = positionOrderType;}

    public static void setTypeOrder(MVDeploymentMyOrderFragment fragment,boolean typeOrder){ fragment.isTypeOrder =typeOrder;}

    public static void setupTimeSearchFor(MVDeploymentMyOrderFragment fragment,String fromDay, String toDay, String orderTypeName){fragment.setupTimeSearch(fromDay, toDay,  orderTypeName);}



    /**
     * Opens SearchOrderDetailActivity with the code under the "order_code" extra; the type
     * argument is not used.
     */
    @Override
    public void onItemOrderClickListener(String orderCode, int type) {
        Intent intent = new Intent(getActivity(), SearchOrderDetailActivity.class);
        intent.putExtra("order_code", orderCode);
        startActivity(intent);
    }

    @Override
    public void otpExpired(String omiFunctionExpired, String orderCode) {
        // The toast is always shown. Only when the stored user token is empty does it post the
        // expiry event carrying the order code and ask the presenter to go back.
        Toast.showToast(getViewContext(), omiFunctionExpired);
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()){
            EventBus.getDefault().post(new EventBusOtpExpiredOmiListOrderV2(orderCode));
            mPresenter.back();
        }
    }
}
