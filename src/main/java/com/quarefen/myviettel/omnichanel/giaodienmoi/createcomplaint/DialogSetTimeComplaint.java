/*
 * Shows a dialog for choosing a time slot on one day. The constructor keeps only the usable slots
 * for that day. onCreate binds the views and fills a TimeComplaintAdapter. The confirm button
 * passes the adapter's selected slot to a TimeSelectResult callback and closes. When the day is
 * today, slots whose start time has already passed are dropped. A preselected slot is kept if it
 * still appears in the filtered list; otherwise the first slot with a positive getNumFTWorking
 * count is selected. If no slot has such a count, confirm is turned off and a full-block message
 * appears.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.adapter.TimeComplaintAdapter;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DialogSetTimeComplaint extends Dialog {

    RecyclerView rcvTime;
    TextView tvDate;
    UIButtonCustom btnConfirm;
    TextView tvFullBlock;

    private TimelineSchedule.TimeLineChild timeSelected;
    private TimeSelectResult timeSelectResult;
    private TimeComplaintAdapter timeComplaintAdapter;
    private Calendar calendar;
    private List<TimelineSchedule.TimeLineChild> data;

    /**
     * Filtering runs here, before onCreate, and reads this.calendar, so calendar is assigned
     * first. Results are copied into a list owned by the dialog, so the caller's list is never
     * modified.
     */
    public DialogSetTimeComplaint(@NonNull Context context, Calendar calendar, List<TimelineSchedule.TimeLineChild> dataSources, TimelineSchedule.TimeLineChild timeSelected, TimeSelectResult listener) {
        super(context, R.style.Theme_Dialog);
        this.calendar = calendar;
        this.timeSelected = timeSelected;
        this.timeSelectResult = listener;
        this.data = new ArrayList<>();
        data.addAll(filterListDataInDay(dataSources));
    }

    /**
     * Two slots count as equal when their joined "from-to" strings match. For example, from 08:00
     * and to 10:00 give "08:00-10:00". Called only when timeSelected is non-null.
     */
    private boolean checkTimeSelected() {
        String timeSelect = timeSelected.getFrom() + "-" +timeSelected.getTo();

        for (int i = 0; i < data.size(); i++) {
            String timeItem = data.get(i).getFrom() + "-" +data.get(i).getTo();
            if (timeSelect.equals(timeItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lọc danh sách thời gian được chọn
     * Chỉ những thời gian mà lớn hơn thời gian hiện tại mới được thêm vào list
     */
    private List<TimelineSchedule.TimeLineChild> filterListDataInDay(List<TimelineSchedule.TimeLineChild>listDataToDay) {
        // Null or empty input yields an empty list. initData then finds no slot with working
        // capacity, so confirm is disabled and the full-block text is shown.
        if (listDataToDay == null || listDataToDay.isEmpty()) {
            return new ArrayList<>();
        }
        // For any day other than today, every slot is kept unfiltered.
        if (!isToday(calendar)) {
            return listDataToDay;
        }

        List<TimelineSchedule.TimeLineChild> result = new ArrayList<>();
        for (int i = 0; i < listDataToDay.size(); i++) {
            DateFormat dateFormatFrom = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            DateFormat dateFormatDate = new SimpleDateFormat("dd/MM/yyyy");
            String convertDateToString = dateFormatDate.format(calendar.getTimeInMillis());
            try {
                // Joins the day's date with the slot's start text into one "dd/MM/yyyy HH:mm"
                // string so it can be compared with the clock. A slot whose start text does not
                // parse lands in the catch and is dropped.
                Date dateTimeFormatFrom = dateFormatFrom.parse(convertDateToString + " " + listDataToDay.get(i).getFrom());
                long timeFrom = dateTimeFormatFrom.getTime();
                long timeStamp = System.currentTimeMillis();
                // Long.compare returns -1 only when the start is earlier than now, so a slot
                // starting at this exact millisecond is kept.
                if (Long.compare(timeFrom, timeStamp) != -1) {
                    result.add(listDataToDay.get(i));
                }
            } catch (ParseException ex) {
            }
        }
        return result;
    }

    /**
     * Runs after bindViewsByRBKPlugin, because it writes into tvDate, rcvTime, btnConfirm and
     * tvFullBlock.
     */
    private void initData() {
        //set date string
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String dateFormat = sdf.format(calendar.getTimeInMillis());
        tvDate.setText(dateFormat);

        timeComplaintAdapter = new TimeComplaintAdapter();
        timeComplaintAdapter.addAll(data);
        if (!data.isEmpty()) {
            // A missing or stale preselection is replaced by the first slot with working capacity
            // above zero. If no slot qualifies, timeSelected keeps its old value and the adapter
            // gets no selection.
            if (timeSelected == null || !checkTimeSelected()) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getNumFTWorking() > 0) {
                        timeSelected = data.get(i);
                        timeComplaintAdapter.setItemSelected(data.get(i));
                        break;
                    }
                }
            } else {
                timeComplaintAdapter.setItemSelected(timeSelected);
            }
        }
        rcvTime.setAdapter(timeComplaintAdapter);
        // Computed in its own loop because the selection loop above is skipped when a valid
        // preselection exists.
        boolean haveTimeNoBlock = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getNumFTWorking() > 0) {
                haveTimeNoBlock = true;
                break;
            }
        }
        if (!haveTimeNoBlock) {
            btnConfirm.setStaus(false);
            tvFullBlock.setVisibility(View.VISIBLE);
        }
        //srcoll to position select
        if (timeSelected != null) {
            // Finds the selected slot by matching both from and to. A stale selection matches
            // nothing and causes no scroll.
            for (int i = 0; i < data.size(); i++) {
                TimelineSchedule.TimeLineChild timeLineChild = data.get(i);
                if (timeSelected.getFrom().equals(timeLineChild.getFrom()) && timeSelected.getTo().equals(timeLineChild.getTo())) {
                    rcvTime.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Kiểm tra xem datetime truyền vào có cùng ngày với thời gian hiện tại không
     */
    private boolean isToday(Calendar calendar) {
        // Compares only year, month and day of month, so any time on the same calendar day counts
        // as today.
        Calendar calendarNow = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR)== calendarNow.get(Calendar.YEAR) &&calendar.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.dialog_select_time_complaint);
        // Views are bound before initData, which fills them.
        bindViewsByRBKPlugin(this);
        // Back press and outside taps no longer close the dialog, so it closes through the close
        // icon or the confirm button.
        setCancelable(false);
        initData();
        initControl();
    }

    public void bindViewsByRBKPlugin(final Activity actv) {
        bindViewsByRBKPlugin(actv.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog actv) {
        bindViewsByRBKPlugin(actv.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final View target) {
        rcvTime = (RecyclerView) target.findViewById(com.sellania.myviettel.R.id.rcv_time);
        btnConfirm = (UIButtonCustom) target.findViewById(com.sellania.myviettel.R.id.btn_confirm);
        tvDate = (TextView) target.findViewById(com.sellania.myviettel.R.id.tv_date);
        tvFullBlock = (TextView) target.findViewById(com.sellania.myviettel.R.id.tv_full_block);
        target.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSetTimeComplaint.this.onClick(view);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSetTimeComplaint.this.onClick(view);
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
       if (id == com.sellania.myviettel.R.id.btn_confirm) {
           // Reads the adapter's selection rather than timeSelected. If there is no selection or
           // no listener, the dialog still closes without a callback.
           if (timeSelectResult != null && timeComplaintAdapter.getItemSelected() != null) {
               timeSelectResult.onTimeSelectListener(timeComplaintAdapter.getItemSelected());
           }
           dismiss();
       } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    private void initControl() {
    }

    public interface TimeSelectResult {
        void onTimeSelectListener(TimelineSchedule.TimeLineChild timeLineChild);
    }
}
