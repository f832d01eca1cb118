/*
 * Offers preset date ranges in a two-column bottom-sheet grid and passes the chosen range to a
 * ChooseDateFilterListener. filterType selects the presets: a few fixed ranges counted back from
 * today, or the weeks of the month whose first day setFirstDay supplies, with weeks split on
 * Sundays and those after the current week disabled in the current month. A tap in
 * ItemDatePickerAdapter calls onSelected, which stores the range in the UI date format and enables
 * the confirm button. On confirm the end date is capped at today, an empty end is replaced by the
 * start, and both are converted to the parameter date format before the listener is called.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raldania.surveysdk.adapter.GridSpacingItemDecoration;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.ItemDatePickerAdapter;
import com.sellania.myviettelV2.model.ItemDatePicker;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import strings.decoder;

public class DialogBottomSheetDateFilter extends BottomSheetDialogFragment implements ItemDatePickerAdapter.ChooseDateListener {

    private static final int FILTER_BY_DATE = 0; // chọn theo ngày
    private static final int FILTER_BY_WEEK = 1; // chọn theo tuần

    public static final String week1Label = "Tu\u1ea7n 1";
    /**
     * Label of the first item when the month does not begin on a Sunday.
     */
    public static final String partialFirstWeekLabel = null;
    public static final String week2Label = "Tu\u1ea7n 2";
    public static final String week3Label = "Tu\u1ea7n 3";
    public static final String week4Label = "Tu\u1ea7n 4";
    /**
     * Used for week 4 when the month has five or six weeks.
     */
    public static final String week4ExtendedLabel = "Tu\u1ea7n 4";
    public static final String week5Label = "Tu\u1ea7n 5";
    /**
     * Used when week 6 exists in a 31-day month, with week6ShortMonthLabel for a 30-day month.
     */
    public static final String week6LongMonthLabel = "Tu\u1ea7n 6";
    public static final String week6ShortMonthLabel = "Tu\u1ea7n 6";

    static {
        // Runs at class initialisation, before any instance field initialiser below calls
        // decoder.decode.
        decoder.register(DialogBottomSheetDateFilter.class, 26530, 26531);
    }

    /**
     * Used only in onSelected, to load the confirm button's colour.
     */
    private final Context context;

    public DialogBottomSheetDateFilter(ChooseDateFilterListener listener, int filterType, Context context) {
        this.mListener = listener;
        this.filterType = filterType;
        this.context = context;
    }


    AppCompatTextView btnCancel;
    AppCompatTextView btnConfirm;
    AppCompatTextView tvTitle;
    RecyclerView rcvDatePicker;
    private ItemDatePickerAdapter mAdapter;
    /**
     * Both hold strings in the UI date format from onSelected and stay empty until the first
     * selection.
     */
    public String startDate = ""; // đoạn ngày bắt đầu
    public String endDate = ""; // đoạn ngày cuối cùng
    private final List<ItemDatePicker> dataDatePicker = new ArrayList<>();
    private final ChooseDateFilterListener mListener;
    /**
     * Set through setFirstDay in the parameter date format; the week filter parses it and shows no
     * list when it cannot.
     */
    private String firstDayOfMonth;
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormatUi = new SimpleDateFormat(decoder.decode(5681));
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormatParam = new SimpleDateFormat(decoder.decode(5682));
    private final int filterType;


    /**
     * Re-formats a UI-format date into the parameter format; an empty or unparseable string, or a
     * null parse result, gives "".
     */
    private String formatValue(String date) {
        try {
            Date strDate = dateFormatUi.parse(date);
            if (strDate == null) {
                return "";
            } else {
                return dateFormatParam.format(strDate);
            }
        } catch (ParseException ex) {
            MyLogger.log(ex);
        }

        return "";
    }

    /**
     * Replaces an end date later than now with today in the UI format; an unparseable end date is
     * only logged and left unchanged.
     */
    private void checkDateParam() {
        try {
            Date mStartDate = dateFormatUi.parse(endDate);
            Date currentTime = new Date();
            if (mStartDate != null) {
                if (mStartDate.after(currentTime)) {
                    endDate = dateFormatUi.format(currentTime);
                }
            }

        } catch (ParseException ex) {
            MyLogger.log(ex);
        }

    }

    private void init() {
        // The spacing decoration added later also uses two columns.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        rcvDatePicker.setLayoutManager(manager);

        // Any other filterType leaves the title unset and the grid without an adapter.
        if (filterType == FILTER_BY_DATE) {
            tvTitle.setText(decoder.decode(5683));
            initDateFilter();
        } else if (filterType == FILTER_BY_WEEK) {
            tvTitle.setText(decoder.decode(5684));
            initWeekFilter();
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClicked(view);
            }
        });
        // Confirm stays disabled and unclickable until onSelected enables it.
        btnConfirm.setEnabled(false);
        btnConfirm.setClickable(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClicked(view);
            }
        });


    }

    /**
     * Builds four fixed ranges from the current date: if today is the 20th, they are the 20th
     * alone, the 19th alone, the 12th to the 19th and the 9th to the 19th.
     */
    private void initDateFilter() {
        Date today = new Date();
        String todayStr = dateFormatUi.format(today);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayStr = dateFormatUi.format(calendar.getTime());
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, -8);
        String dayBefore3WeekStr = dateFormatUi.format(calendar.getTime());
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, -11);
        String dayBefore2WeekStr = dateFormatUi.format(calendar.getTime());

        dataDatePicker.clear();
        // Single-day items have an empty end date, which onConfirmClicked turns into an end equal
        // to the start.
        dataDatePicker.add(new ItemDatePicker(decoder.decode(5685), todayStr, ""));
        dataDatePicker.add(new ItemDatePicker(decoder.decode(5686), yesterdayStr, ""));
        dataDatePicker.add(new ItemDatePicker(decoder.decode(5687), dayBefore3WeekStr, yesterdayStr));
        dataDatePicker.add(new ItemDatePicker(decoder.decode(5688), dayBefore2WeekStr, yesterdayStr));

        mAdapter = new ItemDatePickerAdapter(requireContext(), dataDatePicker);
        mAdapter.setListener(this);

        rcvDatePicker.setAdapter(mAdapter);
        rcvDatePicker.addItemDecoration(new GridSpacingItemDecoration(2, DeviceUtils.dpToPx(requireContext(), 10), false));
    }

    /**
     * Splits the month from firstDayOfMonth into weeks ending on Sundays, adds one item per week,
     * disables weeks after today's in the current month and attaches the adapter; nothing is shown
     * if the date fails to parse.
     */
    private void initWeekFilter() {
        ItemDatePicker itemWeek;
        dataDatePicker.clear();
        // Chuyển chuỗi firstDayOfMonth thành Calendar
        Calendar startOfMonth = Calendar.getInstance();
        Date firstDayDate = null; // Convert firstDayOfMonth to Date object
        try {
            firstDayDate = dateFormatParam.parse(firstDayOfMonth);
        } catch (ParseException e) {
            MyLogger.log(e);
        }
        if (firstDayDate != null) {
            startOfMonth.setTime(firstDayDate);
            // Computed from the parsed first day, so only a month matching today's month and year
            // gets weeks disabled.
            boolean isCurrentMonth = isCurrentMonth(startOfMonth);

            startOfMonth.setTime(firstDayDate);
            // Xử lý tuần 1
            int totalDaysOfMonth = startOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Set to the month's last day with the time of day of firstDayDate, so millisecond
            // comparisons with startOfMonth work on whole days.
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(firstDayDate);
            calendarNow.set(Calendar.DAY_OF_MONTH, totalDaysOfMonth); // Đến ngày cuối của tháng
            startOfMonth.setTime(firstDayDate);

            // Nếu có phần lẻ của tuần, xử lý như Tuần đầu tiên
            while (startOfMonth.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                // Moves forward at most six days, so the first Sunday falls on day 1 to 7.
                startOfMonth.add(Calendar.DAY_OF_MONTH, 1);
            }

            Calendar startOfNextWeek = (Calendar) startOfMonth.clone(); // Chủ nhật đầu tiên của tháng

            int startDayFirstWeek = startOfNextWeek.get(Calendar.DAY_OF_MONTH);
            // When the 1st is itself a Sunday, week 1 is that single day with an empty end date.
            if (startDayFirstWeek == 1) {
                itemWeek = new ItemDatePicker(week1Label,
                        dateFormatUi.format(firstDayDate),
                        "", false, false);
                this.dataDatePicker.add(itemWeek);
            } else {
                // Otherwise week 1 runs from the 1st through the first Sunday, e.g. the 1st to the
                // 3rd.
                itemWeek = new ItemDatePicker(partialFirstWeekLabel,
                        dateFormatUi.format(firstDayDate),
                        dateFormatUi.format(startOfNextWeek.getTime()), false, false);
                this.dataDatePicker.add(itemWeek);
            }

            // Xử lý các tuần tiếp theo
            int totalWeeks = (totalDaysOfMonth - startDayFirstWeek + 6) / 7 + 1; // Thêm ngày chủ nhật của tuần đầu tiên
            // totalWeeks counts the first week plus the weeks starting on Mondays: a 31-day month
            // whose first Sunday is the 3rd gives (31-3+6)/7+1 = 5. For months of 28 to 31 days it
            // is always 4, 5 or 6, equal to the number of items added below. Weeks 2 and 3 always
            // span seven days, Monday to Sunday.
            startOfMonth.add(Calendar.DAY_OF_MONTH, 1); // Tuần 2
            String fromDate = dateFormatUi.format(startOfMonth.getTime());
            startOfMonth.add(Calendar.DAY_OF_MONTH, 6);
            itemWeek = new ItemDatePicker(week2Label,
                    fromDate,
                    dateFormatUi.format(startOfMonth.getTime()), false, false);
            this.dataDatePicker.add(itemWeek);
            startOfMonth.add(Calendar.DAY_OF_MONTH, 1); // Tuần 3
            fromDate = dateFormatUi.format(startOfMonth.getTime());
            startOfMonth.add(Calendar.DAY_OF_MONTH, 6);
            itemWeek = new ItemDatePicker(week3Label,
                    fromDate,
                    dateFormatUi.format(startOfMonth.getTime()), false, false);
            this.dataDatePicker.add(itemWeek);
            startOfMonth.add(Calendar.DAY_OF_MONTH, 1); // Tuần 4
            fromDate = dateFormatUi.format(startOfMonth.getTime());
            startOfMonth.add(Calendar.DAY_OF_MONTH, 6);
            String toDate;

            // Xử lý trường hợp có ít nhất tuần thứ 5
            if (totalWeeks == 4) {
                // Tháng có 4 tuần
                calendarNow.set(Calendar.DAY_OF_MONTH, totalDaysOfMonth); // Đến ngày cuối của tháng
                // Four weeks occur only when the last week ends on the month's last day, e.g. a
                // 28-day month whose first Sunday is the 7th ends with week 4 covering the 22nd to
                // the 28th.
                toDate = dateFormatUi.format(calendarNow.getTime());
                itemWeek = new ItemDatePicker(week4Label, fromDate, toDate, false, false);
                this.dataDatePicker.add(itemWeek);
            } else if(totalWeeks > 4) {
                // Tháng có ít nhất 5 tuần
                toDate = dateFormatUi.format(startOfMonth.getTime());
                // With five or more weeks, week 4 is a full Monday-to-Sunday span.
                itemWeek = new ItemDatePicker(week4ExtendedLabel, fromDate, toDate, false, false);
                this.dataDatePicker.add(itemWeek);
                startOfMonth.add(Calendar.DAY_OF_MONTH, 1); // Tuần 5
                fromDate = dateFormatUi.format(startOfMonth.getTime());
                startOfMonth.add(Calendar.DAY_OF_MONTH, 6);
                // Xử lý toDate cho tuần 5
                toDate = startOfMonth.getTimeInMillis() < calendarNow.getTimeInMillis() ?
                        dateFormatUi.format(startOfMonth.getTime()) :
                        dateFormatUi.format(calendarNow.getTime());
                // Week 5 ends at the earlier of its Sunday and the month's last day: in a 28-day
                // month starting on a Sunday it runs from the 23rd, and its Sunday would fall in
                // the next month, so it ends on the 28th.
                itemWeek = new ItemDatePicker(week5Label, fromDate, toDate, false, false);
                this.dataDatePicker.add(itemWeek);

                // Nếu có Tuần 6
                if (totalWeeks == 6) {
                    // Six weeks need a first Sunday on the 1st or 2nd and a 30- or 31-day month,
                    // so the two branches below cover every case.
                    startOfMonth.add(Calendar.DAY_OF_MONTH, 1); // Tuần 6
                    fromDate = dateFormatUi.format(startOfMonth.getTime());

                    if (totalDaysOfMonth == 30) {
                        // In a 30-day month week 6 can only be the 30th, kept as a single day with
                        // an empty end date.
                        itemWeek = new ItemDatePicker(week6ShortMonthLabel, fromDate, "", false, false);
                        this.dataDatePicker.add(itemWeek);
                    } else if (totalDaysOfMonth == 31) {
                        toDate = dateFormatUi.format(calendarNow.getTime());
                        // In a 31-day month week 6 is the 30th to the 31st, or only the 31st.
                        itemWeek = new ItemDatePicker(week6LongMonthLabel, fromDate, toDate, false, false);
                        this.dataDatePicker.add(itemWeek);
                    }
                }
            }

            // Đánh dấu các tuần trong tương lai là disable
            if (isCurrentMonth) {
                // The day of the first Sunday; todayStart and this day feed the helper that
                // decides how many leading items stay enabled.
                Calendar startOfMonthEnd = (Calendar) startOfNextWeek.clone();
                int currentDay = startOfMonthEnd.get(Calendar.DAY_OF_MONTH); // Ngày của chủ nhật đầu tiên trong tháng
                Calendar now = Calendar.getInstance();
                int todayStart = now.get(Calendar.DAY_OF_MONTH);

                // If today is before the first Sunday it stays 0, so only the first item remains
                // enabled.
                int disableFromTuan = 0;
                if(todayStart >= currentDay){
                    disableFromTuan = android.support.v4.media.CommonHelpers.stepsBetweenPlus(todayStart, currentDay, 7, 1);
                }
                // The items at index disableFromTuan and earlier stay enabled; indices up to
                // totalWeeks - 1 exist because one item was added per week.
                for (int i = disableFromTuan + 1; i < totalWeeks; i++) {
                    dataDatePicker.get(i).setDisable(true);
                }
            }


            // Reached only when firstDayOfMonth parsed, which is why a failed parse leaves the
            // grid empty.
            mAdapter = new ItemDatePickerAdapter(requireContext(), dataDatePicker);
            mAdapter.setListener(this);

            rcvDatePicker.setAdapter(mAdapter);
            rcvDatePicker.addItemDecoration(new GridSpacingItemDecoration(2, DeviceUtils.dpToPx(requireContext(), 10), false));
        }

    }

    /**
     * Compares both month and year, so the same month of another year does not count.
     */
    private boolean isCurrentMonth(Calendar date) {
        Calendar currentCalendar = Calendar.getInstance();
        return date.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                date.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR);
    }

    void onCancelClicked(View view) {
        // Closes without calling the listener.
        this.dismiss();
    }

    void onConfirmClicked(View view) {

        // End dates later than today are capped only when a full range is stored.
        if (!this.startDate.isEmpty() && !this.endDate.isEmpty()) {
            checkDateParam();
        }

        // An end date that is empty or unparseable is replaced by the start date, so a single-day
        // pick reports the same date twice in the parameter format.
        mListener.onChooseDate(formatValue(this.startDate), formatValue(formatValue(this.endDate).isEmpty() ? this.startDate : this.endDate));
        this.dismiss();
    }

    public void bindViewsByRBKPlugin(View view) {
        // Binds the views from the inflated layout; init() reads them, so this must run before it.
        btnCancel = view.findViewById(R.id.tv_cancel);
        tvTitle = view.findViewById(R.id.tv_title);
        btnConfirm = view.findViewById(R.id.tv_confirm);
        rcvDatePicker = view.findViewById(R.id.rcv_date_picker);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached, and requireNonNull fails fast
        // if the dialog has no window.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemeV6);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_sheet_date_filter, null);
        dialog.setContentView(view);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(view);
        init();
        return dialog;
    }

    @Override
    public void onSelected(String startDate, String endDate) {
        // Called by the adapter on each pick; the latest pick replaces the stored range and
        // enables confirm.
        this.startDate = startDate;
        this.endDate = endDate;
        int color = context.getResources().getColor(R.color.color_EE0033);
        btnConfirm.setTextColor(color);
        btnConfirm.setClickable(true);
        btnConfirm.setEnabled(true);
    }

    public void setFirstDay(String firstDayOfMonth) {
        // For the week filter this must be called before the dialog is created, since
        // initWeekFilter parses it once.
        this.firstDayOfMonth = firstDayOfMonth;
    }

    /**
     * Both overloads bind from the window's decor view instead of the inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface ChooseDateFilterListener {
        void onChooseDate(String startDate, String endDate);
    }
}
