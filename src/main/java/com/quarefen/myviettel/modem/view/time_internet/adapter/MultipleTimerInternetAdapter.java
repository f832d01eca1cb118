/*
 * A RecyclerView adapter for scheduling internet timers, with two kinds of rows. A row whose
 * string equals TYPE_CHOOSE_TIME shows a time-and-day picker with a Book button; every other row
 * shows the list of existing bookings. Both kinds read the same bookingTimerModemWifis list, which
 * setBookingTimerModemWifis fills. The picker's nested adapter reports its output into outputJson
 * and enables or disables Book according to whether a day is checked. Tapping Book hands the
 * latest outputJson to addCalender, and tapping the all-appointments text calls viewAllBooking.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.gemvietnam.base.BaseActivity;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class MultipleTimerInternetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row keys placed in mItems. Only TYPE_CHOOSE_TIME is compared, so any other string yields a
     * booking-list row.
     */
    public static final String TYPE_CHOOSE_TIME = "TYPE_CHOOSE_TIME";
    public static final String TYPE_LIST_BLOCK = "TYPE_LIST_BLOCK";

    static final int VIEW_CHOOSE_TIME = 1;
    static final int VIEW_LIST_BLOCK = 0;

    BaseActivity mActivity;
    ArrayList<String> mItems;
    /**
     * Reassigned each time a ChooseTimeViewHolder is constructed, so clearData reaches the picker
     * adapter of the most recently created holder.
     */
    ChooseTimeAndDayBlockAdapter mChooseTimeAndDayBlockAdapter;
    MultipleTimerInternetAdapter.MultipleTimerInternetListener multipleTimerInternetListener;
    /**
     * Owned by this adapter and refilled by copying, never replaced.
     */
    List<BookingTimerModemWifi> bookingTimerModemWifis = new ArrayList<>();
    /**
     * Overwritten by every picker callback; addCalender receives whatever value was stored last.
     */
    String outputJson = "";

    // Native class initialisation hook
    static {
        ngun.uaya(MultipleTimerInternetAdapter.class, 40118, 40118);
    }

    public MultipleTimerInternetAdapter(BaseActivity mActivity, ArrayList<String> items) {
        this.mActivity = mActivity;
        mItems = items;
    }

    /**
     * Does nothing, not even a redraw, until a choose-time holder has been created.
     */
    public void clearData() {
        if (mChooseTimeAndDayBlockAdapter != null) {
            mChooseTimeAndDayBlockAdapter.clearData();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position).equals(TYPE_CHOOSE_TIME)) {
            return VIEW_CHOOSE_TIME;
        } else {
            // onCreateViewHolder treats every type other than VIEW_CHOOSE_TIME as the booking
            // list, so returning 2 selects that layout.
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        if (viewType == VIEW_CHOOSE_TIME) {
            View view = inflater.inflate(R.layout.item_choose_time_timer_internet_modem_wifi, parent, false);
            return new MultipleTimerInternetAdapter.ChooseTimeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_list_block_timer_internet_modem_wifi, parent, false);
            return new MultipleTimerInternetAdapter.ListBlockViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_CHOOSE_TIME) {
            ChooseTimeViewHolder chooseTimeViewHolder = (ChooseTimeViewHolder) holder;
            // Every bind passes the current bookings to the picker again and replaces the Book
            // click handler.
            chooseTimeViewHolder.addData(bookingTimerModemWifis);
            chooseTimeViewHolder.mBookBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (multipleTimerInternetListener != null) {
                        multipleTimerInternetListener.addCalender(outputJson);
                    }
                }
            });
        } else {
            ListBlockViewHolder listBlockViewHolder = (ListBlockViewHolder) holder;
            listBlockViewHolder.addData(bookingTimerModemWifis);
            // Refreshes the header title using the current booking count.
            ListBlockViewHolder.updateTitleAppointment(listBlockViewHolder, bookingTimerModemWifis.size());
            listBlockViewHolder.mAllAppointmentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multipleTimerInternetListener != null) {
                        multipleTimerInternetListener.viewAllBooking();
                    }
                }
            });
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen until this is called
     * again.
     */
    public void setBookingTimerModemWifis(List<BookingTimerModemWifi> bookingTimerModemWifis) {
        this.bookingTimerModemWifis.clear();
        this.bookingTimerModemWifis.addAll(bookingTimerModemWifis);
        notifyDataSetChanged();
    }

    public void setMultipleTimerInternetListener(MultipleTimerInternetListener multipleTimerInternetListener) {
        this.multipleTimerInternetListener = multipleTimerInternetListener;
    }

    public interface MultipleTimerInternetListener {

        void addCalender(String time);

        void viewAllBooking();

    }

    /**
     * Holds the picker and the Book button. Book stays disabled unless the picker's last report
     * had a checked day.
     */
    public class ChooseTimeViewHolder extends RecyclerView.ViewHolder {
        UIButtonCustom mBookBtn;

        LinearLayout mAddCalendarLayout;

        RecyclerView mChooseTimeAndDayBlockRv;

        /**
         * Views must be bound first, because the setup steps below use them. Book starts disabled.
         */
        public ChooseTimeViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            setupChooseTimeAndDayBlockRecyclerView();
            setupButton();
            setDisableBookButton();
        }

        /**
         * Static wrappers that let the anonymous listeners switch the button through a holder
         * reference.
         */
        public static void disableBook(ChooseTimeViewHolder chooseTimeViewHolder) {
            chooseTimeViewHolder.setDisableBookButton();
        }

        public static void enableBook(ChooseTimeViewHolder chooseTimeViewHolder) {
            chooseTimeViewHolder.setEnableBookButton();
        }

        private void setDisableBookButton() {
            mBookBtn.statusDisableV5();
        }

        private void setEnableBookButton() {
            mBookBtn.statusActive();
        }

        /**
         * Adding a block disables Book until a later picker callback finds a checked day again.
         */
        private void setupButton() {
            mAddCalendarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mChooseTimeAndDayBlockAdapter.addItem();
                    disableBook(ChooseTimeViewHolder.this);
                }
            });

        }

        /**
         * Starts the picker with one empty block and wires its callback, which both gates Book and
         * stores the output.
         */
        private void setupChooseTimeAndDayBlockRecyclerView() {
            mChooseTimeAndDayBlockAdapter = new ChooseTimeAndDayBlockAdapter(mActivity, new ArrayList<>());
            mChooseTimeAndDayBlockAdapter.addItem();
            LinearLayoutManager mListLayoutLayoutManager = new LinearLayoutManager(mActivity);
            mChooseTimeAndDayBlockRv.setLayoutManager(mListLayoutLayoutManager);
            mChooseTimeAndDayBlockRv.setAdapter(mChooseTimeAndDayBlockAdapter);
            mChooseTimeAndDayBlockAdapter.setChooseTimeDayListener(new ChooseTimeAndDayBlockAdapter.ChooseTimeDayListener() {
                @Override
                public void onClickChooseTimeDay(String output) {
                    // Enables Book only when the picker adapter reports a checked day; outputJson
                    // is updated in either case.
                    if(mChooseTimeAndDayBlockAdapter.getCheckedDay()){
                        enableBook(ChooseTimeViewHolder.this);
                    }else{
                        disableBook(ChooseTimeViewHolder.this);
                    }
                    outputJson = output;

                }
            });

        }

        /**
         * Delegates to the picker adapter; the handling of the bookings happens there.
         */
        public void addData(List<BookingTimerModemWifi> bookingTimerModemWifis) {
            mChooseTimeAndDayBlockAdapter.addData(bookingTimerModemWifis);
        }

        public void bindViewsByRBKPlugin(View view) {
            mBookBtn = (UIButtonCustom) view.findViewById(R.id.btn_book);
            mAddCalendarLayout = (LinearLayout) view.findViewById(R.id.layout_add_calendar);
            mChooseTimeAndDayBlockRv = (RecyclerView) view.findViewById(R.id.choose_time_and_day_block_rv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class ListBlockViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mListAppointmentScheduleRv;

        AppointmentScheduleAdapter mAppointmentScheduleAdapter;

        AppCompatTextView mTitleAppointmentTv;

        AppCompatTextView mAllAppointmentTv;

        View mLayoutHeaderAppointmentTv;

        /**
         * Binds views before building the nested list, and starts the title with a count of zero.
         */
        public ListBlockViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            setupListAppointmentScheduleRecyclerView();
            setTitleAppointmentTv(0);
        }

        public static void updateTitleAppointment(MultipleTimerInternetAdapter.ListBlockViewHolder listBlockViewHolder, int number) {
            listBlockViewHolder.setTitleAppointmentTv(number);
        }

        private void setTitleAppointmentTv(int number) {
            mTitleAppointmentTv.setText("Danh sách lịch hẹn");
        }

        /**
         * Creates an empty appointment list in normal mode; addData fills it on bind.
         */
        private void setupListAppointmentScheduleRecyclerView() {
            mAppointmentScheduleAdapter = new AppointmentScheduleAdapter(mActivity, new ArrayList<>(),
                    AppointmentScheduleAdapter.TYPE_NORMAL);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            mListAppointmentScheduleRv.setLayoutManager(linearLayoutManager);
            mListAppointmentScheduleRv.setAdapter(mAppointmentScheduleAdapter);
        }

        /**
         * Hides the header when there are no bookings, for example 0 entries gives GONE, and shows
         * it otherwise.
         */
        public void addData(List<BookingTimerModemWifi> bookingTimerModemWifis) {
            mAppointmentScheduleAdapter.addData(bookingTimerModemWifis);
            if(bookingTimerModemWifis.isEmpty()) {
                mLayoutHeaderAppointmentTv.setVisibility(View.GONE);
            }else {
                mLayoutHeaderAppointmentTv.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The list and all-appointments ids come from a different resource class than the title
         * and header ids.
         */
        public void bindViewsByRBKPlugin(View view) {
            mListAppointmentScheduleRv = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.list_appointment_schedule_rv);
            mTitleAppointmentTv = (AppCompatTextView) view.findViewById(R.id.tv_title_appointment);
            mAllAppointmentTv = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_all_appointment);
            mLayoutHeaderAppointmentTv = view.findViewById(R.id.layout_header_appointment);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds from the dialog window's root view, reusing the View overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
