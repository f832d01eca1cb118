/*
 * Shows booked modem wifi timer entries (name, start time, end time, days) as RecyclerView rows
 * and tracks a check flag on each entry. In TYPE_REMOVE mode every row shows a checkbox image.
 * Tapping a row flips the entry's flag, redraws the image and reports the entry to the optional
 * listener. The caller can then read the entries back: convertDataToJson serializes the unchecked
 * ones into a JSON array, and getChecked tells whether any entry is checked. Both read the same
 * list that addData refills.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.modem.model.response.BlockTimerModemWifi;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class AppointmentScheduleAdapter extends RecyclerView.Adapter<AppointmentScheduleAdapter.ViewHolder> {
    /**
     * Compared with equals in intLayout; any other mode string leaves the checkbox at its inflated
     * visibility.
     */
    public static String TYPE_REMOVE = "TYPE_REMOVE";
    public static String TYPE_NORMAL = "TYPE_NORMAL";
    Context mContext;
    String typeViewAdapter;
    /**
     * Holds the caller's list reference, so addData clearing and refilling it also changes the
     * caller's list; check flags live on these shared objects.
     */
    ArrayList<BookingTimerModemWifi> mItems;

    AppointmentScheduleListener appointmentScheduleListener;

    public AppointmentScheduleAdapter(Context context, ArrayList<BookingTimerModemWifi> items, String typeViewAdapter) {
        this.mContext = context;
        this.typeViewAdapter = typeViewAdapter;
        mItems = items;
    }

    /**
     * Appends each day followed by the decoded separator, then cuts the last two characters. For
     * two days the loop builds day1, separator, day2, separator before the cut. A built string of
     * two characters or fewer is returned uncut, and a null or empty list gives "".
     */
    private String getDayBooking(List<String> listDay) {
        String mstrDay = "";

        if (listDay != null && !listDay.isEmpty()) {
            for (String s : listDay) {
                mstrDay = mstrDay + s + decoder.decode(9466);
            }
            if (mstrDay.length() <= 2) {
                return mstrDay;
            }
            // drop the trailing separator
            return mstrDay.substring(0, mstrDay.length() - 2);
        }
        return "";
    }

    public void addData(List<BookingTimerModemWifi> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps only unchecked entries, each copied into a block of from time, to time and days. With
     * three entries where the second is checked, the result is an array of two objects. A null or
     * empty list gives "", while a list with every entry checked gives "[]".
     */
    public String convertDataToJson() {
        notifyDataSetChanged();
        if (mItems == null || mItems.isEmpty()) {
            return "";
        }
        List<BlockTimerModemWifi> blockTimerModemWifis = new ArrayList<>();
        for (BookingTimerModemWifi timerModemWifi : mItems) {
            if (!timerModemWifi.isCheck()) {
                BlockTimerModemWifi blockTimerModemWifi = new BlockTimerModemWifi(timerModemWifi.getFromTime(), timerModemWifi.getToTime(), timerModemWifi.getDaysOfWeek());
                blockTimerModemWifis.add(blockTimerModemWifi);
            }
        }
        Gson gson = new GsonBuilder().create();
        JsonElement tradeItems = gson.toJsonTree(blockTimerModemWifis);
        JsonArray tradeItemsArray = tradeItems.getAsJsonArray();
        return tradeItemsArray.toString();
    }

    /**
     * Stops at the first checked entry; a null or empty list gives false.
     */
    public boolean getChecked() {
        notifyDataSetChanged();
        if (mItems == null) {
            return false;
        }
        for (BookingTimerModemWifi timerModemWifi : mItems) {
            if (timerModemWifi.isCheck()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }


    public void setAppointmentScheduleListener(AppointmentScheduleListener appointmentScheduleListener) {
        this.appointmentScheduleListener = appointmentScheduleListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final BookingTimerModemWifi bookingTimerModemWifi = mItems.get(position);

        holder.mTitleTv.setText(bookingTimerModemWifi.getName());
        holder.mTimeStartTv.setText(bookingTimerModemWifi.getFromTime());
        holder.mDayBlockTv.setText(getDayBooking(bookingTimerModemWifi.getDaysOfWeek()));
        holder.mTimeEndTv.setText(bookingTimerModemWifi.getToTime());
        // The flag is flipped on the bound item object itself, so it survives rebinding and is
        // seen by convertDataToJson. This listener is attached in both modes, so in TYPE_NORMAL a
        // tap still flips the flag even though the checkbox is hidden.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingTimerModemWifi.setCheck(!bookingTimerModemWifi.isCheck());
                holder.setCheckBoxImage(bookingTimerModemWifi.isCheck());
                if (appointmentScheduleListener != null) {
                    appointmentScheduleListener.onChecked(bookingTimerModemWifi);
                }
                convertDataToJson();
                getChecked();
                notifyDataSetChanged();
            }
        });

        // Set on every bind because holders are recycled; without it a reused row would keep the
        // previous item's checkbox image.
        holder.setCheckBoxImage(bookingTimerModemWifi.isCheck());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appointment_schedule, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew mTitleTv;
        UITextViewTextCustomNew mTimeStartTv;
        UITextViewTextCustomNew mTimeEndTv;
        UITextViewTextCustomNew mDayBlockTv;
        ImageView mCheckboxIv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be looked up first, because intLayout reads mCheckboxIv; visibility is
            // fixed once per holder from the adapter mode.
            bindViewsByRBKPlugin(itemView);
            intLayout();
        }

        private void intLayout() {
            if (typeViewAdapter.equals(TYPE_NORMAL)) {
                mCheckboxIv.setVisibility(View.GONE);
            } else if (typeViewAdapter.equals(TYPE_REMOVE)) {
                mCheckboxIv.setVisibility(View.VISIBLE);
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            mTitleTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_title);
            mTimeStartTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_time_start);
            mTimeEndTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_time_end);
            mDayBlockTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_day_block);
            mCheckboxIv = (ImageView) view.findViewById(com.obritec.sdk.R.id.checkbox);
        }

        /**
         * Picks the checked or unchecked drawable from the adapter's context; called on bind and
         * after each tap.
         */
        public void setCheckBoxImage(boolean check) {
            if (check) {
                mCheckboxIv.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_modem_wifi));
            } else {
                mCheckboxIv.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_uncheckbox_modem_wifi));
            }
        }

        /**
         * Same lookups against the activity's decor view, so the ids must be present in that
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookups against the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface AppointmentScheduleListener {
        void onChecked(BookingTimerModemWifi item);
    }
}
