/*
 * Shows a ranked list for the current week, with the date range and a description above it, or a
 * no-data message. Loading is tied to pager visibility: initLayout fetches if the page is already
 * visible when it is created, and setUserVisibleHint fetches each time the page becomes visible
 * after its view exists. A pull-to-refresh fetches again. Results come back through the presenter
 * as getDiffuseTop15Success or getDiffuseTop15Fail, which switch which views are visible.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.adapter.CurrentWeekChartAdapter;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class CurrentWeekChartFragment extends ViewFragment<CurrentWeekChartContact.Presenter> implements CurrentWeekChartContact.View {

    RecyclerView rcvCurrentWeek;
    TextView tvTime, tvNodata, tvDes;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout lnCurrentChart;

    /**
     * Backing list for the adapter. It is cleared and refilled on each success rather than
     * replaced.
     */
    List<XhhDiffuseTop15Result.Top15Model> lstCurrentWeek = new ArrayList<>();
    CurrentWeekChartAdapter mAdapter;
    /**
     * Set true when a visibility change arrives after the view exists, and false when it arrives
     * before.
     */
    private boolean isViewShown = false;

    public static CurrentWeekChartFragment getInstance() {
        return new CurrentWeekChartFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_current_week);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        rcvCurrentWeek = (RecyclerView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.rcv_current_week);
        tvDes = (TextView) rootView.findViewById(R.id.tv_des);
        tvNodata = (TextView) rootView.findViewById(R.id.tv_nodata);
        lnCurrentChart = (LinearLayout) rootView.findViewById(R.id.ln_current_chart);
    }

    @Override
    public int getLayoutId() {
        return R.layout.current_week_chart_fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Load right away only when the page is already visible before the view was created
        if (!isViewShown & getUserVisibleHint()) {
            mPresenter.callApiDiffuseTop15(UserModel.loadData(getViewContext()).getToken(), decoder.decode(10339));
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.callApiDiffuseTop15(UserModel.loadData(getViewContext()).getToken(), "1");
                // The swipe spinner is stopped at once rather than when the request ends; the
                // presenter's showProgress call covers the wait instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view is created, getView() is null and nothing is fetched; initLayout handles
        // that case once the view exists.
        if (getView() != null) {
            isViewShown = true;
            if (isVisibleToUser) {
                mPresenter.callApiDiffuseTop15(UserModel.loadData(getViewContext()).getToken(), decoder.decode(10340));
            }
        } else {
            isViewShown = false;
        }
    }

    @Override
    public void getDiffuseTop15Success(XhhDiffuseTop15Result response) {
        // An empty date from the server is replaced by the decoder.decode(10338) text. A null date
        // is kept as it is, since "".equals(null) is false.
        String startDate = "".equals(response.getStartDate()) ? decoder.decode(10338) : response.getStartDate();
        String endDate = "".equals(response.getEndDate()) ? decoder.decode(10338) : response.getEndDate();

        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), startDate, endDate)));
        tvDes.setText(String.format(getResources().getString(R.string.xhh_current_week_des), endDate));

        // A non-empty list shows the chart and description and hides the no-data text; an empty
        // one does the reverse. Each success builds a new adapter over the same list and sets up
        // the RecyclerView again.
        if (response.getTop15().size() > 0) {
            lnCurrentChart.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            lstCurrentWeek.clear();
            lstCurrentWeek.addAll(response.getTop15());
            mAdapter = new CurrentWeekChartAdapter(lstCurrentWeek, getContext());
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvCurrentWeek);
            rcvCurrentWeek.setAdapter(mAdapter);
        } else {
            lnCurrentChart.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDiffuseTop15Fail() {
        // On failure both dates show the same placeholder and only the no-data text stays visible.
        // The list and adapter are left unchanged.
        String placeholder = decoder.decode(10337);
        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), placeholder, placeholder)));

        tvNodata.setVisibility(View.VISIBLE);
        tvDes.setVisibility(View.GONE);
        lnCurrentChart.setVisibility(View.GONE);
    }
}
