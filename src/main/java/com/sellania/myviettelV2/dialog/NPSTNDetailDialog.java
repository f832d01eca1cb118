/*
 * Shows a full-screen dialog fragment with one month of PSTN bill data: a total and per-item
 * breakdown at the top, and call detail records split across five tabs. Callers must set a
 * calendar through setCalendar before the view is created, because onCreateView reads it for the
 * header. onActivityCreated fires two independent requests, one for the month summary and one for
 * the first page of details. Details are paged, and each new page is appended to shared lists that
 * are pushed to the tab fragments. Picking a new date clears everything and reloads both requests
 * for that month.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.model.SimpleData;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnLoadMore;
import com.sellania.myviettelV2.fragment.NPSTNBillDetailPagerFragment;
import com.sellania.myviettelV2.model.GetBillPSTNDetailResult;
import com.sellania.myviettelV2.model.GetBillPSTNMonthResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.UtilsTrackingFirebase;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NPSTNDetailDialog extends DialogFragment implements View.OnClickListener, OnLoadMore, DatePickerDialog.OnDateSetListener {
    TabLayout tabLayout;
    ViewPager viewPager;

    View layoutLoading;
    View progressBar;
    View layoutNoData;
    View btnRetry;
    View btnEditDay;
    View btnBack;
    LinearLayout rootView;
    TextView tvHeader, tvTotal;

    BaseActivity mActivity;
    UserModel token;
    /**
     * limit is the page size sent with each detail request, and page is the 1-based page number
     * the next detail request asks for.
     */
    int limit = 100;
    int page = 1;
    Calendar calendar;
    /**
     * True only while the last detail response reported more pages than have been fetched;
     * onLoadMore reads it and clears it.
     */
    Boolean canloadMore = false;
    ArrayList<NPSTNBillDetailPagerFragment> listFragment = new ArrayList<>();

    GetBillPSTNMonthResult dataMonth;
    GetBillPSTNDetailResult dataDetail;

    /**
     * Detail records grouped by call type. listDataAll gets every record and the other four match
     * tab positions 1 to 4. Each list keeps growing as pages arrive until onDateSet clears it.
     */
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listDataO = new ArrayList<>();
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listDataD = new ArrayList<>();
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listDataM = new ArrayList<>();
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listDataOther = new ArrayList<>();
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listDataAll = new ArrayList<>();

    public void setCalendar(Calendar calendar) {
        // The calendar is cloned so this dialog's own changes, such as forcing day 1 in
        // loadDataDetail, stay out of the caller's instance.
        this.calendar = (Calendar) calendar.clone();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a BaseActivity, and the UserModel loaded from it gives the
        // token used by both requests.
        mActivity = (BaseActivity) getActivity();
        token = UserModel.loadData(mActivity);
        // Views, header and pager fragments are all set up here, while both requests only start in
        // onActivityCreated, so the fragments exist before any response calls updateData on them.
        View v = inflater.inflate(R.layout.n_dialog_pstn_detail, null);
        bindViewsByRBKPlugin(v);
        initUI();
        initData();
        UtilsTrackingFirebase.trackingFireBase("billing_history_tra_cuoc", mActivity, "billing_history");
        return v;
    }

    private void initData() {
        // Fragments are created once and kept in listFragment, so updateData can reach them by
        // index. The adapter returns these same instances rather than new ones.
        for (int i = 0; i < 5; i++) {
            NPSTNBillDetailPagerFragment fragment = new NPSTNBillDetailPagerFragment();
            fragment.setDelegate(this);
            listFragment.add(fragment);
        }
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles 1 to 3 are the same strings that updateDataDetail compares against
                // getCallType, so each tab shows its matching list, and position 4 collects every
                // other call type.
                switch (position) {
                    case 0:
                        return "Tất cả";
                    case 1:
                        return "Gọi đi";
                    case 2:
                        return "Cuộc gọi chuyển hướng";
                    case 3:
                        return "Tin nhắn";
                    case 4:
                        return "Loại khác";
                }
                return "";
            }

            @Override
            public int getCount() {
                return 5;
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initUI() {
        tvHeader.setText("Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));
        btnBack.setOnClickListener(this);
        btnEditDay.setOnClickListener(this);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The day is forced to 1 whatever the user picked, so only year and month matter.
        calendar.set(year, month, 1);
        // The loading overlay shows until the month request succeeds. Lists are cleared, rootView
        // drops the old breakdown rows and page returns to 1 before the two requests run; without
        // this, new pages would be appended to the previous month's data and rows.
        layoutLoading.setVisibility(View.VISIBLE);
        listDataOther.clear();
        listDataO.clear();
        listDataD.clear();
        listDataM.clear();
        listDataAll.clear();
        canloadMore = false;
        rootView.removeAllViews();
        listFragment.get(0).updateData(listDataAll, canloadMore);
        listFragment.get(1).updateData(listDataO, canloadMore);
        listFragment.get(2).updateData(listDataD, canloadMore);
        listFragment.get(3).updateData(listDataM, canloadMore);
        listFragment.get(4).updateData(listDataOther, canloadMore);
        page = 1;
        tvHeader.setText("Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));
        for (int index = 0; index < 5; index++) {
            listFragment.get(index).updateData(new ArrayList<>(), canloadMore);
        }
        loadDataMonth();
        loadDataDetail();
    }

    public static void refreshDataMonth(NPSTNDetailDialog dialog) {
        dialog.updateDataMonth();
    }

    public static void refreshDataDetail(NPSTNDetailDialog dialog) {
        dialog.updateDataDetail();
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added: a calendar set to March sends month 3.
     */
    private void loadDataMonth() {
        NetWorkController.getBillPSTNMonth(new ViettelCallback<GetBillPSTNMonthResult>() {
            @Override
            public void onViettelSuccess(Call<GetBillPSTNMonthResult> call, retrofit2.Response<GetBillPSTNMonthResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                // Only this request hides the loading overlay. A null body or a false checkToken
                // shows the no-data view and hides the progress bar instead, leaving layoutLoading
                // as it was.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    dataMonth = response.body();
                    layoutLoading.setVisibility(View.GONE);
                    refreshDataMonth(NPSTNDetailDialog.this);
                } else {
                    layoutNoData.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetBillPSTNMonthResult> call) {

            }
        }, token.getToken(), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    private void loadDataDetail() {
        // Request the whole selected month, from its first to its last day
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = TimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd");
        // getActualMaximum gives the month's real length, so a 30-day month yields day 01 to day
        // 30 and February follows leap years.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDate = TimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd");
        // Restoring day 1 keeps the calendar at the month start for the date picker and for the
        // next load-more call, which recomputes the same range.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        NetWorkController.getBillPSTNDetail(new ViettelCallback<GetBillPSTNDetailResult>() {
            @Override
            public void onViettelSuccess(Call<GetBillPSTNDetailResult> call, retrofit2.Response<GetBillPSTNDetailResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                if (response.body() != null) {
                    if (mActivity.checkToken(response.body().getErrorCode())) {
                        dataDetail = response.body();
                        // page advances after each successful response. With getTotalPage at 3,
                        // the first reply sets page to 2 and canloadMore to true, and the third
                        // sets page to 4 and canloadMore to false.
                        page++;
                        if (page > dataDetail.getTotalPage()) {
                            canloadMore = false;
                        } else {
                            canloadMore = true;
                        }
                        // A null body or a false checkToken skips the update and leaves
                        // canloadMore as onLoadMore set it, false, so no further page is
                        // requested.
                        refreshDataDetail(NPSTNDetailDialog.this);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetBillPSTNDetailResult> call) {

            }
        }, token.getToken(), startDate, endDate, limit, page);
    }

    /**
     * Appends only the newest page to the accumulated lists, then hands each fragment its full
     * list. Routing is by exact string match on getCallType, and anything unmatched goes to
     * listDataOther.
     */
    private void updateDataDetail() {
        for (GetBillPSTNDetailResult.BillPSTNDetail item : dataDetail.getData()) {
            listDataAll.add(item);
            if (item.getCallType().equals("Gọi đi")) {
                listDataO.add(item);
            } else if (item.getCallType().equals("Cuộc gọi chuyển hướng")) {
                listDataD.add(item);
            } else if (item.getCallType().equals("Tin nhắn")) {
                listDataM.add(item);
            } else {
                listDataOther.add(item);
            }
        }
        listFragment.get(0).updateData(listDataAll, canloadMore);
        listFragment.get(1).updateData(listDataO, canloadMore);
        listFragment.get(2).updateData(listDataD, canloadMore);
        listFragment.get(3).updateData(listDataM, canloadMore);
        listFragment.get(4).updateData(listDataOther, canloadMore);
    }


    private void updateDataMonth() {
        // The total is written even when there are no breakdown items.
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(dataMonth.getTotal()));
        if (dataMonth.getData() == null || dataMonth.getData().size() <= 0) return;

        // One row per item is inflated into rootView with its name and its value followed by the
        // currency sign. Rows accumulate, so onDateSet clears rootView before a reload.
        for (SimpleData item : dataMonth.getData()) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.n_sub_item_multi_scr_dialog, null);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvDes = v.findViewById(R.id.tv_description);
            tvTitle.setText(item.getName());
            tvDes.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(item.getValue()) + " đ");
            rootView.addView(v);
        }
    }

    @Override
    public void onLoadMore() {
        // canloadMore is cleared before the request so repeated scroll callbacks cannot start a
        // second request for the same page. The detail callback sets it again.
        if (!canloadMore) return;
        canloadMore = false;
        loadDataDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_edit_day:
                // The picker opens on the calendar's current date, which is day 1 once a detail
                // request has run. The chosen date arrives in onDateSet.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, NPSTNDetailDialog.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds every view from the inflated layout. onCreateView calls this overload directly with
     * the inflated view, while the other two reach it through a window's decor view.
     */
    public void bindViewsByRBKPlugin(View source) {
        tabLayout = source.findViewById(R.id.tab_layout);
        viewPager = source.findViewById(R.id.view_pager);

        layoutLoading = source.findViewById(R.id.layout_loading);
        progressBar = source.findViewById(R.id.progress_bar);
        layoutNoData = source.findViewById(R.id.layout_nodata);
        btnRetry = source.findViewById(R.id.btn_retry);
        btnEditDay = source.findViewById(com.sellania.vietteldiscovery.R.id.btn_edit_day);
        btnBack = source.findViewById(R.id.btn_back);
        rootView = source.findViewById(R.id.root_view);
        tvHeader = source.findViewById(R.id.tv_header);
        tvTotal = source.findViewById(R.id.tv_total);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is non-null by this point, so its window can take the animation. Both loads
        // start here once per view creation, and onDateSet starts them again for a new month.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        loadDataMonth();
        loadDataDetail();
    }
}
