/*
 * Shows the appointment booking screen. It fills account and address details from the
 * activity-scoped DatLichViewModel, lists the days that can be picked starting from the
 * appointment's start verify date, and lets the user pick a start and end hour from bottom-sheet
 * pickers. The choices live in startTime, endTime and the TimeAdapter's selected date, and each
 * hour change reruns validateTime and validateBtnContinue. Results from the adapter, the view
 * model and the success dialog come back through SetupOrderCallback, whose code routes them to
 * onDateSelected, onConfirmResult, onPopupButton or openDetail. Views must be bound in initView
 * before the data methods run, because those methods write into the view fields.
 */
package com.quarefen.myviettel.datLichHenXacMinh.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import clicks.DialogClickListener;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.datLichHenXacMinh.activity.DatLichHenActivity;
import com.quarefen.myviettel.datLichHenXacMinh.adapter.TimeAdapter;
import com.quarefen.myviettel.datLichHenXacMinh.viewmodel.DatLichViewModel;
import com.quarefen.myviettel.datLichHenXacMinh.widget.BottomSheetPickerTime;
import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class FragmentSetupOrder extends BaseFragment<DatLichViewModel> {

    AppCompatTextView tvNote;
    AppCompatTextView tvAccountNumber;
    AppCompatTextView tvAddress;
    AppCompatTextView tvContractNumber;
    View lnContractNumber;
    RecyclerView rcvTime;
    AppCompatTextView tvDateError;
    /**
     * Holds the success dialog and stays null until showPopupSuccess runs, so closePopup,
     * onPopupButton and openDetail rely on the dialog having been shown.
     */
    private DialogContainerView dialogContainerView = null;
    private TimeAdapter timeAdapter;
    AppCompatTextView tvTimeError;
    AppCompatTextView tvTitleTimeStart;
    AppCompatTextView tvTimeStart;
    AppCompatTextView tvTitleTimeEnd;
    AppCompatTextView tvTimeEnd;
    View ctrStartTime;
    View ctrEndTime;
    /**
     * Chosen start and end hours as bare numbers such as "9", without the ":00" suffix shown on
     * screen; an empty string means no hour has been chosen yet.
     */
    private String startTime = "";
    private String  endTime = "";
    UIButtonCustom btnConfirm;

    public static FragmentSetupOrder getInstance() {
        return new FragmentSetupOrder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_up_order;
    }

    @Override
    public DatLichViewModel getViewModel() {
        // The ViewModel is scoped to the host activity, so every call returns the same instance
        // that the activity and its other fragments see.
        return new ViewModelProvider(requireActivity()).get(DatLichViewModel.class);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first because initDataAccount and initDataTime write into those fields.
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        initDataAccount();
        initDataTime();
        // Tracking sits in its own try block, so a failure there is only logged and the screen
        // still opens.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_DAT_LICH_HEN";
            data.objectType = "TIEN_ICH_KHAM_PHA";
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both hours and the time error, then enables or disables both picker boxes; the grey
     * background marks them as locked. initDataTime calls this with false, so the hours stay
     * locked until a date is chosen.
     */
    private void clearTimeSelect(boolean enable) {
        startTime = "";
        endTime = "";
        tvTimeError.setVisibility(View.GONE);
        setTimeTextView(tvTitleTimeStart, tvTimeStart, startTime);
        setTimeTextView(tvTitleTimeEnd, tvTimeEnd, endTime);
        ctrStartTime.setEnabled(enable);
        ctrEndTime.setEnabled(enable);
        if(enable){
            ctrStartTime.setBackgroundResource(R.drawable.bg_white_radius_8);
            ctrEndTime.setBackgroundResource(R.drawable.bg_white_radius_8);
        }else{
            ctrStartTime.setBackgroundResource(R.drawable.bg_e5e5e5_radius_8);
            ctrEndTime.setBackgroundResource(R.drawable.bg_e5e5e5_radius_8);
        }
    }

    private void initDataAccount(){
        // Makes part of the note text open the shop list screen when tapped, and draws that part
        // underlined in the app colour.
        MVMyClipUtils.appendClickableText(tvNote, "Nếu địa chỉ thông báo cước của Quý khách không đúng Quý khách vui lòng đến cửa hàng của Lumacom để được hỗ trợ. Xem danh sách cửa hàng Tại đây", 135, 142, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), ActivityShopV3.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getContext().getResources().getColor(R.color.default_color_app));
            }
        });
        UserModel account = UserModel.loadData(getActivity());
        // Each field is filled only when its account or appointment value is present; otherwise
        // the view keeps its existing text.
        if (account != null) {
            if (!TextUtils.isEmpty(account.getPhoneNumber())) {
                tvAccountNumber.setText(account.getPhoneNumber());
            }
        }
        if (getViewModel().getConfirmAppointment() != null) {
            if (!TextUtils.isEmpty(getViewModel().getConfirmAppointment().getAddress())) {
                tvAddress.setText(getViewModel().getConfirmAppointment().getAddress());
            }
            // Without an account number, the whole contract row is hidden.
            if (TextUtils.isEmpty(getViewModel().getConfirmAppointment().getAccountNo())) {
                lnContractNumber.setVisibility(View.GONE);
            } else {
                tvContractNumber.setText(getViewModel().getConfirmAppointment().getAccountNo());
            }
        }
    }

    private void initDataTime(){
        // Without a confirm appointment, the date list and time pickers are never set up, so
        // timeAdapter stays null.
        if (getViewModel().getConfirmAppointment() == null) {
            return;
        }
        ArrayList<String> data = new ArrayList<>();
        int getDayConfirmApp = getViewModel().getConfirmAppointment().getDayConfirmApp();
        String startVerifyDate = getViewModel().getConfirmAppointment().getStartVerifyDate();//ngay dua validate
        // Lists the start verify day and then getDayConfirmApp following days, so a value of 2
        // gives three entries. If parsing fails, the exception is only logged and the list stays
        // empty, because the first add comes after the parse.
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            SimpleDateFormat sdfData = new SimpleDateFormat("dd/MM/yyyy");
            Date dateStart = dateFormat.parse(startVerifyDate);
            data.add(sdfData.format(dateStart.getTime()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateStart);
            // calendar.add rolls over month and year ends, so the days stay consecutive across
            // them.
            for (int i = 0; i < getDayConfirmApp; i++) {
                calendar.add(Calendar.DATE, 1);
                data.add(sdfData.format(calendar.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 3 sends the adapter's chosen date on to onDateSelected.
        timeAdapter = new TimeAdapter(data, new SetupOrderCallback(this, 3));
        rcvTime.setAdapter(timeAdapter);
        clearTimeSelect(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "DAT_LICH_HEN";
                    data.objectType = "DAT_LICH_HEN";
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                createConfirmAppointment();
                break;
            case R.id.ctr_start_time:
                selectStartTime();
                break;
            case R.id.ctr_end_time:
                selectEndTime();
                break;
            case R.id.btn_close:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    private void createConfirmAppointment() {
        // Sends the current texts of the time views, so the view model receives the displayed form
        // such as "9:00", not the bare hour.
        getViewModel().createConfirmAppointment(getActivity(), tvTimeStart.getText().toString(), tvTimeEnd.getText().toString(), timeAdapter.getDateSelected(), new SetupOrderCallback(this, 1));
    }

    /**
     * Returns true only when dateInput is today and the current hour is 17 or later; for example,
     * at 16:59 it is false and at 17:00 it is true.
     */
    private boolean isAfter5PMOnSameDay(String dateInput) {
        boolean dateIsToday = isToday(dateInput);
        Calendar currentTime = Calendar.getInstance();
        boolean isCurrentTime = currentTime.get(Calendar.HOUR_OF_DAY) >= 17 || (currentTime.get(Calendar.HOUR_OF_DAY) == 17 && currentTime.get(Calendar.MINUTE) > 0);
        return dateIsToday && isCurrentTime;
    }

    private boolean isToday(String dateInput) {
        // Compares the year and day of year of the parsed date with now; a string that cannot be
        // parsed is logged and gives false.
        try {
            Calendar calendarToday = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date dateCurrent = sdf.parse(dateInput);
            Calendar calendarCurrent = Calendar.getInstance();
            calendarCurrent.setTime(dateCurrent);
            return calendarCurrent.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)
                    && calendarCurrent.get(Calendar.DAY_OF_YEAR) == calendarToday.get(Calendar.DAY_OF_YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the success dialog, whose two buttons are given the ids 111 and 222; onPopupButton
     * receives these ids through SetupOrderCallback.onClick.
     */
    public void showPopupSuccess() {
        EasyDialogBuilder builder = new EasyDialogBuilder(getActivity())
                .setFourConnerDialog()
                .appendMargin(32)
                .appendImage(R.drawable.ic_success_bao_ban)
                .appendMargin(16)
                .appendText("Thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextBold(getActivity()), R.color.color_282828)
                .appendMargin(16)
                .appendText("Đặt lịch hẹn xác minh thành công.", R.dimen.text_size_16sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_282828, true)
                .appendMargin(20)
                .appendButton("Đóng", "Xem chi tiết", new SetupOrderCallback(this, 2), 111, 222, 45)
                .appendMargin(28);
        builder.setOnClickListenerCloseButton(new DialogClickListener(this, 16));
        dialogContainerView = builder.build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    private void selectStartTime() {
        // Start hours run from 7 to 17, each one hour below the matching end hour, so every start
        // hour has a later end in the end list.
        String[] data = {"7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17"};

        //name k cần format nhỏ hơn 10 thì cũng đéo thêm 0 vào

        String selected = startTime;
        if (TextUtils.isEmpty(startTime)) {
            // Only the preselected row uses this value; startTime stays empty until a choice is
            // made.
            selected = data[0];
        }

        // Finds the row to preselect; if the value is not in the list, the picker opens on the
        // first row.
        int index = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(selected)) {
                index = i;
                break;
            }
        }

        BottomSheetPickerTime datePicker = new BottomSheetPickerTime(Arrays.asList(data), "Chọn giờ", new BottomSheetPickerTime.PickerJobListener() {
            @Override
            public void onChooseClick(String item, int pos) {
                // Stores the bare hour but shows it with ":00", so picking "9" displays "9:00";
                // validation then reruns with the new value.
                startTime = item;
                setTimeTextView(tvTitleTimeStart, tvTimeStart, startTime + ":00");
                //validate lại dữ liệu
                validateTime();
                validateBtnContinue();
            }

            @Override
            public void onCloseClick() {

            }
        }, index, true);
        datePicker.show(getChildFragmentManager(),  BottomSheetPickerTime.class.getName());
    }

    private void selectEndTime() {
        String[] data = {"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18"};

        //name k cần format nhỏ hơn 10 thì cũng đéo thêm 0 vào

        String selected = endTime;
        // With no end hour yet, preselects one hour after the start: start "9" gives "10" at index
        // 2, and start "17" gives "18", the last row. With neither hour chosen, it uses the first
        // row.
        if (TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            selected = String.valueOf( (Integer.valueOf(startTime)+1) );
        } else if (TextUtils.isEmpty(endTime)) {
            selected = data[0];
        }

        int index = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(selected)) {
                index = i;
                break;
            }
        }

        BottomSheetPickerTime datePicker = new BottomSheetPickerTime(Arrays.asList(data), "Chọn giờ", new BottomSheetPickerTime.PickerJobListener() {
            @Override
            public void onChooseClick(String item, int pos) {
                endTime = item;
                setTimeTextView(tvTitleTimeEnd, tvTimeEnd, endTime + ":00");
                //validate lại dữ liệu
                validateTime();
                validateBtnContinue();
            }

            @Override
            public void onCloseClick() {

            }
        }, index, true);
        datePicker.show(getChildFragmentManager(),  BottomSheetPickerTime.class.getName());
    }

    /**
     * Empty text hides the value view and enlarges the title to 16, so the title stands alone; any
     * value is shown under a title shrunk to 14.
     */
    private void setTimeTextView(TextView tit, TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
            tv.setVisibility(View.GONE);
            tit.setTextSize(16);
        } else {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
            tit.setTextSize(14);
        }
    }

    /**
     * Starts the button as active, then greys it out at the first missing choice among date, start
     * hour and end hour; timeAdapter must already exist.
     */
    private void validateBtnContinue() {
        btnConfirm.statusActive();
        if (TextUtils.isEmpty(timeAdapter.getDateSelected())) {
            btnConfirm.statusBackgroundDisableB6B6B6();
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            btnConfirm.statusBackgroundDisableB6B6B6();
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            btnConfirm.statusBackgroundDisableB6B6B6();
            return;
        }
    }

    /**
     * Called with the adapter's selected date. Picking today at or after 17:00 shows the date
     * error and keeps the hours locked, while any other date unlocks them. Both paths clear
     * earlier hours, so the button stays grey until both hours are chosen again.
     */
    void onDateSelected(String dateInput) {
        if (isAfter5PMOnSameDay(dateInput)) {
            tvDateError.setVisibility(View.VISIBLE);
            clearTimeSelect(false);
            validateBtnContinue();
        } else {
            tvDateError.setVisibility(View.GONE);
            clearTimeSelect(true);
            validateBtnContinue();
        }
    }

    /**
     * Only true shows the success popup; false leaves the screen unchanged.
     */
    void onConfirmResult(Boolean aBoolean) {
        if (aBoolean) {
            showPopupSuccess();
        }
    }

    /**
     * Dismisses the success dialog and closes the host activity; showPopupSuccess must have run
     * first.
     */
    public void closePopup(View view) {
        dialogContainerView.dismiss();
        getActivity().finish();
    }

    /**
     * Id 111 closes the dialog and the activity. Id 222 asks the view model for the current
     * appointment, whose result reaches openDetail through code 0.
     */
    void onPopupButton(int id) {
        switch (id) {
            case 111:
                dialogContainerView.dismiss();
                getActivity().finish();
                break;
            case 222:
                getViewModel().getCurrentConfirmAppointment(getActivity(), new SetupOrderCallback(this, 0));
                break;
            default:
                break;
        }
    }

    void openDetail(HistoryAppointmentResult.HistoryAppointment item) {
        // finish only marks the activity to close, so getActivity still returns it here and it can
        // start the detail screen while the booking screen goes away.
        dialogContainerView.dismiss();
        getActivity().finish();
        DatLichHenActivity.startOpenDetail(getActivity(), item, getViewModel().getConfirmAppointment());
    }

    /**
     * Looks up every view field, then routes the two time boxes, the close button and the confirm
     * button to onClick.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvNote = view.findViewById(R.id.tv_note);
        tvAccountNumber = view.findViewById(R.id.tv_account_number);
        tvAddress = view.findViewById(R.id.tv_address);
        tvContractNumber = view.findViewById(R.id.tv_contract_number);
        lnContractNumber = view.findViewById(R.id.ln_contract_number);
        rcvTime = view.findViewById(R.id.rcv_time);
        tvDateError = view.findViewById(R.id.tv_date_error);
        tvTimeError = view.findViewById(R.id.tv_time_error);
        tvTitleTimeStart = view.findViewById(R.id.tv_title_time_start);
        tvTimeStart = view.findViewById(R.id.tv_time_start);
        tvTitleTimeEnd = view.findViewById(R.id.tv_title_time_end);
        tvTimeEnd = view.findViewById(R.id.tv_time_end);
        ctrStartTime = view.findViewById(R.id.ctr_start_time);
        ctrEndTime = view.findViewById(R.id.ctr_end_time);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        ctrStartTime.setOnClickListener(this::onClick);
        ctrEndTime.setOnClickListener(this::onClick);
        view.findViewById(R.id.btn_close).setOnClickListener(this::onClick);
        btnConfirm.setOnClickListener(this::onClick);
    }

    /**
     * The Activity and Dialog overloads bind from the window's decor view, so the same ids are
     * searched there.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Shows the time error when a chosen hour breaks a rule and stops at the first rule broken.
     * For today's date, the start must be at least an hour away and the end must not have passed;
     * for any date, the end must come after the start.
     */
    private void validateTime() {
        tvTimeError.setVisibility(View.GONE);
        Calendar getTime = Calendar.getInstance();
        int timeStart = -1;
        try {
            // An empty startTime makes Integer.valueOf throw, which leaves timeStart at -1 and
            // skips the start checks.
            timeStart =  Integer.valueOf(startTime);
            getTime.set(Calendar.HOUR_OF_DAY, timeStart); //Lấy theo thời gian 24h
            getTime.set(Calendar.MINUTE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timeStart != -1 && isToday(timeAdapter.getDateSelected())) {
            // Compares the chosen hour, with minutes set to zero, against now; at 13:20 a start of
            // 14 is 40 minutes away and fails, while 15 passes.
            long diff = getTime.getTime().getTime() - Calendar.getInstance().getTime().getTime();
            if (diff < 3600000) {//1h
                tvTimeError.setVisibility(View.VISIBLE);
                return;
            }
        }
        int timeEnd = -1;
        Calendar getTime1 = Calendar.getInstance();
        try {
            timeEnd =  Integer.valueOf(endTime);
            getTime1.set(Calendar.HOUR_OF_DAY, timeEnd); //Lấy theo thời gian 24h
            getTime1.set(Calendar.MINUTE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timeEnd != -1 && isToday(timeAdapter.getDateSelected())) {
            long current = Calendar.getInstance().getTime().getTime();
            // A positive difference means the end hour has already passed; at 13:20, an end of 13
            // fails.
            long diff0 = current - getTime1.getTime().getTime();//toi hien tai ma qua thoi gian ket thuc
            if (diff0 > 0) {
                tvTimeError.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Equal hours also fail, for example start 10 with end 10.
        if (timeStart != -1 && timeEnd != -1 && timeEnd <= timeStart) {
            tvTimeError.setVisibility(View.VISIBLE);
            return;
        }

    }
}
