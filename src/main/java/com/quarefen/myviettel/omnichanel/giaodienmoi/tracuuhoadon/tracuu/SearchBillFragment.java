/*
 * Lets the user pick a from/to date range and a search type, then asks the presenter to search and
 * shows the returned bills in a list that loads more pages on scroll. The dates live both in two
 * Calendar fields and as dd/MM/yyyy text in two TextViews. The text is what gets converted to
 * dd-MM-yyyy and sent to the presenter. initLayout must run after bindViewsByRBKPlugin, since it
 * uses the bound views and builds the date listeners that the picker methods read. The presenter
 * supplies the bill adapter through setAdapter and toggles the list with showListBills and
 * hideListBills.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.base.ChooseOptionDialog;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import strings.StringPool;

public class SearchBillFragment extends ViewFragment<SearchBillContract.Presenter> implements SearchBillContract.View, ChooseOptionDialog.OnOptionChoosedListener {

    ImageView btn_back;
    /**
     * Pattern for both date TextViews; the search and load-more paths parse that text back with a
     * literal "dd/MM/yyyy", so changing it here alone would break the conversion.
     */
    private String myFormat = "dd/MM/yyyy";
    TextView mFromDateTv, mToDateTv;
    /**
     * Hold the currently chosen dates; each picker opens on its own calendar's date, and the from
     * picker's upper bound is read from mToDateCalendar.
     */
    private Calendar mFromDateCalendar, mToDateCalendar;
    /**
     * Created in initLayout; the picker methods pass them to DatePickerDialog, so opening a picker
     * before initLayout would pass null listeners.
     */
    private DatePickerDialog.OnDateSetListener mFromDateListener, mToDateListener;
    ImageView mFromDateImg, mToDateImg;
    RecyclerView mRecyclerview;
    /**
     * Search type options built in initLayout, each pairing a localized label with a code of "3",
     * "1" or "2".
     */
    private List<TypeSearch> mListOption;
    /**
     * Option last picked in the dialog; starts as the first entry of mListOption.
     */
    private TypeSearch mCurrentChoosed;
    private BillOptionAdapter mAdapter;
    /**
     * Search type code passed to every search and load-more request; "3" equals the code of the
     * first option.
     */
    private String indexSelect = "3";
    View mChooseOptionLayout;
    Button mSearchBtn;
    SuperRecyclerView mListBills;
    private ListBillsAdapter listBillsAdapter;

    /**
     * Factory the presenter uses to create this view.
     */
    public static SearchBillFragment getInstance() {
        return new SearchBillFragment();
    }


    /**
     * Gives the bill list a vertical layout and a load-more listener registered with a threshold
     * of 20 items.
     */
    private void setRecycler() {
        ScreenHelpers.setDefaultItemAnimator(mListBills.getRecyclerView());
        mListBills.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
        mListBills.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // Pages arrive 20 items at a time (the presenter's limit), so a nonzero multiple
                // of 20 means the last page was full and more may exist; e.g. 40 items asks for
                // another page, while 35 or 0 does not.
                if (numberOfItems != 0 && (numberOfItems % 20 == 0)) {
                    // load more
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 500 ms later with the dates read from the TextViews at that
                            // moment, converted from dd/MM/yyyy to dd-MM-yyyy; the presenter's
                            // current offset decides which page comes back.
                            mPresenter.getListBillResult(DateTimeUtils.convertDateStringToDateString(mFromDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"),
                                    DateTimeUtils.convertDateStringToDateString(mToDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"),
                                    indexSelect);
                        }
                    }, 500);
                }
            }
        },20);
    }

    /**
     * Opens the from-date picker on mFromDateCalendar's date; its argument becomes the picker's
     * minimum date.
     */
    private void showDatePicker(Calendar maxDate) {
        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
        // The picked date goes to mFromDateListener, which clamps it and writes the text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mFromDateListener, mFromDateCalendar
                .get(Calendar.YEAR), mFromDateCalendar.get(Calendar.MONTH),
                mFromDateCalendar.get(Calendar.DAY_OF_MONTH));
        // The upper bound is the chosen to date, so the from date can't be picked after it.
        datePickerDialog.getDatePicker().setMaxDate(mToDateCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the to-date picker on mToDateCalendar's date, with the given calendar as its lower
     * bound and no upper bound set.
     */
    private void showToDatePicker(Calendar minDate) {
        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mToDateListener, mToDateCalendar
                .get(Calendar.YEAR), mToDateCalendar.get(Calendar.MONTH),
                mToDateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Enables search only when both date texts are non-empty; initLayout fills both, so after
     * setup the button is enabled.
     */
    private void validate() {
        if (StringUtils.isNullOrEmpty(mFromDateTv.getText().toString()) || StringUtils.isNullOrEmpty(mToDateTv.getText().toString())) {
            mSearchBtn.setEnabled(false);
        }else{
            mSearchBtn.setEnabled(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_bill_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btn_back = view.findViewById(R.id.btn_back);
        mFromDateTv = view.findViewById(R.id.search_bill_from_date_tv);
        mFromDateImg = view.findViewById(R.id.search_bill_from_date_img);
        mToDateTv = view.findViewById(com.sellania.vietteldiscovery.R.id.search_bill_to_date_tv);
        mToDateImg = view.findViewById(R.id.search_bill_to_date_img);
        mRecyclerview = view.findViewById(R.id.search_bill_spinner);
        mChooseOptionLayout = view.findViewById(R.id.choose_option_layout);
        mSearchBtn = view.findViewById(R.id.search_bill_btn);
        mListBills = view.findViewById(R.id.listBills);

    }

    @Override
    public void hideListBills() {
        mListBills.setVisibility(View.GONE);

    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Load-more is wired up before the rest of the screen is set up.
        setRecycler();

        // The open-screen tracking event is wrapped so a failure only prints a stack trace and
        // doesn't stop the setup below.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUU_HOA_DON_DIEN_TU";
            trackingData.objectType = "TRA_CUU_HOA_DON_DIEN_TU";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            eventData.serviceCode = "";
            eventData.packCode = "";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // Both calendars start at the current time; the to text shows today, and the from date is
        // moved back below.
        mFromDateCalendar = Calendar.getInstance();
        mToDateCalendar = Calendar.getInstance();
        mSearchBtn.setEnabled(false);

        mToDateTv.setText(new SimpleDateFormat(myFormat, Locale.US).format(new Date()));
        mFromDateCalendar.set(Calendar.YEAR, mFromDateCalendar.get(Calendar.YEAR));
        // Moves back two months; Calendar is lenient by default, so a negative month rolls the
        // year back, e.g. January minus 2 becomes November of the previous year.
        mFromDateCalendar.set(Calendar.MONTH, mFromDateCalendar.get(Calendar.MONTH) - 2);
        // Day 1 makes the default range start on the first day of that month.
        mFromDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mFromDateTv.setText(new SimpleDateFormat(myFormat, Locale.US).format(mFromDateCalendar.getTime()));

        // earliest selectable date: 36 months back
        final Calendar calendar = Calendar.getInstance();
        // Floor shared by both pickers as their minimum date and by the from listener's clamp.
        calendar.add(Calendar.MONTH, -36);

        mFromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Rebuilds the picked date as a Calendar so it can be compared with the 36-month
                // floor.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.YEAR, year);

                // A date before the floor is replaced by the floor itself; otherwise the picked
                // date is stored.
                if(calendar.getTimeInMillis() > c.getTimeInMillis()){
                    mFromDateCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    mFromDateCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    mFromDateCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

                }else {
                    mFromDateCalendar.set(Calendar.YEAR, year);
                    mFromDateCalendar.set(Calendar.MONTH, monthOfYear);
                    mFromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                }
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                mFromDateTv.setText(sdf.format(mFromDateCalendar.getTime()));
                // Re-checks whether the search button can be enabled.
                validate();
            }

        };
        // Stores the picked to date without any clamp; the picker's minimum is its only bound.
        mToDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mToDateCalendar.set(Calendar.YEAR, year);
                mToDateCalendar.set(Calendar.MONTH, monthOfYear);
                mToDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                mToDateTv.setText(sdf.format(mToDateCalendar.getTime()));
                validate();
            }

        };

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.back();
            }
        });

        // Tapping the from text or its icon opens the same picker; the to text and its icon below
        // do likewise.
        mFromDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(calendar);
            }
        });

        mFromDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDatePicker(calendar);
            }
        });

        mToDateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToDatePicker(calendar);
            }
        });

        mToDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToDatePicker(calendar);
            }
        });

        mListOption = new ArrayList<>();
        mListOption.add(new TypeSearch(getString(R.string.ma_so_thue), "3"));
        mListOption.add(new TypeSearch(getString(com.sellania.vietteldiscovery.R.string.hop_dong), "1"));
        mListOption.add(new TypeSearch(getString(R.string.ca_nhan), "2"));

        // The first option is selected by default and handed to the adapter as its current choice.
        mCurrentChoosed = mListOption.get(0);

        mAdapter = new BillOptionAdapter(mListOption, getContext(), mCurrentChoosed);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
        // Both date texts are filled by now, so this enables the search button.
        validate();
        // Opens the option dialog with mAdapter; the choice comes back through
        // onOptionChoosedListener.
        mChooseOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChooseOptionDialog(getContext(), StringPool.get(8099), mAdapter, SearchBillFragment.this).show();
            }
        });
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking failures are caught so the search below still runs.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "TRA_CUU";
                    trackingData.objectType = "TRA_CUU_HOA_DON_DIEN_TU";
                    EventData eventData = new EventData();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Starts a fresh search: the presenter resets its offset to the first page, then
                // fetches with the converted dates and indexSelect.
                mPresenter.searchBill(DateTimeUtils.convertDateStringToDateString(mFromDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"), DateTimeUtils.convertDateStringToDateString(mToDateTv.getText().toString(), "dd/MM/yyyy", "dd-MM-yyyy"), indexSelect);
            }
        });
    }

    /**
     * Called by the presenter after a first page that has items.
     */
    @Override
    public void showListBills() {
        mListBills.setVisibility(View.VISIBLE);

    }


    /**
     * Called by ChooseOptionDialog with the picked item, which is cast to TypeSearch.
     */
    @Override
    public void onOptionChoosedListener(Object option) {
        mCurrentChoosed = (TypeSearch) option;
    }

    /**
     * Receives the bill adapter created in the presenter's start, which owns the list data.
     */
    @Override
    public void setAdapter(ListBillsAdapter listBillsAdapter) {
        mListBills.setAdapter(listBillsAdapter);
    }
}
