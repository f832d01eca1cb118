/*
 * Shows the invite history as a filtered list. initLayout builds the date format, the six status
 * choices and the status picker. It fills the from field with the first day of the current month
 * and the to field with today, then requests history for that range with the first status. Taps on
 * the date fields open pickers capped at today, and their choices rewrite the fields; the search
 * button sends the field texts and the chosen status code to the presenter, which answers through
 * getHistoryInviteSuccess or getHistoryInviteFail. bindViewsByRBKPlugin must run before
 * initLayout, because initLayout writes to the views it binds.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import strings.decoder;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.invitepostpaid.history.adapter.HistoryInviteSuccessAdapter;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.DataHistoryPostPaid;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryInvitePostPaidFragment extends ViewFragment<HistoryInvitePostPaidContact.Presenter> implements HistoryInvitePostPaidContact.View {
    RelativeLayout rlStatus;
    TextView tvCountSuccess;
    private Calendar calFromDate;
    private BottomSheetPickerUIFragment chooseStatus;
    android.view.View btnSearchHistory;
    TextView edtFromDate;
    TextView edtToDate;
    TextView tvStatus;
    RecyclerView rvHistory;
    TextView tvNoData;
    private DatePickerDialog firstDatePicker;
    private static final String TYPE_SINCE_DATE = "TYPE_SINCE_DATE";
    private static final String TYPE_TO_DATE = "TYPE_TO_DATE";
    private Calendar firstSelectedDate;
    private DatePickerDialog secondDatePicker;
    private Calendar calToDate;
    private Calendar currentDay;
    /**
     * Both calendars start at the current moment. Each pick overwrites only the year, month and
     * day, so the time of day stays as it was at creation.
     */
    private Calendar saveFirstSelectedDate = Calendar.getInstance();
    private Calendar saveSecondSelectedDate = Calendar.getInstance();
    private SimpleDateFormat simpleDateFormat;
    private String toDay = "";
    private String fromDay = "";
    /**
     * Index into status of the chosen filter. The value 0 selects the first entry, which
     * initLayout labels with the all-statuses string.
     */
    private int mPostionStatus = 0;
    private String mStatusFilter = "";
    private ArrayList<ProvinceModel> status;
    android.view.View progressBar;
    /**
     * Number of entries in the last successful response whose status matches the fixed value
     * checked in getHistoryInviteSuccess.
     */
    private int count = 0;

    public static HistoryInvitePostPaidFragment getInstance() {
        HistoryInvitePostPaidFragment fragment = new HistoryInvitePostPaidFragment();
        return fragment;
    }

    /**
     * Gives the upper bound for both pickers: the moment initLayout captured in currentDay. A day
     * later than that cannot be picked.
     */
    private Date getMaxDateToDay() {
        Calendar cal = (Calendar) currentDay.clone();
        Date maxDate = cal.getTime();
        return maxDate;
    }

    public static void onToDateSet(HistoryInvitePostPaidFragment _this, DatePicker datePicker, int i, int i2, int i3) {
        _this.setToDate(datePicker, i, i2, i3);
    }

    /**
     * Only the to field and toDay change here. The search button reads the field text, not toDay,
     * so the field is what the next search sends.
     */
    private void setToDate(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        saveSecondSelectedDate.set(Calendar.YEAR, year);
        saveSecondSelectedDate.set(Calendar.MONTH, monthOfYear);
        saveSecondSelectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DialogWindowHelper.setFormattedDate(saveSecondSelectedDate, simpleDateFormat, edtToDate);
        toDay = edtToDate.getText().toString();
    }

    public static void onFromDateSet(HistoryInvitePostPaidFragment _this, DatePicker datePicker, int i, int i2, int i3) {
        _this.setFromDate(datePicker, i, i2, i3);
    }

    private void setFromDate(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        saveFirstSelectedDate.set(Calendar.YEAR, year);
        saveFirstSelectedDate.set(Calendar.MONTH, monthOfYear);
        saveFirstSelectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DialogWindowHelper.setFormattedDate(saveFirstSelectedDate, simpleDateFormat, edtFromDate);
        fromDay = edtFromDate.getText().toString();
    }

    /**
     * This and handleChooseClick are static entry points that let separate listener objects reach
     * the private setter. Both call setStatusFilter with the same arguments.
     */
    public static void onStatusSelected(HistoryInvitePostPaidFragment _this, ProvinceModel data, int postion) {
        _this.setStatusFilter(data, postion);
    }

    /**
     * The code is taken from status at the given position, but the label comes from data, so both
     * must describe the same entry. The position must be 0 to 5, or get throws
     * IndexOutOfBoundsException.
     */
    private void setStatusFilter(ProvinceModel data, int postion) {
        mPostionStatus = postion;
        mStatusFilter = status.get(postion).getCode();
        tvStatus.setText(data.getName());
    }

    /**
     * The picker opens only while isShow is false, which keeps a second tap from showing it again.
     * The list and the last chosen position are passed on each open.
     */
    public void ClickSpinnerStatus() {
        if (!this.chooseStatus.isShow) {
            chooseStatus.setData(status, mPostionStatus);
            chooseStatus.show(getFragmentManager(), this.chooseStatus.getTag());
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        edtFromDate = view.findViewById(R.id.edt_from_date);
        edtToDate = view.findViewById(R.id.edt_to_date);
        rlStatus = view.findViewById(com.sellania.vietteldiscovery.R.id.rl_status);
        tvStatus = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        btnSearchHistory = view.findViewById(R.id.btn_search_history);
        rvHistory = view.findViewById(R.id.rv_history);
        tvCountSuccess = view.findViewById(R.id.title_btn_search);
        tvNoData = view.findViewById(R.id.tv_no_data);
        progressBar = view.findViewById(com.obritec.sdk.R.id.progressBar);
        view.findViewById(com.sellania.vietteldiscovery.R.id.view_from_date).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.view_to_date).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                onViewClicked(v);
            }
        });
        btnSearchHistory.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.ll_status).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                ClickSpinnerStatus();
            }
        });
    }

    @Override
    public void getHistoryInviteSuccess(List<DataHistoryPostPaid> data) {
        progressBar.setVisibility(android.view.View.GONE);
        // An empty list shows the no-data text, and further down it also hides the count line.
        if (data.size() > 0) {
            tvNoData.setVisibility(android.view.View.GONE);
        } else {
            tvNoData.setVisibility(android.view.View.VISIBLE);
        }
        // The count is reset before counting, so repeated searches don't add to the previous
        // total.
        count = 0;
        // A layout manager and a new adapter are set on every response, which replaces the list
        // shown before.
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvHistory);
        HistoryInviteSuccessAdapter adapter = new HistoryInviteSuccessAdapter(data, getViewContext());
        rvHistory.setAdapter(adapter);

        for (DataHistoryPostPaid item : data) {
            // The call is made on the constant, so an entry whose status is null is simply not
            // counted.
            if (decoder.decode(7064).equals(item.getStatus())) {
                count++;
            }
        }
        if (data.size() > 0) {
            tvCountSuccess.setVisibility(android.view.View.VISIBLE);
            // For example, 3 matching entries out of 10 fill the invite_success format with 3 and
            // 10.
            tvCountSuccess.setText(String.format(getString(R.string.invite_success), count, data.size()));
        } else {
            tvCountSuccess.setVisibility(android.view.View.GONE);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_invite_poist_paid;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        currentDay = Calendar.getInstance();
        // The same format prints the fields, parses them back in onViewClicked and formats the
        // initial request dates, so field text and request dates stay in one shape.
        simpleDateFormat = new SimpleDateFormat(decoder.decode(7065));
        status = new ArrayList<>();
        // Order matters here: the picker's positions and mPostionStatus index this list, and
        // position 0 is the initial selection shown in tvStatus.
        status.add(new ProvinceModel("", getString(R.string.invite_ts_all)));
        status.add(new ProvinceModel(decoder.decode(7066), getString(R.string.invite_status_fail)));
        status.add(new ProvinceModel(decoder.decode(7067), getString(R.string.invite_status_waith_acept)));
        status.add(new ProvinceModel(decoder.decode(7068), getString(R.string.invite_status_wait_aprove)));
        status.add(new ProvinceModel(decoder.decode(7069), getString(R.string.invite_status_finish)));
        status.add(new ProvinceModel(decoder.decode(7070), getString(R.string.invite_status_cancel)));
        tvStatus.setText(status.get(0).getName());
        // The picker is built once with starting position 0, and ClickSpinnerStatus reuses it on
        // every open.
        chooseStatus = new BottomSheetPickerUIFragment(status, getString(R.string.invite_choose_status), new CallbackForwarder(this, 15), mPostionStatus);

        // The from date defaults to the first day of the current month. For example, if today is
        // the 17th, the first request covers the 1st to the 17th.
        Calendar calFirstDay = Calendar.getInstance();
        calFirstDay.set(Calendar.DAY_OF_MONTH, 1);
        DialogWindowHelper.setFormattedDate(calFirstDay, simpleDateFormat, edtFromDate);
        DialogWindowHelper.setFormattedDate(currentDay, simpleDateFormat, edtToDate);
        progressBar.setVisibility(android.view.View.VISIBLE);
        // The initial request sends the same formatted dates the fields show and the code at
        // position 0, matching the status label.
        mPresenter.getHistoryInvite(simpleDateFormat.format(calFirstDay.getTime()), simpleDateFormat.format(currentDay.getTime()), status.get(0).getCode());
    }

    public void onViewClicked(android.view.View view) {
        // A field whose text fails to parse is logged, and no picker opens for it.
        Date sinceDate = null;
        Date toDate = null;
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.view_from_date) {
            try {
                sinceDate = simpleDateFormat.parse(edtFromDate.getText().toString());
            }catch (ParseException e) {
                e.printStackTrace();
            }
            if (sinceDate == null) {
                return;
            }
            calFromDate = Calendar.getInstance();
            calFromDate.setTime(sinceDate);
            // The picker opens on the date already in the field. Selector 0 routes the chosen date
            // to setFromDate.
            firstDatePicker = new DatePickerDialog(getViewContext(),
                    new HistoryInvitePostPaidDateListener(this, 0),
                    calFromDate.get(Calendar.YEAR),
                    calFromDate.get(Calendar.MONTH),
                    calFromDate.get(Calendar.DAY_OF_MONTH));
            firstDatePicker.getDatePicker().setMaxDate(getMaxDateToDay().getTime());
            firstDatePicker.show();
        } else if (id == R.id.view_to_date) {
            try {
                toDate = simpleDateFormat.parse(edtToDate.getText().toString());
            }catch (ParseException e) {
                e.printStackTrace();
            }
            if (toDate == null) {
                return;
            }
            calToDate = Calendar.getInstance();
            calToDate.setTime(toDate);
            // Selector 1 routes the chosen date to setToDate.
            secondDatePicker = new DatePickerDialog(getViewContext(),
                    new HistoryInvitePostPaidDateListener(this, 1),
                    calToDate.get(Calendar.YEAR),
                    calToDate.get(Calendar.MONTH),
                    calToDate.get(Calendar.DAY_OF_MONTH));
            secondDatePicker.getDatePicker().setMaxDate(getMaxDateToDay().getTime());
            secondDatePicker.show();
        } else if (id == R.id.btn_search_history) {
            String fromDate = edtFromDate.getText().toString();
            String toDate1 = edtToDate.getText().toString();
            // Both fields must be non-empty; otherwise a toast asks the user to choose a day and
            // no request is made.
            if (!fromDate.isEmpty() && !toDate1.isEmpty()) {
                progressBar.setVisibility(android.view.View.VISIBLE);
                mPresenter.getHistoryInvite(fromDate, toDate1, mStatusFilter);
            } else {
                Toast.makeText(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.invite_please_choose_day), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getHistoryInviteFail(String errMessage) {
        // The previous adapter is left in place. Only the no-data text, the hidden progress bar
        // and the toast change.
        tvNoData.setVisibility(android.view.View.VISIBLE);
        progressBar.setVisibility(android.view.View.GONE);
        Toast.makeText(getViewContext(), errMessage, Toast.LENGTH_SHORT).show();
    }

    public static void handleChooseClick(HistoryInvitePostPaidFragment target, ProvinceModel data, int postion) {
        target.setStatusFilter(data, postion);
    }
}
