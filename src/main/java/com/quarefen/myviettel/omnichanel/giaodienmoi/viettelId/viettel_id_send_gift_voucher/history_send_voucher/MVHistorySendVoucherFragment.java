/*
 * Shows the voucher codes the user has given away, loaded from the server in pages of 50 and
 * extended by infinite scroll. initLayout creates the shared list and the adapter, then sends the
 * first request. The scroll listener asks for the next page near the end of the list. The
 * presenter's callbacks fill or clear the list and switch between the list, the empty message and
 * the retry panel. Tapping an item requests voucher details, and the answer goes back to the
 * presenter to open the detail screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher;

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

import guard.ClassGuard;

public class MVHistorySendVoucherFragment extends ViewFragment<MVHistorySendVoucherContract.Presenter> implements MVHistorySendVoucherContract.View {
    public final static String TYPE = null;
    public final static String SEND_VOUCHER_FRAGMENT= "history_send_voucher_fragment";
    private MVHistoryVoucherVettelIdAdapter adapter;
    /**
     * This is the same list instance the adapter shows; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced.
     */
    private List<MVModelGetGivedCodeHistory.Data> listData;
    /**
     * True only after a page came back full (50 items), meaning the server may hold more; any
     * error sets it to false.
     */
    private boolean canLoadMore;
    /**
     * Set when a history request goes out and cleared in both callbacks, so scrolling cannot send
     * another page request meanwhile.
     */
    private boolean isLoading = false;
    /**
     * With 1, loading starts once the last item is visible: with 50 items and last visible
     * position 49, the check 50 <= 49 + 1 passes.
     */
    private int visibleThreshold = 1;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    View noDataRelaytiveLayout;
    TextView tvNoTakeVoucher;
    LinearLayout layoutReload;

    static {
        ClassGuard.initClass(MVHistorySendVoucherFragment.class, 24308, 24308);
    }

    public  static  MVHistorySendVoucherFragment getInstance(){
        return new MVHistorySendVoucherFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_send_voucher;
    }

    /**
     * position indexes listData, so it must be a current adapter position; the item's voucher,
     * code and id go out as voucherId, code and orderZoneId.
     */
    private void requestVoucherInfo(int position, String voucher_type, boolean isCheckExpired, boolean isCheckUsed) {
        mPresenter.getVoucherInfoCode(UserModel.loadData(getActivity()).getToken(),listData.get(position).getVoucher(), listData.get(position).getCode(),listData.get(position).getId(), voucher_type, isCheckExpired, isCheckUsed);
    }

    /**
     * Requests from offset 0 with append off, so the success callback replaces the whole list.
     */
    public void reloadHistory() {
        if (mPresenter != null) {
            mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(), 0, 50, false);
            isLoading = true;
        }
    }

    private void loadMore() {
        // The offset is the count already shown: after one full page of 50, the next request
        // starts at 50.
        int offset = listData.size();
        mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(), offset, 50, true);
    }

    private void setupLoadMore() {
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // An empty list has no page to continue, so only initLayout or the retry
                    // button can fill it.
                    if (listData.size() == 0) {
                        return;
                    }
                    if (canLoadMore) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        noDataRelaytiveLayout = view.findViewById(R.id.rl_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutReload = (LinearLayout) view.findViewById(R.id.layout_reload);
        tvNoTakeVoucher = (TextView) view.findViewById(R.id.tv_no_take_voucher);
        View btnRetry = view.findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(this::onEventClick);
    }
    /**
     * Keeps items already shown and swaps in the retry panel only when nothing is listed;
     * load-more stays off until a later success.
     */
    @Override
    public void callApiGivedCodeHistoryError() {
        if (listData.size() == 0) {
            noDataRelaytiveLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvNoTakeVoucher.setVisibility(View.GONE);
            layoutReload.setVisibility(View.VISIBLE);
        }
        canLoadMore = false;
        isLoading = false;
    }

    @Override
    public void callApiGivedCodeHistorySuccess(List<MVModelGetGivedCodeHistory.Data> data, boolean canLoadMore) {
        // false marks a first or reloaded page, so the old items are dropped before the new ones
        // are added.
        if (!canLoadMore) {
            listData.clear();
        }
        listData.addAll(data);

        if (listData.size() > 0) {
            noDataRelaytiveLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataRelaytiveLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvNoTakeVoucher.setVisibility(View.VISIBLE);
            layoutReload.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // A full page suggests more data: 50 returned allows another request, while 12 returned
        // ends paging.
        this.canLoadMore = data.size() >= 50;
        this.isLoading = false;
    }

    @Override
    public void getVoucherInfoSuccess(GetVoucherInfoResult data, int source, String code, String vid,  String voucher_type, boolean isCheckExpired, boolean isCheckUsed, String voucherId) {
        mPresenter.switchToFavourDetail(data, source, code, vid,  voucher_type,  isCheckExpired, isCheckUsed, voucherId);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The list must exist before the adapter is built and before any callback arrives, since
        // both use this same instance.
        listData = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), recyclerView);
        adapter = new MVHistoryVoucherVettelIdAdapter(getViewContext(), listData, SEND_VOUCHER_FRAGMENT, (position, voucher_type, isCheckExpired, isCheckUsed) -> requestVoucherInfo(position, voucher_type, isCheckExpired, isCheckUsed));
        recyclerView.setAdapter(adapter);
        tvNoTakeVoucher.setText(R.string.not_have_any_send_voucher_v6);
        if ( mPresenter != null) {
            mPresenter.getApiGivedCodeHistory(UserModel.loadData(getActivity()).getToken(), 0, 50, false);
            isLoading = true;
        }
        canLoadMore = false;
        // Runs after the recycler is set up, because it reads the recycler's layout manager and
        // casts it to LinearLayoutManager.
        setupLoadMore();

    }
    public void onEventClick(View view) {
        if (view.getId() == R.id.btnRetry) {
            DialogUtils.showProgressDialog(requireActivity());
            // The reload runs 300 ms after the progress dialog is shown, posted on the handler of
            // the calling thread.
            new Handler().postDelayed(this::reloadHistory, 300L);
        }
    }

    /**
     * Lets other code start the same detail request that tapping an item would.
     */
    public static void handleClickItemFavour(MVHistorySendVoucherFragment target, int position, String voucher_type, boolean isCheckExpired, boolean isCheckUsed) {
        target.requestVoucherInfo(position, voucher_type, isCheckExpired, isCheckUsed);
    }
}
