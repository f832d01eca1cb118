/*
 * Shows a user's top-up or payment history as a monthly bar chart and a month-grouped list,
 * picking prepaid or postpaid data from the stored user's service type. initLayout builds the
 * empty lists, the adapter and the chart, then asks the presenter for data. The presenter's
 * callbacks come back into getHistoryChagerSuccess or getPayHisSuccess, which rebuild the shared
 * lists in place, and then into showData or showNodata, which switch the loading, empty and list
 * views. The adapter holds the same list objects the callbacks fill, so those lists are cleared
 * and refilled, never replaced. refresh and loadHistoryOnRefresh repeat the request and need
 * initLayout to have run first.
 */
package com.quarefen.myviettel.chargeHistory;

import app.listener.MultiEventListener;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.chart.ChargeHistoryChartData;
import com.quarefen.myviettel.chart.ChartsCharge;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.model.HistoryChagerCard;
import com.quarefen.myviettel.model.HistoryChagerCardRecycler;
import com.quarefen.myviettel.model.PayHistory;
import com.quarefen.myviettel.model.PayHistoryRecycler;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeHistoryFragment extends ViewFragment<ChargeHistoryContract.Presenter> implements ChargeHistoryContract.View {

    /**
     * initLayout reads this when building the adapter and when deciding whether to hide the top
     * bar, so it has to be set before the layout is initialised.
     */
    public boolean isRevamp = false;
    View layoutLoading;
    View layoutNodata;
    TextView tvNoData;
    SuperRecyclerView mSuperRecyclerView;
    BarChart mBarChart;
    UITextViewTextCustomNew mTitleTv;
    AppBarLayout appBar;
    /**
     * Chart bars, one per month and year. Each success callback clears and rebuilds this list, and
     * findMonth searches it.
     */
    List<ChargeHistoryChartData> mPointFs;
    RelativeLayout rlTop;
    SwipeRefreshLayout swipeContainer;
    private ChargeHistoryAdapter mAdapter;
    /**
     * Start of the prepaid query range, set in initLayout; requestPre sends nothing while it is
     * null.
     */
    private Calendar calendar;
    private List<HistoryChagerCard> historyChagerCards;
    private List<HistoryChagerCardRecycler> historyChagerCardRecyclers;
    private List<PayHistory> payHistories;
    private LinearLayoutManager mLayoutManager;
    private List<PayHistoryRecycler> payHistoryRecyclers;

    /**
     * Returns a fresh fragment with isRevamp false; the presenter creates its view through this.
     */
    public static ChargeHistoryFragment getInstance() {
        return new ChargeHistoryFragment();
    }

    /**
     * Static hook that lets outside code trigger a reload on a given fragment instance.
     */
    public static void refreshHistoryData(ChargeHistoryFragment fragment) {
          fragment.loadHistoryOnRefresh();
        }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_history;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        layoutLoading = view.findViewById(R.id.layoutLoading);
        layoutNodata = view.findViewById(R.id.layout_nodata);
        tvNoData = view.findViewById(R.id.tv_nodata);
        mSuperRecyclerView = view.findViewById(R.id.recycler_view);
        mBarChart = view.findViewById(R.id.bar_chart);
        mTitleTv = view.findViewById(R.id.title_tv);
        appBar = view.findViewById(R.id.appBar);
        rlTop = view.findViewById(com.sellania.vietteldiscovery.R.id.rlTop);
        swipeContainer = view.findViewById(R.id.swipe_container);
        // The back button finishes the hosting activity through showRetryView, which matches on
        // the clicked view's id.
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRetryView(v);
            }
        });

    }

    /**
     * Reloads from the top: it shows the loading state, scrolls the list to its first row, expands
     * the app bar and then requests prepaid or postpaid data. mLayoutManager is only set in
     * initLayout, so calling this earlier throws.
     */
    public void refresh() {
        layoutLoading.setVisibility(View.VISIBLE);
        DialogUtils.showProgressDialog(getActivity());
        layoutNodata.setVisibility(View.VISIBLE);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        appBar.setExpanded(true, true);
        // "PRE_PAID" selects the top-up history; every other service type uses the payment
        // history.
        if (UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID")) {
            requestPre();
        } else {
            mPresenter.getPayHistory(UserModel.loadData(getViewContext()).getToken());
        }
    }

    /**
     * Pull-to-refresh variant of refresh. The swipe spinner is turned off as soon as the request
     * is sent, so the progress dialog shows activity until showData or showNodata dismisses it.
     */
    private void loadHistoryOnRefresh() {
        swipeContainer.setRefreshing(true);
        DialogUtils.showProgressDialog(getActivity());
        layoutNodata.setVisibility(View.VISIBLE);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        appBar.setExpanded(true, true);
        if (UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID")) {
            swipeContainer.setRefreshing(false);
            requestPre();
        } else {
            swipeContainer.setRefreshing(false);
            // Skips the request when no presenter is attached.
            if (mPresenter != null) {
                mPresenter.getPayHistory(UserModel.loadData(getViewContext()).getToken());
            }
        }
    }

    /**
     * Sends a window-open tracking event for this screen with empty event data.
     */
    private void initLog() throws RuntimeException {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
        trackingData.objectName = "MAN_HINH_LICH_SU_NAP_CUOC";
        trackingData.objectType = "LICH_SU_NAP_CUOC";
        trackingData.eventData = new EventData();
        ApplicationController.getInstance().sendTrackingEvent(trackingData);

    }

    /**
     * Asks for top-up records from the date in calendar to today, both formatted as dd-MM-yyyy.
     * Nothing is sent if the presenter or calendar is missing.
     */
    private void requestPre() {
        if (mPresenter != null && calendar != null && calendar.getTime() != null) {
            mPresenter.getHistoryChagerCard(UserModel.loadData(getViewContext()).getToken(),
                    DateTimeUtils.convertDateToString(calendar.getTime(), "dd-MM-yyyy"),
                    DateTimeUtils.convertDateToString(new Date(), "dd-MM-yyyy"));
        }
    }

    @Override
    public void initLayout() {

        super.initLayout();
        // Registering here lets the sticky onEvent run with the last posted PayHistory as soon as
        // the layout is built.
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Inside RevampChargeHistoryActivity the swipe container fills its parent. Elsewhere it
        // sits just below rlTop and is pulled up by a negative top margin.
        if (getActivity() instanceof RevampChargeHistoryActivity) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(0, -16, 0, 0);
            params.addRule(RelativeLayout.BELOW, com.sellania.vietteldiscovery.R.id.rlTop);
        }
        swipeContainer.setLayoutParams(params);
        initLog();
        // These lists must exist before the adapter is created below, because the adapter keeps
        // references to them.
        historyChagerCards = new ArrayList<>();
        payHistories = new ArrayList<>();
        historyChagerCardRecyclers = new ArrayList<>();
        payHistoryRecyclers = new ArrayList<>();
        mPointFs = new ArrayList<>();
        // The range start is today minus 180 days plus one, which is 179 days back, so the query
        // covers 180 calendar days counting today.
        calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -180);
        calendar.add(Calendar.DATE, 1);
        mSuperRecyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(getViewContext());
        mSuperRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
        if (UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID")) {
            mTitleTv.setText(getString(R.string.lich_su_nap_tien));
            // The raw List cast lets one generic adapter type take either record list; the service
            // type decides which one.
            mAdapter = new ChargeHistoryAdapter<>(getViewContext(), isRevamp, (List) historyChagerCardRecyclers);
            requestPre();
        } else {
            mTitleTv.setText(R.string.lich_su_thanh_toan);
            mAdapter = new ChargeHistoryAdapter<>(getViewContext(), isRevamp, (List) payHistoryRecyclers);
            if (mPresenter != null) {
                mPresenter.getPayHistory(UserModel.loadData(getViewContext()).getToken());
            }
        }
        mSuperRecyclerView.setAdapter(mAdapter);
        ChartsCharge.initBarChart(getViewContext(), mBarChart, true);
        // Revamp mode hides the top bar and pads the list instead.
        if (isRevamp) {
            hideNativation();
        }
        // Swipe gestures are handed to a MultiEventListener bound to this fragment.
        swipeContainer.setOnRefreshListener(new MultiEventListener(this, 9));

    }

    public void hideNativation() {
        rlTop.setVisibility(View.GONE);
        // Top padding in pixels takes the place of the hidden rlTop.
        mSuperRecyclerView.setPadding(0, 60, 0, 0);
    }


    public void showRetryView(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadChart(List<ChargeHistoryChartData> mPointFs) {
        ChartsCharge.setDataBarChart(mBarChart, mPointFs);
    }

    @Override
    public void getHistoryChagerSuccess(GetHistoryChagerCardResult getHistoryChagerCardResult) {
        // Turns the top-up records into chart bars and month-grouped list rows; the adapter is
        // notified only after both are rebuilt.
        historyChagerCards.clear();
        historyChagerCards.addAll(getHistoryChagerCardResult.getData());
        historyChagerCardRecyclers.clear();
        List<Boolean> mBooleans = new ArrayList<>();
        mPointFs.clear();

        // Walks the records from last to first, so bar indexes follow the reversed list order.
        // Example: records x and y in month P, then z in month Q, give Q index 0 and P index 1,
        // with P's value the sum of y and x.
        for (int i = historyChagerCards.size() - 1; i >= 0; i--) {
            mBooleans.add(false);
            String monthYear = DateTimeUtils.getMonthFromStringDate(historyChagerCards.get(i).getRefillDate(), "dd/MM/yyyy HH:mm:ss");
            String Year = DateTimeUtils.getYearFromStringDate(historyChagerCards.get(i).getRefillDate(), "dd/MM/yyyy HH:mm:ss");

            ChargeHistoryChartData chargeHistoryChartData = findMonth(monthYear, Year);
            if (chargeHistoryChartData != null) {
                // An amount that does not parse is logged and skipped. This leaves the running
                // total unchanged, or leaves a new bar at 0.
                try {
                    chargeHistoryChartData.value += Float.parseFloat(historyChagerCards.get(i).getRefillAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ChargeHistoryChartData chartData = new ChargeHistoryChartData();
                try {
                    chartData.value = Float.parseFloat(historyChagerCards.get(i).getRefillAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new bar takes the next index, so indexes run 0..n-1 in order of first
                // appearance.
                chartData.index = mPointFs.size();
                chartData.month = monthYear;
                chartData.year = Year;
                chartData.xLabel = DateTimeUtils.convertDateStringToDateString(historyChagerCards.get(i).getRefillDate(), "dd/MM/yyyy HH:mm:ss",
                        "MM/yyyy");
                mPointFs.add(chartData);
            }
        }
        loadChart(mPointFs);

        for (int i = 0; i < historyChagerCards.size(); i++) {
            mBooleans.add(false);
        }


        // Group records by month: a header row (type 0) followed by the items of that month (type 1)
        for (int i = 0; i < historyChagerCards.size(); i++) {
            // Each flag marks a record already placed in a group. An unplaced record starts a new
            // month group and is added twice, as the header row and as its first item. Example: [a
            // in P, b in Q, c in P] yields header a, item a, item c, header b, item b.
            if (mBooleans.get(i) == false) {
                historyChagerCardRecyclers.add(new HistoryChagerCardRecycler(historyChagerCards.get(i), 0));
                historyChagerCardRecyclers.add(new HistoryChagerCardRecycler(historyChagerCards.get(i), 1));
                mBooleans.set(i, true);

                // Later records with the same month and year join the current group in list order.
                // They are marked so they do not start groups of their own.
                for (int j = i + 1; j < historyChagerCards.size(); j++) {
                    if (mBooleans.get(j) == false && DateTimeUtils.getMonthFromStringDate(historyChagerCards.get(i).getRefillDate()
                            , "dd/MM/yyyy HH:mm:ss").equals(DateTimeUtils.getMonthFromStringDate(historyChagerCards.get(j).getRefillDate()
                            , "dd/MM/yyyy HH:mm:ss"))
                            && DateTimeUtils.getYearFromStringDate(historyChagerCards.get(i).getRefillDate()
                            , "dd/MM/yyyy HH:mm:ss").equals(DateTimeUtils.getYearFromStringDate(historyChagerCards.get(j).getRefillDate()
                            , "dd/MM/yyyy HH:mm:ss"))) {
                        historyChagerCardRecyclers.add(new HistoryChagerCardRecycler(historyChagerCards.get(j), 1));
                        mBooleans.set(j, true);
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search of mPointFs for the bar matching both month and year. It returns null when
     * there is none, which tells the caller to add a new bar.
     */
    private ChargeHistoryChartData findMonth(String month, String year) {
        ChargeHistoryChartData chargeHistoryChartData = null;
        for (ChargeHistoryChartData d : mPointFs) {
            if (d.month.equals(month)) {
                if (d.year.equals(year)) {
                    chargeHistoryChartData = d;
                    break;
                }
            }
        }
        return chargeHistoryChartData;
    }

    @Override
    public void getHistoryChagerError(String message) {
        // An error only shows a toast; the lists and chart keep their previous contents.
        Toast.showToast(getActivity(), message);
    }

    @Override
    public void getPayHisSuccess(GetPayHistoryResult getPayHisResult) {
        // Payment-history counterpart of getHistoryChagerSuccess, keyed on create date and payment
        // amount. Amounts are parsed without a catch, so a non-numeric value ends the method
        // before the chart is redrawn or the adapter notified.
        payHistories.clear();
        payHistories.addAll(getPayHisResult.getData());
        payHistoryRecyclers.clear();
        mPointFs.clear();

        List<Boolean> mBooleans = new ArrayList<>();
        // Uses the same reversed walk as the top-up path, so bar index 0 goes to the month of the
        // last record.
        for (int i = payHistories.size() - 1; i >= 0; i--) {
            mBooleans.add(false);
            String monthYear = DateTimeUtils.getMonthFromStringDate(payHistories.get(i).getCreateDate(), "dd/MM/yyyy HH:mm:ss");
            String Year = DateTimeUtils.getYearFromStringDate(payHistories.get(i).getCreateDate(), "dd/MM/yyyy HH:mm:ss");
            ChargeHistoryChartData chargeHistoryChartData = findMonth(monthYear, Year);
            if (chargeHistoryChartData != null) {
                chargeHistoryChartData.value = chargeHistoryChartData.value + Float.parseFloat(payHistories.get(i).getPaymentAmount());
            } else {
                ChargeHistoryChartData chartData = new ChargeHistoryChartData();
                chartData.value = Float.parseFloat(payHistories.get(i).getPaymentAmount());
                chartData.index = mPointFs.size();
                chartData.month = monthYear;
                chartData.year = Year;
                chartData.xLabel = DateTimeUtils.convertDateStringToDateString(payHistories.get(i).getCreateDate(), "dd/MM/yyyy HH:mm:ss",
                        "MM/yyyy");
                mPointFs.add(chartData);
            }
        }
        loadChart(mPointFs);
        for (int i = 0; i < payHistories.size(); i++) {
            mBooleans.add(false);
        }
        // Group records by month: a header row (type 0) followed by the items of that month (type 1)
        for (int i = 0; i < payHistories.size(); i++) {
            // Groups the same way as the top-up list: a header row and an item row for the first
            // record of each month, then the rest of that month's records as item rows.
            if (mBooleans.get(i) == false) {
                payHistoryRecyclers.add(new PayHistoryRecycler(payHistories.get(i), 0));
                payHistoryRecyclers.add(new PayHistoryRecycler(payHistories.get(i), 1));
                mBooleans.set(i, true);

                for (int j = i + 1; j < payHistories.size(); j++) {
                    if (mBooleans.get(j) == false && DateTimeUtils.getMonthFromStringDate(payHistories.get(i).getCreateDate()
                            , "dd/MM/yyyy HH:mm:ss").equals(DateTimeUtils.getMonthFromStringDate(payHistories.get(j).getCreateDate()
                            , "dd/MM/yyyy HH:mm:ss"))
                            && DateTimeUtils.getYearFromStringDate(payHistories.get(i).getCreateDate()
                            , "dd/MM/yyyy HH:mm:ss").equals(DateTimeUtils.getYearFromStringDate(payHistories.get(j).getCreateDate()
                            , "dd/MM/yyyy HH:mm:ss"))) {
                        payHistoryRecyclers.add(new PayHistoryRecycler(payHistories.get(j), 1));
                        mBooleans.set(j, true);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPayHisError(String message) {
        Toast.showToast(getActivity(), message);
    }

    @Override
    public void loadData(ChargeHistoryAdapter adapter) {
        mSuperRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showNodata() {
        layoutNodata.setVisibility(View.VISIBLE);
        mSuperRecyclerView.setVisibility(View.GONE);
        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        layoutLoading.setVisibility(View.VISIBLE);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showData(int size) {
        // An empty result leaves the recycler's visibility as it was and only shows the
        // empty-state view.
        if (size == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.VISIBLE);
            DialogUtils.dismissProgressDialog();
        } else {
            layoutNodata.setVisibility(View.GONE);
            mSuperRecyclerView.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            DialogUtils.dismissProgressDialog();


        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String userId = UserModel.loadData(getContext()).getToken();
        // The track entry is only added when a token is stored.
        if (userId != null) {
            TrackLogGami
                    .getInstance(getContext())
                    .addTrackData("discover_ph", 1L);
        }
    }

    /**
     * Because the subscription is sticky, a PayHistory posted before registration is delivered
     * right after initLayout registers. The handler replaces the swipe container's layout params
     * with a top margin derived from size_4dp, which drops the BELOW rule set in initLayout.
     * Nothing happens when there is no context.
     */
    @Subscribe(sticky = true)
    public void onEvent(PayHistory payHistory) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (getContext() != null) {
            Resources r = getContext().getResources();
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    getResources().getDimension(R.dimen.size_4dp), r.getDisplayMetrics());
            params.setMargins(0, px, 0, 0);
            swipeContainer.setLayoutParams(params);
        }
    }
}
