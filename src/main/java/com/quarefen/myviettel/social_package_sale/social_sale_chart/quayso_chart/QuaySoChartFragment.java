/*
 * Shows the lucky-draw ranking as a time-range line and a list of top entries, or a no-data
 * message instead. It asks its presenter to load data in three cases: on first layout if already
 * visible, when it becomes visible after its view exists, and on pull-to-refresh. The presenter
 * answers through updateLuckyDraw or getLuckyDrawFail. Across loads, one lstTop list is cleared
 * and refilled, and each load that has entries builds a new adapter over it.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.adapter.QuaySoChartAdapter;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class QuaySoChartFragment extends ViewFragment<QuaySoChartContact.Presenter> implements QuaySoChartContact.View {
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvTime;
    RecyclerView rcvQuaySo;
    TextView tvNoData;
    LinearLayout lnQuaySoChart;
    QuaySoChartAdapter mAdapter;
    /**
     * Emptied and refilled on each non-empty result, so old entries never mix with new ones.
     */
    List<XhhLuckyDrawResult.TopModel> lstTop = new ArrayList<>();
    /**
     * Becomes true once setUserVisibleHint runs while the view exists. Such a call has already
     * started a load, so initLayout skips its own.
     */
    private boolean isViewShown = false;

    public static QuaySoChartFragment getInstance() {
        return new QuaySoChartFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_quayso);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        rcvQuaySo = (RecyclerView) view.findViewById(R.id.rcv_quayso);
        tvNoData = (TextView) view.findViewById(R.id.tv_nodata);
        lnQuaySoChart = (LinearLayout) view.findViewById(R.id.ln_quayso_chart);
    }

    @Override
    public int getLayoutId() {
        return R.layout.quay_so_chart_fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Loads here only when the fragment is visible and the visibility hint has not already
        // requested data, which avoids a duplicate request.
        if (!isViewShown & getUserVisibleHint()) {
            mPresenter.callApiLuckyDraw(UserModel.loadData(getViewContext()).getToken());
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.callApiLuckyDraw(UserModel.loadData(getViewContext()).getToken());
                // The refresh spinner stops as soon as the request starts, not when it returns;
                // the presenter's progress display covers the wait.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is created; loading is then left to initLayout.
        if (getView() == null) {
            isViewShown = false;
            return;
        }
        isViewShown = true;
        if (isVisibleToUser) {
            mPresenter.callApiLuckyDraw(UserModel.loadData(getViewContext()).getToken());
        }
    }

    @Override
    public void updateLuckyDraw(XhhLuckyDrawResult result) {
        String startDate = "";
        String endDate = "";
        // An empty start or end date is shown as "---", while a non-empty one is shown as
        // returned.
        if("".equals(result.getStartDate())){
            startDate = "---";
        }else{
            startDate = result.getStartDate();
        }
        if("".equals(result.getEndDate())){
            endDate = "---";
        }else{
            endDate = result.getEndDate();
        }
        // The format string takes the start date and then the end date, and Html.fromHtml renders
        // any markup in that resource.
        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), startDate, endDate)));
        // A non-empty list shows the chart and hides the no-data text; an empty list does the
        // reverse.
        if(result.getTop().size() > 0){
            lnQuaySoChart.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            lstTop.clear();
            lstTop.addAll(result.getTop());
            // A fresh adapter and layout setup are applied on each successful load instead of
            // notifying the old adapter.
            mAdapter = new QuaySoChartAdapter(lstTop, getContext());
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvQuaySo);
            rcvQuaySo.setAdapter(mAdapter);
        }else{
            lnQuaySoChart.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLuckyDrawFail() {
        // Failure shows "---" for both dates and the no-data message, the same state as an empty
        // result.
        tvTime.setText(Html.fromHtml(String.format(getResources().getString(R.string.time_str_xhh), "---", "---")));
        lnQuaySoChart.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }
}
