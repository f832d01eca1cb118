/*
 * A screen with two tabs that list fee records for a date range: the first tab requests record
 * type "1" and the second type "2", both through getTraCuuDongCuocTruocTraSau. Each tab keeps its
 * own from/to dates, held as Calendars and as dd/MM/yyyy strings, and its own cached list. The
 * RecyclerView, adapter, empty-state panel and date labels are shared, and isDatCoc says which tab
 * currently owns them. onCreate seeds both ranges, builds the views and fires both requests, whose
 * callbacks fill the lists through the static accessors. Switching tabs reuses cached lists, while
 * picking a date re-requests only the active tab.
 */
package com.sellania.myviettelV2.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PostFeeMonth;
import com.sellania.myviettel.model.PreToPostFee;
import com.sellania.myviettelV2.adapter.AdapterPreToPostFree;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class NDTransactionActivity extends NBaseActivity {

    private ImageView btnBack;
    private LinearLayout llCuocDongTruoc;
    private LinearLayout llDatCoc;
    /**
     * False selects the first tab. The date pickers, their bounds and DatCocFeeCallback all branch
     * on this flag.
     */
    private boolean isDatCoc = false;
    TextView tvCuocDongTruoc;
    TextView tvDatCoc;
    private View vCuocDongTruoc;
    private View vDatCoc;
    private LinearLayout llFromDay;
    private LinearLayout llToDay;
    TextView fromDayTextView;
    TextView toDayTextView;
    private RecyclerView rvPreToPost;
    private AdapterPreToPostFree mAdapter;
    /**
     * Cached rows per tab, created in initView and refilled in place by the callbacks, so the
     * reference the adapter holds stays current.
     */
    private List<PostFeeMonth> postFeeList;
    private List<PostFeeMonth> listDatCoc;
    /**
     * These Calendars hold each tab's picked dates and seed the picker dialogs. The string fields
     * below hold the same dates, formatted for requests and labels.
     */
    Calendar displayFromDay = Calendar.getInstance();
    Calendar displayToDay = Calendar.getInstance();
    Calendar displayFromDayDatCoc = Calendar.getInstance();
    Calendar displayToDayDatCoc = Calendar.getInstance();
    /**
     * One pattern is used both to format dates for the API and labels and to parse them back when
     * computing picker bounds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private String fromDay = "";
    private String toDay = "";
    private String fromDayDatCoc = "";
    private String toDayDatCoc = "";
    DatePicker datePicker;
    TextView tvNoData;
    private LinearLayout llNoData;
    private UIButtonCustom btnCuocDongTruoc;
    /**
     * Passed as the last request argument to choose which record type the server returns.
     */
    private static String TYPE_CUOC_DIEN_THOAI = "1";
    private static String TYPE_DAT_COC = "2";
    @Override
    public void initTheme() {

    }

    /**
     * Wires each clickable view to its handler, which needs initView to have bound the views
     * first.
     */
    private void listener() {
        btnBack.setOnClickListener((view) -> goBack(view));
        llCuocDongTruoc.setOnClickListener((view) -> showCuocDongTruocTab(view));
        llDatCoc.setOnClickListener((view) -> showDatCocTab(view));
        llFromDay.setOnClickListener((view) -> pickFromDay(view));
        llToDay.setOnClickListener((view -> pickToDay((view))));
        btnCuocDongTruoc.setOnClickListener((view) -> openTopup(view));
    }



    void goBack(View view) {
        finish();
    }

    /**
     * Switches to the first tab: it highlights the tab, restores that tab's own date labels and
     * shows the cached postFeeList without a new request.
     */
    void showCuocDongTruocTab(View view) {
        tvCuocDongTruoc.setTextColor(ContextCompat.getColor(this, R.color.color_ee0033));
        vCuocDongTruoc.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ee0033));

        tvDatCoc.setTextColor(ContextCompat.getColor(this, R.color.color_b5b4b4));
        vDatCoc.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E6E6E6));

        fromDayTextView.setText(fromDay);
        toDayTextView.setText(toDay);

        isDatCoc = false;

        // With no cached rows the empty state is shown together with the top-up button, which the
        // second tab hides.
        if (postFeeList.size() > 0) {
            rvPreToPost.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            mAdapter.setDatCoc(false);
            mAdapter.setPostFeeList(postFeeList);
            mAdapter.notifyDataSetChanged();
        }
        else {
            rvPreToPost.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Quý khách chưa có lịch sử cước đóng trước, vui lòng đóng cước trước để nhận nhiều ưu đãi hấp dẫn");
            btnCuocDongTruoc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors showCuocDongTruocTab for the second tab, using listDatCoc and the second tab's own
     * range.
     */
    void showDatCocTab(View view) {
        tvDatCoc.setTextColor(ContextCompat.getColor(this, R.color.color_ee0033));
        vDatCoc.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ee0033));

        tvCuocDongTruoc.setTextColor(ContextCompat.getColor(this, R.color.color_b5b4b4));
        vCuocDongTruoc.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E6E6E6));
        fromDayTextView.setText(fromDayDatCoc);
        toDayTextView.setText(toDayDatCoc);

        isDatCoc = true;

        if (listDatCoc.size() > 0) {
            rvPreToPost.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            mAdapter.setDatCoc(true);
            mAdapter.setPostFeeList(listDatCoc);
            mAdapter.notifyDataSetChanged();
        }
        else {
            rvPreToPost.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("Quý khách không có lịch sử \n đặt cọc");
            btnCuocDongTruoc.setVisibility(View.GONE);
        }
    }

    /**
     * The picker dialogs and the calendar that seeds them are rebuilt on every tap.
     */
    private DatePickerDialog fromDayPickerDialog;
    private DatePickerDialog toDayPickerDialog;
    private Calendar calendar;

    /**
     * Opens a picker at the active tab's from-date, capped at that tab's to-date so the range
     * cannot invert. Choosing a date stores it, updates the label and re-requests only that tab.
     */
    void pickFromDay(View view) {
        if (!isDatCoc) {
            calendar = (Calendar) displayFromDay.clone();
        } else {
            calendar = (Calendar) displayFromDayDatCoc.clone();
        }


        fromDayPickerDialog = new DatePickerDialog(NDTransactionActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (!isDatCoc) {
                    displayFromDay.set(year, monthOfYear, dayOfMonth);
                    DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, fromDayTextView);
                    // The string is read back from the label that setFormattedDate was just given,
                    // so the stored value matches what is shown.
                    fromDay = fromDayTextView.getText().toString();
                    callApiPreToPostFree(fromDay, toDay);

                } else {
                    displayFromDayDatCoc.set(year, monthOfYear, dayOfMonth);
                    DialogWindowHelper.setFormattedDate(displayFromDayDatCoc, simpleDateFormat, fromDayTextView);
                    fromDayDatCoc = fromDayTextView.getText().toString();
                    callApiDatCoc(fromDayDatCoc, toDayDatCoc);
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePicker = fromDayPickerDialog.getDatePicker();
        if (!isDatCoc) {
            // getMaxDayForFromDay parses the first tab's to-date string and falls back to the
            // current time if parsing fails.
            datePicker.setMaxDate(getMaxDayForFromDay().getTime());
        } else {
            datePicker.setMaxDate(getMaxDayDatCocForFromDay().getTime());
        }

        fromDayPickerDialog.show();
    }

    /**
     * Opens a picker bounded below by the active tab's from-date and above by the current time.
     */
    void pickToDay(View view) {

        if (!isDatCoc) {
            calendar = (Calendar) displayToDay.clone();
        } else {
            calendar = (Calendar) displayToDayDatCoc.clone();
        }

        toDayPickerDialog = new DatePickerDialog(NDTransactionActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // cal keeps the current time of day, while the parsed from-date is at midnight, so
                // picking the same day as the from-date still passes the check below.
                Calendar cal = Calendar.getInstance();
                cal.set(year, monthOfYear, dayOfMonth);

                if (!isDatCoc) {
                    // A date before the from-date is ignored: nothing is stored and no request is
                    // sent. The picker's minimum date already blocks it, and this check repeats
                    // that rule.
                    if (cal.getTime().getTime() >= getMinToDayForFromDay().getTime()) {
                        displayToDay.set(year, monthOfYear, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, toDayTextView);
                        toDay = toDayTextView.getText().toString();
                        callApiPreToPostFree(fromDay, toDay);
                    }

                } else {
                    if (cal.getTime().getTime() >= getMinToDayDatCocForFromDay().getTime()) {
                        displayToDayDatCoc.set(year, monthOfYear, dayOfMonth);
                        DialogWindowHelper.setFormattedDate(displayToDayDatCoc, simpleDateFormat, toDayTextView);
                        toDayDatCoc = toDayTextView.getText().toString();
                        callApiDatCoc(fromDayDatCoc, toDayDatCoc);
                    }

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePicker = toDayPickerDialog.getDatePicker();
        // The upper limit is the current time for both tabs; only the lower limit depends on the
        // tab.
        datePicker.setMaxDate(getMaxDayForToDay().getTime());
        if (!isDatCoc) {
            datePicker.setMinDate(getMinToDayForFromDay().getTime());
        } else {
            datePicker.setMinDate(getMinToDayDatCocForFromDay().getTime());
        }


        toDayPickerDialog.show();
    }

    /**
     * Parses the first tab's from-date string. On ParseException it prints the stack trace and
     * returns the current time instead.
     */
    private Date getMinToDayForFromDay() {
        Date fromDay = new Date();
        try {
            fromDay = simpleDateFormat.parse(this.fromDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fromDay;
    }

    /**
     * The moment of the call, so no future day can be chosen as a to-date.
     */
    private Date getMaxDayForToDay() {
        return Calendar.getInstance().getTime();
    }

    private Date getMaxDayForFromDay() {
        Date toDay = new Date();

        try {
            toDay = simpleDateFormat.parse(this.toDay);
            ;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDay;
    }

    /**
     * Starts from the current time and replaces it with the parsed first-tab to-date when parsing
     * succeeds.
     */
    private Date getMaxDayForFromCurrentDay() {
        Date toDay = getMaxDayForToDay();

        try {
            toDay = simpleDateFormat.parse(this.toDay);
            ;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDay;
    }

    /**
     * Uses the same parse-with-fallback as the first tab's helpers, but reads the second tab's
     * strings.
     */
    private Date getMinToDayDatCocForFromDay() {
        Date fromDay = new Date();
        try {
            fromDay = simpleDateFormat.parse(this.fromDayDatCoc);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fromDay;
    }

    private Date getMaxDayDatCocForFromDay() {
        Date toDay = new Date();

        try {
            toDay = simpleDateFormat.parse(this.toDayDatCoc);
            ;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toDay;
    }

    /**
     * Starts TopupV3Activity from the button that appears in the first tab's empty state.
     */
    void openTopup(View view) {
        Intent topupForm = new Intent(mActivity, TopupV3Activity.class);
        mActivity.startActivity(topupForm);
    }

    /**
     * Must run before listener() and the API calls: it binds every view they use and creates both
     * lists and the adapter that the callbacks refill.
     */
    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_back);
        llCuocDongTruoc = findViewById(R.id.ll_cuoc_dong_truoc);
        llDatCoc = findViewById(R.id.ll_dat_coc);
        tvCuocDongTruoc = findViewById(com.sellania.vietteldiscovery.R.id.tv_cuoc_dong_truoc);
        tvDatCoc = findViewById(R.id.tv_dat_coc);
        vCuocDongTruoc = findViewById(R.id.v_cuoc_dong_truoc);
        vDatCoc = findViewById(R.id.v_dat_coc);
        fromDayTextView = findViewById(R.id.tv_from_day);
        toDayTextView = findViewById(R.id.tv_to_day);
        llFromDay = findViewById(R.id.ll_from_day);
        rvPreToPost = findViewById(R.id.rv_post_free);
        llToDay = findViewById(com.sellania.vietteldiscovery.R.id.ll_to_day);
        llNoData = findViewById(R.id.ll_no_data);
        tvNoData = findViewById(R.id.tv_no_data);
        btnCuocDongTruoc = findViewById(com.sellania.vietteldiscovery.R.id.btn_cuoc_dong_truoc);

        // onCreate has already set fromDay and toDay at this point, so the labels show the first
        // tab's initial range.
        fromDayTextView.setText(fromDay);
        toDayTextView.setText(toDay);

        postFeeList = new ArrayList<>();
        listDatCoc = new ArrayList<>();
        rvPreToPost.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvPreToPost.setHasFixedSize(true);
        // The adapter starts on postFeeList in first-tab mode. The tab methods and callbacks later
        // swap its list and mode.
        mAdapter = new AdapterPreToPostFree(this, postFeeList);
        mAdapter.setDatCoc(false);
        rvPreToPost.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tra_cuoc_dong_truoc);

        // Both ranges start 89 days before now and end today, which is 90 calendar days counting
        // both ends. The second tab copies the first tab's strings.
        displayFromDay.add(Calendar.DAY_OF_MONTH, -89);
        displayFromDayDatCoc.add(Calendar.DAY_OF_MONTH, -89);
        fromDay = simpleDateFormat.format(displayFromDay.getTime());
        toDay = simpleDateFormat.format(displayToDay.getTime());
        fromDayDatCoc = fromDay;
        toDayDatCoc = toDay;

        // Order matters: the date strings come first for the labels, then views and lists, then
        // listeners, then the requests whose callbacks write into those lists.
        initView();
        listener();
        // Both tabs are loaded up front. Each call shows the progress dialog, and its callback
        // dismisses it.
        callApiPreToPostFree(fromDay, toDay);
        callApiDatCoc(fromDayDatCoc, toDayDatCoc);

        // Tracking errors are caught and printed so they cannot stop the screen from opening.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUOC_DONG_TRUOC_DAT_COC";
            trackingData.objectType = "TRA_CUOC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses mToken's token, or the one from SecurityUtil.loadModelPreToPos when that is null or
     * empty, and sends the reply to PreToPostFeeCallback.
     */
    private void callApiPreToPostFree(String fromDay, String toDay) {
        showProgressDialog(this);
        String token = mToken.getToken();
        ;
        if ((token == null || token.isEmpty()))
            token = SecurityUtil.loadModelPreToPos(mContext).getToken();
        Call<PreToPostFee> call = Utils.getViettelAPI().getTraCuuDongCuocTruocTraSau(token, fromDay, toDay, TYPE_CUOC_DIEN_THOAI);
        call.enqueue(new PreToPostFeeCallback(this));
    }

    /**
     * Uses the same token lookup as callApiPreToPostFree, but with the second record type and
     * DatCocFeeCallback.
     */
    private void callApiDatCoc(String fromDayDatCoc, String toDayDatCoc) {
        showProgressDialog(this);
        String token = mToken.getToken();
        ;
        if ((token == null || token.isEmpty()))
            token = SecurityUtil.loadModelPreToPos(mContext).getToken();
        Call<PreToPostFee> call = Utils.getViettelAPI().getTraCuuDongCuocTruocTraSau(token, fromDayDatCoc, toDayDatCoc, TYPE_DAT_COC);
        call.enqueue(new DatCocFeeCallback(this));
    }

    // Accessors used by the API callbacks
    public static UIButtonCustom getBtnCuocDongTruoc(NDTransactionActivity activity) {
        return activity.btnCuocDongTruoc;
    }

    public static boolean isDatCoc(NDTransactionActivity activity) {
        return activity.isDatCoc;
    }

    /**
     * Returns the live list rather than a copy, so a callback can clear and refill it in place.
     */
    public static List<PostFeeMonth> getListDatCoc(NDTransactionActivity activity) {
        return activity.listDatCoc;
    }

    public static LinearLayout getLlNoData(NDTransactionActivity activity) {
        return activity.llNoData;
    }

    public static AdapterPreToPostFree getAdapter(NDTransactionActivity activity) {
        return activity.mAdapter;
    }

    public static List<PostFeeMonth> getPostFeeList(NDTransactionActivity activity) {
        return activity.postFeeList;
    }

    public static RecyclerView getRvPreToPost(NDTransactionActivity activity) {
        return activity.rvPreToPost;
    }
}
