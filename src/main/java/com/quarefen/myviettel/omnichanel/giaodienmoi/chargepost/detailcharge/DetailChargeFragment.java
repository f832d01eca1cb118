/*
 * Shows a paged list of charge details with a title, an optional date-range label, an empty-data
 * panel and an error panel, and passes user actions to the presenter. initLayout reads the view
 * fields assigned in bindViewsByRBKPlugin, so it relies on binding having run first. Clicks reach
 * DetailChargeClickListener, which calls the static bridge methods here; those call the private
 * handlers, and the handlers call the presenter. The presenter answers through the contract
 * methods (loadDataSuccess, showNoData, loadDataError, enableLoadMore), which decide which panel
 * is visible. The free-range filter opens a calendar activity, and the chosen dates come back
 * through onActivityResult under request code 1414.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.flight.CheckedChangeDispatcher;

import com.obtevo.UITextViewTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.CalendarBottomSheetActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

public class DetailChargeFragment
        extends ViewFragment<DetailChargeContract.Presenter>
        implements DetailChargeContract.View {

    ImageView mBackIv;

    UITextViewTextCustomNew mTitleTv;

    SuperRecyclerView listCharges;

    NCustomProgressBar progressBar;
    /**
     * Holds 1 while the free-cost checkbox is checked and 0 otherwise; the presenter receives it
     * as its free-cost filter value.
     */
    private int mTotalChargeGtZero = 0;
    View mLayoutNodata;
    TextView mMessageError;
    Button mReloadBtn;
    /**
     * Option codes handed to the presenter's onShowOptionFilter to say which preset filter was
     * picked.
     */
    private static final int DATE_OPTION = 0;
    private static final int WEEK_OPTION = 1;
    RelativeLayout rlNoData;

    AppCompatTextView btnFilterDate, btnFilterWeek, btnFreeFilter, tvRangeDate;
    CheckBox checkBox;

    /**
     * Takes the slot of the date filter button whenever that button is hidden; see
     * setVisibleDateFilter.
     */
    AppCompatTextView itemInvisible;

    public static DetailChargeFragment getInstance() {
        return new DetailChargeFragment();
    }

    /**
     * Static bridges that let the separate listener classes reach the private handlers further
     * down.
     */
    public static void onFilterWeekClick(DetailChargeFragment fragment, View view) {
        fragment.onFilterWeekClick(view);
    }

    public static void onReloadClick2(DetailChargeFragment fragment, View view) {
        fragment.onReloadButtonClick(view);
    }

    public static void onFreeCostChecked(DetailChargeFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.onFreeCostChecked(buttonView, isChecked);
    }

    public static void onFreeFilterClick(DetailChargeFragment fragment, View view) {
        fragment.onFreeFilterClick(view);
    }

    public static void onRefreshRequested(DetailChargeFragment fragment) {
        fragment.onRefreshRequested();
    }

    public static void onBackClick2(DetailChargeFragment fragment, View view) {
        fragment.onBackButtonClick(view);
    }

    public static void onFilterDateClick(DetailChargeFragment fragment, View view) {
        fragment.onFilterDateClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_charge;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mBackIv = v.findViewById(R.id.back_iv);
        mTitleTv = v.findViewById(R.id.title_tv);
        listCharges = v.findViewById(R.id.listCharges);
        progressBar = v.findViewById(R.id.progress_bar);
        mLayoutNodata = v.findViewById(R.id.layout_nodata);
        mMessageError = v.findViewById(R.id.message_error);
        mReloadBtn = v.findViewById(R.id.reload_btn);
        rlNoData = v.findViewById(R.id.rl_no_data);
        // The checkbox and the placeholder take their IDs from other modules' R classes, so
        // findViewById returns null for them unless the inflated layout holds views with those
        // IDs.
        checkBox = v.findViewById(com.obritec.sdk.R.id.checkbox);
        itemInvisible = v.findViewById(com.sellania.vietteldiscovery.R.id.item_invisible);

        btnFilterDate = v.findViewById(R.id.filter_date);
        btnFilterWeek = v.findViewById(R.id.filter_week);
        btnFreeFilter = v.findViewById(R.id.free_filter);
        tvRangeDate = v.findViewById(R.id.tv_range_date);
    }

    @Override
    public void enableLoadMore(boolean isLoadMore, boolean isLoadMoreFail) {
        // When more pages exist, a more-listener is installed that asks the presenter for the next
        // page with callApi(false, false), passing 1 as the second argument. Otherwise the
        // listener is removed with 0 and the progress bar is hidden.
        if (isLoadMore) {
            // After a failed load-more the progress bar stays as it is instead of being shown
            // again.
            if (!isLoadMoreFail)
                progressBar.setVisibility(View.VISIBLE);
            listCharges.hideMoreProgress();
            listCharges.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

                    mPresenter.callApi(false, false);

                }
            }, 1);
        } else {
            listCharges.hideMoreProgress();
            progressBar.setVisibility(View.GONE);
            listCharges.setupMoreListener(null, 0);
        }
        // Both branches finish by clearing the loading-more state of the list.
        listCharges.setLoadingMore(false);
    }

    @Override
    public void hideRefresh() {
        listCharges.setRefreshing(false);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        listCharges.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(listCharges.getRecyclerView());

        listCharges.setLoadingMore(false);
        // The action codes on the listeners below select, in DetailChargeClickListener, reload
        // (0), back (1), date filter (2), week filter (3) and free-range filter (4).
        listCharges.setRefreshListener(new ObjectDispatchListener(this, 1));
        mReloadBtn.setOnClickListener(new DetailChargeClickListener(this, 0));

        mBackIv.setOnClickListener(new DetailChargeClickListener(this, 1));
        btnFilterDate.setOnClickListener(new DetailChargeClickListener(this, 2));
        btnFilterWeek.setOnClickListener(new DetailChargeClickListener(this, 3));
        btnFreeFilter.setOnClickListener(new DetailChargeClickListener(this, 4));
        checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 3));
    }

    @Override
    public void loadDataError(String message, boolean isLoadMoreFail, final boolean isFirst) {
        showProgressBar(false);
        listCharges.setRefreshing(false);

        // The error panel replaces the list only when the first load or a load-more failed. If
        // both flags are false, the spinners stop and the list already on screen stays visible.
        if (isLoadMoreFail || isFirst) {
            mLayoutNodata.setVisibility(View.VISIBLE);
            mMessageError.setText(message);
            listCharges.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataSuccess() {

        showProgressBar(false);
        listCharges.setRefreshing(false);
        rlNoData.setVisibility(View.GONE);
        mLayoutNodata.setVisibility(View.GONE);

        listCharges.setVisibility(View.VISIBLE);

    }

    @Override
    public void setAdapter(ListDetailAdapter adapter) {
        listCharges.setAdapter(adapter);
    }


    @Override
    public void setRangeDate(String fromDate, String toDate) {
        // The label is hidden when either date is null or empty, or when both strings are equal.
        // Otherwise each yyyy-MM-dd value is reformatted to dd/MM/yyyy and shown in a Vietnamese
        // "from date … to date …" sentence.
        if (StringUtils.isNullOrEmpty(fromDate)
                || StringUtils.isNullOrEmpty(toDate)
                || fromDate.equals(toDate)) {

            tvRangeDate.setText("");
            tvRangeDate.setVisibility(View.GONE);
        } else {
            String fromDateStr = DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM/yyyy");
            String toDateStr = DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM/yyyy");
            tvRangeDate.setVisibility(View.VISIBLE);
            tvRangeDate.setText("Từ ngày " + fromDateStr + " đến ngày " + toDateStr);
        }
    }

    @Override
    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void setVisibleDateFilter(boolean visible) {
        btnFilterDate.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The placeholder always takes the opposite visibility, so exactly one of the two views
        // fills the slot.
        itemInvisible.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the empty panel rlNoData, which is separate from the error panel mLayoutNodata;
     * mLayoutNodata is left untouched here.
     */
    @Override
    public void showNoData() {
        showProgressBar(false);
        listCharges.setRefreshing(false);
        rlNoData.setVisibility(View.VISIBLE);
        listCharges.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar(boolean visiblity) {
        if (visiblity)
            progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.GONE);
    }

    /**
     * This handler and the two below skip the call when no presenter is attached.
     */
    private void onRefreshRequested() {
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    private void onReloadButtonClick(View view) {
        if (mPresenter != null) {
            mPresenter.onReloadClick();
        }
    }

    private void onBackButtonClick(View view) {
        if (mPresenter != null) {
            mPresenter.onBackClick();
        }
    }

    /**
     * The checked state is turned into an int before it is passed on: checking the box calls
     * onFilterFreeCost(1), and unchecking it calls onFilterFreeCost(0).
     */
    public void onFreeCostChecked(CompoundButton buttonView, boolean isChecked) {
        mTotalChargeGtZero = isChecked ? 1 : 0;
        if (mPresenter != null) {
            mPresenter.onFilterFreeCost(mTotalChargeGtZero);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1414 is the request code used when onFreeFilterClick opens the calendar; the chosen
        // range comes back in the start and end extras.
        if (requestCode == 1414) {
            if (resultCode == Activity.RESULT_OK) {
                String startDate = data.getStringExtra("start");
                String endDate = data.getStringExtra("end");
                mPresenter.onChooseCalendar(startDate, endDate);
            }
        }
    }

    /**
     * Each filter click first resets all three buttons, then selects and highlights only the
     * clicked one, so at most one filter looks active.
     */
    private void onFilterDateClick(View View) {
        resetBtnFilter();
        btnFilterDate.setSelected(true);
        btnFilterDate.setTextColor(getResources().getColor(R.color.color_ee0033));
        // DATE_OPTION (0) tells the presenter which preset was picked, and the activity's fragment
        // manager is passed along with it.
        if (mPresenter != null) mPresenter.onShowOptionFilter(DATE_OPTION,
                requireActivity().getSupportFragmentManager());
    }

    private void onFilterWeekClick(View view) {
        resetBtnFilter();
        btnFilterWeek.setSelected(true);
        btnFilterWeek.setTextColor(getResources().getColor(R.color.color_ee0033));
        if (mPresenter != null) mPresenter.onShowOptionFilter(WEEK_OPTION,
                requireActivity().getSupportFragmentManager());
    }

    /**
     * Instead of asking the presenter for a preset, this filter opens the calendar activity and
     * seeds it with the presenter's current start date; the result arrives in onActivityResult.
     */
    private void onFreeFilterClick(View view) {
        resetBtnFilter();
        btnFreeFilter.setSelected(true);
        btnFreeFilter.setTextColor(getResources().getColor(R.color.color_ee0033));
        Intent intent = new Intent(requireActivity(), CalendarBottomSheetActivity.class);
        String start = mPresenter.getStartDate();
        intent.putExtra("start", start);
        startActivityForResult(intent, 1414);
    }

    /**
     * Puts all three filter buttons back to unselected with the default text color.
     */
    public void resetBtnFilter() {
        btnFilterDate.setSelected(false);
        btnFilterDate.setTextColor(getResources().getColor(R.color.color_282828));
        btnFilterWeek.setSelected(false);
        btnFilterWeek.setTextColor(getResources().getColor(R.color.color_282828));
        btnFreeFilter.setSelected(false);
        btnFreeFilter.setTextColor(getResources().getColor(R.color.color_282828));
    }

}
