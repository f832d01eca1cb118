/*
 * Shows date strings as chips for picking one day. Past dates are disabled and greyed, and the
 * chosen date is highlighted. Tapping another enabled date stores it in dateSelected, passes it to
 * the CallBackListener and redraws every row, and getDateSelected returns the current choice.
 */
package com.quarefen.myviettel.datLichHenXacMinh.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, not a copy, so addAll clears
     * and refills that same list.
     */
    private List<String> lstDate = new ArrayList<>();
    private CallBackListener<String> dateSelectedListener;
    /**
     * Empty means nothing has been chosen yet; addAll does not reset it, so a choice persists
     * across reloads even if the new list lacks that date.
     */
    private String dateSelected = "";

    public TimeAdapter(List<String> lstDate, CallBackListener<String> listener) {
        this.lstDate = lstDate;
        this.dateSelectedListener = listener;
    }

    public void addAll(List<String> data) {
        this.lstDate.clear();
        this.lstDate.addAll(data);
        this.notifyDataSetChanged();
    }

    public String getDateSelected() {
        return dateSelected;
    }

    @Override
    public int getItemCount() {
        return lstDate.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_dat_lich_date, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstDate.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Both calendars are set to 01:01:01.001 so only the day counts: today compares equal and
         * returns true, and yesterday returns false.
         */
        private boolean isAfterCurrentDay(String date) {
            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date time = sdf.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(time);
                calendar.set(Calendar.HOUR_OF_DAY, 01);
                calendar.set(Calendar.MINUTE, 01);
                calendar.set(Calendar.SECOND, 01);
                calendar.set(Calendar.MILLISECOND, 01);

                Calendar calendarCurrent = Calendar.getInstance();
                calendarCurrent.set(Calendar.HOUR_OF_DAY, 01);
                calendarCurrent.set(Calendar.MINUTE, 01);
                calendarCurrent.set(Calendar.SECOND, 01);
                calendarCurrent.set(Calendar.MILLISECOND, 01);
                if (calendar.getTime().compareTo(calendarCurrent.getTime()) >= 0) {
                    return true;
                }
                return false;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return false;
        }

        public void bindData(String s) {
            tvTime.setText(s);
            boolean canSelect = isAfterCurrentDay(tvTime.getText().toString());
            tvTime.setEnabled(canSelect);
            // Past dates only get the grey background; setEnabled(false) keeps clicks from
            // reaching any listener left by an earlier bind of this holder.
            if (!canSelect) {
                tvTime.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_e5e5e5_radius_8);
            } else {
                // The highlight compares strings exactly, so duplicate dates in the list would all
                // show as selected.
                if (!TextUtils.isEmpty(dateSelected) && s.equals(dateSelected)) {
                    tvTime.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_item_date_selected);
                    tvTime.setTextColor(itemView.getContext().getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
                } else {
                    tvTime.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_item_date_unselect);
                    tvTime.setTextColor(itemView.getContext().getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                }

                tvTime.setOnClickListener((view -> {

                    if (!canSelect) {
                        return;
                    }

                    // Tapping the date already chosen returns early, so the listener fires only
                    // when the selection changes.
                    if (!TextUtils.isEmpty(dateSelected) && s.equals(dateSelected)) {
                        return;
                    }

                    dateSelected = s;
                    if (dateSelectedListener != null) {
                        dateSelectedListener.onResultListener(s);
                    }
                    // A full refresh rebinds every row, which clears the old highlight and draws
                    // the new one.
                    TimeAdapter.this.notifyDataSetChanged();


                }));
            }


        }

        public void bindViewsByRBKPlugin(View view) {
            tvTime = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_time);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
