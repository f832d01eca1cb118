/*
 * Shows the received-voucher history as a vertical list loaded in pages of 50, with an empty state
 * and a retry panel. initLayout requests the first page and attaches a scroll listener that
 * requests the next page near the end of the list. The presenter reports back through
 * callApiGivedCodeHistorySuccess or callApiGivedCodeHistoryError, which update the shared listData
 * and the isLoading and canLoadMore flags. Tapping a row asks the presenter for that voucher's
 * details, and on success the fragment hands the result back to the presenter to open the detail
 * screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.MVHistoryVoucherVettelIdAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class MVHistoryTakeVoucherFragment extends ViewFragment<MVHistoryTakeVoucherContract.Presenter>
        implements MVHistoryTakeVoucherContract.View {
    /**
     * Passed to the adapter as the key for this list.
     */
    public static final String TAKE_VOUCHER_FRAGMENT = "history_take_voucher_fragment";
    /**
     * Sent as the history type with every page request.
     */
    public static final String TYPE = "receiver";
    View noDataRelaytiveLayout;
    RecyclerView recyclerView;
    TextView noTakeVoucherTextView;
    LinearLayout layoutReload;


    private MVHistoryVoucherVettelIdAdapter adapter;
    /**
     * Shared with the adapter, which reads it directly, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MVModelGetGivedCodeHistory.Data> listData;
    private LinearLayoutManager layoutManager;
    /**
     * True while a page request is in flight; this stops the scroll listener from sending a second
     * request.
     */
    private boolean isLoading = false;
    /**
     * Set after each successful page, and true only when the last page came back full with 50
     * items.
     */
    private boolean canLoadMore;
    // Số ngưỡng lắng nghe để viết deltaScroll action
    private int visibleThreshold = 1;

    public static MVHistoryTakeVoucherFragment getInstance() {
        return new MVHistoryTakeVoucherFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_history_take_voucher;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        noDataRelaytiveLayout = view.findViewById(R.id.rl_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        noTakeVoucherTextView = (TextView) view.findViewById(R.id.tv_no_take_voucher);
        layoutReload = (LinearLayout) view.findViewById(R.id.layout_reload);
        view.findViewById(R.id.btnRetry).setOnClickListener(this::onEventClick);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        noTakeVoucherTextView.setText(R.string.no_take_voucher);
        listData = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), recyclerView);
        // Row taps come back with the row position and flags and are routed to requestVoucherInfo.
        adapter = new MVHistoryVoucherVettelIdAdapter(getViewContext(), listData, TAKE_VOUCHER_FRAGMENT,
                (position, tab, isHiddenMaCode, isUsedVoucher)
                -> requestVoucherInfo(position, tab, isHiddenMaCode, isUsedVoucher));
        recyclerView.setAdapter(adapter);
        if (mPresenter != null) {
            mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(),
                    0, 50, false);
        }
        // isLoading starts true and canLoadMore starts false, so scrolling cannot request page two
        // before page one has answered.
        isLoading = true; //block first loadmore
        canLoadMore = false;
        setupLoadMore();
    }

    /**
     * position indexes listData, so it must be a current row; the row's voucher, code and id, plus
     * the tab, are passed on in that order.
     */
    private void requestVoucherInfo(int position, String tab, boolean isHiddenMaCode, boolean isUsedVoucher) {
        mPresenter.getVoucherInfoCode(UserModel.loadData(getActivity()).getToken(),
                listData.get(position).getVoucher(), listData.get(position).getCode(), listData.get(position).getId(), tab, isHiddenMaCode, isUsedVoucher);
    }

    /**
     * Requests offset 0 with isLoadMore false, so the success callback clears the list before
     * adding the new page.
     */
    public void reloadFirstPage() {
        mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(),
                0, 50, false);
        isLoading = true; //block loadmore when start loading
    }

    /**
     * The next offset is the number of rows already held: after a full first page of 50, the
     * request asks for items from 50 on.
     */
    private void loadMore() {
        int start = listData.size();
        mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(),
                start, 50, true);
    }

    private void setupLoadMore() {
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With a threshold of 1 the request fires once the last row is visible: 50 items
                // with last visible index 49 gives 50 <= 50. Empty lists and finished paging are
                // excluded.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && listData.size() != 0 && canLoadMore) {
                    // End has been reached
                    isLoading = true;
                    loadMore();
                }
            }
        });
    }

    public void onEventClick(View view) {
        if (view.getId() == R.id.btnRetry) {
            DialogUtils.showProgressDialog(this.requireActivity());
            // The progress dialog is shown first, then the first page is reloaded 300 ms later
            // through a handler on the current thread's looper.
            new Handler().postDelayed(this::reloadFirstPage, 300);
        }
    }

    @Override
    public void callApiGivedCodeHistoryError() {
        // The reload panel replaces the list only when nothing is shown yet; rows that are already
        // listed stay visible.
        if (listData.size() == 0) {
            noDataRelaytiveLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noTakeVoucherTextView.setVisibility(View.GONE);
            layoutReload.setVisibility(View.VISIBLE);
        }
        // Paging stops after an error until a later successful response sets canLoadMore again.
        canLoadMore = false;
        isLoading = false;
    }


    @Override
    public void callApiGivedCodeHistorySuccess(List<MVModelGetGivedCodeHistory.Data> data, boolean isLoadMore) {
        if (!isLoadMore) {
            listData.clear();
        }
        listData.addAll(data);
        // An empty result shows the no-voucher message and hides the reload button.
        if (listData.size() > 0) {
            noDataRelaytiveLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataRelaytiveLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noTakeVoucherTextView.setVisibility(View.VISIBLE);
            layoutReload.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // A short page marks the end: if 20 items come back, no further page is requested.
        if (data.size() < 50) canLoadMore = false;
        else canLoadMore = true;
        isLoading = false;
    }

    @Override
    public void getVoucherInfoSuccess( GetVoucherInfoResult response,  int switchCase,
                                      String maCode, String id, String imgId, boolean isHiddenMaCode, boolean isUsedVoucher, String voucherCode) {
        // Passes the detail result back to the presenter, which opens the detail screen.
        mPresenter.switchToFavourDetail( response, switchCase, maCode, id,
                imgId, isHiddenMaCode, isUsedVoucher, voucherCode);
    }

    /**
     * Static entry point that lets other code trigger the same request as a tapped row.
     */
    public static void handleClickItemFavour(MVHistoryTakeVoucherFragment target, int position, String tab, boolean isHiddenMaCode, boolean isUsedVoucher) {
        target.requestVoucherInfo(position, tab, isHiddenMaCode, isUsedVoucher);
    }
}
