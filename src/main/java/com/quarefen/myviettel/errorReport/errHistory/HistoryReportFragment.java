/*
 * Shows the user's complaint history as a paged, pull-to-refresh list with sticky status headers.
 * initLayout builds the list and requests page 1. A refresh goes back to page 1, and the load-more
 * callback advances mPage and requests the next page through the presenter. Results return through
 * the View callbacks, which merge pages into mComplaintList, a list shared by reference with the
 * adapter, and switch between the list and the empty view. mIsNoMoreData stops further paging once
 * a callback reports no data or an error.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.errorReport.MainReportActivity;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.ComplaintAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryReportFragment extends ViewFragment<HistoryReportContract.Presenter> implements HistoryReportContract.View{
    public static HistoryReportFragment getInstance() {
        return new HistoryReportFragment();
    }

    private ComplaintAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_report;
    }

    /**
     * Page number sent with each request, starting at 1. While it is 1, showRvComplaint replaces
     * the list instead of appending to it.
     */
    private List<Complaint> mComplaintList;
    private int mPage = 1;
    /**
     * Set by the no-data and error callbacks, and cleared only by handleRefresh.
     */
    private boolean mIsNoMoreData = false;

    SuperRecyclerView rvComplaints;
    LinearLayout noDataView;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rvComplaints = (SuperRecyclerView) view.findViewById(R.id.rv_complaints);
        noDataView = (LinearLayout) view.findViewById(R.id.ll_no_data);
        view.findViewById(R.id.aciv_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onBackClick();
            }
        });
    }

    /**
     * Sự kiện back
     */
    public void onBackClick() {
        mPresenter.back();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupRvComplaints();
        loadInitApi();
    }

    /**
     * Forwards to the private refresh handler.
     */
    public static void onRefreshRequested(HistoryReportFragment fragment) {
        fragment.handleRefresh();
    }

    public static void onLoadMoreScrolled(HistoryReportFragment fragment, int a, int b, int c) {
        fragment.handleLoadMore(a, b, c);
    }

    public static void onComplaintClicked(HistoryReportFragment fragment, Complaint complaint) {
        fragment.handleComplaintClick(complaint);
    }

    private void handleComplaintClick(Complaint complaint) {
        ((MainReportActivity)getActivity()).getDetailReport(complaint);
    }


    /**
     * Restarts paging from page 1 and clears the no-more-data flag. It registers the load-more
     * listener again because onCallFindProblemErrorDisableLoadMore may have removed it, and passes
     * false so the presenter shows no progress dialog.
     */
    private void handleRefresh() {
        mPage = 1;
        mIsNoMoreData = false;
        rvComplaints.setupMoreListener(new HistoryReportFragmentListener(this), 10);
        callFindProblem(false);
    }


    private void handleLoadMore(int a, int b, int c) {
        // Loads the next page only when the first count is a multiple of 10, the same number given
        // to setupMoreListener. For example, 20 requests page mPage+1, while 15, or a set
        // mIsNoMoreData, only hides the progress.
        if (a % 10 == 0 && !mIsNoMoreData) {
            mPage++;
            callFindProblem(true);
            rvComplaints.hideProgress();
        } else {
            rvComplaints.hideProgress();
        }
    }

    /**
     * Uses loadMore true so the presenter shows its progress dialog; that flag controls nothing
     * else.
     */
    private void loadInitApi() {
        mPage = 1;
        callFindProblem(true);
    }

    private void setupRvComplaints() {
        // This list object is handed to the adapter, so later changes must clear and fill it in
        // place rather than replace it.
        mComplaintList = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        rvComplaints.setLayoutManager(layoutManager);
        adapter = new HistoryErrrComplaintAdapter(mComplaintList, new HistoryReportFragmentListener(this));
        rvComplaints.setAdapter(adapter);
        rvComplaints.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        rvComplaints.setRefreshListener(new HistoryReportFragmentListener(this));
        rvComplaints.setupMoreListener(new HistoryReportFragmentListener(this), 10);
        rvComplaints.hideProgress();
    }

    private void showRvComplaint(List<Complaint> list) {
        if (mPage == 1) {
            mComplaintList.clear();
        }
        mComplaintList.addAll(list);
        // Sorts the whole merged list by ascending status so that statuses 0 and 1 come before the
        // others, matching the adapter's processing and done headers; for example, [2, 0, 1]
        // becomes [0, 1, 2]. Because every page is re-sorted, items from a new page can move above
        // items already loaded.
        Collections.sort(mComplaintList, new Comparator<Complaint>() {
            @Override
            public int compare(Complaint o1, Complaint o2) {
                return o1.getStatus() - o2.getStatus();
            }
        });
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        rvComplaints.setVisibility(View.VISIBLE);
    }

    private void callFindProblem(boolean loadMore) {
        if (mPresenter != null) {
            // Token, sub id and user type are read from UserModel. The request is skipped without
            // any callback while no presenter is attached.
            mPresenter.callFindProblem(UserModel.loadData(getViewContext()).getToken(),
                    UserModel.loadData(getViewContext()).getSubId(),
                    UserModel.loadData(getViewContext()).getUserType().getUserType(), mPage,
                    loadMore);
        }
    }

    @Override
    public void onCallFindProblemSuccess(List<Complaint> complaints) {
        // A null or empty result hides the list and stops paging. For later pages the presenter
        // drops empty results before they reach this point, so this case comes only from page 1.
        if (complaints == null || complaints.isEmpty()) {
            mIsNoMoreData = true;
            rvComplaints.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            showRvComplaint(complaints);
            rvComplaints.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallFindProblemError(String message) {
        // A failed first page replaces the list with the empty view and stops paging.
        mIsNoMoreData = true;
        rvComplaints.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallFindProblemErrorDisableLoadMore(String message) {
        // A failed later page keeps the loaded items on screen and detaches the load-more
        // listener; handleRefresh attaches it again.
        mIsNoMoreData = true;
        rvComplaints.removeMoreListener();
    }

}
