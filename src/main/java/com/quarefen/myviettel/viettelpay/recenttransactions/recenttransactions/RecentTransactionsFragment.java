/*
 * Lists the user's recent payments grouped by month, and lets a tapped top-up be sent back to the
 * calling activity. On layout it loads the saved user, requests history with that user's token and
 * an empty date, and binds an adapter to lists the fragment owns; pull-to-refresh sends the same
 * request again. A successful reply refills those lists in place, sorts each one newest first,
 * builds month rows from the sorted dates and refreshes the adapter.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.recenttransactions.IClickRecentTrans;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsMonth;
import com.quarefen.myviettel.viettelpay.recenttransactions.adapter.RecentTransactionsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RecentTransactionsFragment extends ViewFragment<RecentTransactionsContract.Presenter>
        implements RecentTransactionsContract.View, View.OnClickListener, IClickRecentTrans {

    public static final String PACKAGE_RE_SELECTED = "package_re_selected";

    RecyclerView rv_Recent_trans;
    AppCompatTextView tv_title_payment;
    ImageView btn_back;
    TextView tv_no_recent_transactions;
    SwipeRefreshLayout swipe_recent_transactions;
    private RecentTransactionsAdapter recentTransactionsAdapter;
    private UserModel userModel;
    /**
     * This list, dataHistoryList and listMonth are shared by reference with the adapter, so the
     * fragment only clears and refills them.
     */
    private List<GetHisTopUpResult.TopUp> topUpList = new ArrayList<>();
    private List<GetHisTopUpResult.DataHistory> dataHistoryList = new ArrayList<>();
    private List<RecentTransactionsMonth> listMonth;

    public static RecentTransactionsFragment getInstance() {
        RecentTransactionsFragment fragment = new RecentTransactionsFragment();
        return fragment;
    }

    /**
     * Collects month keys in first-seen order with duplicates dropped. A top-up key is the text
     * after the first slash, and a data-history key is the text after the first slash of the part
     * that follows the first space.
     */
    private Set<String> getUniqueMonths(List<GetHisTopUpResult.TopUp> topUps, List<GetHisTopUpResult.DataHistory> dataHistories) {
        Set<String> months = new LinkedHashSet<>();
        if (topUps != null) {
            for (GetHisTopUpResult.TopUp item : topUps) {
                months.add(item.getPaymentDate().split("/", 2)[1]);
            }
        }
        if (dataHistories != null) {
            for (GetHisTopUpResult.DataHistory item : dataHistories) {
                months.add(item.getPaymentDate().split(" ", 2)[1].split("/", 2)[1]);
            }
        }
        return months;
    }

    // Newest first
    public static int compareTopUps(DateTimeFormatter formatter, GetHisTopUpResult.TopUp first, GetHisTopUpResult.TopUp second) {
        // Parsing second before first reverses natural order, so a later timestamp sorts ahead.
        // Each call parses both strings again, and a string the formatter rejects throws
        // DateTimeParseException.
        return LocalDateTime.parse(second.getPaymentDate(), formatter)
                .compareTo(LocalDateTime.parse(first.getPaymentDate(), formatter));
    }

    // Newest first
    public static int compareDataHistories(DateTimeFormatter formatter, GetHisTopUpResult.DataHistory first, GetHisTopUpResult.DataHistory second) {
        return LocalDateTime.parse(second.getPaymentDate(), formatter)
                .compareTo(LocalDateTime.parse(first.getPaymentDate(), formatter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.recent_transactions_fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        rv_Recent_trans = view.findViewById(R.id.rv_Recent_trans);
        tv_title_payment = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_payment);
        btn_back = view.findViewById(R.id.btn_back);
        tv_no_recent_transactions = view.findViewById(R.id.tv_no_recent_transactions);
        swipe_recent_transactions = view.findViewById(R.id.swipe_recent_transactions);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        userModel = UserModel.loadData(getViewContext());
        // The empty string is passed as the date argument here and on refresh.
        mPresenter.getListPaymentHistory(userModel.getToken(), "");
        listMonth = new ArrayList<>();
        recentTransactionsAdapter = new RecentTransactionsAdapter(getViewContext(), listMonth, topUpList,dataHistoryList, this);
        rv_Recent_trans.setAdapter(recentTransactionsAdapter);
        rv_Recent_trans.setNestedScrollingEnabled(false);
        rv_Recent_trans.setHasFixedSize(true);
        btn_back.setOnClickListener(this);

        // Refresh only sends the request; the spinner is stopped by whichever result callback
        // comes next.
        swipe_recent_transactions.setOnRefreshListener(() -> mPresenter.getListPaymentHistory(userModel.getToken(), ""));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            getActivity().finish();
        }
    }

    @Override
    @RequiresApi
    public void onGetListPaymentHistorySuccess(GetHisTopUpResult getHisTopUpResult) {
        swipe_recent_transactions.setRefreshing(false);
        // Missing data, or both lists empty, shows the empty-state text instead of the list. A
        // reply with only one non-empty list still takes the normal branch.
        if (getHisTopUpResult.getData() == null || (getHisTopUpResult.getData().getListPaymentHistory().isEmpty() && getHisTopUpResult.getData().getListDataHistory().isEmpty())) {
            rv_Recent_trans.setVisibility(View.GONE);
            tv_no_recent_transactions.setVisibility(View.VISIBLE);
        } else {
            tv_no_recent_transactions.setVisibility(View.GONE);
            swipe_recent_transactions.setVisibility(View.VISIBLE);
            rv_Recent_trans.setVisibility(View.VISIBLE);
            // Cleared before refilling so a refresh replaces the previous reply instead of adding
            // to it.
            listMonth.clear();
            topUpList.clear();
            dataHistoryList.clear();
            topUpList.addAll(getHisTopUpResult.getData().getListPaymentHistory());
            dataHistoryList.addAll(getHisTopUpResult.getData().getListDataHistory());

            // Sorting parses every payment date. If any parse fails, the exception is swallowed
            // and month rows are built from the lists in whatever order they were left.
            try {
                final DateTimeFormatter formatter = com.bumptech.glide.disklrucache.AndroidCompat.createDateTimeFormatter();

                Collections.sort(topUpList, new DateSortComparator(formatter, 0));
                Collections.sort(dataHistoryList, new DateSortComparator(formatter, 1));
            } catch (Exception ignored) {

            }
            // Holds the split of the last date that started a month row; it starts empty, and at i
            // == 0 the || short-circuits before dateSplit[1] is read.
            String[] dateSplit = {};
            for (int i = 0; i < topUpList.size(); i++) {

                String dateFull = topUpList.get(i).getPaymentDate();
                String[] date = dateFull.split("/", 2);
                if (date != null && date.length > 1) {
                    // A row is added only when the key differs from the previous row's key, so on
                    // a newest-first list each run of equal months gives one row. Every new row
                    // starts expanded.
                    if (i == 0 || !dateSplit[1].equals(date[1])) {
                        listMonth.add(new RecentTransactionsMonth(date[1], true));
                        dateSplit = (dateFull.split("/", 2));
                    }
                }
            }
            for (int i = 0; i < dataHistoryList.size(); i++) {
                String dateFull = dataHistoryList.get(i).getPaymentDate();
                // Here the whole data-history string is split at its first slash, with no space
                // split first, so the key is everything after that slash.
                String[] date = dateFull.split("/", 2);
                if (date != null && date.length > 1) {
                    // At i == 0 a row is always added, so the first data-history month gets its
                    // own row even when the top-up loop already added the same key.
                    if (i == 0 || !dateSplit[1].equals(date[1])) {
                        listMonth.add(new RecentTransactionsMonth(date[1], true));
                        dateSplit = (dateFull.split("/", 2));
                    }
                }
            }
            recentTransactionsAdapter.notifyDataSetChanged();
        }

    }



    @Override
    public void clickReselectedDetail( GetHisTopUpResult.TopUp item ) {
        // The chosen top-up is returned as the activity result under PACKAGE_RE_SELECTED, and then
        // the activity finishes.
        Intent intent = new Intent( getContext(),TopupV3Activity.class);
        intent.putExtra(PACKAGE_RE_SELECTED, item);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @Override
    public void clickReselectedDetail(GetHisTopUpResult.DataHistory item) {

    }

    @Override
    public void clicked(int position) {
        // Flips the tapped month's expanded flag; the full refresh then rebinds every row and
        // rebuilds each nested list.
        listMonth.get(position).setShowed(!listMonth.get(position).isShowed());
        recentTransactionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListPaymentHistoryFail() {
        // A failure hides the list but leaves the previous data in the shared lists.
        swipe_recent_transactions.setRefreshing(false);
        rv_Recent_trans.setVisibility(View.GONE);
        tv_no_recent_transactions.setVisibility(View.VISIBLE);

    }

}
