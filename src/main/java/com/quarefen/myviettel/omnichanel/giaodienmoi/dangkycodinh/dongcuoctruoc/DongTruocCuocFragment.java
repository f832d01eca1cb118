/*
 * Runs the step of a fixed-line order where the customer picks a prepaid package and an install
 * date and half-hour slot. The order state lives in the host DkCoDinhActivity's order request
 * model: this fragment writes the chosen package, date and slot into it, then calls the presenter
 * listener's onChangeOrderCount after each change. The presenter pushes packages in through
 * showChagePrepaids and the setup fee through setupShipFee or noSetShipFee. Picking a date
 * rebuilds the hour spinner. Picking an hour copies that slot into the order and asks the
 * presenter for the fee. initLayout must run before anything reads the calendar setup.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc.adater.ChagePrepaidAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.BaseSpinerStringAdapter;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CalendarShopHour;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsHours;
import com.quarefen.myviettel.omnichanel.widget.form.CustomSpinner;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * View side of the contract, and the listener for package taps in ChagePrepaidAdapter.
 */
public class DongTruocCuocFragment extends ViewFragment<DongTruocCuocContract.Presenter> implements DongTruocCuocContract.View, ChagePrepaidAdapter.OnChagePrepaidItemListener {

    RecyclerView mRecyclerview;
    TextView mNgayLapDat, mTvFee, tvGioLapDat;
    CustomSpinner mGioLapDatCD;
    Button btnNext;
    View llSetupFee;
    NestedScrollView scrollView;
    private ChagePrepaidAdapter mChagePrepaidAdapter;
    private List<ChagePrepaid> mListChagePrepaid;
    private Calendar dayCalendarCD;
    private BaseSpinerStringAdapter mHourAdapterCD;
    private DatePickerDialog.OnDateSetListener date;
    /**
     * Slots for the chosen day, kept in step with mListHoursCD: spinner position i shows
     * mListHoursCD.get(i) and stands for calendarSetupCD.get(i).
     */
    private List<CalendarShop> calendarSetupCD;
    private ArrayList<String> mListHoursCD;
    private CalendarShop mCalendarSetupCD;
    /**
     * Set only once the user confirms a date in the picker; until then, choosing a slot leaves the
     * date label and the stored date alone.
     */
    private boolean mIsDateSelected;
    /**
     * Last fee result from setupShipFee, null until the first one arrives; it is applied to
     * packages selected later.
     */
    private ShippingFeeModel mShippingFeeModel;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_dong_truoc_cuoc;
    }

    public static DongTruocCuocFragment getInstance() {
        return new DongTruocCuocFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mRecyclerview = view.findViewById(R.id.product_package_recyclerview);
        mNgayLapDat = view.findViewById(com.sellania.myviettel.R.id.dong_cuoc_truoc_ngay_lap_dat);
        mTvFee = view.findViewById(R.id.tv_fee);
        tvGioLapDat = view.findViewById(com.sellania.myviettel.R.id.tv_dong_cuoc_truoc_gio_lap_dat);
        mGioLapDatCD = view.findViewById(com.sellania.myviettel.R.id.dong_cuoc_truoc_gio_lap_dat);
        btnNext = view.findViewById(R.id.btn_next);
        llSetupFee = view.findViewById(com.sellania.myviettel.R.id.ll_setup_fee_fast);
        scrollView = view.findViewById(com.sellania.myviettel.R.id.scroll_view);
        mNgayLapDat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.layout_form_item_action1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvGioLapDat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The host must be DkCoDinhActivity, and this line must come before initUI, which reads
        // mCalendarSetupCD.
        mCalendarSetupCD = ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCalendarSetup();
        initUI();
    }

    /**
     * Returns the index of the first package whose code equals the order's stored prepaid code, or
     * 0 when none match or the list is empty; the stored code must be non-null because equals is
     * called on it.
     */
    private int filterDataSelected(List<ChagePrepaid> model) {

        int index = 0;

        for (int i = 0; i < model.size(); i++) {
            ChagePrepaid b = model.get(i);
            if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode().equals(b.getPrepaidCode())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void initUI() {
        calendarSetupCD = new ArrayList<>();
        mListHoursCD = new ArrayList<>();

        mChagePrepaidAdapter = new ChagePrepaidAdapter(this, getContext());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerview);
        mRecyclerview.setAdapter(mChagePrepaidAdapter);
        dayCalendarCD = Calendar.getInstance();

        // Choosing a slot copies it into the order's calendar setup, then requests the fee for the
        // setup station's precinct and that slot's date and times; with no setup station, the fee
        // label shows fixed text instead.
        mGioLapDatCD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectCalendarShop(DongTruocCuocFragment.this, i);
                if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getSetupStationInfo() != null) {
                    mPresenter.getFee(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getSetupStationInfo().getPrecinct(),
                            ((CalendarShop) getCalendarSetupCD(DongTruocCuocFragment.this).get(i)).getDate(),
                            ((CalendarShop) getCalendarSetupCD(DongTruocCuocFragment.this).get(i)).getFrom(),
                            ((CalendarShop) getCalendarSetupCD(DongTruocCuocFragment.this).get(i)).getTo());
                } else {
                    mTvFee.setText("Phụ thuộc vào địa chỉ lắp đặt");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A date already saved in the order, for example when returning to this step, is shown
        // again and its hours are rebuilt.
        if (!TextUtils.isEmpty(mCalendarSetupCD.getDate()))
            showDataDate();
        // A stored start time means a slot was already chosen, so the hour hint is hidden.
        if (!TextUtils.isEmpty(mCalendarSetupCD.getFrom())) {
            tvGioLapDat.setVisibility(View.GONE);
        }
    }

    @Override
    public void showChagePrepaids(List<ChagePrepaid> lists) {
        // A null list is ignored; a non-empty one marks step 1 as valid before a package is
        // chosen.
        if (lists != null) {
            if (!lists.isEmpty())
                mPresenter.getListener().onPositionValidate(1, true);
            int position = 0;
            // An existing order code means the order is being edited, so the stored package is
            // matched by code.
            if (!TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                position = filterDataSelected(lists);
            } else {
                if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode() == null) {
                    // No package chosen yet: preselect the cheapest one
                    int pos = 0;
                    // Starting at Integer.MAX_VALUE lets the first parsable amount win; entries
                    // with an empty amount are skipped. For amounts "150000", "", "90000" the
                    // result is index 2, and if every amount is empty it stays 0.
                    int prepaid = Integer.MAX_VALUE;
                    for (int i = 0; i < lists.size(); i++) {
                        ChagePrepaid chagePrepaid = lists.get(i);
                        if (!TextUtils.isEmpty(chagePrepaid.getAmountTotal()) && Integer.parseInt(chagePrepaid.getAmountTotal()) < prepaid) {
                            prepaid = Integer.parseInt(chagePrepaid.getAmountTotal());
                            pos = i;
                        }
                    }
                    position = pos;
                } else {
                    position = filterDataSelected(lists);
                }

            }
            // Exactly one entry ends up selected when the list is non-empty, and that entry is
            // written to the order, carrying the known setup fee if one has arrived.
            for (int i = 0; i < lists.size(); i++) {
                if (i == position) {
                    lists.get(i).setSelected(true);
                    if (mShippingFeeModel == null) {
                        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setChagePrepaid(lists.get(i));
                    } else {
                        lists.get(i).setSetupFee(mShippingFeeModel.getShippingFee() != null ? mShippingFeeModel.getShippingFee().intValue() : 0);
                        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setChagePrepaid(lists.get(i));
                    }
                } else {
                    lists.get(i).setSelected(false);
                }
            }
            mListChagePrepaid = lists;
            mChagePrepaidAdapter.setDataChagePrepaid(lists);
            mPresenter.getListener().onChangeOrderCount();
        }
    }

    /**
     * Static helpers that the anonymous listeners use to reach the slot state of the given
     * fragment.
     */
    public static void selectCalendarShop(DongTruocCuocFragment mFragment, int index) {
        mFragment.setCalendarShopSelected(index);
    }

    /**
     * Returns the live raw list, so callers cast elements to CalendarShop.
     */
    public static List getCalendarSetupCD(DongTruocCuocFragment mFragment) {
        return mFragment.calendarSetupCD;
    }

    public static void markDateSelected(DongTruocCuocFragment mFragment) {
        mFragment.mIsDateSelected = true;
    }

    /**
     * Rebuilds the saved date, which is day/month/year split by "/", with the month lowered by one
     * because Calendar months start at 0. When the date does not have three parts, the hours are
     * not rebuilt and the spinner gets the current list.
     */
    private void showDataDate() {
        mNgayLapDat.setText(mCalendarSetupCD.getDate());
        String[] mangthu = mCalendarSetupCD.getDate().split("/");
        if (mangthu.length == 3) {
            int year = Integer.parseInt(mangthu[2]);
            int month = Integer.parseInt(mangthu[1]) - 1;
            int day = Integer.parseInt(mangthu[0]);
            dayCalendarCD.set(Calendar.YEAR, year);
            dayCalendarCD.set(Calendar.MONTH, month);
            dayCalendarCD.set(Calendar.DAY_OF_MONTH, day);
            initHours(year, month, day);
        }
        mHourAdapterCD = new BaseSpinerStringAdapter(mListHoursCD);

        // With no saved slot label, a default slot around the current time is stored first, so the
        // search below has something to match.
        if (TextUtils.isEmpty(mCalendarSetupCD.getTimeFromTo()))
            setTimeDefaultInit();
        mGioLapDatCD.setAdapter(mHourAdapterCD);

        // The loop counts up to the matching label; a count equal to the list size means no match,
        // so the first slot is selected.
        int posHourDongTruoc = 0;
        for (String item : mListHoursCD) {
            if (item.equals(mCalendarSetupCD.getTimeFromTo()))
                break;
            posHourDongTruoc++;
        }
        if (posHourDongTruoc == mListHoursCD.size()) {
            mGioLapDatCD.setSelection(0);
        } else {
            mGioLapDatCD.setSelection(posHourDongTruoc);
        }
    }

    /**
     * Builds the slot list and the labels for the given day. For today, it passes the current hour
     * and whether the minute is past 30. For any other day, it starts at hour 8. Both lists are
     * replaced, not appended to.
     */
    private void initHours(int year, int month, int day) {
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == day
                && month == Calendar.getInstance().get(Calendar.MONTH) && year == Calendar.getInstance().get(Calendar.YEAR)) {
            if (Calendar.getInstance().get(Calendar.MINUTE) > 30) {
                CalendarShopHour calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), true,
                        getActivity(), mCalendarSetupCD);
                calendarSetupCD = calendarShopHour.getCalendarShops();
                mListHoursCD = calendarShopHour.getListHours();
            } else {
                CalendarShopHour calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), false,
                        getActivity(), mCalendarSetupCD);
                calendarSetupCD = calendarShopHour.getCalendarShops();
                mListHoursCD = calendarShopHour.getListHours();
            }
        } else {
            CalendarShopHour calendarShopHour = UtilsHours.getCalendarShop(8, false, getActivity(), mCalendarSetupCD);
            calendarSetupCD = calendarShopHour.getCalendarShops();
            mListHoursCD = calendarShopHour.getListHours();
        }

    }

    /**
     * Stores the half-hour slot that contains now, with the minute at exactly 30 falling in the
     * first half. At 14:45 the slot is 14:30:00 to 15:00:00, labelled "14:30 - 15:00", because
     * setting MINUTE to 60 rolls over to the next hour. At 14:10 the label is "14:00 - 14:30".
     */
    private void setTimeDefaultInit() {
        if (Calendar.getInstance().get(Calendar.MINUTE) > 30) {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.MINUTE, 30);
            time.set(Calendar.SECOND, 00);
            mCalendarSetupCD.setFrom(DateTimeUtils.convertDateToString(time.getTime(), "HH:mm:ss"));
            time.set(Calendar.MINUTE, 60);
            time.set(Calendar.SECOND, 00);
            mCalendarSetupCD.setTo(DateTimeUtils.convertDateToString(time.getTime(), "HH:mm:ss"));
            mCalendarSetupCD.setTimeFromTo(mCalendarSetupCD.getFrom().substring(0, 5) + " - " + mCalendarSetupCD.getTo().substring(0, 5));
        } else {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.MINUTE, 00);
            time.set(Calendar.SECOND, 00);
            mCalendarSetupCD.setFrom(DateTimeUtils.convertDateToString(time.getTime(), "HH:mm:ss"));
            time.set(Calendar.MINUTE, 30);
            time.set(Calendar.SECOND, 00);
            mCalendarSetupCD.setTo(DateTimeUtils.convertDateToString(time.getTime(), "HH:mm:ss"));
            mCalendarSetupCD.setTimeFromTo(mCalendarSetupCD.getFrom().substring(0, 5) + " - " + mCalendarSetupCD.getTo().substring(0, 5));
        }
    }


    private void showDate() {
        DatePickerDialog datePickerDialog;
        final int mYear, mMonth, mDay;
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Opens the picker at the stored day, with the lowest date set to now or, from 20:00, to
        // this time tomorrow.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int iMonth, int i2) {
                // Accepts a different year, a different month, or the same month with a day not
                // before today; if today is the 10th, the 9th of the same month is ignored and the
                // 12th is accepted. The date is marked as selected before updateUI, so that its
                // label refresh writes the date.
                if (i != mYear || (iMonth + 1) != (mMonth + 1) || (i2 >= mDay)) {
                    markDateSelected(DongTruocCuocFragment.this);
                    tvGioLapDat.setVisibility(View.GONE);
                    updateUI(i, iMonth, i2);
                }
            }
        };
        datePickerDialog = new DatePickerDialog(getContext(), date, dayCalendarCD.get(Calendar.YEAR),
                dayCalendarCD.get(Calendar.MONTH), dayCalendarCD.get(Calendar.DAY_OF_MONTH));
        // From 20:00 on, the earliest selectable day is tomorrow
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20) {
            Calendar calendarTom = Calendar.getInstance();
            calendarTom.add(Calendar.DATE, 1);
            datePickerDialog.getDatePicker().setMinDate(calendarTom.getTimeInMillis() - 1000);
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        datePickerDialog.show();
    }

    /**
     * Stores the picked day, refreshes the date label without changing the slot, then rebuilds the
     * hours and gives the spinner a new adapter.
     */
    public void updateUI(int year, int month, int day) {
        llSetupFee.setVisibility(View.VISIBLE);
        dayCalendarCD.set(Calendar.YEAR, year);
        dayCalendarCD.set(Calendar.MONTH, month);
        dayCalendarCD.set(Calendar.DAY_OF_MONTH, day);
        setCalendarShopSelected(-1);
        initHours(year, month, day);

        mHourAdapterCD = new BaseSpinerStringAdapter(mListHoursCD);
        mGioLapDatCD.setAdapter(mHourAdapterCD);
        mPresenter.getListener().onChangeOrderCount();
    }

    /**
     * An index of -1 keeps the current slot and only refreshes the date; any other index must be
     * valid in calendarSetupCD.
     */
    private void setCalendarShopSelected(int index) {
        if (index > -1) {
            mCalendarSetupCD.setFrom(calendarSetupCD.get(index).getFrom());
            mCalendarSetupCD.setTo(calendarSetupCD.get(index).getTo());
            mCalendarSetupCD.setTimeFromTo(calendarSetupCD.get(index).getTimeFromTo());
        }
        if (mIsDateSelected) {
            updateLabel();
        }
    }

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Writes dd/MM/yyyy, the same form that showDataDate splits on "/". Locale.US keeps the
        // digits ASCII so they can be parsed back.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        String doB = sdf.format(dayCalendarCD.getTime());
        mNgayLapDat.setText(doB);
        mCalendarSetupCD.setDate(doB);
    }

    /**
     * Used when no setup fee applies: the fee on the stored package is set to 0, the fee row is
     * hidden, and the count is refreshed.
     */
    @Override
    public void noSetShipFee() {
        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().setSetupFee(0);
        llSetupFee.setVisibility(View.GONE);
        mPresenter.getListener().onChangeOrderCount();
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    @Override
    public void onChagePrepaidItemClicked() {
        // The known fee is put on the newly selected package before it is stored, so the order
        // total includes it.
        if (mShippingFeeModel != null && !mChagePrepaidAdapter.getSelectedChagePrepaid().isEmpty()) {
            mChagePrepaidAdapter.getSelectedChagePrepaid().get(0).setSetupFee(mShippingFeeModel.getShippingFee() != null ? mShippingFeeModel.getShippingFee().intValue() : 0);
        }
        // With no package in the order, the adapter's selection is stored; with one present, it is
        // replaced by the adapter's selection, or cleared when the tap left nothing selected.
        if (TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode())) {
            if (!mChagePrepaidAdapter.getSelectedChagePrepaid().isEmpty()) {
                ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setChagePrepaid(mChagePrepaidAdapter.getSelectedChagePrepaid().get(0));
            }
        } else {
            ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setChagePrepaid(mChagePrepaidAdapter.getSelectedChagePrepaid().isEmpty() ? null : mChagePrepaidAdapter.getSelectedChagePrepaid().get(0));
        }
        mPresenter.getListener().onChangeOrderCount();
        validate();
    }

    /**
     * Next is enabled, and step 1 is marked valid, only when the order holds a non-empty prepaid
     * code.
     */
    private void validate() {
        btnNext.setEnabled(!TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode()));
        mPresenter.getListener().onPositionValidate(1, !TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode()));
    }

    public void onViewClicked(View view) {
        // Both the date field and the form action layout open the date picker. The hour hint only
        // shows a toast while no hours have been loaded, which happens before any date is set.
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.dong_cuoc_truoc_ngay_lap_dat:
            case com.sellania.myviettel.R.id.layout_form_item_action1:
                showDate();
                break;
            case com.sellania.myviettel.R.id.tv_dong_cuoc_truoc_gio_lap_dat:
                if (mHourAdapterCD == null || mHourAdapterCD.getCount() == 0)
                    Toast.showToast(getActivity(), "Bạn chưa chọn ngày");
                break;
            case R.id.btn_next:
                mPresenter.getListener().onStepDongCuocTruocDone();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupShipFee(ShippingFeeModel mShippingFeeModel) {
        this.mShippingFeeModel = mShippingFeeModel;
        mPresenter.getListener().onChangeOrderCount();
        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().setSetupFee(
                mShippingFeeModel.getShippingFee() != null ? mShippingFeeModel.getShippingFee().intValue() : 0);
        mPresenter.getListener().onChangeOrderCount();
        // A present fee is formatted with a đ suffix, and the view scrolls to the row; a null fee
        // shows a free label and hides the row.
        if (mShippingFeeModel.getShippingFee() != null) {
            String formatShippingFee = NumberUtils.formatViettel(mShippingFeeModel.getShippingFee()) + " đ";
            mTvFee.setText(formatShippingFee);
            llSetupFee.setVisibility(View.VISIBLE);
            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        } else {
            mTvFee.setText("Miễn phí");
            llSetupFee.setVisibility(View.GONE);
        }
    }
}
