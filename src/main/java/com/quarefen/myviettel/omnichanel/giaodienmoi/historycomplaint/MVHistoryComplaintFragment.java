/*
 * Shows the signed-in user's complaint history as a paged, pull-to-refresh list and opens a
 * complaint's details on tap. initLayout builds the list and requests page 1. Scrolling near the
 * end computes the next page from the item count, and pull-to-refresh resets to page 1. Each
 * request reads the token, subscriber id and user type from the stored user model and goes through
 * the presenter, which replies through one of three view callbacks. mPage and mIsNoMoreData are
 * shared by these paths: the error and empty callbacks set the flag, and only a refresh clears it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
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

public class MVHistoryComplaintFragment extends ViewFragment<MVHistoryComplaintContract.Presenter> implements
        MVHistoryComplaintContract.View {

    SuperRecyclerView rvComplaints;
    LinearLayout noDataView;

    /**
     * Page number sent with the next request; 1 marks a first page, whose results replace the list
     * instead of being appended.
     */
    private int mPage = 1;
    /**
     * Once true, load-more requests are ignored until refreshComplaints resets it.
     */
    private boolean mIsNoMoreData = false;
    private ComplaintAdapter adapter;
    private List<Complaint> mComplaintList;

    public static MVHistoryComplaintFragment getInstance() {
        MVHistoryComplaintFragment fragment = new MVHistoryComplaintFragment();
        return fragment;
    }


    /**
     * Does nothing when no presenter is attached. isRefresh true makes the presenter show a
     * blocking progress dialog; the pull-to-refresh path passes false.
     */
    private void callFindProblem(boolean isRefresh) {
        if (mPresenter != null) {
            mPresenter.callFindProblem(UserModel.loadData(getViewContext()).getToken(),
                    UserModel.loadData(getViewContext()).getSubId(),
                    UserModel.loadData(getViewContext()).getUserType().getUserType(),
                    mPage,
                    isRefresh);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_complaint;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootReference) {
        super.bindViewsByRBKPlugin(rootReference);
        rvComplaints = (SuperRecyclerView) rootReference.findViewById(R.id.rv_complaints);
        noDataView = (LinearLayout) rootReference.findViewById(R.id.ll_no_data);
        View btnBack = rootReference.findViewById(R.id.aciv_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        View imgSearch = rootReference.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupRvComplaints();
        loadInitApi();
    }


    private void loadInitApi() {
        // Resetting to 1 makes the first successful response replace the list rather than append
        // to it.
        mPage = 1;
        callFindProblem(true);
    }

    public void onBackClick() {
        mPresenter.back();
    }

    private void setupRvComplaints() {
        mComplaintList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        rvComplaints.setLayoutManager(linearLayoutManager);
        // The adapter holds this same list object, so later clear and addAll calls on
        // mComplaintList followed by notifyDataSetChanged change what is shown.
        adapter = new ComplaintAdapter(mComplaintList, new ComplaintListener(this));
        rvComplaints.setAdapter(adapter);
        rvComplaints.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        // Each registration gets its own listener instance; all of them forward to this fragment.
        rvComplaints.setRefreshListener(new ComplaintListener(this));
        rvComplaints.setupMoreListener(new ComplaintListener(this), 10);
        rvComplaints.hideProgress();
    }


    @Override
    public void onCallFindProblemSuccess(List<Complaint> complaintList) {
        // A null or empty page hides the list and ends paging. From the presenter this only
        // happens for page 1, since an empty later page goes to
        // onCallFindProblemErrorDisableLoadMore instead.
        if (complaintList == null || complaintList.isEmpty()) {
            mIsNoMoreData = true;
            rvComplaints.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            showRvComplaint(complaintList);
            rvComplaints.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }


    private void showRvComplaint(List<Complaint> complaints) {
        // Example: after a refresh mPage is 1, so 10 new rows replace the old ones; with mPage 3
        // the rows are appended to the 20 already shown.
        if (mPage == 1) {
            mComplaintList.clear();
        }
        mComplaintList.addAll(complaints);

        // Sorts the whole combined list by ascending status, so rows from a later page can land
        // between rows already displayed.
        Collections.sort(mComplaintList, new Comparator<Complaint>() {
            @Override
            public int compare(Complaint complaint1, Complaint complaint2) {
                return complaint1.getStatus() - complaint2.getStatus();
            }
        });
        if (adapter != null) adapter.notifyDataSetChanged();
        rvComplaints.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallFindProblemError(String message) {
        // Hides the list entirely, including rows from earlier pages; the presenter calls this
        // only for a failed first page.
        mIsNoMoreData = true;
        rvComplaints.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallFindProblemErrorDisableLoadMore(String message) {
        mIsNoMoreData = true;
        // Detaches load-more so scrolling no longer triggers requests; refreshComplaints installs
        // a new listener.
        rvComplaints.removeMoreListener();
    }


    /**
     * Requires the hosting activity to be a CheckServiceActivity; any other host makes this cast
     * throw.
     */
    private void openComplaintDetail(Complaint complaint) {
        ((CheckServiceActivity) getActivity()).getDetailReport(complaint);
    }

    public void onSearch() {
        mPresenter.pushViewSearchOrder();
    }


    public static void handleRefresh(MVHistoryComplaintFragment fragment) {
        fragment.refreshComplaints();
    }

    public static void handleMoreAsked(MVHistoryComplaintFragment fragment, int overallItemsCount,
                                       int itemsBeforeMore, int maxLastVisiblePosition) {
        fragment.loadMoreComplaints(overallItemsCount, itemsBeforeMore, maxLastVisiblePosition);
    }


    public static void handleItemClicked(MVHistoryComplaintFragment fragment, Complaint complaint) {
        fragment.openComplaintDetail(complaint);
    }

    private void refreshComplaints() {
        // Restores paging after it was stopped: page 1, the flag cleared, and a fresh load-more
        // listener in case the old one was removed. Passing false keeps the presenter from showing
        // its progress dialog.
        mPage = 1;
        mIsNoMoreData = false;
        rvComplaints.setupMoreListener(new ComplaintListener(this), 10);
        callFindProblem(false);
    }

    // Loads the next page only when the current count fills whole pages of 10
    private void loadMoreComplaints(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Example: with 20 items the next page is 20 / 10 + 1 = 3. With 25 items the last page was
        // partial, so no request is sent. With 0 items the formula gives page 1.
        if (overallItemsCount % 10 == 0 && !mIsNoMoreData) {
            mPage = overallItemsCount / 10 + 1;
            callFindProblem(true);
            // The load-more spinner is hidden right after the request starts, not when the
            // response arrives.
            rvComplaints.hideProgress();
        } else {
            rvComplaints.hideProgress();
        }
    }

}
