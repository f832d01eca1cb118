/*
 * Shows the user's received codes as a paged list grouped into one header per day, with a banner
 * pager of results above it. initLayout loads the user, wires load-more and swipe-refresh, and
 * asks the presenter for page 0. The presenter answers through onGetMyCodeResultSuccess or
 * onGetMyCodeResultFail, which choose the visible panels, decide whether paging ends, and then
 * group the new codes. The shared state is the adapter contents and the page counter: refresh
 * (from swipe, retry or an EventBus update) resets both before reloading, so the next success
 * takes the first-time grouping path.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.obtevo.viewpagerindicator.CirclePageIndicator;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.adapter.CodeResultAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.adapter.ExpandableMyCodeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.MyCodeLevel0Item;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code.EventBusUpdateCode;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.customview.CustomMutiableViewpager;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VtIdMyCodeFragment extends ViewFragment<VtIdMyCodeContract.Presenter> implements VtIdMyCodeContract.View {

    RecyclerView rcvItems;
    /**
     * Created once with the fragment and reused across reloads; refresh empties it through
     * setNewData rather than replacing it.
     */
    ExpandableMyCodeAdapter adapter = new ExpandableMyCodeAdapter(new ArrayList<>());
    CustomMutiableViewpager viewpager;
    CirclePageIndicator circlePageIndicator;
    SwipeRefreshLayout refreshLayout;
    LinearLayout lnNodata;
    LinearLayout lnContent;
    CustomTextView tvMessage;
    LinearLayout containerBanner;
    Button btnRetry;
    CustomTextView tvError;
    UserModel user;
    /**
     * Index of the next page to request. It advances only at the end of a fully handled success
     * and resets to 0 in initLayout and refresh, so failures and early returns re-request the same
     * page.
     */
    private int page = 0;

    public static VtIdMyCodeFragment getInstance() {
        return new VtIdMyCodeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_my_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so onUpdateCode can run for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Every getMyCode call reads the token from this user, so refresh and load-more depend on
        // initLayout having run first.
        user = UserModel.loadData(getViewContext());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests only while the adapter reports a load in progress, and passes false so
                // the presenter shows its plain dialog rather than the activity-shared one.
                if (adapter.isLoading()) {
                    mPresenter.getMyCode(user.getToken(), page, false);
                }
            }
        }, rcvItems);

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
        page = 0;
        adapter.setNewData(new ArrayList<>());
        // Only this first load passes true, which lets the presenter coordinate its progress
        // dialog through the hosting activity's flag.
        mPresenter.getMyCode(user.getToken(), page, true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the presenter's progress dialog covers the
                // reload instead.
                refreshLayout.setRefreshing(false);
                refresh();
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // initLayout and the response handlers use all of these fields, so they must be bound
        // before those run.
        rcvItems = view.findViewById(R.id.rcv_items);
        viewpager = view.findViewById(com.sellania.myviettel.R.id.view_pager_result);
        circlePageIndicator = view.findViewById(com.sellania.myviettel.R.id.indicator);
        refreshLayout = view.findViewById(com.sellania.myviettel.R.id.swipe_refresh);
        lnNodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        lnContent = view.findViewById(com.sellania.myviettel.R.id.ln_content);
        tvMessage = view.findViewById(com.sellania.myviettel.R.id.tv_message);
        containerBanner = view.findViewById(com.sellania.myviettel.R.id.container_banner);
        btnRetry = view.findViewById(com.sellania.myviettel.R.id.btnRetry);
        tvError = view.findViewById(com.sellania.myviettel.R.id.tv_error);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retry();
            }
        });
    }

    @Override
    public void onGetMyCodeResultFail(String message) {
        // Paging is switched off so a failed page is not requested again by scrolling; the whole
        // content area is swapped for the message and a retry button.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
        lnNodata.setVisibility(View.VISIBLE);
        lnContent.setVisibility(View.GONE);
        tvMessage.setText(message);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMyCodeResultSuccess(GetMyCodeResult.Data data) {
        // Gson skips null fields by default, so a Data object whose fields are all null serializes
        // to "{}" and is treated like a missing body; retry is hidden here because this is an
        // empty result, not an error.
        if (data == null || new Gson().toJson(data).equals("{}")) {
            lnContent.setVisibility(View.GONE);
            lnNodata.setVisibility(View.VISIBLE);
            tvMessage.setText("Bạn chưa nhận mã dự thưởng nào");
            btnRetry.setVisibility(View.GONE);
            return;
        }
        // Neither results nor items: a later page ends paging and keeps the list; a first page
        // shows the message inside the content area. In both cases page is left untouched.
        if (data.getResults().size() == 0 && data.getItems().size() == 0) {
            if (page > 0) {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
                return;
            }
            lnContent.setVisibility(View.VISIBLE);
            rcvItems.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("Bạn chưa nhận mã dự thưởng nào");
            containerBanner.setVisibility(View.GONE);
            return;
        } else if (data.getItems().size() == 0) {
            lnContent.setVisibility(View.VISIBLE);
            rcvItems.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("Bạn chưa nhận mã dự thưởng nào");
            containerBanner.setVisibility(View.VISIBLE);
        } else {
            lnContent.setVisibility(View.VISIBLE);
            rcvItems.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.GONE);
        }
        lnNodata.setVisibility(View.GONE);
        // Any response that carries results rebuilds the banner pager with a new
        // CodeResultAdapter, on later pages too.
        if (data.getResults().size() > 0) {
            adapter.setResult(data.getResults());
            containerBanner.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            circlePageIndicator.setVisibility(View.VISIBLE);
            CodeResultAdapter resultAdapter = new CodeResultAdapter(getChildFragmentManager(), data.getResults());
            viewpager.setAdapter(resultAdapter);
            circlePageIndicator.setViewPager(viewpager);
            // With exactly one result there is nothing to page through, so the indicator is
            // hidden.
            if (data.getResults().size() == 1) {
                circlePageIndicator.setVisibility(View.GONE);
            }
        } else {
            viewpager.setVisibility(View.GONE);
            circlePageIndicator.setVisibility(View.GONE);
            containerBanner.setVisibility(View.GONE);
        }
        // A short page means no more data. For example, with pageSize 10, a page of 7 codes ends
        // paging, while a page of 10 calls loadMoreComplete and the next scroll asks for page + 1.
        if (data.getItems().size() < data.getPageSize()) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Grouping runs before page++, so the counter already reflects the loaded page if a later
        // callback fires.
        handleDataForAdapter(data.getItems());
        page++;
    }

    private void handleDataForAdapter(List<GetMyCodeResult.MyCode> list) {
        // An empty adapter means this is the first page since a reset, because initLayout and
        // refresh both clear it before requesting.
        if (adapter.getData().size() == 0) {
            initDataForFirstTime(list);
        } else {
            initMoreData(list);
        }
    }

    // Codes are grouped under one header per day, using the date part of receivedAt
    private void initDataForFirstTime(List<GetMyCodeResult.MyCode> list) {
        // Each code is compared only with the latest header, so same-day codes are merged only
        // when they arrive next to each other. For example, receivedAt values "d1 10:00", "d1
        // 11:30", "d2 09:00" yield two headers, the first holding two codes; the day key is the
        // text before the first space.
        for (int i = 0; i < list.size(); i++) {
            GetMyCodeResult.MyCode myCode = list.get(i);
            if (i == 0) {
                MyCodeLevel0Item level0Item = new MyCodeLevel0Item(myCode);
                level0Item.addSubItem(myCode);
                adapter.addData(level0Item);
            } else {
                // The cast assumes the last entry is a header. That holds here because nothing is
                // expanded until expand(0) runs after the loop.
                MyCodeLevel0Item item = (MyCodeLevel0Item) adapter.getItem(adapter.getData().size() - 1);
                if (item == null) {
                    continue;
                }
                if (item.getCode().getReceivedAt().split(" ")[0].equals(myCode.getReceivedAt().split(" ")[0])) {
                    item.addSubItem(myCode);
                    // Re-sets the same header object at its own position so the adapter refreshes
                    // that row after the sub-item was added.
                    adapter.setData(adapter.getData().size() - 1, item);
                } else {
                    MyCodeLevel0Item level0Item = new MyCodeLevel0Item(myCode);
                    level0Item.addSubItem(myCode);
                    adapter.addData(level0Item);
                }
            }
        }
        // Opens the first day group, whose codes are inserted as rows after it.
        adapter.expand(0);
    }

    private void initMoreData(List<GetMyCodeResult.MyCode> list) {
        for (int i = 0; i < list.size(); i++) {
            GetMyCodeResult.MyCode myCode = list.get(i);
            // After expand(0), sub-item rows can follow the last header, so the latest header is
            // searched for backwards. For example, [H1, c1, c2] gives position 0.
            int position = lastLevel0Position();
            MyCodeLevel0Item item = position < 0 ? null : (MyCodeLevel0Item) adapter.getItem(position);
            // With no header in the list, the code is skipped rather than placed.
            if (item == null) {
                continue;
            }
            if (item.getCode().getReceivedAt().split(" ")[0].equals(myCode.getReceivedAt().split(" ")[0])) {
                item.addSubItem(myCode);
                adapter.setData(position, item);
            } else {
                MyCodeLevel0Item level0Item = new MyCodeLevel0Item(myCode);
                level0Item.addSubItem(myCode);
                // A code from a new day gets its own header appended at the end, left collapsed.
                adapter.addData(level0Item);
            }
        }

    }

    /**
     * Scans from the end and returns the index of the nearest header, or -1 when the list holds
     * none.
     */
    private int lastLevel0Position() {
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getItem(i) instanceof MyCodeLevel0Item) {
                return i;
            }
        }
        return -1;
    }

    public void retry() {
        refresh();
    }

    /**
     * Clearing the adapter before the request makes the next success rebuild the groups from
     * scratch; false selects the presenter's plain progress dialog.
     */
    public void refresh() {
        page = 0;
        adapter.setNewData(new ArrayList<>());
        mPresenter.getMyCode(user.getToken(), page, false);
    }

    /**
     * Delivered on the main thread, so refresh can touch views directly; the event's contents are
     * ignored beyond the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusUpdateCode event) {
        if (event != null) {
            refresh();
        }
    }
}
