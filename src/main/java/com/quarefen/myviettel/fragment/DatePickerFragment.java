/*
 * Full-screen dialog for choosing a start date and an end date with one calendar widget. A single
 * flag, mIsStartTimeSelection, decides which of the two text fields a calendar tap fills and which
 * field's box is highlighted. Tapping a field flips the flag and moves the calendar to that
 * field's date. Dates exist only as dd/MM/yyyy text in the fields, and the search button hands
 * both strings to the listener set through setDatePickerListener, which must be set before that
 * button is pressed.
 */
package com.quarefen.myviettel.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.materialcalendarview.CalendarDay;
import com.obtevo.materialcalendarview.MaterialCalendarView;
import com.obtevo.materialcalendarview.OnDateSelectedListener;
import com.obtevo.materialcalendarview.format.ArrayWeekDayFormatter;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DatePickerFragment extends DialogFragment implements OnDateSelectedListener, View.OnClickListener {
    private MaterialCalendarView mWidget;
    private boolean mIsStartTimeSelection;
    private ConstraintLayout mLayoutStartTime;
    private ConstraintLayout mLayoutEndTime;
    private EditText mEdtStartTime;
    private EditText mEdtEndTime;
    private ImageView mImgClose;
    private TextView mTvStartTime;
    private UIButtonCustom btnSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme in onCreate, before the dialog is built; a style set after the
        // dialog exists would not affect it.
        setStyle(STYLE_NORMAL, R.style.DialogCalendarStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_date_picker, container, false);
        mWidget = view.findViewById(com.sellania.vietteldiscovery.R.id.calendarView);
        mLayoutStartTime = view.findViewById(R.id.layout_start_time);
        mLayoutEndTime = view.findViewById(R.id.layout_end_time);
        mEdtStartTime = view.findViewById(R.id.tv_start_date);
        mEdtEndTime = view.findViewById(R.id.tv_end_date);
        mImgClose = view.findViewById(R.id.img_close);
        btnSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        // Runs only after every view reference above is assigned, because initView uses all of
        // them.
        initView();
        return view;
    }

    private void initView() {
        // Starts in start-date mode, so the first calendar tap fills the start field.
        mIsStartTimeSelection = true;
        mWidget.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.custom_weekdays)));
        mWidget.setTitleAnimationOrientation(1);
        mWidget.setShowOtherDates(7);
        mWidget.setTileHeightDp(36);
        // Today is preselected and, a few lines below, written into the start field, so a search
        // with no taps covers just today.
        Date date = new Date();
        mWidget.setSelectedDate(date);
        mWidget.setOnDateChangedListener(this);
        mEdtStartTime.setOnClickListener(this);
        mEdtEndTime.setOnClickListener(this);
        mImgClose.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        String strDate = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
        mEdtStartTime.setText(strDate);
        setBackgroundTimeLayout(mIsStartTimeSelection);
        // The three margin helpers read display metrics and the activity, so they need the
        // fragment to be attached, as it is during onCreateView.
        setMarginStartTimeView();
        setMarginLayoutEndTimeView();
        setMarginButtonView();
    }

    /**
     * Highlights the active box and greys the other. Padding is read first and put back afterwards
     * because setting a background resource can replace a view's padding with the drawable's; both
     * boxes receive the start box's padding.
     */
    private void setBackgroundTimeLayout(boolean isStart) {
        int paddingLeft = mLayoutStartTime.getPaddingLeft();
        int paddingTop = mLayoutStartTime.getPaddingTop();
        int paddingRight = mLayoutStartTime.getPaddingRight();
        int paddingBottom = mLayoutStartTime.getPaddingBottom();
        mLayoutStartTime.setBackgroundResource(isStart ? R.drawable.background_border_conner_blue : R.drawable.background_border_conner_gray);
        mLayoutEndTime.setBackgroundResource(isStart ? R.drawable.background_border_conner_gray : R.drawable.background_border_conner_blue);
        mLayoutStartTime.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        mLayoutEndTime.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        String strDate = new SimpleDateFormat("dd/MM/yyyy").format(date.getDate());
        if (mIsStartTimeSelection) {
            mEdtStartTime.setText(strDate);
        } else {
            mEdtEndTime.setText(strDate);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_date:
            case R.id.layout_start_time: {
                mIsStartTimeSelection = true;
                setBackgroundTimeLayout(mIsStartTimeSelection);
                setSelectionDate(mIsStartTimeSelection);
            }
            break;
            case R.id.tv_end_date:
            case R.id.layout_end_time: {
                mIsStartTimeSelection = false;
                setBackgroundTimeLayout(mIsStartTimeSelection);
                // The calendar moves only when the end field already holds a date; an empty end
                // field leaves the calendar on the day it was showing.
                if (!com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(mEdtEndTime)) {
                    setSelectionDate(mIsStartTimeSelection);
                }
            }
            break;
            case R.id.img_close:
                this.dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_search: {
                String strMinDate = mEdtStartTime.getText().toString();
                String strMaxDate = mEdtEndTime.getText().toString();
                // An empty end date becomes the start date, so a single-day search sends the start
                // string as both bounds.
                if (strMaxDate.isEmpty()){
                    strMaxDate = strMinDate;
                }
                // Throws a NullPointerException if setDatePickerListener was never called; the
                // strings are not checked here for order or format.
                mDatePickerCallback.searchOnClickListener(strMinDate,strMaxDate);
            }
            break;
        }
    }

    private DatePickerListener mDatePickerCallback;

    public void setDatePickerListener(DatePickerListener listener) {
        this.mDatePickerCallback = listener;
    }

    public interface DatePickerListener {
        void searchOnClickListener(String strStartMonth, String strEndMonth);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen instead of the usual wrap-size dialog
            // window, then passes the window and colour 0 to a helper for its background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        }

    }

    public void setMarginStartTimeView() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTvStartTime.getLayoutParams();
        int topMargin = params.topMargin;
        int rightMargin = params.rightMargin;
        int bottomMargin = params.bottomMargin;
        // The margin is a seventh of the screen width, minus 16sp converted to pixels, halved. For
        // example, a width of 1080 px gives 154 px; 16sp at a scale of 3 is 48 px, so the margin
        // is (154 − 48) / 2 = 53 px.
        int dimension = getResources().getDisplayMetrics().widthPixels / 7;
        int leftMargin = (dimension - (int) GlobleUtil.convertSpToPixel(16, Objects.requireNonNull(getActivity()))) / 2;
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        mTvStartTime.setLayoutParams(params);
    }

    public void setMarginLayoutEndTimeView() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayoutEndTime.getLayoutParams();
        int topMargin = params.topMargin;
        int leftMargin = params.leftMargin;
        int bottomMargin = params.bottomMargin;
        int dimension = getResources().getDisplayMetrics().widthPixels / 7;
        // Uses the same width calculation as the start label, applied as the end box's right
        // margin so it lines up from the opposite edge.
        int rightMargin = (dimension - (int) GlobleUtil.convertSpToPixel(16, Objects.requireNonNull(getActivity()))) / 2;
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        mLayoutEndTime.setLayoutParams(params);
    }

    public void setMarginButtonView() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) btnSearch.getLayoutParams();
        int topMargin = params.topMargin;
        int bottomMargin = params.bottomMargin;
        int dimension = getResources().getDisplayMetrics().widthPixels / 7;
        // The same value goes on both sides, so the button is inset equally from left and right.
        int margin = (dimension - (int) GlobleUtil.convertSpToPixel(16, Objects.requireNonNull(getActivity()))) / 2;
        params.setMargins(margin,topMargin,margin,bottomMargin);
        btnSearch.setLayoutParams(params);
    }

    public void setSelectionDate(Boolean dateBoolean) {
        // Parses the active field with the same dd/MM/yyyy pattern that was used to write it.
        // setSelectedDate marks the day and setCurrentDate moves the calendar view to it.
        Date date = DateTimeUtils.convertStringToDate(dateBoolean ? mEdtStartTime.getText().toString() : mEdtEndTime.getText().toString(), "dd/MM/yyyy");
        mWidget.setSelectedDate(date);
        mWidget.setCurrentDate(date);
    }
}
