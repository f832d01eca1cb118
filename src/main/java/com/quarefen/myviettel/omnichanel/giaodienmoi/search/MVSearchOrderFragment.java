/*
 * Runs a search screen for past complaint reports: the user picks a from-day, a to-day, a status
 * and a service type, then sees the matching complaints. It loads the status and service options
 * through the presenter when the layout starts. The two dropdown lists and the date pickers write
 * their choices into fields that the search button reads. The presenter reports results back
 * through findProblemSuccess or findProblemFailed. The type field records whether the form or the
 * result list is showing, which changes what the back arrow does.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.adapter.MVSearchOrderAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.adapter.MVSpinnerProblemStatusAdapter;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

public class MVSearchOrderFragment extends ViewFragment<MVSearchOrderContract.Presenter> implements MVSearchOrderContract.View, MVSpinnerProblemStatusAdapter.OnItemStatusOnClick {

    EditText statusTextView;
    EditText serviceTypeTextView;
    RecyclerView statusReflectionRecycleView;
    RecyclerView typeServiceRecyclerView;
    RelativeLayout searchRelativeLayout;
    FormItemEditText fromDateEditText;
    FormItemEditText toDateEditText;
    UIButtonCustom btnSearch;
    SuperRecyclerView rvComplaints;
    LinearLayout llNoData;

    /**
     * True while the from-date field holds text; the search button becomes active only when this
     * and checkEmptyToDate are both true.
     */
    public boolean checkEmptyFromDate = false;
    private boolean checkEmptyToDate = false;
    /**
     * Screen state: empty before any search, TYPE_RESULT while results show, and TYPE_SEARCH after
     * the back arrow returns to the form.
     */
    private String type = "";
    /**
     * Options for the status dropdown; getProblemStatusSuccess replaces this list with the
     * server's status details.
     */
    List<MVProblemStatus.Detail> detailStatusReflection = new ArrayList<>();
    List<MVProblemStatus.Detail> detailTypeOfService = new ArrayList<>();
    /**
     * Captured when the fragment is created; it serves as "today", the latest day either picker
     * allows.
     */
    Calendar currentDay = Calendar.getInstance();
    /**
     * Formats picked days into the fields and parses fromDay and toDay back, so both directions
     * depend on this one pattern.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Last day chosen in the from picker, starting at the current time; the picker reopens on this
     * day.
     */
    private Calendar saveFirstSelectedDate = Calendar.getInstance();
    private Calendar saveSecondSelectedDate = Calendar.getInstance();
    private Calendar firstSelectedDate;
    private Calendar secondSelectedDate;
    private DatePickerDialog firstDatePicker;
    private DatePickerDialog secondDatePicker;
    private MVSpinnerProblemStatusAdapter statusAdapter;
    private MVSpinnerProblemStatusAdapter typeServiceAdapter;
    private List<Complaint> mComplaintList;
    private MVSearchOrderAdapter adapter;
    /**
     * Type codes in the server's option data, telling status options apart from service-type
     * options.
     */
    private static final String STATUS_REFLECTION_TYPE = "1";
    private static final String SERVICE_TYPE = "2";
    /**
     * Tags passed to each dropdown adapter and returned in onClickedItemStatus, so one callback
     * can tell which dropdown was used.
     */
    private static final String TYPE_SERVICE = "TYPE_SERVICE";
    private static final String TYPE_STATUS = "TYPE_STATUS";
    private static final String TYPE_SINCE_DATE = "TYPE_SINCE_DATE";
    private static final String TYPE_TO_DATE = "TYPE_TO_DATE";
    private static String TYPE_SEARCH = "SEARCH";
    private static String TYPE_RESULT = "RESULT";
    /**
     * Picked days as dd/MM/yyyy text; an empty string means no day has been picked yet.
     */
    private String toDay = "";
    private String fromDay = "";
    /**
     * Codes sent with the search; they hold the first option of each list until the user picks
     * another.
     */
    private String serviceType = "";
    private String status = "";

    static {
        // Initialises this class through ngun.
        ngun.uaya(MVSearchOrderFragment.class, 28518, 28518);
    }

    public static MVSearchOrderFragment getInstance() {
        return new MVSearchOrderFragment();
    }

    /**
     * Returns a copy of the fragment's "today", so the caller cannot change currentDay.
     */
    private Date getMaxDateToDay() {
        Calendar cal = (Calendar) currentDay.clone();
        return cal.getTime();
    }

    /**
     * Lower bound for the to picker: the parsed from-day, or null when no from-day is set or it
     * fails to parse.
     */
    private Date getMinDateToDay() {
        Date minDate = null;
        if (!StringUtils.isNullOrEmpty(fromDay)) {
            try {
                minDate = simpleDateFormat.parse(fromDay);
                return minDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return minDate;
    }

    /**
     * Upper bound for the from picker: the parsed to-day, so the range cannot be reversed. It
     * falls back to today when no to-day is set or parsing fails.
     */
    private Date getMaxDateFromDay() {
        Date maxDate = getMaxDateToDay();

        if (StringUtils.isNullOrEmpty(toDay)) {
            maxDate = getMaxDateToDay();
        } else {
            try {
                Date tempMaxDate = simpleDateFormat.parse(toDay);
                maxDate = tempMaxDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return maxDate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_order;
    }

    @Override
    public void bindViewsByRBKPlugin(View parentView) {
        super.bindViewsByRBKPlugin(parentView);
        // Some ids come from a second R class, so the layout mixes resources from two packages.
        statusTextView = parentView.findViewById(R.id.status_text_view);
        searchRelativeLayout = parentView.findViewById(R.id.rl_search);
        fromDateEditText = parentView.findViewById(com.sellania.vietteldiscovery.R.id.fromDate);
        toDateEditText = parentView.findViewById(R.id.toDate);
        serviceTypeTextView = parentView.findViewById(R.id.type_of_service_text_view);
        statusReflectionRecycleView = parentView.findViewById(com.sellania.vietteldiscovery.R.id.rcl_status_reflection);
        rvComplaints = parentView.findViewById(R.id.rv_complaints);
        typeServiceRecyclerView = parentView.findViewById(R.id.rcl_type_service);
        btnSearch = parentView.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        llNoData = parentView.findViewById(R.id.ll_no_data);

        // The back arrow uses the no-argument onViewClicked, which depends on the type field.
        parentView.findViewById(R.id.aciv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
        parentView.findViewById(R.id.view_fromDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        parentView.findViewById(R.id.view_to_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        // Tapping either dropdown label toggles its list and closes the other.
        statusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickSpinnerStatus();

            }
        });
        serviceTypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSpinnerService();

            }
        });

    }

    /**
     * Creates the result list once, and the adapter keeps that same instance. showRvComplaint
     * refills it in place, so this must run before any result arrives.
     */
    private void initRecyclerView() {
        mComplaintList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        rvComplaints.setLayoutManager(linearLayoutManager);
        adapter = new MVSearchOrderAdapter(mComplaintList, MVSearchOrderFragment.this::showDetailReport);
        rvComplaints.setAdapter(adapter);
        // Sticky headers are drawn from the same adapter that binds the rows.
        rvComplaints.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
    }

    /**
     * Requires the host activity to be a CheckServiceActivity; any other host makes this cast
     * throw ClassCastException.
     */
    private void showDetailReport(Complaint complaint) {
        ((CheckServiceActivity) getActivity()).getDetailReport(complaint);
    }

    /**
     * Walks the whole view tree from the given view down. Every view except the dropdown labels,
     * their arrow icons and the status list gets a click handler that closes both dropdowns.
     */
    private void setupUI(View view) {
        // These excluded views keep their own click handling, so tapping them does not at once
        // close the list they open.
        if (!(view.getId() == R.id.status_text_view || view.getId() == R.id.ic_down_month || view.getId() == com.sellania.vietteldiscovery.R.id.rcl_status_reflection || view.getId() == R.id.down_service || view.getId() == R.id.type_of_service_text_view)) {

            view.setOnClickListener(v ->
                    // Clicking outside the dropdowns closes them and hides the keyboard.
                    hideSpinnersAndKeyboard(v));
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Watches one date field. Here type is the parameter naming which field this is, not the
     * screen-state field.
     */
    private void addTextChangedListener(FormItemEditText formItemEditText, String type) {

        formItemEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void onTextChanged(CharSequence s, int inStart, int before, int count) {
                // Uses the text length after each change to set that field's flag: any text sets
                // it true, and clearing the field sets it false.
                int textLength = formItemEditText.getEditText().length();
                formItemEditText.gonViewCLear();
                toDateEditText.gonViewCLear();

                switch (type) {
                    case TYPE_TO_DATE:
                        if (textLength != 0) {
                            checkEmptyToDate = true;
                        } else {
                            checkEmptyToDate = false;
                        }
                        break;
                    case TYPE_SINCE_DATE:
                        if (textLength != 0) {
                            checkEmptyFromDate = true;
                        } else {
                            checkEmptyFromDate = false;
                        }
                        break;
                }
                // Re-evaluated after every edit, so clearing either date disables the search
                // button again.
                verifyButtonSearch(checkEmptyFromDate, checkEmptyToDate);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking is wrapped in try, so a failure there does not stop the rest of the layout
        // setup.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TIM_KIEM_LICH_SU_BAO_LOI_KHIEU_NAI";
            trackingData.objectType = "TIM_KIEM_LICH_SU_BAO_LOI_KHIEU_NAI";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts loading the dropdown options; getProblemStatusSuccess fills the adapters later.
        mPresenter.getProblemStatus(UserModel.loadData(getActivity()).getToken());
        typeServiceRecyclerView.setVisibility(View.GONE);
        statusReflectionRecycleView.setVisibility(View.GONE);
        // setupUI starts from the outermost container, so taps anywhere on the screen can close
        // the dropdowns.
        View rlLayout = mRootView.findViewById(R.id.relative_all);
        setupUI(rlLayout);
        fromDateEditText.gonViewCLear();
        toDateEditText.gonViewCLear();
        setDateTimeInput(fromDateEditText, toDateEditText);
        addTextChangedListener(fromDateEditText, TYPE_SINCE_DATE);
        addTextChangedListener(toDateEditText, TYPE_TO_DATE);
        initRecyclerView();
        // Starts disabled because both date fields begin empty.
        btnSearch.statusDisable();
    }

    /**
     * Styles both date fields alike: hint, transparent background, font, size 12 and no padding.
     * The text colour is set only on the from field.
     */
    private void setDateTimeInput(FormItemEditText fromECD, FormItemEditText toECD) {
        fromECD.setDateTimeInput(true);
        fromECD.setHintText(getString(R.string.choose_date));
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.sf_pro_text_regular);
        fromECD.setBackgroundTransparent();
        fromECD.getEditText().setTypeface(typeface);
        fromECD.getEditText().setTextColor(getResources().getColor(R.color.color_727272));
        fromECD.getEditText().setHintTextColor(getResources().getColor(R.color.color_727272));
        fromECD.getEditText().setTextSize(12);
        fromECD.setNoPaddingMargin();

        toECD.setDateTimeInput(true);
        toECD.setHintText(getString(R.string.choose_date));
        toECD.setBackgroundTransparent();
        toECD.getEditText().setHintTextColor(getResources().getColor(R.color.color_727272));
        toECD.getEditText().setTextSize(12);
        toECD.getEditText().setTypeface(typeface);
        toECD.setNoPaddingMargin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up once the base class has produced the root view, so the fields are
        // set before later callbacks use them.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        bindViewsByRBKPlugin(parentView);
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Back arrow. From results it shows the form again, hides the list and the no-data view, and
     * sets type to TYPE_SEARCH. In any other state, including empty, it leaves through the
     * presenter.
     */
    public void onViewClicked() {
        if (!StringUtils.isNullOrEmpty(type)) {
            if (type.equals(TYPE_RESULT)) {
                searchRelativeLayout.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                rvComplaints.setVisibility(View.GONE);
                type = TYPE_SEARCH;
            } else {
                mPresenter.back();
            }
        } else {
            mPresenter.back();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_fromDate:
                // Opens on the last picked from-day; since saveFirstSelectedDate starts at the
                // current time, that is today until a day is chosen.
                firstSelectedDate = (Calendar) currentDay.clone();
                if (saveFirstSelectedDate != null)
                    firstSelectedDate = (Calendar) saveFirstSelectedDate.clone();
                // Calendar.MONTH is zero-based, and DatePickerDialog expects the same, so the
                // month passes through unchanged.
                int year = firstSelectedDate.get(Calendar.YEAR);
                int month = firstSelectedDate.get(Calendar.MONTH);
                int dayOfMonth = firstSelectedDate.get(Calendar.DAY_OF_MONTH);
                firstDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        saveFirstSelectedDate.set(year, month, dayOfMonth);
                        fromDateEditText.setText(simpleDateFormat.format(saveFirstSelectedDate.getTime()));
                        // Keeping fromDay in sync lets the to picker use it as its minimum date.
                        fromDay = fromDateEditText.getText();
                    }
                }, year, month, dayOfMonth);


                // The upper bound is read each time the picker opens, so a later change to the
                // to-day is respected.
                Date maxDate = getMaxDateFromDay();
                firstDatePicker.getDatePicker().setMaxDate(maxDate.getTime());
                firstDatePicker.show();
                break;
            case R.id.view_to_date:
                secondSelectedDate = (Calendar) currentDay.clone();
                if (saveSecondSelectedDate != null)
                    secondSelectedDate = (Calendar) saveSecondSelectedDate.clone();
                int year1 = secondSelectedDate.get(Calendar.YEAR);
                int month1 = secondSelectedDate.get(Calendar.MONTH);
                int dayOfMonth1 = secondSelectedDate.get(Calendar.DAY_OF_MONTH);
                secondDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        saveSecondSelectedDate.set(year, month, dayOfMonth);
                        toDateEditText.setText(simpleDateFormat.format(saveSecondSelectedDate.getTime()));
                        toDay = toDateEditText.getText();
                    }
                }, year1, month1, dayOfMonth1);

                // With no from-day, no minimum is set, and the to picker allows any day up to
                // today.
                Date minDate = getMinDateToDay();
                Date maxDateToDay = getMaxDateToDay();
                if (minDate != null) {
                    secondDatePicker.getDatePicker().setMinDate(minDate.getTime());
                }
                secondDatePicker.getDatePicker().setMaxDate(maxDateToDay.getTime());
                secondDatePicker.show();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_search:
                // The two calls differ only in the boolean flag, which marks the start and the end
                // of the range.
                String fromDate = TimeUtils.convertDateStringFindProblem(fromDateEditText.getText(), true);
                String toDate = TimeUtils.convertDateStringFindProblem(toDateEditText.getText(), false);
                // Status and service type are the codes from the dropdowns, or the first option of
                // each when nothing was picked.
                mPresenter.findProblem(UserModel.loadData(getActivity()).getToken(), fromDate, toDate, status, serviceType);
                break;
        }
    }

    /**
     * The view argument is not read; both lists are hidden whichever view was tapped.
     */
    public void hideSpinnersAndKeyboard(View view) {
        statusReflectionRecycleView.setVisibility(View.GONE);
        typeServiceRecyclerView.setVisibility(View.GONE);
        hideKeyboard();
    }

    @Override
    public void findProblemSuccess(List<Complaint> mComplaintList) {
        // A null or empty result shows the no-data view. Either way the form is hidden and type
        // becomes TYPE_RESULT, so back returns to the form.
        if (mComplaintList != null && !mComplaintList.isEmpty()) {
            showRvComplaint(mComplaintList);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        rvComplaints.hideProgress();
        searchRelativeLayout.setVisibility(View.GONE);
        type = TYPE_RESULT;
    }

    @Override
    public void findProblemFailed(String message) {
        // The form stays visible on failure and type is left unchanged.
        rvComplaints.hideProgress();
        Toast.showToast(getActivity(), message);
    }

    private void showRvComplaint(List<Complaint> mComplaintList) {
        // Refills the adapter's own list instead of replacing it, then notifies the adapter so it
        // redraws.
        this.mComplaintList.clear();
        this.mComplaintList.addAll(sortListComplaint(mComplaintList));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        llNoData.setVisibility(View.GONE);
        rvComplaints.setVisibility(View.VISIBLE);
        rvComplaints.hideProgress();
    }

    /**
     * A stable two-group split, not a sort by value. Statuses 0 and 1 come first, plus status 2
     * for accounts where isDiDongAccount is true, and the rest follow in their original order. For
     * statuses 3,0,2,1 this gives 0,1,3,2 normally and 0,2,1,3 for such accounts.
     */
    private List<Complaint> sortListComplaint(List<Complaint> mComplaintList) {
        List<Complaint> listNullStatus = new ArrayList();
        List<Complaint> listTmp = new ArrayList();
        List<Complaint> sortList = new ArrayList();
        for (Complaint item : mComplaintList) {
            // The user model is loaded again for each item whose status is 2.
            if (item.getStatus() == 0 || item.getStatus() == 1 || (item.getStatus() == 2 && UserModel.loadData(getActivity()).isDiDongAccount())) {
                listNullStatus.add(item);
            } else {
                listTmp.add(item);
            }
        }
        sortList.addAll(listNullStatus);
        sortList.addAll(listTmp);
        return sortList;
    }

    @Override
    public void getProblemStatusSuccess(List<MVProblemStatus.Data> listData) {
        // Items with type "1" supply the status label and its options, and items with type "2"
        // supply the service label and its options. Status details replace the list, while service
        // details are appended to it.
        for (MVProblemStatus.Data data : listData) {
            if (STATUS_REFLECTION_TYPE.equals(data.getType())) {
                statusTextView.setHint(data.getName());
                detailStatusReflection = data.getDetail();
            } else if (SERVICE_TYPE.equals(data.getType())) {
                serviceTypeTextView.setHint(data.getName());
                detailTypeOfService.addAll(data.getDetail());
            }
        }
        // Each list needs at least one entry, because its first code becomes the default filter.
        status = detailStatusReflection.get(0).getCode();
        statusAdapter = new MVSpinnerProblemStatusAdapter(getContext(), detailStatusReflection, TYPE_STATUS, this);
        statusReflectionRecycleView.setAdapter(statusAdapter);
        serviceType = detailTypeOfService.get(0).getCode();
        typeServiceAdapter = new MVSpinnerProblemStatusAdapter(getContext(), detailTypeOfService, TYPE_SERVICE, this);
        typeServiceRecyclerView.setAdapter(typeServiceAdapter);
    }

    @Override
    public void getProblemStatusFailed(String message) {
        android.widget.Toast.makeText(getActivity(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickedItemStatus(MVProblemStatus.Detail detail, String typeStatus) {
        // Stores the chosen code for the search and shows its display value, then closes both
        // lists.
        switch (typeStatus) {
            case TYPE_STATUS:
                status = detail.getCode();
                statusTextView.setText(detail.getValue());
                break;
            case TYPE_SERVICE:
                serviceType = detail.getCode();
                serviceTypeTextView.setText(detail.getValue());
                break;
        }
        typeServiceRecyclerView.setVisibility(View.GONE);
        statusReflectionRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Active only when both flags are true; for example, from-day set and to-day empty leaves it
     * disabled.
     */
    private void verifyButtonSearch(boolean isCheckFromDate, boolean isCheckToDate) {
        if (isCheckFromDate && isCheckToDate) {
            btnSearch.statusActive();
        } else {
            btnSearch.statusDisable();
        }
    }

    /**
     * Toggles the service list and always hides the status list, so at most one list is open at a
     * time.
     */
    public void ClickSpinnerService() {
        if (typeServiceRecyclerView.getVisibility() == View.VISIBLE) {
            typeServiceRecyclerView.setVisibility(View.GONE);
        } else {
            typeServiceRecyclerView.setVisibility(View.VISIBLE);
        }
        statusReflectionRecycleView.setVisibility(View.GONE);
    }

    /**
     * Mirror of ClickSpinnerService for the status list.
     */
    public void ClickSpinnerStatus() {
        if (statusReflectionRecycleView.getVisibility() == View.VISIBLE) {
            statusReflectionRecycleView.setVisibility(View.GONE);
        } else {
            statusReflectionRecycleView.setVisibility(View.VISIBLE);
        }
        typeServiceRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Static entry point that reaches the private showDetailReport on the given fragment.
     */
    public static void handleComplaintClicked(MVSearchOrderFragment target, Complaint complaint) {
        target.showDetailReport(complaint);
    }
}
