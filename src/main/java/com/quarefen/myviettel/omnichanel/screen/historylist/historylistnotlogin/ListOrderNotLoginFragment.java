/*
 * Lets a user who is not signed in look up orders by phone number, optional order code, service
 * type, status and a date range, after confirming a one-time code. Views are bound in
 * bindViewsByRBKPlugin; initLayout then asks the presenter for service types, prepares the list
 * and sets up a seven-day window. The presenter answers through initListTypeService,
 * initListOrder, initListOrderFailed, otpExpired and showDialogOtp. Pressing search checks the
 * phone and service-type fields, getOtpCommon starts the code flow, and a submitted code reaches
 * searchWithOtp, which sends every filter to the presenter. The filter fields are shared by the
 * pickers, the date dialogs and the search call, and static accessors expose them to code outside
 * the instance.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.MVOTPSearchOrderDialog;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.multiSim.activity.MSimOrderDetailActivity;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.ScreenClickListener;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeResult;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.OrderAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewFragment;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.eventbus.EventBusOtpExpiredOmiListOrderV2;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ListOrderNotLoginFragment extends ViewFragment<ListOrderNotLoginContract.Presenter> implements ListOrderNotLoginContract.View, OrderAdapter.OnItemOrderClick, MyOrderDetailNewFragment.BackListOrderListener {

    /**
     * Service types as sorted by initListTypeService; showUIPickServiceType rebuilds the picker's
     * data from this list on every opening after the first.
     */
    List<ListOrderTypeCodeResult> _orderTypeCodeModels;
    private OrderAdapter adapter;
    /**
     * Labels for the status picker; showUIPickOrderType maps their indices 0, 1 and 2 to the
     * status filter strings.
     */
    private ArrayList<String> statusOrder;
    /**
     * Wrapper handed to the service-type picker; it stays null until the presenter delivers types
     * or the picker is first opened.
     */
    private ListOrderTypeCodeModel serviceType;
    private Calendar calendar;
    private DatePickerDialog fromDayPickerDialog;
    private DatePickerDialog toDayPickerDialog;
    DatePicker datePicker;
    private BottomSheetPickerUIFragment pickerUIOrderType;
    private BottomSheetPickerUIFragment pickerUIServiceType;
    /**
     * Created anew for each search in getOtpCommon; every use first checks that it and its
     * dialogPinCodeOtp are non-null and that the dialog is showing.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * The same list instance the adapter was built with, so initListOrder changes it in place
     * instead of replacing it.
     */
    private List<OrderModel> mOrders;
    UITextViewTextCustomNew tv_status_order;
    TextView tv_service_type;
    RecyclerView mRecyclerview;
    UITextViewTextCustom mNoDataTv;
    RelativeLayout dataView;
    LinearLayout noDataView;
    ImageView mBtnBack;
    RelativeLayout rl_from_day;
    RelativeLayout rl_to_day;
    TextView tv_from_day;
    TextView tv_to_day;
    UIButtonCustom btnSearch;
    UIEditTextCustomNew ed_phone_number;
    UIEditTextCustomNew ed_order_code;
    RelativeLayout rl_search_service_type;
    TextView tv_wn__phone;
    TextView tv_wn_service;
    TextView tv_result_search;

    /**
     * Sent unchanged with every order-detail request; no shown code moves it from 0.
     */
    private int is3gOr4g = 0;
    /**
     * Chooses the branch in setupTimeSearch; settupTimeInitView sets it to 3 before that method
     * runs.
     */
    private int optionDisplayTimeToSearch = 0;
    /**
     * Status filter sent with the search; an empty string means no status was chosen.
     */
    private String statusOrderSearch = "";
    /**
     * Index of the chosen status label, passed back to the picker so it reopens on the same row.
     */
    private int positionOrderType = 0;
    /**
     * -1 means no service type has been chosen; the search button will not go on while it stays
     * -1.
     */
    private int positionServiceType = -1;
    /**
     * One pattern for the fromDay and toDay strings and the date labels; the min/max helpers parse
     * with the same pattern, so the strings must stay in it.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Filter dates kept as dd/MM/yyyy strings; settupTimeInitView fills them before the first
     * search can run.
     */
    private String fromDay = "";
    private String toDay = "";
    /**
     * Code of the chosen service type; empty until a choice is made in the service-type picker.
     */
    private String orderTypeCode = "";
    /**
     * Set by the search button's checks; both flags must be true before the code flow starts.
     */
    private boolean isCheckPhone = true;
    private boolean isCheckTypeService = true;

    /**
     * Each date dialog opens on its own calendar and writes the chosen day back into it, so the
     * next opening starts where the last choice left off.
     */
    Calendar displayFromDay = Calendar.getInstance();
    Calendar displayToDay = Calendar.getInstance();

    public static ListOrderNotLoginFragment getInstance() {
        return new ListOrderNotLoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order_activity_notlogin;
    }

    /**
     * Dispatches every click wired in bindViewsByRBKPlugin by view id; ids that match no case are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_order_type:
                showUIPickOrderType();
                break;
            case R.id.rl_search_service_type:
                showUIPickServiceType();
                break;
            case com.sellania.vietteldiscovery.R.id.rl_from_day:
                calendar = (Calendar) displayFromDay.clone();
                fromDayPickerDialog = new DatePickerDialog(getActivity(), R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Updates the calendar first, then formats it into the label, and finally
                        // copies the label text into fromDay, so the stored filter is exactly what
                        // the user sees.
                        displayFromDay.set(year, month, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, tv_from_day);
                        setFromDay(ListOrderNotLoginFragment.this, tv_from_day.getText().toString());
                    }
                }, displayFromDay.get(Calendar.YEAR), displayFromDay.get(Calendar.MONTH),
                        displayFromDay.get(Calendar.DAY_OF_MONTH));
                datePicker = fromDayPickerDialog.getDatePicker();
                // The from-date cannot pass the current to-date; if toDay does not parse, the
                // limit falls back to the current moment.
                datePicker.setMaxDate(getMaxDayForFromDay().getTime());
                fromDayPickerDialog.show();
                break;
            case R.id.rl_to_day:
                calendar = (Calendar) displayToDay.clone();
                toDayPickerDialog = new DatePickerDialog(getActivity(), R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same order as the from-date dialog: calendar, then label, then the toDay
                        // string taken from the label.
                        displayToDay.set(year, month, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, tv_to_day);
                        setToDay(ListOrderNotLoginFragment.this, tv_to_day.getText().toString());
                    }
                }, displayToDay.get(Calendar.YEAR), displayToDay.get(Calendar.MONTH),
                        displayToDay.get(Calendar.DAY_OF_MONTH));
                datePicker = toDayPickerDialog.getDatePicker();
                // The to-date range runs from the parsed from-date up to now. Example: with
                // fromDay on the 4th and today the 10th, only the 4th through the 10th can be
                // picked.
                datePicker.setMinDate(getMinDayForToDay().getTime());
                datePicker.setMaxDate(getMaxDayForToDay().getTime());
                toDayPickerDialog.show();
                break;
            case R.id.btnSearch:
                // Both fields are checked before deciding, so both warnings can appear at once.
                if ("".equals(ed_phone_number.getText().toString())) {
                    ed_phone_number.setBackgroundResource(R.drawable.bg_validate_tls);
                    isCheckPhone = false;
                    tv_wn__phone.setVisibility(View.VISIBLE);
                } else {
                    isCheckPhone = true;
                }
                // A null picker means the service-type sheet was never opened, so no type can have
                // been chosen.
                if (pickerUIServiceType == null) {
                    rl_search_service_type.setBackgroundResource(R.drawable.bg_validate_tls);
                    isCheckTypeService = false;
                    tv_wn_service.setVisibility(View.VISIBLE);
                } else if (positionServiceType == -1) {
                    rl_search_service_type.setBackgroundResource(R.drawable.bg_validate_service_type);
                    isCheckTypeService = false;
                    tv_wn_service.setVisibility(View.VISIBLE);
                } else {
                    isCheckTypeService = true;
                }
                // The code flow, and with it the search, starts only when both checks pass.
                if (isCheckPhone && isCheckTypeService) {
                    //check verify otp
                    getOtpCommon(ed_phone_number.getText().toString());
                }
                break;
        }
    }

    /**
     * The current moment, used as the latest day either dialog allows.
     */
    private Date getMaxDayForToDay() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Parses fromDay to midnight of that day; if parsing fails the minimum equals the current
     * moment, leaving today as the only day the to-date dialog offers.
     */
    private Date getMinDayForToDay() {
        Date dateMax = getMaxDayForToDay();
        Date dateMin = dateMax;
        try {
            dateMin = new SimpleDateFormat("dd/MM/yyyy").parse(fromDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateMin;
    }

    /**
     * Parses toDay as the from-date's upper bound; a failed parse leaves the current moment.
     */
    private Date getMaxDayForFromDay() {
        Date dateMax = getMaxDayForToDay();
        try {
            dateMax = new SimpleDateFormat("dd/MM/yyyy").parse(toDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateMax;
    }

    /**
     * Order matters: index 0 is the prompt label and indices 1 and 2 are the two status choices
     * that showUIPickOrderType maps by position.
     */
    private void initArrayOrderType() {
        statusOrder = new ArrayList<>();
        statusOrder.add(getContext().getString(R.string.order_detail_trang_thai_don_hang));
        statusOrder.add(getContext().getString(com.sellania.vietteldiscovery.R.string.close));
        statusOrder.add(getContext().getString(R.string.dang_thuc_hien));
    }


    private void initRecyclerView() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRecyclerview);
        mOrders = new ArrayList<>();
        // The adapter receives the phone text as it stands at setup time; later edits do not reach
        // it through this argument.
        adapter = new OrderAdapter(getContext(), mOrders, getMsisdn(), this);
        mRecyclerview.setAdapter(adapter);
    }

    @Override
    public String getMsisdn() {
        return ed_phone_number.getText().toString();
    }

    /**
     * Builds a fresh code helper for the entered phone with the two feature keys, asks it to send
     * the code by SMS, then registers listeners for code submission and phone change, each given
     * this fragment.
     */
    public void getOtpCommon(String phone) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_search_order", "otp_search_order_contract_app", phone);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new ListOrderNotLoginOtpListener(this));
        followVerifyOtpWithFeature.setChangeDialogPhone(new ListOrderNotLoginOtpListener(this));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The back button is wired here rather than in bindViewsByRBKPlugin, through a
        // ScreenClickListener holding this fragment.
        mBtnBack.setOnClickListener(new ScreenClickListener(this, 15));
        if (mPresenter != null) {
            // Service types are requested up front so the service-type picker has data by the time
            // it is opened.
            mPresenter.getListOrderTypeCode();
        }
        initRecyclerView();
        initArrayOrderType();
        // Must run before setupTimeSearch, which with option 3 only copies the fromDay and toDay
        // it is given back into the same fields; its third argument is never read.
        settupTimeInitView();
        setupTimeSearch(fromDay, toDay, getResources().getString(com.sellania.vietteldiscovery.R.string.don_hang_ca_nhan));
        // Moves the from-date dialog's calendar back seven days (adding to DAY_OF_WEEK acts as a
        // day offset), so that dialog opens a week back rather than on today.
        displayFromDay.add(Calendar.DAY_OF_WEEK, -7);

        ed_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the phone warning and restores the default border on any edit, so an
                // earlier validation error goes away as soon as the user types.
                if (ed_phone_number.getText().length() >= 0) {
                    tv_wn__phone.setVisibility(View.GONE);
                    tv_wn__phone.setText("Bắt buộc nhập");
                    ed_phone_number.setBackgroundResource(R.drawable.bg_boder_defaut);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The order code is optional: null text becomes an empty string. The last argument is the same
     * feature key given to the code helper in getOtpCommon.
     */
    private void searchWithOtp(String otp) {
        mPresenter.getListOrder(ed_order_code.getText() != null ? ed_order_code.getText().toString() : "", ed_phone_number.getText().toString(), otp, orderTypeCode, fromDay, toDay, statusOrderSearch, "otp_search_order_contract_app");

    }

    @Override
    public void otpExpired(String message, String contentDialog) {
        // The wrong-code message is shown only if the code dialog is still open.
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
        }

        // The expiry event is posted only when no login token is stored, which is the signed-out
        // case this screen serves.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            EventBus.getDefault().post(new EventBusOtpExpiredOmiListOrderV2(contentDialog));
        }
    }

    @Override
    public void showDialogOtp(OTPSearchOrderResult otpSearchOrderResult) {
        OTPSearchOrderResult.Data data = otpSearchOrderResult.getData();
        // Another way to enter the code: this dialog is built with the returned expiry time and,
        // when finished, sends the same request as searchWithOtp.
        MVOTPSearchOrderDialog dialog = new MVOTPSearchOrderDialog(getViewContext(), data.getExpiredTime(), ed_phone_number.getText().toString(), new MVOTPSearchOrderDialog.EnterOTPListener() {
            @Override
            public void onFinish(String otp) {
                mPresenter.getListOrder(ed_order_code.getText() != null ? ed_order_code.getText().toString() : "", ed_phone_number.getText().toString(), otp, orderTypeCode, fromDay, toDay, statusOrderSearch, "otp_search_order_contract_app");
            }
        });
        dialog.show();
    }

    /**
     * Marks the phone field invalid and shows the given text as its warning.
     */
    private void showPhoneError(String error) {

        ed_phone_number.setBackgroundResource(R.drawable.bg_validate_tls);
        tv_wn__phone.setVisibility(View.VISIBLE);
        tv_wn__phone.setText(error);
    }

    @Override
    public void initListOrder(List<OrderModel> orderModels) {
        // The code dialog is closed before results are shown, whether or not any orders came back.
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }
        // Null or empty input leads to the no-data view. Example: three orders give a result
        // heading ending in "(3)" and replace the list with those three.
        if (orderModels != null && !orderModels.isEmpty()) {
            tv_result_search.setText("Kết quả tìm kiếm (" + orderModels.size() + ")");
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            // Clears and refills the adapter's own list and then notifies it; assigning a new list
            // would not reach the adapter.
            mOrders.clear();
            mOrders.addAll(orderModels);
            adapter.notifyDataSetChanged();
        } else {
            mNoDataTv.setText(getResources().getString(R.string.quy_khach_chua_co_don_hang_nao));
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            tv_result_search.setText("Kết quả tìm kiếm (0)");
        }
        // The result heading becomes visible on both paths.
        tv_result_search.setVisibility(View.VISIBLE);
    }


    @Override
    public void initListOrderFailed(String msg) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }
        // nếu msg trả về != thì hiện msg
        if (!msg.isEmpty()) {
            mNoDataTv.setText(msg);
            noDataView.setVisibility(View.VISIBLE);
        }
        // The data view is hidden in every case; an empty message leaves the no-data view as it
        // was. A null message would throw at the isEmpty call above.
        dataView.setVisibility(View.GONE);

    }

    @Override
    public void initListTypeService(ListOrderTypeCodeModel orderTypeModel) {

        // The presenter's own list is sorted in place; the field of the same name is shadowed here
        // by this local variable.
        List<ListOrderTypeCodeResult> serviceType = orderTypeModel.getData();
        this.serviceType = new ListOrderTypeCodeModel();
        ArrayList<ListOrderTypeCodeResult> data = new ArrayList<>();

        //sắp xếp
        Collections.sort(serviceType, new Comparator<ListOrderTypeCodeResult>() {
            @Override
            public int compare(ListOrderTypeCodeResult obj1, ListOrderTypeCodeResult obj2) {
                // Vietnamese collation orders accented names by that alphabet rather than by raw
                // character codes; a collator is fetched on each comparison.
                Collator collator = Collator.getInstance(new Locale("vi", "VN"));
                return collator.compare(obj1.getName(), obj2.getName());
            }
        });

        // Kept so showUIPickServiceType can rebuild its data on later openings.
        this._orderTypeCodeModels = serviceType;
        // Copies the entries into a new list for the picker; the entries themselves are shared
        // with _orderTypeCodeModels.
        for (ListOrderTypeCodeResult model : serviceType) {
            data.add(model);
        }
        this.serviceType.setData(data);
    }

    @Override
    public void onOpenOrder(OrderModel order) {
        // Only type codes 242, 255 and 256 open a detail screen, with 242 picking one SIM type and
        // the other two another; any other type does nothing.
        if (order.getType() == 242)
            MSimOrderDetailActivity.start(getViewContext(),getMsisdn(),order.getOrderCode(), MSimOrderDetailActivity.SimType.MULTI_SIM);
        else if(order.getType() == 255 || order.getType() == 256)
            MSimOrderDetailActivity.start(getViewContext(),getMsisdn(),order.getOrderCode(), MSimOrderDetailActivity.SimType.CMGS);
    }

    /**
     * Creates the status picker on first use and reuses it afterwards; nothing happens if the
     * labels are not built yet.
     */
    private void showUIPickOrderType() {
        if (statusOrder != null) {
            if (pickerUIOrderType == null) {
                pickerUIOrderType = new BottomSheetPickerUIFragment(statusOrder, getContext().getString(R.string.chon_trang_thai_don_hang), new BottomSheetPickerUIFragment.PickerJobListener() {
                    @Override
                    public void onChooseClick(String name, int value) {
                        tv_status_order.setText(name);
                        setPositionOrderType(ListOrderNotLoginFragment.this, value);
                        // Picker index to status filter: 1 gives "0,2", 2 gives "1", and index 0
                        // or any other value clears the filter.
                        if (value == 1) {
                            setStatusOrderSearch(ListOrderNotLoginFragment.this, "0,2");
                        } else if (value == 2) {
                            setStatusOrderSearch(ListOrderNotLoginFragment.this, "1");
                        } else {
                            setStatusOrderSearch(ListOrderNotLoginFragment.this, "");
                        }
                    }

                    @Override
                    public void onCloseClick() {
                    }
                }, positionOrderType);
                pickerUIOrderType.show(getFragmentManager(), pickerUIOrderType.getTag());
            } else {
                // On reuse the labels and current selection are set again, and the sheet is shown
                // only if it is not already visible.
                pickerUIOrderType.setData((List) statusOrder, positionOrderType);
                if (!pickerUIOrderType.isShow) {
                    pickerUIOrderType.show(getFragmentManager(), pickerUIOrderType.getTag());
                }
            }
        }
    }

    private void showUIPickServiceType() {
        if (serviceType != null && serviceType.getData() != null) {
            if (pickerUIServiceType == null) {
                pickerUIServiceType = new BottomSheetPickerUIFragment(serviceType.getData(), getContext().getString(com.sellania.vietteldiscovery.R.string.chon_loai_dich_vu), new BottomSheetPickerUIFragment.PickerUiListenerSearchOrder() {
                    @Override
                    public void onChooseClick(ListOrderTypeCodeResult serviceTypeSearch, int index) {
                        // A choice records name, index and code together and clears the
                        // service-type warning set by the search button.
                        tv_service_type.setText(serviceTypeSearch.getName());
                        setPositionServiceType(ListOrderNotLoginFragment.this, index);
                        setOrderTypeCode(ListOrderNotLoginFragment.this, serviceTypeSearch.getCode());
                        tv_wn_service.setVisibility(View.GONE);
                        rl_search_service_type.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    }

                    @Override
                    public void onCloseClick() {
                    }
                }, positionServiceType, true);
                pickerUIServiceType.show(getFragmentManager(), pickerUIServiceType.getTag());
            } else {
                // On later openings the model is rebuilt from _orderTypeCodeModels, or left empty
                // if that list is still null.
                serviceType = new ListOrderTypeCodeModel();
                ArrayList<ListOrderTypeCodeResult> data = new ArrayList<>();
                // the type list may not have been loaded yet
                if (_orderTypeCodeModels != null) {
                    for (ListOrderTypeCodeResult model : _orderTypeCodeModels) {
                        data.add(model);
                    }
                }
                serviceType.setData(data);
            }
            pickerUIServiceType.setData(serviceType, positionServiceType);
            if (!pickerUIServiceType.isShow) {
                pickerUIServiceType.show(getFragmentManager(), pickerUIServiceType.getTag());
            }
        } else {
            // Types not loaded yet: an empty model is built, and a picker is created only if none
            // exists, so the sheet opens with nothing to choose.
            serviceType = new ListOrderTypeCodeModel();
            ArrayList<ListOrderTypeCodeResult> data = new ArrayList<>();
            serviceType.setData(data);
            if (pickerUIServiceType == null) {
                pickerUIServiceType = new BottomSheetPickerUIFragment(serviceType.getData(), getContext().getString(com.sellania.vietteldiscovery.R.string.chon_loai_dich_vu), new BottomSheetPickerUIFragment.PickerUiListenerSearchOrder() {
                    @Override
                    public void onChooseClick(ListOrderTypeCodeResult serviceTypeSearch, int index) {
                        tv_service_type.setText(serviceTypeSearch.getName());
                        setPositionServiceType(ListOrderNotLoginFragment.this, index);
                        setOrderTypeCode(ListOrderNotLoginFragment.this, serviceTypeSearch.getCode());
                        tv_wn_service.setVisibility(View.GONE);
                        rl_search_service_type.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    }

                    @Override
                    public void onCloseClick() {
                    }
                }, positionServiceType, true);
                pickerUIServiceType.show(getFragmentManager(), pickerUIServiceType.getTag());
            }
        }
    }

    /**
     * The view argument is not read; the presenter handles the back navigation.
     */
    private void goBack(View view) {
        mPresenter.back();
    }

    /**
     * Static bridges that take the fragment explicitly, letting code outside the instance reach
     * its private methods and fields.
     */
    static public void invokeBackClick(ListOrderNotLoginFragment $this, View view) {
        $this.goBack(view);
    }

    static public void invokeSearchWithOtp(ListOrderNotLoginFragment $this, String otp) {
        $this.searchWithOtp(otp);
    }

    static public void invokeShowPhoneError(ListOrderNotLoginFragment $this, String error) {
        $this.showPhoneError(error);
    }

    /**
     * Read access to the current service-type code filter.
     */
    static public String getOrderTypeCode(ListOrderNotLoginFragment $this) {
        return $this.orderTypeCode;
    }

    static public String getStatusOrderSearch(ListOrderNotLoginFragment $this) {
        return $this.statusOrderSearch;
    }

    static public String getFromDay(ListOrderNotLoginFragment $this) {
        return $this.fromDay;
    }

    /**
     * Static setters used by the picker and date callbacks to store filter state on the given
     * fragment.
     */
    public static void setPositionOrderType(ListOrderNotLoginFragment $this, int positionOrderType) {
        $this.positionOrderType = positionOrderType;
    }

    public static void setPositionServiceType(ListOrderNotLoginFragment $this, int positionServiceType) {
        $this.positionServiceType = positionServiceType;
    }

    public static void setToDay(ListOrderNotLoginFragment $this, String toDay) {
        $this.toDay = toDay;
    }

    public static void setStatusOrderSearch(ListOrderNotLoginFragment $this, String statusOrderSearch) {
        $this.statusOrderSearch = statusOrderSearch;
    }

    public static String getToDay(ListOrderNotLoginFragment $this) {
        return $this.toDay;
    }

    public static void setFromDay(ListOrderNotLoginFragment $this, String fromDay) {
        $this.fromDay = fromDay;
    }

    public static void setOrderTypeCode(ListOrderNotLoginFragment $this, String orderTypeCode) {
        $this.orderTypeCode = orderTypeCode;
    }

    /**
     * Listener xử lý sự kiện click đơn hàng.
     */
    @Override
    public void onItemOrderClickListener(String orderId, int orderTypeId) {
    }

    @Override
    public void onFindDetailTaskSingleListener(OrderModel ordermodel) {
        // Detail lookup for a single order is left to the presenter.
        mPresenter.getFindDetailTaskSingle(ordermodel);
    }

    @Override
    public MyOrderDetailNewFragment.BackListOrderListener getListener() {
        // Returns this fragment, so a detail screen reports back here; onBack is empty, so that
        // call does nothing.
        return this;
    }

    @Override
    public void onItemOrderDetailDeploymentListener(OrderModel orderModel) {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onItemOrderClickListener(String orderType, int orderState, String orderNo, String orderCode, OrderModel model) {
        // Passes the clicked order's fields to the presenter together with is3gOr4g, which stays 0
        // in this screen.
        mPresenter.getOrderDetail(orderType, orderState, is3gOr4g, orderNo, orderCode, model);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Looks up every view by id, then routes five clicks (status row, service-type row, both
        // date rows and the search button) through onViewClicked.
        super.bindViewsByRBKPlugin(view);

        tv_status_order = view.findViewById(R.id.tv_status_order);
        tv_service_type = view.findViewById(R.id.tv_service_type);
        mRecyclerview = view.findViewById(R.id.list_order_recyclerview);
        mNoDataTv = view.findViewById(com.sellania.vietteldiscovery.R.id.no_data_tv);
        dataView = view.findViewById(R.id.rl_data);
        noDataView = view.findViewById(R.id.ll_no_data);
        mBtnBack = view.findViewById(R.id.btn_back);
        rl_from_day = view.findViewById(com.sellania.vietteldiscovery.R.id.rl_from_day);
        rl_to_day = view.findViewById(R.id.rl_to_day);
        tv_from_day = view.findViewById(R.id.tv_from_day);
        tv_to_day = view.findViewById(R.id.tv_to_day);
        btnSearch = view.findViewById(R.id.btnSearch);
        ed_phone_number = view.findViewById(com.sellania.vietteldiscovery.R.id.ed_phone_number);
        ed_order_code = view.findViewById(R.id.ed_order_code);
        rl_search_service_type = view.findViewById(R.id.rl_search_service_type);
        tv_wn__phone = view.findViewById(R.id.tv_wn__phone);
        tv_wn_service = view.findViewById(R.id.tv_wn_service);
        tv_result_search = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_result_search);



        // The status row is not kept in a field; it is looked up only to attach its click
        // listener.
        view.findViewById(R.id.rl_search_order_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        rl_search_service_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        rl_from_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        rl_to_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }

    /**
     * Sets toDay to today and fromDay six days earlier, giving a seven-day window that counts both
     * ends, and shows both in the labels.
     */
    public void settupTimeInitView() {
        optionDisplayTimeToSearch = 3;
        Calendar cal = Calendar.getInstance();
        toDay = simpleDateFormat.format(cal.getTime());
        // Example: if today is the 10th, toDay is the 10th and fromDay the 4th.
        cal.add(Calendar.DAY_OF_WEEK, -6);
        fromDay = simpleDateFormat.format(cal.getTime());
        tv_from_day.setText(fromDay);
        tv_to_day.setText(toDay);
    }

    /**
     * Branch 1 sets both dates to today; branches 2 to 4 copy the given strings. Any other option
     * leaves the fields unchanged, and msisdn is never read.
     */
    private void setupTimeSearch(String fromDay, String toDay, String msisdn) {
        if (optionDisplayTimeToSearch == 1) {
            Date now = Calendar.getInstance().getTime();
            this.fromDay = TimeUtils.convertDateToString(now, "dd/MM/yyyy");
            this.toDay = TimeUtils.convertDateToString(now, "dd/MM/yyyy");
        } else if (optionDisplayTimeToSearch == 2) {
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (optionDisplayTimeToSearch == 3) {
            this.fromDay = fromDay;
            this.toDay = toDay;
        } else if (optionDisplayTimeToSearch == 4) {
            this.fromDay = fromDay;
            this.toDay = toDay;
        }
    }

    /**
     * Static forwarders with the same effect as invokeShowPhoneError and invokeSearchWithOtp.
     */
    public static void handleChangeDialogPhone(ListOrderNotLoginFragment target, String error) {
        target.showPhoneError(error);
    }

    public static void handleSubmitOtp(ListOrderNotLoginFragment target, String otp) {
        target.searchWithOtp(otp);
    }
}
