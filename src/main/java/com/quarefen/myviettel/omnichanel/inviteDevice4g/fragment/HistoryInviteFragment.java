/*
 * Shows a user's invite history for a date range and the totals returned for it, all taken from
 * the InviteDevice4gViewModel that the host activity shares. initView binds the views, moves the
 * start date back 30 days, builds the adapter and starts the first load. Each load clears the
 * screen and checks that the range is at most 31 days. It then asks the ViewModel for data and
 * passes a callback that only stops the spinner. Results come back through the
 * historyInviteDevice4g LiveData, which initDataHistory renders. The date pickers and
 * swipe-to-refresh run the same load again.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter.HistoryInvite4gDeviceAdapter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HistoryInviteFragment extends BaseFragment<InviteDevice4gViewModel> {
    TextView tvTotalPoint;

    TextView tvTotalInviteSuccess;

    TextView tvTotalInvite;

    TextView tvFromDate;

    TextView tvToDate;

    LinearLayout lnEmpty;

    RecyclerView rcvHistory;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both dates start at the moment of creation. initView then moves fromDate back 30 days, so
     * the default range is the last 30 days up to now.
     */
    private Calendar fromDate = Calendar.getInstance();
    private Calendar toDate = Calendar.getInstance();

    /**
     * The adapter is created in initView, and the loads, observers and contact updates all use it.
     */
    private HistoryInvite4gDeviceAdapter historyInvite4gDeviceAdapter;

    public static HistoryInviteFragment getInstance() {
        return new HistoryInviteFragment();
    }

    // Binds the views of the layout and the date click handlers
    public void bindViewsByRBKPlugin(View view) {
        // The IDs come from two different R classes. Both date views send clicks to onClick, so
        // the duplicate-click guard and the dispatch on the view ID live in one place.
        tvTotalPoint = view.findViewById(R.id.tv_total_point);
        tvTotalInviteSuccess = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_total_invite_success);
        tvTotalInvite = view.findViewById(R.id.tv_total_invite);
        tvFromDate = view.findViewById(R.id.tv_from_date);
        tvToDate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_to_date);
        rcvHistory = view.findViewById(R.id.rcv_history);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        lnEmpty = view.findViewById(R.id.ln_empty);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryInviteFragment.this.onClick(view);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryInviteFragment.this.onClick(view);
            }
        });
    }

    /**
     * The overloads take the window's decor view, so the IDs are searched for across the whole
     * window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void onClick(View v) {
        // The host activity decides whether a click is a repeat. The cast throws a
        // ClassCastException if the fragment is hosted by any other activity.
        if(((InviteDevice4gActivity)requireActivity()).duplicateClick()) return;
        int id = v.getId();
        if (id == R.id.tv_from_date) {
            showDatePickerFromDate();
        } else if (id == com.sellania.vietteldiscovery.R.id.tv_to_date) {
            showDatePickerToDate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Empty click listener on the root view
        view.getRootView().setOnClickListener(v -> {
        });
    }

    private void showDatePickerFromDate() {

        // The picker opens on the current fromDate. DatePicker months are zero-based like
        // Calendar.MONTH, so the values pass through unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, this::onFromDatePicked, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void onFromDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        fromDate.set(Calendar.YEAR, year);
        fromDate.set(Calendar.MONTH, month);
        fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Picking a start date resets the end date to 30 days later, keeping the time of day. For
        // example, 1 March gives 31 March, which is inside the 31-day limit checked in
        // loadDataHistory.
        toDate.setTime(fromDate.getTime());
        toDate.add(Calendar.DATE,30);
        loadDataHistory();
    }

    private void showDatePickerToDate() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DialogThemeStyle, this::onToDatePicked, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH));
        // The minimum date stops an end date before the start date. There is no maximum, so a
        // range longer than 31 days is caught only in loadDataHistory.
        datePickerDialog.getDatePicker().setMinDate(fromDate.getTimeInMillis());
        datePickerDialog.show();
    }

    public void onToDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        toDate.set(Calendar.YEAR, year);
        toDate.set(Calendar.MONTH, month);
        toDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Each pick reloads at once. The time of day that toDate already had is kept.
        loadDataHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_device_4g_history;
    }

    @Override
    public InviteDevice4gViewModel getViewModel() {
        // The ViewModel is scoped to the activity, so each call returns the same stored instance,
        // which other screens of the activity also use.
        return new ViewModelProvider(requireActivity()).get(InviteDevice4gViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // A null value is ignored, so the screen keeps what it shows.
        getViewModel().historyInviteDevice4g.observe(this, historyDevice4g -> {
            if (historyDevice4g != null) {
                initDataHistory(historyDevice4g);
            }
        });

        getViewModel().fistLoadContactSuccess.observe(this, this::handleContactsLoaded);
    }

    public void handleContactsLoaded(Boolean loadContactSuccess) {
        // Contacts that load after the adapter exists are pushed into it. initView also hands over
        // the current list, so the order in which they arrive does not matter.
        if (loadContactSuccess) {
            historyInvite4gDeviceAdapter.updateListContact(getViewModel().listAllContacts);
            historyInvite4gDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        // This makes the default range 30 days.
        fromDate.add(Calendar.DAY_OF_MONTH, -30);
        tvTotalPoint.setSelected(true);
        historyInvite4gDeviceAdapter = new HistoryInvite4gDeviceAdapter(requireActivity());
        historyInvite4gDeviceAdapter.updateListContact(getViewModel().listAllContacts);
        rcvHistory.setAdapter(historyInvite4gDeviceAdapter);
        // The first load runs before the swipe listener is attached.
        loadDataHistory();
        initListener();
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> loadDataHistory());
    }

    public void loadDataHistory() {
        // The old rows are cleared and the totals set to "--" before the request, so stale data is
        // not shown while the spinner runs.
        historyInvite4gDeviceAdapter.clear();
        historyInvite4gDeviceAdapter.notifyDataSetChanged();
        tvTotalPoint.setText("--");
        tvTotalInvite.setText("--");
        tvTotalInviteSuccess.setText("--");
        swipeRefreshLayout.setRefreshing(true);
        lnEmpty.setVisibility(View.GONE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DialogWindowHelper.setFormattedDate(fromDate, simpleDateFormat, tvFromDate);
        DialogWindowHelper.setFormattedDate(toDate, simpleDateFormat, tvToDate);


        // 2678400000 ms is 31 × 86,400,000, which is 31 days. The default range of 30 days passes.
        // A start of 1 January with an end of 3 February (33 days) stops here with a toast and no
        // request, leaving the cleared list and the "--" totals on screen.
        if (toDate.getTime().getTime() - fromDate.getTime().getTime() > 2678400000L) {
            swipeRefreshLayout.setRefreshing(false);
            Toast.showToast(requireActivity(),"Khoảng thời gian giữa ngày bắt đầu và kết thúc không được vượt quá 31 ngày.");
            return;
        }
        // The callback only ends the spinner. The data itself arrives through the LiveData
        // observed in observeViewModel.
        getViewModel().historyDevice4gResult(requireActivity(), fromDate, toDate, this::stopRefreshing);
    }

    /**
     * The result is ignored, so success and failure both end the spinner.
     */
    public void stopRefreshing(Boolean result) {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initDataHistory(HistoryDevice4gResult.HistoryInviteDevice4g historyInviteDevice4g) {
        tvTotalInvite.setText(historyInviteDevice4g.getTotalInvite() + "");
        // An empty point total keeps the placeholder. Any other value is shown with a leading plus
        // sign.
        if (TextUtils.isEmpty(historyInviteDevice4g.getTotalPoint())) {
            tvTotalPoint.setText("--");
        } else {
            tvTotalPoint.setText("+" + historyInviteDevice4g.getTotalPoint());
        }
        tvTotalInviteSuccess.setText(historyInviteDevice4g.getTotalInvtSuccess() + "");
        // A null list leaves the adapter as it is. After loadDataHistory that means it is empty,
        // so the empty view is shown.
        if(historyInviteDevice4g.getListHis() != null) {
            historyInvite4gDeviceAdapter.clear();
            historyInvite4gDeviceAdapter.addAll(historyInviteDevice4g.getListHis());
        }

        // The empty view depends on the adapter's item count, not on the response.
        if(historyInvite4gDeviceAdapter.getItemCount() == 0) {
            lnEmpty.setVisibility(View.VISIBLE);
        } else {
            lnEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Static wrappers that forward to the instance methods on the given fragment.
     */
    public static void handleHistoryResult(HistoryInviteFragment target, HistoryDevice4gResult.HistoryInviteDevice4g historyInviteDevice4g) {
        target.initDataHistory(historyInviteDevice4g);
    }

    public static void handleRefresh(HistoryInviteFragment target) {
        target.loadDataHistory();
    }
}
