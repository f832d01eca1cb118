/*
 * Shows the previous week's ranking, requested through the presenter with promotion type "2". It
 * renders the result as a date-range header plus a list, or as a no-data message. A request fires
 * from initLayout when the fragment is already the visible page and no view existed at the last
 * visibility change. It also fires from setUserVisibleHint when the view exists and the page
 * becomes visible, and from swipe-to-refresh. isViewShown links the first two paths, so that a
 * hint arriving before the view exists is acted on once the layout is built.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart.adapter.PreviousWeekChartAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class PreviousWeekChartFragment extends ViewFragment<PreviousWeekChartContact.Presenter> implements PreviousWeekChartContact.View {

    /**
     * The same list instance is reused across loads. It is cleared and refilled, so it holds only
     * the latest response's entries.
     */
    List<XhhDiffuseTop15Result.Top15Model> lstTop = new ArrayList<>();
    PreviousWeekChartAdapter mAdapter;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvTime;
    RecyclerView rcvPreviousWeek;
    TextView tvNodata;
    LinearLayout lnPreviousChart;

    private boolean isViewShown = false;

    public static PreviousWeekChartFragment getInstance() {
        return new PreviousWeekChartFragment();
    }
    @Override
    public void bindViewsByRBKPlugin(View viewRoot) {
        super.bindViewsByRBKPlugin(viewRoot);
        swipeRefreshLayout = (SwipeRefreshLayout) viewRoot.findViewById(R.id.swipe_previous_week);
        tvTime = (TextView) viewRoot.findViewById(R.id.tv_time);
        rcvPreviousWeek = (RecyclerView) viewRoot.findViewById(R.id.rcvPreviousWeek);
        tvNodata = (TextView) viewRoot.findViewById(R.id.tv_nodata);
        lnPreviousChart = (LinearLayout) viewRoot.findViewById(R.id.ln_previous_chart);
    }

    @Override
    public void getDiffuseSuccess(XhhDiffuseTop15Result obj) {
        String startTime = "";
        String endTime = "";
        // An empty date, including a null or missing one turned into "" by the getter, is shown as
        // "---".
        if ("".equals(obj.getStartDate())) {
            startTime = "---";
        }else {
            startTime = obj.getStartDate();
        }
        if ("".equals(obj.getEndDate())) {
            endTime = "---";
        }else {
            endTime = obj.getEndDate();
        }
        // The start and end values fill the format arguments of time_str_xhh in that order, and
        // the result is parsed as HTML before it is displayed.
        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), startTime, endTime)));
        // getTop15 never returns null, so size() is safe here. An empty list leads to the no-data
        // branch.
        if (obj.getTop15().size() > 0) {
            lnPreviousChart.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            lstTop.clear();
            lstTop.addAll(obj.getTop15());
            // Each successful load builds a new adapter over lstTop and sets up the RecyclerView's
            // vertical layout again before attaching it.
            mAdapter = new PreviousWeekChartAdapter(lstTop, getContext());
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvPreviousWeek);
            rcvPreviousWeek.setAdapter(mAdapter);
        }else {
            lnPreviousChart.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDiffuseFail() {
        // On failure both dates show as "---" and the chart container is replaced by the no-data
        // text.
        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), "---", "---")));
        lnPreviousChart.setVisibility(View.GONE);
        tvNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // This call covers the case where the page became visible before its view existed.
        // setUserVisibleHint then left isViewShown false, so the request is made here instead.
        if (!isViewShown && getUserVisibleHint()) {
            mPresenter.callApiDiffuse(UserModel.loadData(getViewContext()).getToken(), "2");
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.callApiDiffuse(UserModel.loadData(getViewContext()).getToken(), "2");
                // The swipe spinner is stopped right after the request starts. Loading feedback
                // then comes from the presenter's showProgress/hideProgress.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.previous_week_chart_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests are made only once a view exists. Without a view, isViewShown is reset, so that
        // initLayout makes the request when the page is visible.
        if (getView() != null) {
            isViewShown = true;
            if (isVisibleToUser) {
                mPresenter.callApiDiffuse(UserModel.loadData(getViewContext()).getToken(), "2");
            }
        } else {
            isViewShown = false;
        }
    }
}
