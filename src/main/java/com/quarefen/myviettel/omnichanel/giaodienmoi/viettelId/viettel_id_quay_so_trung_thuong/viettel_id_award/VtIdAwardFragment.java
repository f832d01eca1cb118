/*
 * Shows a paged award leaderboard as an expandable list grouped by the date part of each win time.
 * initLayout loads the user, wires load-more and swipe refresh, and requests page 0. Each
 * successful response either starts the grouping or appends to the last group, then advances page.
 * Refresh and retry both clear the adapter and restart from page 0. The success callback decides
 * whether load-more stays enabled by comparing the returned item count with the page size.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.adapter.ExpandableLeaderBoardAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.LeaderBoardLevel0Item;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class VtIdAwardFragment extends ViewFragment<VtIdAwardContract.Presenter> implements VtIdAwardContract.View {
    RecyclerView rcvItems;
    SwipeRefreshLayout refreshLayout;
    LinearLayout lnNodata;
    LinearLayout lnContent;
    CustomTextView tvMessage;
    Button btnRetry;

    UserModel user;
    /**
     * Holds group headers and, once a group is expanded, its award rows in one flat list, so its
     * positions mix headers and rows.
     */
    ExpandableLeaderBoardAdapter adapter = new ExpandableLeaderBoardAdapter(new ArrayList<>());
    /**
     * Next page to request; starts at 0 and advances only after a successful response with data.
     */
    private int page = 0;

    public static void handleRefresh(VtIdAwardFragment fragment) {
        fragment.refreshList();
    }

    public static VtIdAwardFragment getInstance() {
        return new VtIdAwardFragment();
    }

    /**
     * An empty adapter means a fresh load since initLayout or refresh cleared it, so grouping
     * starts over; otherwise new items extend the existing groups.
     */
    private void handleDataForAdapter(List<GetLeaderBoardResult.Award> items) {
        if (adapter.getData().size() == 0) {
            initDataForFirstTime(items);
        } else {
            initMoreData(items);
        }
    }

    /**
     * Groups consecutive awards by the text before the first space of getWinAt. For example, win
     * times "A 10", "A 11", "B 09" give header A with two rows and header B with one.
     */
    private void initDataForFirstTime(List<GetLeaderBoardResult.Award> items) {
        for (int i = 0; i < items.size(); i++) {
            GetLeaderBoardResult.Award code = items.get(i);
            if (i == 0) {
                LeaderBoardLevel0Item item1 = new LeaderBoardLevel0Item(code);
                item1.addSubItem(code);
                adapter.addData(item1);
            } else {
                // The cast holds here because nothing is expanded until the loop ends, so the last
                // data item is always a header.
                LeaderBoardLevel0Item level0Item = (LeaderBoardLevel0Item) adapter.getItem(adapter.getData().size() - 1);
                if (level0Item != null) {
                    String s1 = level0Item.getCode().getWinAt().split(" ")[0];
                    String s2 = code.getWinAt().split(" ")[0];

                    if (s1.equals(s2)) {
                        level0Item.addSubItem(code);
                        // The same header object is written back at its position so the adapter
                        // redraws it with the new sub-item.
                        adapter.setData(adapter.getData().size() - 1, level0Item);
                    } else {
                        LeaderBoardLevel0Item item = new LeaderBoardLevel0Item(code);
                        item.addSubItem(code);
                        adapter.addData(item);
                    }
                }
            }
        }

        // Only the first group is expanded, which inserts its rows into the adapter data after its
        // header.
        adapter.expand(0);
    }

    /**
     * Unlike the first load, expanded rows may sit at the end of the data, so the last header is
     * looked up by type rather than taken from the last position. If no header is found, the item
     * is not added.
     */
    private void initMoreData(List<GetLeaderBoardResult.Award> items) {
        for (int i = 0; i < items.size(); i++) {
            GetLeaderBoardResult.Award code = items.get(i);
            // The first item of a new page may continue the last group from the previous page, so
            // the comparison starts from the adapter's last header.
            int position = lastLevel0Position();
            LeaderBoardLevel0Item level0Item = position < 0 ? null : (LeaderBoardLevel0Item) adapter.getItem(position);
            if (level0Item != null) {
                String s1 = level0Item.getCode().getWinAt().split(" ")[0];
                String s2 = code.getWinAt().split(" ")[0];

                if (s1.equals(s2)) {
                    level0Item.addSubItem(code);
                    adapter.setData(position, level0Item);
                } else {
                    LeaderBoardLevel0Item item = new LeaderBoardLevel0Item(code);
                    item.addSubItem(code);
                    adapter.addData(item);
                }
            }
        }
    }

    /**
     * Scans backwards and returns the index of the nearest header, or -1 when the adapter holds
     * none.
     */
    private int lastLevel0Position() {
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getItem(i) instanceof LeaderBoardLevel0Item) {
                return i;
            }
        }
        return -1;
    }

    public static void handleLoadMore(VtIdAwardFragment fragment) {
        fragment.loadMoreIfLoading();
    }

    /**
     * Requests the current page only while the adapter reports a load in progress; the progress
     * mode is the plain dialog.
     */
    private void loadMoreIfLoading() {
        if (adapter.isLoading()) {
            mPresenter.getLeaderBoard(user.getToken(), page, false);
        }
    }

    /**
     * The swipe spinner is stopped at once because refresh shows its own progress dialog through
     * the presenter.
     */
    private void refreshList() {
        refreshLayout.setRefreshing(false);
        refresh();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvItems = (RecyclerView) rootView.findViewById(R.id.rcv_items);
        refreshLayout = rootView.findViewById(com.sellania.myviettel.R.id.swipe_refresh);
        lnNodata = rootView.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        lnContent = rootView.findViewById(com.sellania.myviettel.R.id.ln_content);
        tvMessage = rootView.findViewById(com.sellania.myviettel.R.id.tv_message);
        btnRetry = rootView.findViewById(com.sellania.myviettel.R.id.btnRetry);

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The user is loaded first because its token is needed by every leaderboard request below.
        user = UserModel.loadData(getViewContext());
        adapter.setOnLoadMoreListener(new RefreshLoadMoreListener(this), rcvItems);
        rcvItems.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return com.sellania.myviettel.R.layout.view_load_more;
            }

            @Override
            public int getLoadingViewId() {
                return com.sellania.myviettel.R.id.load_more_loading_view;
            }

            @Override
            public int getLoadFailViewId() {
                return com.sellania.myviettel.R.id.load_more_load_fail_view;
            }

            @Override
            public int getLoadEndViewId() {
                return com.sellania.myviettel.R.id.load_more_load_end_view;
            }
        });

        // Resets paging so a re-run of initLayout starts from a clean list and page 0.
        page = 0;
        adapter.setNewData(new ArrayList<>());

        // The first request uses the activity-shared progress mode (true); later requests pass
        // false.
        mPresenter.getLeaderBoard(user.getToken(), page, true);
        refreshLayout.setOnRefreshListener(new RefreshLoadMoreListener(this));
    }

    @Override
    public void onGetLeaderBoardResultFail(String message) {
        // Any failure, including on a later page, stops load-more and swaps the content area for
        // the message and retry button.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
        lnNodata.setVisibility(View.VISIBLE);
        lnContent.setVisibility(View.GONE);
        tvMessage.setText(message);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetLeaderBoardResultSuccess(GetLeaderBoardResult.Data data) {
        if (data == null) {
            lnContent.setVisibility(View.GONE);
            lnNodata.setVisibility(View.VISIBLE);
            tvMessage.setText("Danh sách không có");
            btnRetry.setVisibility(View.GONE);
        } else {
            lnContent.setVisibility(View.VISIBLE);
            lnNodata.setVisibility(View.GONE);

            // For example, with page size 10, a page of 7 items ends load-more, while a page of 10
            // lets the next scroll request the following page.
            if (data.getItems().size() < data.getPageSize()) {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            handleDataForAdapter(data.getItems());
            // Incremented after the items are added, so the next load-more asks for the page after
            // the one just shown.
            page++;
        }
    }

    /**
     * Clearing the adapter makes the next response take the first-time grouping path.
     */
    public void refresh() {
        page = 0;
        adapter.setNewData(new ArrayList<>());
        mPresenter.getLeaderBoard(user.getToken(), page, false);
    }

    public void retry() {
        refresh();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_vt_id_award;
    }
}
