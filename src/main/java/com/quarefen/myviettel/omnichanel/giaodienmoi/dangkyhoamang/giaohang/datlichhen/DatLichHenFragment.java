/*
 * Lets the user book an in-store appointment by choosing a store, a day and a half-hour style time
 * slot, and writes the choice into the ShippingModel of whichever host activity holds this
 * fragment. initLayout fetches that model from the host, wires the pickers and spinner, and then
 * either loads an existing booking in edit mode or resets the date and slot to defaults. Choosing
 * a day goes through updateUIDlh, which rebuilds the slot list via initHours. Choosing a slot goes
 * through setCalendarShopSelected, and each change ends in validate, which enables or disables the
 * confirm button. Confirm checks the slot against a booking window and the current time, hands the
 * model back to the host, notifies the presenter's listener and navigates away. Back instead
 * restores values saved when edit mode loaded.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.adapter.MVSpinnerStringAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.StoreSpinerStringAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CalendarShopHour;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsHours;
import com.quarefen.myviettel.omnichanel.widget.form.CustomSpinner;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the store chooser's callback through onStoreSelected, so a store picked on another
 * screen lands back here and updates the shared shipping model.
 */
public class DatLichHenFragment extends ViewFragment<DatLichHenContract.Presenter> implements DatLichHenContract.View, OnStoreSelectedListener {
    TextView tvDay;
    CustomSpinner spinChooseTime;
    UIButtonCustom btnConfirm;
    /**
     * Day the user is booking for; only its year, month and day fields are set by showData and
     * updateUIDlh, so its time-of-day fields keep the moment initLayout created it. Must be
     * created in initLayout before showData or parseDataEdit read it.
     */
    private Calendar dayCalendar;
    /**
     * Adapter over mListString1; a new one is built each time the slot list changes, and setting
     * it on the spinner resets the selection.
     */
    private MVSpinnerStringAdapter mStringAdapter;
    /**
     * Received from HoaMangCoDinhActivity in initLayout and only handed back to that activity on
     * confirm when isCacheStore is false.
     */
    private StoreSpinerStringAdapter mStringAdapter1;
    /**
     * Slot labels shown in the spinner, filled by initHours from the same CalendarShopHour as
     * calendarShops; the spinner position is used to index calendarShops, so the two lists are
     * treated as aligned.
     */
    ArrayList<String> mListString1 = new ArrayList<>();

    /**
     * Set to true only in updateUIDlh; once true, every call to setCalendarShopSelected re-stamps
     * the model's date from dayCalendar.
     */
    private boolean mIsDateSelected;
    /**
     * Shipping model obtained from the host activity in initLayout; the fragment edits its
     * calendar shop and store in place and passes it back through the host's setter on confirm.
     * Stays null when the host is none of the listed activity types.
     */
    private ShippingModel mTemShippingModel;
    TextView tvNameStore;
    TextView tvDescription;
    TextView tvDistance;
    TextView tvDesDatLich;
    TextView tvPhone;
    TextView tvTimeWork;
    ImageView customHeaderViewLeftBtn;
    LinearLayout llAddressStore;
    /**
     * mDateBk through mNameStoreBk hold the booking as it was when edit mode loaded; they are
     * assigned only in parseDataEdit, and the header back button writes each non-empty one back
     * into the host's model.
     */
    private String mDateBk;
    private String mTimeFromBk;
    private String mTimeToBk;
    private String mTimeFromToBk;
    private String mIdStoreBk;
    private String mAddressStoreBk;
    private String mNameStoreBk;
    TextView tvTitleStore;
    TextView line;
    LinearLayout llPhone;
    LinearLayout llTime;
    /**
     * Read from HoaMangCoDinhActivity; when false, confirm pushes the spinner positions, adapters,
     * transaction result and store text back into that activity and marks its cache as set.
     */
    private boolean isCacheStore;
    private int posSpinner1;
    private int posSpinner2;
    private StoreSpinerStringAdapter stringAdapter2;
    private GetListTransactionV2Result getListTransactionV2Result;
    /**
     * Slot objects matching mListString1, rebuilt by initHours; setCalendarShopSelected copies
     * from, to and timeFromTo from the entry at the spinner position.
     */
    private List<CalendarShop> calendarShops;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; all state
     * comes from the host activity in initLayout.
     */
    public DatLichHenFragment() {
    }

    /**
     * Returns true when the chosen slot's start lies no later than a limit measured from now. The
     * start is the model's dd/MM/yyyy date plus the hour and minute of its from value. The limit
     * is now plus 7 × 24 hours when a HoaMangCoDinhActivity or DkHoaMangActivity host has type
     * number 11, plus 24 hours for those hosts otherwise and for the register, check-info,
     * reg-at-store and document-change hosts, and now itself for any other host. Example: now
     * 10:00, a slot starting 09:30 the next day is 23.5 hours away, so it passes the 24-hour
     * limit.
     */
    private boolean checkTimeChooseLater() {
        // Date, hour and minute parsing sits outside the try, so a missing or malformed date or
        // from value throws out of this method rather than being logged.
        Date d = DateTimeUtils.convertStringToDate(mTemShippingModel.getCalendarShop().getDate(), "dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // from is split on ":" and only the first two parts are read, so "14:30" and "14:30:00"
        // both give 14 and 30.
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mTemShippingModel.getCalendarShop().getFrom().split(":")[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(mTemShippingModel.getCalendarShop().getFrom().split(":")[1]));
        Calendar c2 = Calendar.getInstance();
        // If reading the host's order model throws, the exception is logged and c2 keeps the
        // current time, making the limit now.
        try {
            if (getActivity() instanceof HoaMangCoDinhActivity) {
                if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                    c2.add(Calendar.HOUR_OF_DAY, 7 * 24);
                } else {
                    c2.add(Calendar.HOUR_OF_DAY, 24);
                }
            } else if (getActivity() instanceof DkHoaMangActivity) {
                DkHoaMangActivity d1 = (DkHoaMangActivity) getActivity();
                if (d1.getOrderRequestModel().getTypeNumber() == 11) {
                    c2.add(Calendar.HOUR_OF_DAY, 7 * 24);
                } else {
                    c2.add(Calendar.HOUR_OF_DAY, 24);
                }
            } else if (getActivity() instanceof MVRegisterInformationActivity || getActivity() instanceof CheckRegInforShopActivity) {
                c2.add(Calendar.HOUR_OF_DAY, 24);
            } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                c2.add(Calendar.HOUR_OF_DAY, 24);
            } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                c2.add(Calendar.HOUR_OF_DAY, 24);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

        // Uses "not after" so a start exactly on the limit is still accepted.
        return !c.getTime().after(c2.getTime());
    }

    /**
     * Returns true unless the chosen slot has already ended: startCal is set to the slot's date
     * and its to time, endCal to the current moment, and the check passes while the current moment
     * is not after the slot end. Example: slot 14:00 - 14:30 today with now at 14:10 passes, at
     * 14:31 it fails. A slot that has started but not ended is still allowed.
     */
    private boolean checkTimePass() {
        boolean isValid = true;
        try {
            Date d = DateTimeUtils.convertStringToDate(mTemShippingModel.getCalendarShop().getDate(), "dd/MM/yyyy");

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(d);
            startCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mTemShippingModel.getCalendarShop().getTo().split(":")[0]));
            startCal.set(Calendar.MINUTE, Integer.parseInt(mTemShippingModel.getCalendarShop().getTo().split(":")[1]));
            Calendar endCal = Calendar.getInstance();

            isValid = !endCal.getTime().after(startCal.getTime());
        } catch (Exception e) {
            Logger.w(e);
        }

        return isValid;
    }

    /**
     * Shows a date in tvDay and returns it in dd/MM/yyyy form. A string that parses with the
     * strict pattern is shown and returned unchanged; otherwise it is read as yyyy-MM-dd and
     * reformatted to dd/MM/yyyy. Callers that use the return value store it back into the model;
     * others call it only for the tvDay side effect.
     */
    private String convertDate(String date) {
        String s = "dd/mm/yyyy";
        DateFormat dateFormat = new SimpleDateFormat(s);
        // Strict parsing makes values outside the pattern's field ranges fail, which sends them to
        // the yyyy-MM-dd fallback.
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(date);
            tvDay.setText(date);
            return date;
        } catch (ParseException pe) {
            MyLogger.log(pe);
            // Fallback for dates stored in yyyy-MM-dd form, the form confirm writes for two of the
            // hosts.
            String strDate = DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
            tvDay.setText(strDate);
            return strDate;
        }
    }

    /**
     * Factory with no arguments; nothing is passed in because initLayout reads everything from the
     * host activity.
     */
    public static DatLichHenFragment getInstance() {
        DatLichHenFragment newsFragment = new DatLichHenFragment();
        return newsFragment;
    }

    /**
     * Callback for the platform DatePickerDialog, assigned in initLayout and used only by the
     * non-document branch of showDate.
     */
    private DatePickerDialog.OnDateSetListener date;

    /**
     * Rebuilds calendarShops and mListString1 for the given day, with month zero-based as in
     * Calendar. For today it asks UtilsHours for slots from the current hour, passing true when
     * the current minute is past 30 and false otherwise; for any other day it starts from hour 8
     * with false. Example: today at 15:45 gives getCalendarShop(15, true, ...), a later day gives
     * getCalendarShop(8, false, ...). It does not touch the spinner, so callers must rebuild the
     * adapter afterwards.
     */
    private void initHours(int dayOfMonth, int month, int year) {

        // Each part calls Calendar.getInstance() afresh and compares day, month and year
        // separately, so all three must match today.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == dayOfMonth && month == Calendar.getInstance().get(Calendar.MONTH) && year == Calendar.getInstance().get(Calendar.YEAR)) {
            CalendarShopHour calendarShopHour;
            if (Calendar.getInstance().get(Calendar.MINUTE) > 30) {
                calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(
                        Calendar.HOUR_OF_DAY), true, getActivity(), mTemShippingModel.getCalendarShop());

                // In edit mode the result is replaced by one built from a new empty CalendarShop,
                // so the model's current slot is not passed to UtilsHours for today.
                if (mPresenter != null && mPresenter.isEdit()) {
                    CalendarShop  calendarShop=new CalendarShop();
                    calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(
                            Calendar.HOUR_OF_DAY), true, getActivity(),calendarShop);
                }

                calendarShops = calendarShopHour.getCalendarShops();
                mListString1 = calendarShopHour.getListHours();
            } else {
                calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(
                        Calendar.HOUR_OF_DAY), false, getActivity(), mTemShippingModel.getCalendarShop());
                if (mPresenter != null && mPresenter.isEdit()) {
                    CalendarShop calendarShop = new CalendarShop();
                    calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get
                            (Calendar.HOUR_OF_DAY), false, getActivity(), calendarShop);
                }
                calendarShops = calendarShopHour.getCalendarShops();
                mListString1 = calendarShopHour.getListHours();
            }
        } else {
            // The model's own CalendarShop is passed even in edit mode when the day is not today.
            CalendarShopHour calendarShopHour = UtilsHours.getCalendarShop(8, false,
                    getActivity(), mTemShippingModel.getCalendarShop());
            calendarShops = calendarShopHour.getCalendarShops();
            mListString1 = calendarShopHour.getListHours();
        }

    }


    /**
     * Edit-mode entry: shows the stored store, snapshots the current booking into the backup
     * fields, normalises the date, applies the host's cached store text where it applies, then
     * shows the slot list and validates. Does nothing when there is no model or no store model;
     * the calendar shop itself is assumed present.
     */
    private void parseDataEdit() {
        if (mTemShippingModel == null || mTemShippingModel.getStoreModel() == null) {
            return;
        }
        tvNameStore.setText(mTemShippingModel.getStoreModel().getStore_name());
        if (mTemShippingModel.getStoreModel().getDistance() != null && !mTemShippingModel.getStoreModel().getDistance().isEmpty()) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(mTemShippingModel.getStoreModel().getDistance());
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        // The separator line is shown only when the distance text is shown.
        line.setVisibility(tvDistance.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        showStorePhoneAndTime(mTemShippingModel.getStoreModel());

        tvDescription.setText(mTemShippingModel.getStoreModel().getStore_address());
        llAddressStore.setVisibility(View.VISIBLE);

        // The backups are taken before the date is reformatted, so mDateBk keeps the date string
        // exactly as it came in.
        mNameStoreBk = mTemShippingModel.getStoreModel().getStore_name();
        mIdStoreBk = mTemShippingModel.getStoreModel().getStore_id();
        mDateBk = mTemShippingModel.getCalendarShop().getDate();
        mTimeFromBk = mTemShippingModel.getCalendarShop().getFrom();
        mTimeToBk = mTemShippingModel.getCalendarShop().getTo();
        mTimeFromToBk = mTemShippingModel.getCalendarShop().getTimeFromTo();
        mAddressStoreBk = mTemShippingModel.getStoreModel().getStore_address();
        // Normalises the model's date to dd/MM/yyyy so showData can split it into day, month and
        // year.
        mTemShippingModel.getCalendarShop().setDate(convertDate(mTemShippingModel.getCalendarShop().getDate()));
        // For a HoaMangCoDinhActivity order that is neither being edited nor a saved draft, the
        // store name and address shown come from the activity's cache instead of the store model.
        if (getActivity() instanceof HoaMangCoDinhActivity
                && !((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isEdit() && !((HoaMangCoDinhActivity) getActivity()).isSaveDraff()) {
            tvNameStore.setText(((HoaMangCoDinhActivity) getActivity()).getCacheNameStore());
            tvDescription.setText(((HoaMangCoDinhActivity) getActivity()).getCacheAddStore());
        }
        showData();

        validate(mTemShippingModel);

    }

    /**
     * Shows the store's phone and opening hours; each row is hidden when its value is null or
     * empty.
     */
    private void showStorePhoneAndTime(StoreModel store) {
        if (store.getStore_phone() != null && !store.getStore_phone().isEmpty()) {
            llPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(store.getStore_phone());
        } else {
            llPhone.setVisibility(View.GONE);
        }
        if (store.getStore_timeopen() != null && !store.getStore_timeopen().isEmpty()) {
            llTime.setVisibility(View.VISIBLE);
            tvTimeWork.setText(store.getStore_timeopen());
        } else {
            llTime.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the slot at selectedPos into the model, then refreshes the date and shop id. Passing
     * -1 keeps the current from, to and timeFromTo and only refreshes the other two, which is how
     * date and store changes use it. Example: selectedPos 2 copies calendarShops[2]; -1 after
     * picking a new day leaves the old slot until the spinner fires.
     */
    private void setCalendarShopSelected(int selectedPos) {
        if (selectedPos > -1) {
            this.mTemShippingModel.getCalendarShop().setFrom(calendarShops.get(selectedPos).getFrom());
            this.mTemShippingModel.getCalendarShop().setTo(calendarShops.get(selectedPos).getTo());
            this.mTemShippingModel.getCalendarShop().setTimeFromTo(calendarShops.get(selectedPos).getTimeFromTo());
        }

        // The date is stamped only after the user has picked a day, so in edit mode the loaded
        // date stays until then.
        if (mIsDateSelected) {
            //noinspection ConstantConditions
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dayCalendar.getTime());
            convertDate(date);
            this.mTemShippingModel.getCalendarShop().setDate(date);
        }
        // Keeps the calendar shop's shopId in step with the current store's id.
        if (mTemShippingModel != null && mTemShippingModel.getStoreModel() != null) {
            this.mTemShippingModel.getCalendarShop().setShopId(mTemShippingModel.getStoreModel().getStore_id());

        }

    }

    /**
     * Fills from, to and timeFromTo with the half hour containing the current time when no slot is
     * set yet. Past minute 30 it gives HH:30 to the next full hour, because setting MINUTE to 60
     * rolls the lenient Calendar over by one hour; otherwise HH:00 to HH:30. Example: 14:45 gives
     * "14:30 - 15:00", 14:10 and 14:30 give "14:00 - 14:30". The date is not changed here.
     */
    private void setTimeDefaultInit() {
        Calendar mMinTime = Calendar.getInstance();

        if (Calendar.getInstance().get(Calendar.MINUTE) > 30) {
            mMinTime.set(Calendar.MINUTE, 30);
            mMinTime.set(Calendar.SECOND, 0);
            this.mTemShippingModel.getCalendarShop().setFrom(DateTimeUtils.convertDateToString(mMinTime.getTime(), "HH:mm:ss"));
            mMinTime.set(Calendar.MINUTE, 60);
            mMinTime.set(Calendar.SECOND, 0);
            this.mTemShippingModel.getCalendarShop().setTo(DateTimeUtils.convertDateToString(mMinTime.getTime(), "HH:mm:ss"));
            // timeFromTo is built from the first five characters of each HH:mm:ss value, giving
            // the "HH:mm - HH:mm" form.
            this.mTemShippingModel.getCalendarShop().setTimeFromTo(this.mTemShippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + this.mTemShippingModel.getCalendarShop().getTo().substring(0, 5));
        } else {
            mMinTime.set(Calendar.MINUTE, 0);
            mMinTime.set(Calendar.SECOND, 0);
            this.mTemShippingModel.getCalendarShop().setFrom(DateTimeUtils.convertDateToString(mMinTime.getTime(), "HH:mm:ss"));
            mMinTime.set(Calendar.MINUTE, 30);
            mMinTime.set(Calendar.SECOND, 0);
            this.mTemShippingModel.getCalendarShop().setTo(DateTimeUtils.convertDateToString(mMinTime.getTime(), "HH:mm:ss"));
            this.mTemShippingModel.getCalendarShop().setTimeFromTo(this.mTemShippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + this.mTemShippingModel.getCalendarShop().getTo().substring(0, 5));
        }
    }

    /**
     * Shows the model's date, loads dayCalendar from it and rebuilds the slot list, then installs
     * a new adapter and selects the spinner item whose label equals the model's timeFromTo, or the
     * first item when none matches. Setting the selection lets onItemSelected copy the chosen slot
     * into the model.
     */
    private void showData() {
        convertDate(mTemShippingModel.getCalendarShop().getDate());
        String[] dates = mTemShippingModel.getCalendarShop().getDate().split("/");
        // Only a date with exactly three "/"-separated parts updates dayCalendar and the slot
        // list; otherwise the list from the previous call, or the initial empty one, is shown.
        if (dates.length == 3) {
            // Month is stored zero-based, so a date written with month 3 sets Calendar.MONTH to 2.
            dayCalendar.set(Calendar.MONTH, (Integer.parseInt(dates[1]) - 1));
            dayCalendar.set(Calendar.YEAR, Integer.parseInt(dates[2]));
            dayCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dates[0]));
            int dayOfMonth = Integer.parseInt(dates[0]);
            int year = Integer.parseInt(dates[2]);
            int month = (Integer.parseInt(dates[1]) - 1);
            initHours(dayOfMonth, month, year);

        }
        mStringAdapter = new MVSpinnerStringAdapter(mListString1);
        // A default slot is filled in before matching so the search below compares against it when
        // the model had none.
        if (TextUtils.isEmpty(mTemShippingModel.getCalendarShop().getTimeFromTo())) {
            setTimeDefaultInit();
        }
        spinChooseTime.setAdapter(mStringAdapter);
        // pos counts labels until the first equal one; if the match is the third label pos ends at
        // 2, and with no match it ends equal to the list size.
        int pos = 0;
        for (String timeStr : mListString1) {
            if (timeStr.equals(mTemShippingModel.getCalendarShop().getTimeFromTo())) {
                break;
            }
            pos++;
        }

        // A pos equal to the size means no label matched, so the first slot is selected instead.
        if (pos == mListString1.size())
            spinChooseTime.setSelection(0);
        else
            spinChooseTime.setSelection(pos);
    }

    /**
     * Opens a day picker. Document flows use a bottom-sheet wheel picker starting at today; other
     * flows use the platform DatePickerDialog seeded with dayCalendar and with past days blocked.
     * Both end in updateUIDlh for an accepted day.
     */
    private void showDate() {
        if (mPresenter.isGiayTo()) {
            BottomSheetDialog dialog = new BottomSheetDialog(getContext());
            dialog.setContentView(R.layout.dialog_bottom_sheet_date_picker);
            MVDateHelper mvDateHelper = new MVDateHelper();
            MVSingleDateAndTimePicker datePicker = dialog.findViewById(R.id.date_picker);
            datePicker.setOnDateSelectedListener(new MVSingleDateAndTimePicker.OnDateChangedListener() {
                // tvDay is updated before the check below, so an earlier day in the current month
                // is still shown there even though it is rejected and the sheet stays open.
                @Override
                public void onDateSelected(Date date, MVSingleDateAndTimePicker.TypeDate typeDate) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                    tvDay.setText(TimeUtils.convertDateToString(c.getTime(), "dd/MM/yyyy"));
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Months are compared with one added on both sides, which is the same as
                    // comparing them directly; only days earlier than today within the current
                    // year and month are rejected.
                    if (c.get(Calendar.YEAR) == year && (c.get(Calendar.MONTH) + 1) == (month + 1) && (c.get(Calendar.DAY_OF_MONTH) < day)) {
                        return;
                    }
                    updateUIDlh(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    dialog.dismiss();
                }

                @Override
                public void onDateChanged(String displayed, Date date) {
                }
            });
            datePicker.setMVDateHelper(mvDateHelper);
            datePicker.setDisplayDays(false);
            datePicker.setDisplayDaysOfMonth(true);
            datePicker.setDisplayMonths(true);
            datePicker.setDisplayYears(true);
            datePicker.setCyclic(true);
            datePicker.setTypeDate(MVSingleDateAndTimePicker.TypeDate.DEFAULT);
            // Connects the picker's close action to the dialog through ObjectDispatchListener.
            datePicker.setOnCloseBottomSheetListener(new ObjectDispatchListener(dialog, 10));
            datePicker.setMonthFormat("MMMM");
            datePicker.setDefaultDate(new Date());
            dialog.show();
        } else {
            DatePickerDialog d = new DatePickerDialog(getContext(), com.sellania.vietteldiscovery.R.style.dialog_date_picker, date,
                    dayCalendar.get(Calendar.YEAR),
                    dayCalendar.get(Calendar.MONTH),
                    dayCalendar.get(Calendar.DAY_OF_MONTH));
            // From 20:00 onwards the earliest selectable day becomes tomorrow; before that it is
            // today. Each minimum is set one second before the computed moment.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20) {
                Calendar notCanDate = Calendar.getInstance();
                notCanDate.add(Calendar.DATE, 1);
                d.getDatePicker().setMinDate(notCanDate.getTimeInMillis() - 1000);
            } else {
                d.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
            d.show();
        }
    }

    /**
     * Formats dayCalendar as dd/MM/yyyy, shows it in tvDay and stores it as the model's date.
     */
    private void updateLabel() {
        //noinspection ConstantConditions
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dayCalendar.getTime());
        convertDate(date);

        this.mTemShippingModel.getCalendarShop().setDate(date);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dat_lich_hen;
    }

    /**
     * Looks up every view from the inflated layout and routes all click listeners to
     * onViewClicked, which chooses the action by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        customHeaderViewLeftBtn = v.findViewById(R.id.custom_header_view_left_btn);

        tvDay = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_day);

        spinChooseTime = v.findViewById(com.sellania.vietteldiscovery.R.id.spiner_1);
        btnConfirm = v.findViewById(R.id.btn_confirm);
        tvNameStore = v.findViewById(R.id.tv_name_store);
        tvDescription = v.findViewById(R.id.tv_description);
        tvDistance = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_distance);
        llAddressStore = v.findViewById(R.id.ll_address_store);
        tvDesDatLich = v.findViewById(R.id.tv_des_datlich);
        tvPhone = v.findViewById(R.id.tv_phone);
        tvTimeWork = v.findViewById(R.id.tv_time_work);
        tvTitleStore = v.findViewById(R.id.tvTitleStore);
        line = v.findViewById(R.id.line);
        llPhone = v.findViewById(R.id.ll_phone);
        llTime = v.findViewById(R.id.ll_time);
        customHeaderViewLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        v.findViewById(R.id.ll_choose_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvTitleStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);

            }
        });
        v.findViewById(R.id.ll_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);

            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llAddressStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);

            }
        });

    }

    /**
     * Sets the booking-window text, takes the shipping model and cached store state from the host,
     * wires the date callback and spinner listener, then loads edit data or sets up a new booking.
     * The steps must run in this order because showData and parseDataEdit read dayCalendar and the
     * spinner listener.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        // The 7-day text is used for a DkHoaMangActivity order with type number 11, POS or PRE and
        // for the reg-at-store and register hosts; every other case gets the 24-hour text.
        if (getActivity() instanceof DkHoaMangActivity) {
            DkHoaMangActivity d = (DkHoaMangActivity) getActivity();
            if (d.getOrderRequestModel().getTypeNumber() == 11
                    || d.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()
                    || d.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvDesDatLich.setText(R.string.dat_lich_7_ngay);
            } else {
                tvDesDatLich.setText(com.sellania.vietteldiscovery.R.string.dat_lich_24h);
            }
        } else if (getActivity() instanceof RegInfoAtStoreActivity || getActivity() instanceof MVRegisterInformationActivity) {

            tvDesDatLich.setText(R.string.dat_lich_7_ngay);
        } else {
            tvDesDatLich.setText(com.sellania.vietteldiscovery.R.string.dat_lich_24h);
        }

        // Only HoaMangCoDinhActivity also supplies the spinner positions, adapters, transaction
        // result and cache flag that confirm later returns to it.
        if (getActivity() instanceof HoaMangCoDinhActivity) {
            mTemShippingModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel();
            posSpinner1 = ((HoaMangCoDinhActivity) getActivity()).getPosSpinner1();
            posSpinner2 = ((HoaMangCoDinhActivity) getActivity()).getPosSpinner2();
            mStringAdapter1 = ((HoaMangCoDinhActivity) getActivity()).getmStringAdapter1();
            stringAdapter2 = ((HoaMangCoDinhActivity) getActivity()).getStringAdapter2();
            getListTransactionV2Result = ((HoaMangCoDinhActivity) getActivity()).getListTransactionV2Result();
            isCacheStore = ((HoaMangCoDinhActivity) getActivity()).isCacheStore();
        } else if (getActivity() instanceof MVRegisterInformationActivity) {
            mTemShippingModel = ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel();
        } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
            mTemShippingModel = ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel();
        } else if (getActivity() instanceof DkHoaMangActivity) {
            mTemShippingModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel();
        } else if (getActivity() instanceof CheckRegInforShopActivity) {
            mTemShippingModel = ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel();
        } else if (getActivity() instanceof RegInfoAtStoreActivity) {
            mTemShippingModel = ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel();
        }


        // Created before the edit or new-booking branch because both end in showData, which writes
        // into it.
        dayCalendar = Calendar.getInstance();
        // Today is captured once here; the date callback compares against these values rather than
        // the time the day is picked.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        date = (view, year1, monthOfYear, dayOfMonth) -> {

            // Rejects a day earlier than today only within the current year and month and returns
            // without changing anything.
            if (year1 == year && (monthOfYear + 1) == (month + 1) && (dayOfMonth < day)) {
                return;
            }
            updateUIDlh(year1, monthOfYear, dayOfMonth);
        };
        // Restyles the visible first item of the spinner and then copies the chosen slot into the
        // model and revalidates.
        spinChooseTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Styling assumes the spinner's first child is a LinearLayout whose first child is
                // a TextView; any failure is swallowed so the slot is still applied below.
                try {
                    LinearLayout layout = (LinearLayout) parent.getChildAt(0);
                    TextView textChild = (TextView) layout.getChildAt(0);
                    if (textChild != null) {
                        /* Change the size of the text */
                        textChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        textChild.setTextColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
                        textChild.setTypeface(TypefaceNew.getTypefaceSFUITextRegular(getContext()));
                        // Replaces ":" with "h" in the displayed label only; the model takes its
                        // times from calendarShops, not from this text.
                        textChild.setText(textChild.getText().toString().replace(":", "h"));

                    }
                } catch (Exception e) {

                }
                setCalendarShopSelected(position);
                validate(mTemShippingModel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Edit mode reloads the stored booking; otherwise a new booking starts from the current
        // store, if any, and a default day.
        if (mPresenter != null && mPresenter.isEdit()) {
            parseDataEdit();
        } else {
            if (mTemShippingModel != null) {
                if (mTemShippingModel.getStoreModel() != null) {
                    // Date and slot are cleared so validate sees an unset booking; the date is
                    // filled again below.
                    this.mTemShippingModel.getCalendarShop().setDate("");
                    this.mTemShippingModel.getCalendarShop().setTimeFromTo("");
                    tvNameStore.setText(mTemShippingModel.getStoreModel().getStore_name());
                    if (mTemShippingModel.getStoreModel().getDistance() != null && !mTemShippingModel.getStoreModel().getDistance().isEmpty()) {
                        tvDistance.setVisibility(View.VISIBLE);
                        tvDistance.setText(mTemShippingModel.getStoreModel().getDistance());
                    } else {
                        tvDistance.setVisibility(View.GONE);
                    }

                    tvDescription.setText(mTemShippingModel.getStoreModel().getStore_address());
                    llAddressStore.setVisibility(View.VISIBLE);
                    line.setVisibility(tvDistance.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    showStorePhoneAndTime(mTemShippingModel.getStoreModel());
                    validate(mTemShippingModel);
                }
                // From 20:00 onwards the default day moves to tomorrow by adding 24 minus the
                // current hour; the variable named minute holds hours. Example: 21:15 adds 3
                // hours, giving 00:15 the next day; 20:00 adds 4, giving midnight.
                Calendar c = Calendar.getInstance();
                if (c.get(Calendar.HOUR_OF_DAY) >= 20) {
                    int minute = 24 - c.get(Calendar.HOUR_OF_DAY);
                    c.add(Calendar.HOUR, minute);
                }
                // The default day is stored as dd/MM/yyyy so showData can split it.
                mTemShippingModel.getCalendarShop().setDate(DateTimeUtils.convertDateToString(c.getTime(), "dd/MM/yyyy"));
                showData();
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Callback from the store chooser. A non-null store replaces the model's store, refreshes the
     * calendar shop's shop id and date without touching the slot, updates the store views and pops
     * numberBack screens. A null store asks the presenter to open the chooser with the same
     * numberBack.
     */
    @Override
    public void onStoreSelected(StoreModel storeModel, int numberBack) {
        if (storeModel != null) {
            mTemShippingModel.setStoreModel(storeModel);
            // Runs after the store is set so the shop id copied into the calendar shop is the new
            // store's id.
            setCalendarShopSelected(-1);

            tvNameStore.setText(storeModel.getStore_name());


            if (storeModel.getDistance() != null && !storeModel.getDistance().isEmpty()) {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(mTemShippingModel.getStoreModel().getDistance());
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            line.setVisibility(tvDistance.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            showStorePhoneAndTime(storeModel);
            tvDescription.setText(storeModel.getStore_address());
            llAddressStore.setVisibility(View.VISIBLE);
            validate(mTemShippingModel);

            for (int i = 0; i < numberBack; i++) {
                mPresenter.back();
            }
        } else {
            mPresenter.chooseStore(this, numberBack);
        }
    }

    /**
     * Central click handler for the views wired in bindViewsByRBKPlugin; it acts by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_store:
                // With intent extra checkBuyMore equal to 1 the host is cast to
                // HoaMangCoDinhActivity: a search-store value of 1 goes back, 2 opens the chooser,
                // and any other value does nothing.
                Intent intent = getActivity().getIntent();
                if (intent.getIntExtra("checkBuyMore", 0) == 1) {
                    if (((HoaMangCoDinhActivity) getActivity()).getCheckSearchStore() == 1) {
                        mPresenter.back();
                    } else if (((HoaMangCoDinhActivity) getActivity()).getCheckSearchStore() == 2)
                        mPresenter.chooseStore(this, 1);
                } else {
                    // Without that extra the nearby-store chooser is used when location is
                    // available, else the plain store chooser.
                    if (LocationUtils.checkLocation(getActivity())) {
                        mPresenter.chooseStoreNear(this);
                    } else {
                        mPresenter.chooseStore(this, 1);
                    }
                }
                break;
            // Header back: writes each non-empty backup from edit mode into the host's shipping
            // model, then goes back. In a new booking the backups were never set, so nothing is
            // restored.
            case R.id.custom_header_view_left_btn:
                if (!TextUtils.isEmpty(mDateBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setDate(mDateBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(mDateBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(mDateBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(mDateBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(mDateBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(mDateBk);
                    }
                }
                if (!TextUtils.isEmpty(mTimeToBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setTo(mTimeToBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(mTimeToBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(mTimeToBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(mTimeToBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(mTimeToBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(mTimeToBk);
                    }
                }
                if (!TextUtils.isEmpty(mTimeFromBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(mTimeFromBk);
                    }
                }
                if (!TextUtils.isEmpty(mTimeFromToBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(mTimeFromToBk);
                    }
                }
                // The saved id goes into both the calendar shop's shopId and the store model's
                // store_id.
                if (!TextUtils.isEmpty(mIdStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(mIdStoreBk);
                    }

                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(mIdStoreBk);
                    }

                }
                if (!TextUtils.isEmpty(mNameStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(mNameStoreBk);
                    }
                }
                if (!TextUtils.isEmpty(mAddressStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    } else if (getActivity() instanceof MVRegisterInformationActivity) {
                        ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    } else if (getActivity() instanceof DkHoaMangActivity) {
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    } else if (getActivity() instanceof CheckRegInforShopActivity) {
                        ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                        ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                        ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(mAddressStoreBk);
                    }
                }
                mPresenter.back();
                break;
            case com.sellania.vietteldiscovery.R.id.tv_day:
            case R.id.ll_day:
                showDate();
                break;
            // Confirm runs two checks in order: first the booking window from
            // checkTimeChooseLater, then checkTimePass for a slot that has already ended. Each
            // failure shows its own toast and keeps the user here.
            case R.id.btn_confirm:
                if (checkTimeChooseLater()) {
                    if (checkTimePass()) {
                        // Hands the model back to the host. The register and reg-at-store hosts
                        // first get the date rewritten from dd/MM/yyyy to yyyy-MM-dd; four hosts
                        // also get the store's shop code copied into the calendar shop.
                        if (mTemShippingModel != null) {
                            if (getActivity() instanceof HoaMangCoDinhActivity) {
                                // Only the first confirm for this host, while isCacheStore is
                                // false, stores the spinner positions, adapters, transaction
                                // result and shown store text in the activity.
                                if (!isCacheStore) {
                                    ((HoaMangCoDinhActivity) getActivity()).setCacheStore(true);
                                    ((HoaMangCoDinhActivity) getActivity()).setGetListTransactionV2ResultTemp(getListTransactionV2Result);
                                    ((HoaMangCoDinhActivity) getActivity()).setPosSpinner1Temp(posSpinner1);
                                    ((HoaMangCoDinhActivity) getActivity()).setPosSipnner2Temp(posSpinner2);
                                    ((HoaMangCoDinhActivity) getActivity()).setStringAdapter1Temp(mStringAdapter1);
                                    ((HoaMangCoDinhActivity) getActivity()).setStringAdapter2Temp(stringAdapter2);
                                    ((HoaMangCoDinhActivity) getActivity()).setCacheNameStore(tvNameStore.getText().toString());
                                    ((HoaMangCoDinhActivity) getActivity()).setCacheAddStore(tvDescription.getText().toString());
                                }
                                ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmShippingModel(mTemShippingModel);
                                ((HoaMangCoDinhActivity) getActivity()).setCacheNameStore(mTemShippingModel.getStoreModel().getStore_name());
                                ((HoaMangCoDinhActivity) getActivity()).setCacheAddStore(mTemShippingModel.getStoreModel().getStore_address());
                            } else if (getActivity() instanceof MVRegisterInformationActivity) {
                                try {

                                    // On a parse failure the stack trace is printed and the date
                                    // is left in its current form.
                                    Date dates = new SimpleDateFormat("dd/MM/yyyy").parse(mTemShippingModel.getCalendarShop().getDate());
                                    String newDate = new SimpleDateFormat("yyyy-MM-dd").format(dates);
                                    mTemShippingModel.getCalendarShop().setDate(newDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mTemShippingModel.getCalendarShop().setShopCode(mTemShippingModel.getStoreModel().getmShopCode());
                                ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                            } else if (getActivity() instanceof DkHoaMangActivity) {
                                mTemShippingModel.getCalendarShop().setShopCode(mTemShippingModel.getStoreModel().getmShopCode());
                                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                            } else if (getActivity() instanceof CheckRegInforShopActivity) {
                                mTemShippingModel.getCalendarShop().setShopCode(mTemShippingModel.getStoreModel().getmShopCode());
                                ((CheckRegInforShopActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                            } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                                ((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                            } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                                try {
                                    Date dates = new SimpleDateFormat("dd/MM/yyyy").parse(mTemShippingModel.getCalendarShop().getDate());
                                    String newDate = new SimpleDateFormat("yyyy-MM-dd").format(dates);
                                    mTemShippingModel.getCalendarShop().setDate(newDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mTemShippingModel.getCalendarShop().setShopCode(mTemShippingModel.getStoreModel().getmShopCode());
                                ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                            }
                        }

                        // Leaves the default EventBus before navigating away.
                        EventBus.getDefault().unregister(this);
                        // The ship-model listener is optional and is notified only when the
                        // presenter has one.
                        if (mPresenter.getOnShipModelListener() != null) {
                            mPresenter.getOnShipModelListener().onShipModelComplete();
                        }
                        // The register host moves on to its detail screen; other hosts pop
                        // getNumberBack screens.
                        if (getActivity() instanceof MVRegisterInformationActivity) {
                            mPresenter.pushViewDetailInformation();
                        } else {
                            for (int i = 0; i < mPresenter.getNumberBack(); i++) {
                                mPresenter.back();
                            }
                        }
                        try {
                            // The success toast appears only for type number 11 on the two order
                            // hosts and for the check-info and reg-at-store hosts.
                            if ((getActivity() instanceof HoaMangCoDinhActivity
                                    && ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11)
                                    || (getActivity() instanceof DkHoaMangActivity
                                    && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11)
                                    || getActivity() instanceof CheckRegInforShopActivity
                                    || getActivity() instanceof RegInfoAtStoreActivity) {
                                Toast.makeText(getActivity(), "Đặt lịch thành công", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Không được phép chọn thời gian đã qua", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The window message matches the limit checkTimeChooseLater used: the 7-day
                    // text for type number 11 on the two order hosts and 24-hour text for the
                    // others; a host not listed gets no toast.
                    try {
                        if (getActivity() instanceof HoaMangCoDinhActivity) {
                            if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                                Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 7 ngày từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                            }
                        } else if (getActivity() instanceof DkHoaMangActivity) {
                            DkHoaMangActivity d = (DkHoaMangActivity) getActivity();
                            if (d.getOrderRequestModel().getTypeNumber() == 11) {
                                Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 7 ngày từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                            }
                        } else if (getActivity() instanceof MVRegisterInformationActivity || getActivity() instanceof CheckRegInforShopActivity) {
                            Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                        } else if (getActivity() instanceof RegInfoAtStoreActivity) {
                            Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                        } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
                            Toast.makeText(getActivity(), "Quý khách chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Applies a picked day: stores it in dayCalendar, rebuilds the slot list and adapter, marks a
     * date as selected, re-stamps the date and shop id while keeping the current slot, writes the
     * date again through updateLabel, and revalidates. Called by both day pickers.
     */
    public void updateUIDlh(int year1, int monthOfYear, int dayOfMonth) {
        dayCalendar.set(Calendar.YEAR, year1);
        dayCalendar.set(Calendar.MONTH, monthOfYear);
        dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        initHours(dayOfMonth, monthOfYear, year1);
        mStringAdapter = new MVSpinnerStringAdapter(mListString1);
        spinChooseTime.setAdapter(mStringAdapter);
        // Must be set before setCalendarShopSelected so that call stamps the new date into the
        // model.
        mIsDateSelected = true;
        setCalendarShopSelected(-1);
        updateLabel();
        validate(mTemShippingModel);
    }

    /**
     * Enables and styles the confirm button from the model's own isDatLichValidated result; the
     * model must not be null.
     */
    private void validate(ShippingModel shippingModel) {
        if (shippingModel.isDatLichValidated()) {
            btnConfirm.setEnabled(true);
            btnConfirm.statusActive();
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.statusDisable();
        }
    }

}
