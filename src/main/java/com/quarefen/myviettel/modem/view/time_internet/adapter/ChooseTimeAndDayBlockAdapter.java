/*
 * Backs a list of time blocks, each with a start time, an end time and a grid of seven weekday
 * choices. Each ViewHolder builds its own day grid and attaches the start and end click listeners.
 * Every time pick or day tap updates both the holder's TimeAndDay and the shared mTimeAndDays
 * entry, then sends convertDataToJson() to the registered ChooseTimeDayListener. That JSON merges
 * bookings given through addData with the on-screen blocks and leaves out blocks that repeat a
 * booking.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.modem.model.Day;
import com.quarefen.myviettel.modem.model.TimeAndDay;
import com.quarefen.myviettel.modem.model.response.BlockTimerModemWifi;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.util.GridSpacingItemDecoration;
import com.gemvietnam.base.BaseActivity;
import com.google.gson.GsonBuilder;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.decoder;

public class ChooseTimeAndDayBlockAdapter extends RecyclerView.Adapter<ChooseTimeAndDayBlockAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so addItem and clearData also change the caller's list.
     */
    ArrayList<TimeAndDay> mTimeAndDays;
    BaseActivity mActivity;
    /**
     * Adapter-wide field that each new ViewHolder overwrites with its own DayAdapter, so it points
     * at the most recently created holder's day grid.
     */
    DayAdapter mChooseDayAdapter;
    /**
     * Bookings set through addData; convertDataToJson puts them ahead of the on-screen blocks.
     */
    ArrayList<BookingTimerModemWifi> bookingTimerModemWifis;
    /**
     * Column count of each day grid; the seven days fill one row of four and one of three.
     */
    private static int SPAN_COUNT_GRIDVIEW = 4;

    /**
     * Sorts both lists in place and then compares them element by element, so order does not
     * matter: [Thứ 3, Thứ 2] matches [Thứ 2, Thứ 3]. Different sizes give false, and two empty
     * lists also give false because the loop never sets check.
     */
    private boolean compareArraylist(List<String> list_left, List<String> list_right) {

        boolean check = false;

        int sizeLeft = list_left.size();
        int sizeRight = list_right.size();

        if (sizeLeft != sizeRight) {
            return false;
        }
        Collections.sort(list_left);
        Collections.sort(list_right);
        for (int index = 0; index <= list_left.size() - 1; ++index) {
            check = list_left.get(index).equals(list_right.get(index));
            if (!check) {
                return false;
            }
        }
        return check;
    }

    // Merges both lists, dropping the entries of list2 that repeat an entry of list1
    private ArrayList<BlockTimerModemWifi> filterDuplicate(ArrayList<BlockTimerModemWifi> list1, ArrayList<BlockTimerModemWifi> list2) {

        // The result starts as the full concatenation, so if either list is empty nothing is
        // removed.
        ArrayList<BlockTimerModemWifi> timerModemWifes = new ArrayList<>();
        timerModemWifes.addAll(list1);
        timerModemWifes.addAll(list2);

        if(list1.isEmpty() || list2.isEmpty()) {
            return timerModemWifes;
        }

        int tmpRight = list2.size();

        for (int indexLeft = 0; indexLeft <= list1.size() - 1; ++indexLeft) {

            for (int indexRight = 0; indexRight <= tmpRight - 1; ++indexRight) {


                //param left
                String toTimeLeft = list1.get(indexLeft).getToTime();
                String fromTimeLeft = list1.get(indexLeft).getFromTime();
                List<String> listDayLeft = list1.get(indexLeft).getDaysOfWeek();

                //param right
                String toTimeRight = list2.get(indexRight).getToTime();
                String fromTimeRight = list2.get(indexRight).getFromTime();
                List<String> listDayRight = list2.get(indexRight).getDaysOfWeek();


                // An entry of list2 is dropped only when its to time, from time and day set all
                // match an entry of list1. For example, list1 [A] and list2 [B, C], where B
                // repeats A's times and days, give [A, C].
                if (toTimeLeft.equals(toTimeRight) && fromTimeLeft.equals(fromTimeRight)) {
                    if(compareArraylist(listDayLeft,listDayRight)) {
                        try {
                            // remove(Object) takes out the first element equal to the list2 entry,
                            // and any exception is swallowed so the merge goes on.
                            timerModemWifes.remove(list2.get(indexRight));
                        } catch (Exception e) {

                        }
                    }
                }
            }

        }
        return timerModemWifes;
    }
    /**
     * Replaces every stored booking and rebinds all rows.
     */
    public void addData(List<BookingTimerModemWifi> arrayList) {
        bookingTimerModemWifis.clear();
        bookingTimerModemWifis.addAll(arrayList);
        notifyDataSetChanged();
    }
    /**
     * Refilled for each block in convertDataToJson, so afterwards it holds only the last block's
     * days.
     */
    ArrayList<String> daysIsChecks = new ArrayList<>();
    public interface ChooseTimeDayListener {
        void onClickChooseTimeDay(String data);
    }
    ChooseTimeDayListener chooseTimeDayListener;

    public ChooseTimeAndDayBlockAdapter(BaseActivity activity, ArrayList<TimeAndDay> timeAndDays) {
        mActivity = activity;
        mTimeAndDays = timeAndDays;
        bookingTimerModemWifis = new ArrayList<>();
    }

    public void addItem() {
        // The title is decoder.decode(954) followed by the new block's 1-based number, so with two
        // blocks already present the new title ends in 3.
        mTimeAndDays.add(new TimeAndDay(decoder.decode(954)+(mTimeAndDays.size()+1)));
        notifyDataSetChanged();
    }

    public void clearData() {
        mTimeAndDays.clear();
        // Leaves exactly one block; the list is empty after clear, so its title ends in 1.
        mTimeAndDays.add(new TimeAndDay(decoder.decode(955)+(mTimeAndDays.size()+1)));
        notifyDataSetChanged();
    }

    /**
     * Returns a JSON array of the stored bookings followed by each block's from time, to time and
     * days, minus any block that repeats a booking.
     */
    public String convertDataToJson() {

        notifyDataSetChanged();
        ArrayList<BlockTimerModemWifi> blockTimerModemWifis = new ArrayList<>();
        ArrayList<BlockTimerModemWifi> blockTimerModemWifis_old = new ArrayList<>();
        ArrayList<BlockTimerModemWifi> blockTimerModemWifis_new = new ArrayList<>();
        if (!bookingTimerModemWifis.isEmpty()) {
            for (BookingTimerModemWifi booking: bookingTimerModemWifis) {
                BlockTimerModemWifi data = new BlockTimerModemWifi(booking.getFromTime(), booking.getToTime(), booking.getDaysOfWeek());
                blockTimerModemWifis.add(data);
                blockTimerModemWifis_old.add(data);
            }
        }
        ArrayList<TimeAndDay> timeAndDays = mTimeAndDays;
        for (TimeAndDay timeAndDay : timeAndDays) {
            daysIsChecks.clear();
            daysIsChecks.addAll(timeAndDay.getDays());
            BlockTimerModemWifi data = new BlockTimerModemWifi(timeAndDay.getFromTime(),timeAndDay.getToTime(), timeAndDay.getDays());
            blockTimerModemWifis.add(data);
            blockTimerModemWifis_new.add(data);
        }


        // Because bookings are passed first, filterDuplicate drops repeating blocks rather than
        // bookings, and compareArraylist sorts each entry's day list in place along the way.
        ArrayList<BlockTimerModemWifi> tmp = new ArrayList<>(filterDuplicate(blockTimerModemWifis_old,blockTimerModemWifis_new));
        String json = new GsonBuilder().create().toJsonTree(tmp).getAsJsonArray().toString();
        return json;
    }

    /**
     * Returns true only if every block has non-zero start and end hours and at least one picked
     * day. Hour 0 counts as unset. An empty list, or a null mChooseDayAdapter, gives false. Each
     * row's own day list is checked.
     */
    public boolean getCheckedDay() {
        notifyDataSetChanged();
        boolean isSuccessDay = false;
        for (TimeAndDay day: mTimeAndDays) {
            if (day.getHourEndTime() == 0 || day.getHourStartTime() == 0) {
                isSuccessDay = false;
                return isSuccessDay;
            }

            if (mChooseDayAdapter == null) {
                continue;
            }

            boolean isChecked = !day.getDays().isEmpty();
            if (isChecked) {
                isSuccessDay = true;
            }else{
                isSuccessDay = false;
                return isSuccessDay;
            }
        }

        return isSuccessDay;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mTimeAndDays == null ? 0:mTimeAndDays.size();
    }

    public void setChooseTimeDayListener(ChooseTimeDayListener listener) {
        this.chooseTimeDayListener = listener;
    }
    ViewHolder mHolder;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeAndDay timeAndDay =  mTimeAndDays.get(position);
        this.mHolder = holder;

        // A title is shown only when there is more than one block, so a single block has no
        // heading.
        if (mTimeAndDays.size() > 1) {
            holder.mTitleTv.setText(timeAndDay.getTitle());
            holder.mTitleTv.setVisibility(View.VISIBLE);
        } else {
            holder.mTitleTv.setVisibility(View.GONE);
        }
        // The time labels go back to their placeholders only when all four stored time values are
        // negative.
        if (timeAndDay.getHourEndTime() < 0 && timeAndDay.getHourStartTime() < 0 && timeAndDay.getMinuteEndTime() < 0 && timeAndDay.getMinuteStartTime() < 0) {
            holder.clearData();
        }

        // A row with no days gets a fresh, all-unchecked day list in its own chooser.
        if (timeAndDay.getDays().isEmpty()) {
            ((DayAdapter) holder.mChooseDayBlockRv.getAdapter()).setArrayList(holder.initData());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent without being attached, because RecyclerView
        // attaches item views itself.
        View parentView = LayoutInflater.from(mActivity).inflate(R.layout.item_choose_time_and_day_block, parent, false);
        return new ViewHolder(parentView);
    }

    /**
     * Class ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mChooseStartTimeBtn;
        RelativeLayout mChooseEndTimeBtn;

        RecyclerView mChooseDayBlockRv;

        AppCompatTextView mTitleTv;
        AppCompatTextView mEndTimeTv;
        AppCompatTextView mStartTimeTv;

        /**
         * A value of 0 means unset, and getCheckedDay rejects any block whose start or end hour is
         * 0.
         */
        int minuteStartTime = 0;
        int hourStartTime = 0;
        int minuteEndTime = 0;
        int hourEndTime = 0;
        String day = "";

        /**
         * The holder's own TimeAndDay, separate from the entry in mTimeAndDays; the pick and day
         * callbacks update both.
         */
        TimeAndDay timeAndDay;
        public ViewHolder(View view) {
            super(view);
            // Order matters: views are looked up first because the grid setup needs
            // mChooseDayBlockRv. The grid must exist before onEventChooseDay, or that method
            // returns early. timeAndDay must exist before any callback writes to it.
            bindViewsByRBKPlugin(view);
            setupChooseDayRecyclerView();
            createTimeAndDay();
            onEventChooseTime();
            onEventChooseDay();
        }

        private void createTimeAndDay() {
            // An existing TimeAndDay is reused, but all its fields are overwritten with the
            // holder's current values and an empty day list.
            if (timeAndDay == null) {
                timeAndDay = new TimeAndDay();
            }
            timeAndDay.setMinuteStartTime(this.minuteStartTime);
            timeAndDay.setMinuteEndTime(this.minuteEndTime);
            timeAndDay.setHourStartTime(this.hourStartTime);
            timeAndDay.setHourEndTime(this.hourEndTime);
            timeAndDay.setDay(this.day);
            timeAndDay.setDays(new ArrayList<>());
        }

        private void onEventChooseDay() {
            if (ChooseTimeAndDayBlockAdapter.this.mChooseDayAdapter == null) {
                return;
            }
            // Registered on the adapter-wide field, which at this point holds the DayAdapter this
            // holder has just created.
            mChooseDayAdapter.setEventItemDayClickListener(new DayAdapter.EventItemDayClickListener() {
                @Override
                public void onItemDayClick(Day day, ArrayList<String> daysIsChecks) {
                    // The checked days go to both the holder's TimeAndDay and the list entry at
                    // the holder's position before the refreshed JSON is sent; the day check's
                    // result is not used.
                    ViewHolder.this.day = getAdapter().mChooseDayAdapter.getDayChecked();
                    timeAndDay.setDay(ViewHolder.this.day);
                    timeAndDay.setDays(daysIsChecks);
                    getAdapter().mTimeAndDays.get(getAdapterPosition()).setDays(daysIsChecks);
                    chooseTimeDayListener.onClickChooseTimeDay(convertDataToJson());

                    ChooseTimeAndDayBlockAdapter.this.getCheckedDay();
                }
            });
        }

        private void onEventChooseTime() {
            mChooseStartTimeBtn.setOnClickListener(new ChooseStartTimeClickListener(this));
            mChooseEndTimeBtn.setOnClickListener(new ChooseEndTimeClickListener(this));
        }

        /**
         * Pads the hour and minute to two digits: (7, 5) gives 07:05 and (14, 30) gives 14:30.
         */
        String setChooseTime(int mHour, int mMinute) {
            String min = mMinute+"";
            String hour = mHour+"";
            if (mMinute < 10) {
                min = "0"+mMinute;
            }
            if (mHour < 10) {
                hour = "0"+mHour;
            }
            return hour+":"+min;
        }

        private void setupChooseDayRecyclerView() {
            // Assigns the adapter-wide mChooseDayAdapter, not a field of this holder.
            mChooseDayAdapter = new DayAdapter(mActivity, new ArrayList<>());
            mChooseDayAdapter.setArrayList(initData());
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, SPAN_COUNT_GRIDVIEW);
            mChooseDayBlockRv.setLayoutManager(layoutManager);
            mChooseDayBlockRv.setAdapter(mChooseDayAdapter);
            // The hard-coded 4 here matches SPAN_COUNT_GRIDVIEW.
            mChooseDayBlockRv.addItemDecoration(new GridSpacingItemDecoration(4, 0, 20, false, 0));

        }

        /**
         * The Activity and Dialog overloads look up the views from their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(View view) {
            // Two of these ids come from a different R class than the rest.
            this.mChooseStartTimeBtn = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_choose_start_time);
            this.mChooseEndTimeBtn = (RelativeLayout) view.findViewById(R.id.btn_choose_end_time);
            this.mChooseDayBlockRv = (RecyclerView) view.findViewById(R.id.choose_day_block_rv);
            this.mTitleTv = (AppCompatTextView) view.findViewById(R.id.tv_title);
            this.mStartTimeTv = (AppCompatTextView) view.findViewById(R.id.tv_start_time);
            this.mEndTimeTv = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_end_time);
        }

        public void clearData() {
            // Shows the placeholder labels; the stored times are left as they are.
            mStartTimeTv.setText("Bắt đầu");
            mEndTimeTv.setText("Kết thúc");
        }
        /**
         * Builds seven unchecked days, Thứ 2 to Thứ 7 from the loop and then Chủ Nhật, as a new
         * list on each call.
         */
        public ArrayList<Day> initData() {
            ArrayList<Day> data = new ArrayList<>();
            for(int i=2;i<=7;i++){
                data.add(new Day("Thứ " + i, "Thứ " + i,false));
            }
            data.add(new Day("Chủ Nhật", "Chủ Nhật", false));

            return data;
        }

        /**
         * Gives the click listener classes access to the outer adapter's fields.
         */
        final ChooseTimeAndDayBlockAdapter getAdapter() {
            return ChooseTimeAndDayBlockAdapter.this;
        }
    }
}
