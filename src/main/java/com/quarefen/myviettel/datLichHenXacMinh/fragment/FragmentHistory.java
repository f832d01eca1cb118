/*
 * Shows a searchable list of past appointments, filtered by a date range and an optional state.
 * initView binds the views and click handlers, then initData fills the adapter with the view
 * model's state list, sets the range to run from day 1 of the current month to now, and runs a
 * first search. Bottom-sheet pickers call back into applyStartDate, applyEndDate and applyStatus.
 * These update the shared fields startDate, endDate and stateSelected and re-check the search
 * button. searchHistory sends those fields to the activity-scoped view model, and its callback
 * passes the results to showSearchResult.
 */
package com.quarefen.myviettel.datLichHenXacMinh.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.datLichHenXacMinh.activity.DatLichHenActivity;
import com.quarefen.myviettel.datLichHenXacMinh.adapter.HistoryAdapter;
import com.quarefen.myviettel.datLichHenXacMinh.dialog.BottomSelectDate;
import com.quarefen.myviettel.datLichHenXacMinh.dialog.BottomSelectStatus;
import com.quarefen.myviettel.datLichHenXacMinh.viewmodel.DatLichViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentHistory extends BaseFragment<DatLichViewModel> {


    /**
     * Starts as the current instant. initData then moves it to day 1 of the month and keeps the
     * time of day: opened on the 17th at 14:05, the range starts on the 1st at 14:05.
     */
    private Calendar startDate = Calendar.getInstance();

    /**
     * Holds the instant the fragment was created until applyEndDate replaces it with the picked
     * Calendar.
     */
    private Calendar endDate = Calendar.getInstance();

    private HistoryAdapter historyAdapter;

    /**
     * Null means no state filter, and searchHistory then sends null instead of a state value.
     */
    private ConfirmAppointmentResult.State stateSelected = null;


    /**
     * Takes no arguments, because all input comes from the activity-scoped view model.
     */
    public static FragmentHistory getInstance() {
        FragmentHistory fragment = new FragmentHistory();
        return fragment;
    }

    UIButtonCustom btnSearch;

    TextView tvTimeStart;

    TextView tvTimeEnd;

    View snackbar;

    TextView tvMessage;

    TextView tvStatus;

    TextView tvStatusTitle;

    View lnEmpty;

    RecyclerView rcvData;

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before initData, which uses rcvData, the two date views and btnSearch.
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        initData();
    }

    /**
     * Every clickable container routes to onClick, which picks the action by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnSearch = (UIButtonCustom) view.findViewById(R.id.btn_search);
        tvTimeStart = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time_start);
        tvTimeEnd = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time_end);
        snackbar = view.findViewById(com.sellania.myviettel.R.id.snackbar);
        tvMessage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
        tvStatusTitle = (TextView) view.findViewById(R.id.tv_title_status);
        lnEmpty = view.findViewById(com.sellania.myviettel.R.id.ln_empty);
        rcvData = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_data);
        view.findViewById(com.sellania.myviettel.R.id.ctr_start_date).setOnClickListener(v -> onClick(v));
        view.findViewById(com.sellania.myviettel.R.id.ctr_end_date).setOnClickListener(v -> onClick(v));
        btnSearch.setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onClick(v));
        view.findViewById(com.sellania.myviettel.R.id.ctr_status).setOnClickListener(v -> onClick(v));
    }

    /**
     * Binds against the window's decor view, so the same ids are looked up across the whole
     * window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void initData() {
        ArrayList<ConfirmAppointmentResult.State> list = new ArrayList<>();
        // Without confirm-appointment data, the adapter starts with an empty list.
        if (getViewModel().getConfirmAppointment() != null) {
            list.addAll(getViewModel().getConfirmAppointment().getLstState());
        }

        // A tapped item is cast to HistoryAppointment and opened in the detail screen.
        historyAdapter = new HistoryAdapter(list, object -> openDetailScreen((HistoryAppointmentResult.HistoryAppointment) object));

        rcvData.setAdapter(historyAdapter);

        startDate.set(Calendar.DAY_OF_MONTH, 1);
        setTimeTextView(tvTimeStart, startDate);
        setTimeTextView(tvTimeEnd, endDate);
        // The first search runs whatever state the button ends up in.
        validateBtnSearch();
        searchHistory();
    }

    /**
     * Works only when the host activity is DatLichHenActivity, because the cast fails on any other
     * host.
     */
    public void openDetailScreen(HistoryAppointmentResult.HistoryAppointment historyAppointment) {
        ((DatLichHenActivity) getActivity()).openScreenDetail(historyAppointment);
    }

    public void showSearchResult(List<HistoryAppointmentResult.HistoryAppointment> historyAppointment) {
        // Null and empty results are handled the same way: the adapter is given an empty list and
        // the empty view is shown.
        if (historyAppointment != null && !historyAppointment.isEmpty()) {
            historyAdapter.addAdd(historyAppointment);
            lnEmpty.setVisibility(View.GONE);
        } else {
            historyAdapter.addAdd(new ArrayList<>());
            lnEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picked Calendar is kept as endDate itself and reset to 01:01:01.001, the same time that
     * applyStartDate sets. Once both dates come from the pickers, their difference is whole days.
     * For example, the 1st to the 31st is exactly 30 days, so the range passes.
     */
    public void applyEndDate(Calendar timeSelected) {
        timeSelected.set(Calendar.HOUR_OF_DAY, 11);
        endDate = timeSelected;
        endDate.set(Calendar.HOUR_OF_DAY, 1);
        endDate.set(Calendar.MINUTE, 1);
        endDate.set(Calendar.SECOND, 1);
        endDate.set(Calendar.MILLISECOND, 1);
        setTimeTextView(tvTimeEnd, endDate);
        // validateTime only shows a message, while validateBtnSearch sets the button state, so
        // both calls are needed.
        validateTime();
        validateBtnSearch();
    }

    public void applyStartDate(Calendar timeSelected) {
        timeSelected.set(Calendar.HOUR_OF_DAY, 1);
        startDate = timeSelected;
        startDate.set(Calendar.HOUR_OF_DAY, 1);
        startDate.set(Calendar.MINUTE, 1);
        startDate.set(Calendar.SECOND, 1);
        startDate.set(Calendar.MILLISECOND, 1);
        setTimeTextView(tvTimeStart, startDate);
        validateTime();
        validateBtnSearch();
    }

    /**
     * Expects a non-null state because it reads its name right away, and it shrinks the title to
     * make room for the value.
     */
    public void applyStatus(ConfirmAppointmentResult.State state) {
        stateSelected = state;
        tvStatus.setText(state.getName());
        tvStatus.setVisibility(View.VISIBLE);
        tvStatusTitle.setTextSize(13);
        validateBtnSearch();
    }

    private void hideSnackbarView() {
        snackbar.setVisibility(View.GONE);
    }

    private void searchHistory() {
        // The empty view is hidden up front so that it reappears only if this search comes back
        // empty.
        lnEmpty.setVisibility(View.GONE);
        // The state value is boxed into an Integer, and the untyped callback result is cast to a
        // list of appointments.
        getViewModel().getHistoryConfirmAppointment(getActivity(), startDate, endDate, stateSelected == null ? null : Integer.valueOf(stateSelected.getValue()), object -> showSearchResult((List<HistoryAppointmentResult.HistoryAppointment>) object));
    }

    private void setTimeTextView(TextView tvTime, Calendar calendar) {
        DialogWindowHelper.setFormattedDate(calendar, new SimpleDateFormat("dd/MM/yyyy"), tvTime);
    }

    /**
     * Ids that match no case are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.ctr_start_date:
                showBottomSelectStartDate();
                break;

            case com.sellania.myviettel.R.id.ctr_end_date:
                showBottomSelectEndDate();
                break;

            case com.sellania.myviettel.R.id.ctr_status:
                showBottomSelectStatus();
                break;

            case R.id.btn_search:
                searchHistory();
                break;

            case R.id.iv_close:
                hideSnackbarView();
                break;
        }
    }

    private void showBottomSelectEndDate() {
        // The picker opens at the current endDate, and the result arrives through applyEndDate.
        BottomSelectDate bottomSelectDate = new BottomSelectDate(endDate, "Đến ngày", object -> applyEndDate((Calendar) object));
        bottomSelectDate.show(getChildFragmentManager(), BottomSelectDate.class.getName());
    }

    private void showBottomSelectStartDate() {
        BottomSelectDate bottomSelectDate = new BottomSelectDate(startDate, "Từ ngày", object -> applyStartDate((Calendar) object));
        bottomSelectDate.show(getChildFragmentManager(), BottomSelectDate.class.getName());
    }

    private void showBottomSelectStatus() {
        // Passes the current selection so the sheet can start from it.
        BottomSelectStatus bottomSelectStatus = new BottomSelectStatus(getViewModel().getConfirmAppointment().getLstState(), stateSelected, object -> applyStatus((ConfirmAppointmentResult.State) object));
        bottomSelectStatus.show(getChildFragmentManager(), BottomSelectStatus.class.getName());
    }

    /**
     * Hides the bar after 2000 ms through a Handler tied to the calling thread's Looper, so it
     * must be called from a thread that has one.
     */
    private void showCustomSnackbar(String msg) {
        snackbar.setVisibility(View.VISIBLE);
        tvMessage.setText(msg);
        new Handler().postDelayed(() -> hideSnackbarView(), 2000);
    }

    /**
     * Turns the button active first, then disables it if the start is after the end or the span is
     * over the limit. A span exactly at the limit stays active.
     */
    private void validateBtnSearch() {
        btnSearch.statusActive();
        if (startDate.after(endDate)) {
            btnSearch.statusBackgroundDisableB6B6B6();
        } else if (endDate.getTimeInMillis() - startDate.getTimeInMillis() > 2592000000L) { // 30 days in milliseconds
            btnSearch.statusBackgroundDisableB6B6B6();
        }
    }

    private void validateTime() {
        // Each call shows at most one message, and the return keeps an inverted range from showing
        // a second one.
        if (startDate.after(endDate)) {
            showCustomSnackbar("Ngày bắt đầu không được lớn hơn ngày kết thúc");
            return;
        }
        if (endDate.getTimeInMillis() - startDate.getTimeInMillis() > 2592000000L) {
            showCustomSnackbar("Khoảng tra cứu vượt quá 31 ngày");
        }
    }

    /**
     * A new provider is made on each call, but with the activity as scope it returns the same
     * instance each time.
     */
    @Override
    public DatLichViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(DatLichViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_lich_hen_history;
    }
}
