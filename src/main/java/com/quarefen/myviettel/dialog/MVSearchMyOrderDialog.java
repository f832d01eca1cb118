/*
 * Shows a date-range picker for an order search with four modes (today, last seven days, last
 * month, or two dates entered by hand) and reports the chosen mode and range strings to a
 * listener. The caller sets the listener and start/end strings with setClickButtonDayListener and
 * the starting mode with setOptionDisplayTimeToSearch before the dialog appears. onCreateView
 * inflates and binds the views, then onActivityCreated fills the date fields and selects the
 * starting radio button. After that, radio changes recompute fromDay and restyle the date fields,
 * and the two date rows open pickers only in the manual mode. Confirm passes the mode flags,
 * fromDay and toDay to the listener and closes the dialog.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.jalrolix.vtbirthday.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.strings.ngun;

public class MVSearchMyOrderDialog extends DialogFragment {
    /**
     * Mode codes; one is passed in through setOptionDisplayTimeToSearch and one is sent back
     * through onClickConfirmSearch.
     */
    public static final int OPTION_TO_DAY = 1;
    public static final int OPTION_SEVEN_DAY = 2;
    public static final int OPTION_ONE_MONTH = 3;
    public static final int OPTION_ENTER_DAY = 4;
    TextView fromDayTextView;
    TextView toDayTextView;

    ImageView imgFromDate;
    ImageView imgToDate;
    TextView tvTitleFromDate;
    TextView tvTitleToDate;
    RelativeLayout rlFromDate;
    RelativeLayout rlToDate;
    RadioButton rd_to_day;

    RadioButton rd_seven_day;

    RadioButton rd_one_month;
    RadioButton rd_choose_date;
    RadioGroup rd_container;

    /**
     * Stays null until setClickButtonDayListener; with no listener, confirm only dismisses.
     */
    private ClickButtonDayListener clickButtonDayListener;
    /**
     * If it is never set it stays 0, which matches no mode, so initDialog selects nothing and the
     * flag defaults below stay, with is1Month true.
     */
    private int optionDisplayTimeToSearch;
    /**
     * chooseOption sets exactly one of these four flags to true; confirm reads them in the order
     * isChooseDate, is1Month, is7Days, isToday.
     */
    private boolean isToday = false;
    private boolean is7Days = false;
    private boolean is1Month = true;
    private boolean isChooseDate = false;
    /**
     * Scratch copy used only to seed a picker's starting year, month and day.
     */
    private Calendar calendar;
    DatePicker datePicker;

    /**
     * Both start at the current time, not at the passed strings, and onDateSet updates them, so a
     * picker reopens on the last day chosen in it.
     */
    Calendar displayFromDay = Calendar.getInstance();
    Calendar displayToDay = Calendar.getInstance();
    /**
     * Formats every date written into fromDay, toDay and the two text views.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ngun.fwxn(7005));
    /**
     * Filled by setClickButtonDayListener, then changed by the preset helpers (fromDay only) and
     * by the pickers; the preset modes never recompute toDay.
     */
    private String fromDay = "";
    private String toDay = "";

    private DatePickerDialog fromDayPickerDialog;
    private DatePickerDialog toDayPickerDialog;

    /**
     * With true the date fields, titles, icons and frames switch to the first resource set so they
     * read as editable, and with false to the second set.
     */
    private void checkChooseDate(boolean b) {
        if (b) {
            fromDayTextView.setTextColor(getResources().getColor(R.color.color_44494D));
            toDayTextView.setTextColor(getResources().getColor(R.color.color_44494D));
            tvTitleFromDate.setTextColor(getResources().getColor(R.color.color_44494D));
            tvTitleToDate.setTextColor(getResources().getColor(R.color.color_44494D));
            imgToDate.setImageResource(com.sellania.myviettel.R.drawable.ic_calendar_black);
            imgFromDate.setImageResource(com.sellania.myviettel.R.drawable.ic_calendar_black);
            rlFromDate.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_grey_three);
            rlToDate.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_grey_three);
        } else {
            fromDayTextView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_E4E4E4));
            toDayTextView.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_E4E4E4));
            tvTitleFromDate.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_D11313));
            tvTitleToDate.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_D11313));
            imgToDate.setImageResource(com.sellania.myviettel.R.drawable.ic_calendar_e4e4e4);
            imgFromDate.setImageResource(com.sellania.myviettel.R.drawable.ic_calendar_e4e4e4);
            rlFromDate.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_fbfbfb_three);
            rlToDate.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_fbfbfb_three);
        }

    }

    /**
     * Unknown codes change nothing. setChecked also fires the radio group listener once
     * initListener has installed it, but checking a button that is already checked does not fire
     * it again, so there is no loop back into this method.
     */
    private void chooseOption(int mOption) {
        if (mOption == OPTION_TO_DAY) {
            checkChooseDate(false);
            is1Month = false;
            is7Days = false;
            isToday = true;
            isChooseDate = false;
            rd_to_day.setChecked(true);
        } else if (mOption == OPTION_SEVEN_DAY) {
            checkChooseDate(false);
            is1Month = false;
            is7Days = true;
            isToday = false;
            isChooseDate = false;
            rd_seven_day.setChecked(true);
        } else if (mOption == OPTION_ONE_MONTH) {
            is1Month = true;
            is7Days = false;
            isToday = false;
            isChooseDate = false;
            checkChooseDate(false);

            rd_one_month.setChecked(true);
        } else if (mOption == OPTION_ENTER_DAY) {
            is1Month = false;
            is7Days = false;
            isToday = false;
            isChooseDate = true;
            checkChooseDate(true);
            rd_choose_date.setChecked(true);
        }
    }

    /**
     * Calendar.add rolls across month and year ends, e.g. run on March 31 it gives March 1.
     */
    private void getAMonthAgo() {
        Calendar calendar = Calendar.getInstance();

        // 30 days before today
        calendar.add(Calendar.DATE, -30);

        fromDay = simpleDateFormat.format(calendar.getTime());
    }

    /**
     * A lenient Calendar normalises a day-of-year below 1 into the previous year, e.g. January 3
     * is day 3, 3 - 7 = -4, giving December 27 of the year before.
     */
    private void getSevenDayAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7);

        fromDay = simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Writing the current day-of-year back leaves the date unchanged, so fromDay becomes today's
     * date.
     */
    private void getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));

        fromDay = simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The current moment; it is the latest date the end picker allows and the fallback for both
     * parsers below.
     */
    private Date getMaxDayForToDay() {
        Calendar calendar = Calendar.getInstance();
        Date max = calendar.getTime();
        return max;
    }

    /**
     * Earliest date the end picker allows: fromDay parsed with its own pattern, or the current
     * moment if parsing fails, which leaves only today selectable.
     */
    private Date getMinDayForToDay() {
        Date min = getMaxDayForToDay();

        try {
            min = new SimpleDateFormat(ngun.fwxn(7007)).parse(fromDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return min;
    }

    /**
     * Latest date the start picker allows: toDay parsed, or the current moment if parsing fails.
     */
    private Date getMaxDayForFromDay() {
        Date max = getMaxDayForToDay();


        try {
            max = new SimpleDateFormat(ngun.fwxn(7006)).parse(toDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return max;
    }

    /**
     * Needs the views bound and the strings set. The starting mode is applied before the listener
     * is installed, so it restyles the fields without recomputing fromDay.
     */
    private void initDialog() {
        fromDayTextView.setText(fromDay);
        toDayTextView.setText(toDay);
        if (optionDisplayTimeToSearch == OPTION_TO_DAY) {
            chooseOption(OPTION_TO_DAY);
        } else if (optionDisplayTimeToSearch == OPTION_SEVEN_DAY) {
            chooseOption(OPTION_SEVEN_DAY);
        } else if (optionDisplayTimeToSearch == OPTION_ONE_MONTH) {
            chooseOption(OPTION_ONE_MONTH);
        } else if (optionDisplayTimeToSearch == OPTION_ENTER_DAY) {
            chooseOption(OPTION_ENTER_DAY);
        }

        initListener();
    }

    /**
     * The text views are not rewritten here; only the fromDay string changes for the three preset
     * modes, and manual mode keeps whatever dates were there.
     */
    private void initListener() {
        rd_container.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == com.sellania.vietteldiscovery.R.id.rd_to_day) {
                getToday();
                chooseOption(OPTION_TO_DAY);
            } else if (i == com.sellania.myviettel.R.id.rd_seven_day) {
                getSevenDayAgo();
                chooseOption(OPTION_SEVEN_DAY);
            } else if (i == com.sellania.myviettel.R.id.rd_one_month) {
                getAMonthAgo();
                chooseOption(OPTION_ONE_MONTH);
            } else if (i == com.sellania.myviettel.R.id.rd_choose_date) {
                chooseOption(OPTION_ENTER_DAY);
            }
        });
    }

    /**
     * Finds every view field and sends the close, both date rows and the confirm button to
     * onViewClicked; this must run before initDialog, which uses these fields.
     */
    public void bindViewsByRBKPlugin(View v) {
        fromDayTextView = v.findViewById(com.sellania.myviettel.R.id.tv_from_day);
        toDayTextView = v.findViewById(com.sellania.myviettel.R.id.tv_to_day);
        tvTitleToDate = v.findViewById(com.sellania.myviettel.R.id.tvTitleToDate);
        tvTitleFromDate = v.findViewById(com.sellania.myviettel.R.id.tvTitleFromDate);
        imgFromDate = v.findViewById(com.sellania.myviettel.R.id.imgFromDate);
        imgToDate = v.findViewById(com.sellania.myviettel.R.id.imgToDate);
        rlFromDate = v.findViewById(com.sellania.myviettel.R.id.rlFromDate);
        rlToDate = v.findViewById(com.sellania.myviettel.R.id.rlToDate);
        rd_to_day = v.findViewById(com.sellania.vietteldiscovery.R.id.rd_to_day);
        rd_seven_day = v.findViewById(com.sellania.myviettel.R.id.rd_seven_day);
        rd_one_month = v.findViewById(com.sellania.myviettel.R.id.rd_one_month);
        rd_choose_date = v.findViewById(com.sellania.myviettel.R.id.rd_choose_date);
        rd_container = v.findViewById(com.sellania.myviettel.R.id.rd_container);
        v.findViewById(com.sellania.vietteldiscovery.R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVSearchMyOrderDialog.this.onViewClicked(view);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.ll_from_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVSearchMyOrderDialog.this.onViewClicked(view);
            }
        });
        v.findViewById(com.sellania.vietteldiscovery.R.id.ll_to_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVSearchMyOrderDialog.this.onViewClicked(view);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVSearchMyOrderDialog.this.onViewClicked(view);
            }
        });
    }

    /**
     * Binds from the activity's whole window rather than from an inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    /**
     * Same as above, but for a dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Runs after onCreateView, so the bound views exist when initDialog uses them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialog();

    }

    /**
     * Builds a title-less window with an empty root, a transparent background, full width and
     * content height; it closes on an outside touch and uses the dialog animation style.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams rp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(rp);
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(Color.TRANSPARENT,
                DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root), dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    /**
     * Inflates the search layout and binds it; the fragment shows this view in the dialog built
     * above.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.search_my_order_dialog, container, false);
        setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        bindViewsByRBKPlugin(view);
        return view;
    }

    /**
     * Single click handler for the four views wired in bindViewsByRBKPlugin.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.imgClose:
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.ll_to_day:
                // The date rows do nothing unless manual mode is active.
                if (!isChooseDate)
                    return;
                // Cloned so that reading the seed date cannot change displayToDay.
                calendar = (Calendar) displayToDay.clone();
                toDayPickerDialog = new DatePickerDialog(getActivity(), com.sellania.myviettel.R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        displayToDay.set(year, monthOfYear, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, toDayTextView);
                        // Reading the string back from the view keeps toDay in exactly the shown
                        // format.
                        toDay = toDayTextView.getText().toString();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)
                );

                datePicker = toDayPickerDialog.getDatePicker();
                // The end date is bounded below by the start date and above by today.
                datePicker.setMinDate(getMinDayForToDay().getTime());

                datePicker.setMaxDate(getMaxDayForToDay().getTime());

                toDayPickerDialog.show();
                break;
            case com.sellania.myviettel.R.id.ll_from_day:
                if (!isChooseDate)
                    return;
                calendar = (Calendar) displayFromDay.clone();
                fromDayPickerDialog = new DatePickerDialog(getActivity(), com.sellania.myviettel.R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        displayFromDay.set(year, monthOfYear, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, fromDayTextView);
                        fromDay = fromDayTextView.getText().toString();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)
                );
                datePicker = fromDayPickerDialog.getDatePicker();

                // The start date only gets an upper bound, the chosen end date; it has no lower
                // bound.
                datePicker.setMaxDate(getMaxDayForFromDay().getTime());

                fromDayPickerDialog.show();

                break;
            case com.sellania.myviettel.R.id.btn_confirm:
                // The flags are checked in priority order, so manual mode wins if more than one
                // were set. The dialog closes whether or not a listener exists.
                if (clickButtonDayListener != null) {
                    if (isChooseDate) {
                        clickButtonDayListener.onClickConfirmSearch(OPTION_ENTER_DAY, fromDay, toDay);
                    } else if (is1Month) {
                        clickButtonDayListener.onClickConfirmSearch(OPTION_ONE_MONTH, fromDay, toDay);
                    } else if (is7Days) {
                        clickButtonDayListener.onClickConfirmSearch(OPTION_SEVEN_DAY, fromDay, toDay);
                    } else if (isToday) {
                        clickButtonDayListener.onClickConfirmSearch(OPTION_TO_DAY, fromDay, toDay);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Call this before the dialog is shown, since initDialog copies these strings into the text
     * views.
     */
    public void setClickButtonDayListener(String fromDay, String toDay, ClickButtonDayListener clickButtonDayListener) {
        this.clickButtonDayListener = clickButtonDayListener;
        this.fromDay = fromDay;
        this.toDay = toDay;
    }

    public void setOptionDisplayTimeToSearch(int optionDisplayTimeToSearch) {
        this.optionDisplayTimeToSearch = optionDisplayTimeToSearch;
    }

    /**
     * Receives one of the OPTION_ codes together with the current start and end strings.
     */
    public interface ClickButtonDayListener {
        void onClickConfirmSearch(int option, String fromDay, String toDay);
    }
}
