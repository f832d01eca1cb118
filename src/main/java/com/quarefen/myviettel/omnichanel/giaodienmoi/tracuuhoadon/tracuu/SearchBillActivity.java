/*
 * Lets the user pick a date range and an account type, then fetches bills from the network one
 * page at a time into a list that asks for more as it scrolls. onCreate binds the views and seeds
 * the dates: the to-date is today and the from-date is the first of the month two months back. It
 * also wires the pickers and the search button. Picker results go through the static dispatch
 * methods into onFromDateSet or onToDateSet, which rewrite the date text and rerun validate. The
 * date text views are what gets sent to the server. A search rebuilds the list and resets mOffset,
 * and each successful page appends rows and advances mOffset.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ChooseOptionDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.DateSetDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianDateListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail.SearchBillResultActivity;
import com.quarefen.myviettel.omnichanel.model.SearchBillModel;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class SearchBillActivity extends NBaseActivity implements BillOptionAdapter.IItemSelected{
    ImageView btn_back;
    TextView mFromDateTv;
    RelativeLayout rl_end_date;
    RelativeLayout rl_start_date;
    ImageView mFromDateImg;
    TextView mToDateTv;
    ImageView mToDateImg;
    RecyclerView mRecyclerview;
    View mChooseOptionLayout;
    Button mSearchBtn;
    SuperRecyclerView mListBills;

    private List<TypeSearch> mListOption;
    private TypeSearch mCurrentChoosed;
    private BillOptionAdapter mAdapter;
    /**
     * The two calendars hold the chosen dates and bound each other's picker: the from-date caps
     * the to-picker from below, and the to-date caps the from-picker from above.
     */
    private Calendar mFromDateCalendar;
    private Calendar mToDateCalendar;
    private DatePickerDialog.OnDateSetListener mFromDateListener, mToDateListener;
    /**
     * Shared with listBillsAdapter; setRecycler replaces it on every search and getListBillResult
     * appends each page to it.
     */
    private ArrayList<SearchBillModel> data;
    private ListBillsAdapter listBillsAdapter;
    /**
     * Page size sent with every request, and also the divisor onMoreAsked uses to decide whether
     * another page may exist.
     */
    private int limit = 20;
    /**
     * One-based page index. A value of 1 marks a first page, which clears old rows and decides
     * whether the list is visible; it rises by one after each page that returns data.
     */
    private int mOffset = 1;

    /**
     * Account type code sent as type_acc; only itemSelected assigns it.
     */
    private String indexSelect;
    /**
     * Display format for both date text views; the search button converts it to dd-MM-yyyy before
     * the request.
     */
    private String myFormat = "dd/MM/yyyy";

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Looks up every widget under the given root by id, so it must run after setContentView or the
     * fields stay null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        mFromDateTv = (TextView) view.findViewById(R.id.search_bill_from_date_tv);
        rl_start_date = (RelativeLayout) view.findViewById(R.id.rl_start_date);
        rl_end_date = (RelativeLayout) view.findViewById(R.id.rl_end_date);
        mFromDateImg = (ImageView) view.findViewById(R.id.search_bill_from_date_img);
        mToDateTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.search_bill_to_date_tv);
        mToDateImg = (ImageView) view.findViewById(R.id.search_bill_to_date_img);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.search_bill_spinner);
        mChooseOptionLayout = (View) view.findViewById(R.id.choose_option_layout);
        mSearchBtn = (Button) view.findViewById(R.id.search_bill_btn);
        mListBills = (SuperRecyclerView) view.findViewById(R.id.listBills);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_bill_v4);
        bindViewsByRBKPlugin(this);
        mListBills.hideProgress();
        // The tracking call is wrapped so that a failure to send the screen-open event cannot stop
        // the rest of the screen setup.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUU_HOA_DON_DIEN_TU";
            trackingData.objectType = "TRA_CUU_HOA_DON_DIEN_TU";
            EventData event = new EventData();
            trackingData.eventData = event;
            event.serviceCode = "";
            event.packCode = "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFromDateCalendar = Calendar.getInstance();
        mToDateCalendar = Calendar.getInstance();
        // The button stays disabled until validate, called after the options are set up, finds
        // both date texts non-empty.
        mSearchBtn.setEnabled(false);
        mToDateTv.setText(new SimpleDateFormat(myFormat, Locale.US).format(new Date()));
        mFromDateCalendar.set(Calendar.YEAR, mFromDateCalendar.get(Calendar.YEAR));
        // The lenient Calendar normalises a negative month: if the current month index is 0
        // (January), MONTH becomes -2, which resolves to November of the previous year; the next
        // line then moves it to day 1.
        mFromDateCalendar.set(Calendar.MONTH, mFromDateCalendar.get(Calendar.MONTH) - 2);
        mFromDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mFromDateTv.setText(new SimpleDateFormat(myFormat, Locale.US).format(mFromDateCalendar.getTime()));
        // Thirty-six months before now. Used as the from-picker minimum and handed to the
        // from-date listener as the earliest allowed from-date.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -36);
        mFromDateListener = new InformationGuardianDateListener(1, this, calendar);
        mToDateListener = new DateSetDispatcher(this, 2);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFromDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFromDatePicker(calendar);
            }
        });
        // The row containers forward taps to the text views, so the row, the text and the icon all
        // open the same picker.
        rl_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFromDateTv.performClick();
            }
        });
        mFromDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFromDatePicker(calendar);
            }
        });
        mToDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToDatePicker();
            }
        });
        mToDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToDatePicker();
            }
        });
        rl_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToDateTv.performClick();
            }
        });
        // The codes "3", "1" and "2" are the values sent as type_acc. The first entry is the
        // adapter's initial highlight.
        mListOption = new ArrayList<>();
        mListOption.add(new TypeSearch(getString(R.string.ma_so_thue), "3"));
        mListOption.add(new TypeSearch(getString(com.sellania.vietteldiscovery.R.string.hop_dong), "1"));
        mListOption.add(new TypeSearch(getString(R.string.ca_nhan), "2"));
        mCurrentChoosed = mListOption.get(0);
        mAdapter = new BillOptionAdapter(mListOption, this, mCurrentChoosed);
        mAdapter.setiItemSelected(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
        validate();

        mChooseOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the same adapter, whose selection callback was set to this
                // activity above.
                new ChooseOptionDialog(SearchBillActivity.this, decoder.decode(1735), mAdapter, null);
            }
        });
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the request and dismissed in both network callbacks, or at once
                // when there is no connection.
                SearchBillActivity.this.showProgressDialog(SearchBillActivity.this);
                // Builds a new list and adapter so that earlier results are dropped before the
                // first page of the new search.
                setRecycler();

                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "TRA_CUU";
                    trackingData.objectType = "TRA_CUU_HOA_DON_DIEN_TU";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset so the response is handled as a first page: old rows are cleared and list
                // visibility is recomputed.
                mOffset = 1;
                getListBillResult(DateTimeUtils.convertDateStringToDateString(mFromDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"),
                        DateTimeUtils.convertDateStringToDateString(mToDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"), indexSelect);
            }
        });
    }

    /**
     * Rebuilds the result list. Tapping a row opens the detail screen with that SearchBillModel as
     * a Parcelable extra, and the cast throws ClassCastException if the model does not implement
     * Parcelable. The payment action opens the top-up screen.
     */
    private void setRecycler() {
        data = new ArrayList<>();
        listBillsAdapter = new ListBillsAdapter(this, data, new ListBillsAdapter.BillClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(SearchBillActivity.this, SearchBillResultActivity.class);
                intent.putExtra("search_bill_model", (Parcelable) data.get(position));
                SearchBillActivity.this.startActivity(intent);
            }

            @Override
            public void onThanhToan(Context context) {
                Intent intent = new Intent(SearchBillActivity.this, TopupV3Activity.class);
                SearchBillActivity.this.startActivity(intent);
            }
        });
        mListBills.setAdapter(listBillsAdapter);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(mListBills.getRecyclerView());
        mListBills.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mListBills.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // More is requested only when the count is a non-zero multiple of limit. With
                // limit 20 and 40 rows, two full pages came back and mOffset is 3, so page 3 is
                // requested. At 35 rows the last page was short, so nothing is requested. At 0
                // rows nothing has loaded yet.
                if (overallItemsCount != 0 && overallItemsCount % limit == 0) {
                    // The request runs after a 500 ms delay on a Handler bound to the calling
                    // thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getListBillResult(DateTimeUtils.convertDateStringToDateString(mFromDateTv.getText().toString(),decoder.decode(3628),decoder.decode(3629)),
                                    DateTimeUtils.convertDateStringToDateString(mToDateTv.getText().toString(),decoder.decode(3628),decoder.decode(3629)), indexSelect);
                        }
                    }, 500);
                }
            }
        }, limit);
    }

    /**
     * Sends the token, the dates, the account type, limit and the current mOffset. When offline,
     * the progress dialog is closed and a message is shown instead of sending a request.
     */
    public void getListBillResult(String from_date, String to_date, String type_acc) {
        if (!NetworkUtils.isConnect(this)) {
            SearchBillActivity.this.dismissProgressDialog();
            Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
        } else {
            NetWorkController.getListBillResult(UserModel.loadData(this).getToken(), from_date, to_date, type_acc, limit, mOffset, new CommonCallback<SearchBillResult>(this) {
                @Override
                public void onError(Call<SearchBillResult> call) {
                    super.onError(call);
                    SearchBillActivity.this.dismissProgressDialog();
                    // A failed first page hides the list; a failed later page leaves the rows
                    // already loaded.
                    if (1 == mOffset) {
                        mListBills.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(Call<SearchBillResult> call, final Response<SearchBillResult> response) {
                    super.onSuccess(call, response);

                    // Returns before touching any views if the activity context is gone.
                    if (Utils.isNullContext(SearchBillActivity.this)) {
                        return ;
                    }
                    // On a first page, a non-empty message clears the old rows even when the error
                    // code is non-zero and nothing is added.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        if (1 == mOffset) {
                            data.clear();
                        }
                    }

                    // An error code of 0 means success; any other code shows the server message as
                    // a toast.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            if (1 == mOffset) {
                                data.clear();
                            }
                            data.addAll(response.body().getData());
                            listBillsAdapter.notifyDataSetChanged();
                            // Visibility is decided only on the first page: an empty first page
                            // hides the list, and later pages never change it.
                            if (1 == mOffset) {
                                if (response.body().getData().isEmpty()) {
                                    mListBills.setVisibility(View.GONE);
                                } else {
                                    mListBills.setVisibility(View.VISIBLE);
                                }
                            }
                            // Advanced only when data is non-null, so a null-data reply leaves
                            // mOffset as it is and the next scroll requests the same page again.
                            mOffset++;
                        } else {
                            listBillsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(SearchBillActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    SearchBillActivity.this.dismissProgressDialog();
                }
            });
        }

        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens at the current to-date. The range runs from the chosen from-date up to now, so the
     * to-date cannot come before the from-date or lie in the future.
     */
    private void showToDatePicker() {
        Utilities.hideKeyboard(getCurrentFocus(), this);
        Calendar calendar;
        calendar = mToDateCalendar;
        DatePickerDialog mDialog = new DatePickerDialog(this, R.style.DatePicker_color_EE0033, mToDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        DatePicker datePicker = mDialog.getDatePicker();
        datePicker.setMaxDate(new Date().getTime());
        datePicker.setMinDate(mFromDateCalendar.getTimeInMillis());
        mDialog.show();
    }

    /**
     * Opens at the current from-date. The range runs from the given lower bound up to the chosen
     * to-date.
     */
    private void showFromDatePicker(Calendar calendar) {
        Utilities.hideKeyboard(getCurrentFocus(), this);
        DatePickerDialog mDialog = new DatePickerDialog(this, R.style.DatePicker_color_EE0033, mFromDateListener, mFromDateCalendar.get(Calendar.YEAR), mFromDateCalendar.get(Calendar.MONTH), mFromDateCalendar.get(Calendar.DATE));
        DatePicker datePicker = mDialog.getDatePicker();
        datePicker.setMaxDate(mToDateCalendar.getTimeInMillis());
        datePicker.setMinDate(calendar.getTimeInMillis());
        mDialog.show();
    }

    /**
     * Forwards a from-date selection made in the date picker to the activity.
     */
    public static void dispatchFromDateSet(SearchBillActivity target, Calendar calendar, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        target.onFromDateSet(calendar, picker , year,  monthOfYear , dayOfMonth);
    }

    /**
     * Forwards a to-date selection made in the date picker to the activity.
     */
    public static void dispatchToDateSet(SearchBillActivity target, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        target.onToDateSet(picker , year,  monthOfYear , dayOfMonth);
    }

    /**
     * Builds the picked day on a calendar that keeps the current time of day and compares it with
     * the lower bound. For example, with a bound on the 10th and a pick on the 9th, the from-date
     * becomes the 10th. Otherwise the picked year, month and day are copied into
     * mFromDateCalendar, and its text and the button state are refreshed.
     */
    private void onFromDateSet(Calendar calendar, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendarNow = Calendar.getInstance();

        Locale locale = Locale.US;

        calendarNow.set(Calendar.DATE, dayOfMonth);
        calendarNow.set(Calendar.MONTH, monthOfYear);
        calendarNow.set(Calendar.YEAR, year);
        if (calendar.getTimeInMillis() > calendarNow.getTimeInMillis()) {
            mFromDateCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            mFromDateCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            mFromDateCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            mFromDateCalendar.set(Calendar.YEAR, year);
            mFromDateCalendar.set(Calendar.MONTH, monthOfYear);
            mFromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, locale);
        DialogWindowHelper.setFormattedDate(mFromDateCalendar, sdf, mFromDateTv);
        validate();
    }

    /**
     * Copies the picked date into mToDateCalendar without clamping; the bounds set in
     * showToDatePicker limit it.
     */
    private void onToDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        Locale locale = Locale.US;
        mToDateCalendar.set(Calendar.YEAR, year);
        mToDateCalendar.set(Calendar.MONTH, monthOfYear);
        mToDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, locale);
        DialogWindowHelper.setFormattedDate(mToDateCalendar, sdf, mToDateTv);
        validate();
    }

    /**
     * Stores the selected option's code for the next search and the next page requests.
     */
    @Override
    public void itemSelected(String index) {
        this.indexSelect = index;
    }

    /**
     * Checks only that both date texts are non-empty, not that they are in order; the picker
     * bounds keep them ordered.
     */
    private void validate() {
        if (!StringUtils.isNullOrEmpty(mFromDateTv.getText().toString()) && !StringUtils.isNullOrEmpty(mToDateTv.getText().toString())) {
            mSearchBtn.setEnabled(true);
        } else {
            mSearchBtn.setEnabled(false);
        }
    }

    /**
     * Takes the same route into onFromDateSet as dispatchFromDateSet.
     */
    public static void onCalendarDateSet(SearchBillActivity target, Calendar calendar, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        target.onFromDateSet(calendar, picker, year, monthOfYear, dayOfMonth);
    }
}
