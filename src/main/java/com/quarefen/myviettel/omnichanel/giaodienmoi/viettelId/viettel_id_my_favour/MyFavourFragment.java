/*
 * Shows the user's saved voucher codes as a paged list of 50 per page and lets them open each one.
 * The skip field is the index of the next page; each request sends the offset skip * VTID_SKIP,
 * and a successful full page advances skip and allows one more scroll-triggered load. isLoading
 * and canLoadMore together keep at most one request in flight from scrolling. The retry button and
 * three EventBus events reset skip to 0, so the next response replaces the list instead of
 * appending. Tapping an item either opens DetailExclusiveActivity directly for DISCOUNT vouchers
 * or asks the presenter to fetch voucher info and then navigate.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterCancelSeatReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterSeatSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusReloadApiSendVoucherViettelID;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFavourFragment extends ViewFragment<MyFavourContract.Presenter> implements MyFavourContract.View, MyFavourAdapter.MyFavourInterface {

    RecyclerView rcv_my_favour;
    RelativeLayout layout_nodata;
    LinearLayout layoutReload;
    ArrayList<CustomerCodeModel.Data> lstCodes;
    MyFavourAdapter myFavourAdapter;
    TextView tvNoTakeVoucher;
    /**
     * Page size sent as the take value; the offset is skip times this, so skip 2 sends "100".
     */
    private static final int VTID_SKIP = 50;
    /**
     * Index of the next page to request, not an item offset; only success with a full page
     * increments it.
     */
    private int skip = 0;
    /**
     * True between issuing a request and its success or failure callback; while true, scrolling to
     * the end does not request.
     */
    private boolean isLoading;
    /**
     * Set true only after a page comes back with at least VTID_SKIP items, and cleared before each
     * scroll-triggered request so repeated scroll callbacks issue one call.
     */
    private boolean canLoadMore = false;
    /**
     * infoType value for which a tap opens DetailExclusiveActivity with the item itself instead of
     * fetching voucher info first.
     */
    private static final String VOUCHER_TYPE_PAYMENT = "DISCOUNT";


    /**
     * Returns a new fragment on each call; the presenter's onCreateView uses it.
     */
    public static MyFavourFragment getInstance() {
        return new MyFavourFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcv_my_favour = view.findViewById(R.id.rcv_my_favour);
        layout_nodata = view.findViewById(com.sellania.myviettel.R.id.rl_no_data);
        layoutReload = view.findViewById(com.sellania.myviettel.R.id.layout_reload);
        tvNoTakeVoucher = view.findViewById(com.sellania.myviettel.R.id.tv_no_take_voucher);
        // The retry button goes through onEventClick, which checks the view id before reloading.
        view.findViewById(com.sellania.myviettel.R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_my_favour;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The adapter holds this same list, so adding to lstCodes and calling notifyDataSetChanged
        // is how new pages reach the screen.
        lstCodes = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcv_my_favour);
        myFavourAdapter = new MyFavourAdapter(getActivity(),  lstCodes, this);
        rcv_my_favour.setAdapter(myFavourAdapter);
        skip = 0;

        // The first page is requested 200 ms after layout setup, with viewType "1", take "50" and
        // offset "0".
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mPresenter != null) {
                mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
            }
            isLoading = true;
        }, 200);

        rcv_my_favour.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast throws ClassCastException if the RecyclerView has any other kind of
                // layout manager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // A load is triggered only when the last item is visible and no request is
                // pending.
                if (!isLoading && lastVisibleItemPosition == totalItemCount - 1) {
                    if (canLoadMore) {
                        canLoadMore = false;
                        mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
                        isLoading = true;
                    }
                }
            }

        });

        tvNoTakeVoucher.setText(R.string.no_have_any_voucher_v6);

    }

    @Override
    public void clickItemFavour(int id, String voucherType, boolean checkIsExpired, boolean isUsed) {
        if (VOUCHER_TYPE_PAYMENT.equals(lstCodes.get(id).getInfoType())) {
            Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
            // The whole item is passed to the activity as a JSON string under key_info_voucher.
            intent.putExtra("key_info_voucher", new Gson().toJson(lstCodes.get(id)));
            intent.putExtra("entry_point", "detailVoucherScreen");
            requireActivity().startActivity(intent);
        } else {
            mPresenter.getVoucherInfoCode(UserModel.loadData(getActivity()).getToken(), lstCodes.get(id).getVoucher(), lstCodes.get(id).getCode(), lstCodes.get(id).getId(), voucherType, checkIsExpired, isUsed);
        }
    }

    @Override
    public void getCustomerCodeSuccess(List<CustomerCodeModel.Data> data) {
        if (data.size() > 0) {
            layout_nodata.setVisibility(View.GONE);
            rcv_my_favour.setVisibility(View.VISIBLE);
        } else {
            layout_nodata.setVisibility(View.VISIBLE);
            rcv_my_favour.setVisibility(View.GONE);
            tvNoTakeVoucher.setVisibility(View.VISIBLE);
            layoutReload.setVisibility(View.GONE);
        }
        // skip is 0 only for a first-page or refresh request, so only those responses replace the
        // old rows.
        if (skip == 0) {
            lstCodes.clear();
        }

        lstCodes.addAll(data);
        myFavourAdapter.notifyDataSetChanged();

        // Example: a first page of 50 sets canLoadMore and makes skip 1, so the next offset is 50;
        // a later page of 20 stops loading more.
        if (data.size() < VTID_SKIP) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
            skip++;
        }

        isLoading = false;
    }

    @Override
    public void getCustomerCodeFail() {
        layout_nodata.setVisibility(View.VISIBLE);
        rcv_my_favour.setVisibility(View.GONE);
        tvNoTakeVoucher.setVisibility(View.GONE);
        layoutReload.setVisibility(View.VISIBLE);
        canLoadMore = false;
        isLoading = false;
    }

    @Override
    public void getVoucherInfoSuccess(GetVoucherInfoResult model, int modelMode, String code, String id, String voucherType, boolean checkIsExpired, boolean isUsed, String voucher) {
        mPresenter.switchToFavourDetail(model, modelMode, code, id, voucherType, checkIsExpired, isUsed, voucher);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering in onCreate and unregistering in onDestroy keeps the refresh subscribers
        // active for the fragment's whole lifetime, not just while its view exists.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        InsiderUtils.pushEventNoParameter("cong_offer");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Only the retry button is handled; it shows a progress dialog and after 300 ms requests the
     * first page again.
     */
    public void onEventClick(View v) {
        if (v.getId() == com.sellania.myviettel.R.id.btnRetry) {
            DialogUtils.showProgressDialog(requireActivity());


            Handler handler = new Handler();
            handler.postDelayed(() -> {
                skip = 0;
                mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
                isLoading = true;
            }, 300);
        }
    }

    /*
     * KHI DAT VE THANH CONG REFRESH LAI DANH SACH VE
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragment(MVEventBusBackAfterSeatSuccess event) {
        if (event != null) {
            // skip is reset here so the first page is requested and replaces the list.
            skip = 0;
            mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
            isLoading = true;
        }
    }


    /*
     * KHI HUY VE THANH CONG REFRESH LAI DANH SACH VE
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentAfterCanceSeatReservationl(MVEventBusBackAfterCancelSeatReservation event) {
        // Same reload as after a successful seat booking: back to the first page, replacing the
        // list.
        if (event != null) {
            skip = 0;
            mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
            isLoading = true;
        }
    }

    /**
     * Unlike the two handlers above, this one has no null check, and the event's contents are not
     * used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadApi(EventBusReloadApiSendVoucherViettelID e) {
        // Like the other refreshes, it resets skip so the first page replaces the list.
        skip = 0;
        mPresenter.getCustomerCode(UserModel.loadData(getActivity()).getToken(), "1", String.valueOf(VTID_SKIP), String.valueOf(skip * VTID_SKIP));
        isLoading = true;
    }

}
