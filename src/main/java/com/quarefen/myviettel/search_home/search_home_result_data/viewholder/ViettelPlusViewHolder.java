/*
 * Binds a block of vouchers in a search result list. onBind shows or hides the block and picks a
 * grid by search type and list size. It also sets an adapter whose item clicks open voucher
 * detail, and keeps a row of page indicators in step with scrolling, four vouchers per page.
 * goToDetail fetches the voucher's info with the user's token, caches the JSON reply in shared
 * preferences keyed by voucher id, and starts the detail activity. The static helpers take the
 * holder as an argument; the first indicator draw is posted through MultiTaskRunnable case 2.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_viettel_plus.ViettelPlusAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.RightPaddingItemDecoration;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ViettelPlusViewHolder extends RecyclerView.ViewHolder {
    /**
     * Các view trên item
     */
    RecyclerView rcvData;
    AppCompatTextView tvTitleBlock;
    AppCompatTextView tvResultNumber;
    LinearLayout indicator_pre_package;
    View layoutPlace;

    private ViettelPlusAdapter.OnItemClickListener onItemClickListener;
    private ViettelPlusAdapter adapter;

    /**
     * Set by onBind only for a non-empty list, before any click listener exists; goToDetail reads
     * its token.
     */
    private UserModel user;
    /**
     * Keeps a recycled holder that is bound again from stacking one more padding decoration each
     * time.
     */
    private boolean isItemDecorationAdded = false;

    public ViettelPlusViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView); // Cách bind view khi dùng plugin RBK
    }

    /**
     * findViewById returns null for an id missing from the item layout, and onBind would then fail
     * on the first call to that view.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvData = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_data);
        tvTitleBlock = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_block);
        tvResultNumber = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_result_number);
        indicator_pre_package = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.indicator_pre_package);
        layoutPlace = view.findViewById(R.id.layout_place);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Cách bind view của các view nằm trên Activity
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Cách bind view của các view nằm trên dialog
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * For a null or empty list, the placeholder is shown when the search came from home; otherwise
     * the item is hidden and sized 0 by 0 so it takes no space. For a non-empty list, the list
     * object itself is changed, then kept by the adapter and by the scroll listener.
     */
    @SuppressLint("NewApi")
    public void onBind(Activity activity, ArrayList<VtIdHomeResult.Voucher> arrVoucher, boolean isSearchFromHome, String typeCode) {

        if (arrVoucher != null && arrVoucher.size() != 0) {
            layoutPlace.setVisibility(View.GONE);
            user = UserModel.loadData(activity);
            itemView.setVisibility(View.VISIBLE);
            // Resets the size to wrap content, which undoes the 0 by 0 size that an earlier empty
            // bind may have left on a recycled view.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            /**
             * khởi tạo onClick cho các button
             */
            onItemClickListener = new ViettelPlusAdapter.OnItemClickListener() {
                @Override
                public void onClick(VtIdHomeResult.Voucher voucher, int position) {
                    goToDetail(voucher, activity);
                }
            };

            // Nulls are removed, in place, only when there are four entries or fewer. A longer
            // list keeps its nulls, and its count and page math include them.
            if (arrVoucher.size() <= 4) {
                arrVoucher.removeIf(ViettelPlusViewHolder::isNullVoucher);
            }

            // The search type code gives a two-column vertical grid with a result count and no
            // indicators. Any other non-null code shows the block title over a horizontal grid. A
            // null code also uses the horizontal grid and always shows the indicators.
            if (typeCode != null) {
                if (typeCode.equals("SEARCH_FROM_VIETTEL_PLUS")) {
                    tvTitleBlock.setVisibility(View.VISIBLE);
                    tvResultNumber.setVisibility(View.VISIBLE);
                    tvTitleBlock.setText("Kết quả tìm kiếm");
                    tvResultNumber.setText("(" + arrVoucher.size() + ")");
                    ((LinearLayout.LayoutParams) tvTitleBlock.getLayoutParams()).topMargin = 0;
                    tvTitleBlock.setLayoutParams(((LinearLayout.LayoutParams) tvTitleBlock.getLayoutParams()));
                    ((LinearLayout.LayoutParams) tvResultNumber.getLayoutParams()).topMargin = 0;
                    tvResultNumber.setLayoutParams(((LinearLayout.LayoutParams) tvResultNumber.getLayoutParams()));

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
                    rcvData.setLayoutManager(gridLayoutManager);
                    indicator_pre_package.setVisibility(View.GONE);
                } else {
                    tvTitleBlock.setVisibility(View.VISIBLE);
                    tvResultNumber.setVisibility(View.GONE);
                    tvTitleBlock.setText("Viettel++");
                    GridLayoutManager gridLayoutManager;
                    // A horizontal grid with span 2 has two rows, so items fill column by column;
                    // 5 vouchers make columns of 2, 2 and 1.
                    if (arrVoucher.size() > 2) {
                        gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false);
                    } else {
                        gridLayoutManager = new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false);
                    }
                    rcvData.setLayoutManager(gridLayoutManager);

                    // Indicators appear only when there is more than one four-voucher page.
                    if (arrVoucher.size() <= 4) {
                        indicator_pre_package.setVisibility(View.GONE);
                    } else {
                        indicator_pre_package.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                GridLayoutManager gridLayoutManager;
                if (arrVoucher.size() > 2) {
                    gridLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false);
                } else {
                    gridLayoutManager = new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false);
                }
                rcvData.setLayoutManager(gridLayoutManager);
                indicator_pre_package.setVisibility(View.VISIBLE);
            }

            /**
             * khởi tạo adapter
             */
            adapter = new ViettelPlusAdapter(activity, arrVoucher);
            adapter.setListener(onItemClickListener);

            rcvData.setAdapter(adapter);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            // Integer pixels: on a screen 1080 px wide this is 540 - 72 = 468 px per item.
            int optimalItemWidth = (deviceWidth / 2) - (deviceWidth / 15);

            adapter.setItemWidth(optimalItemWidth);

            if (!isItemDecorationAdded) {
                int paddingInPixels = Converter.dpToPx(rcvData.getContext(), 16);
                RightPaddingItemDecoration paddingItemDecoration = new RightPaddingItemDecoration(paddingInPixels);
                rcvData.addItemDecoration(paddingItemDecoration);
                isItemDecorationAdded = true;
            }

            rcvData.setOnFlingListener(null);

            // Page count is size / 4, plus one when this remainder is non-zero; 10 vouchers give 2
            // + 1 = 3 pages. The first draw is posted, so it runs later on the UI thread with page
            // 0 selected.
            int offRemainder = arrVoucher.size() % 4;
            rcvData.post(new MultiTaskRunnable(this, activity, arrVoucher, offRemainder, 2));

            // The page is the first visible position divided by 4, so position 5 selects page 1.
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    GridLayoutManager linearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        int htLink = linearLayoutManager.findFirstVisibleItemPosition() / 4;
                        Utils.drawPageSelectionIndicators(activity, htLink, indicator_pre_package, arrVoucher.size() / 4 + (offRemainder > 0 ? 1 : 0));
                    }
                }
            });

        } else {
            if (isSearchFromHome) {
                layoutPlace.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                itemView.setVisibility(View.GONE);
                ListRowSizer.setSize(0, itemView, 0);
            }
        }


    }

    /**
     * Shows a progress dialog and then requests the voucher's info. A failure shows a default
     * error toast. errorCode 0 with data and a live activity caches the whole reply and starts the
     * detail activity. Any other errorCode shows the server's message.
     */
    private void goToDetail(VtIdHomeResult.Voucher voucher, Activity activity) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(voucher.getId()), new CommonCallback<GetVoucherInfoResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && getActivity() != null) {
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String data = new Gson().toJson(response.body());
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucher.getId(), data);

                        // A null token also counts as empty here, which gives status 1.
                        if (TextUtils.isEmpty(user.getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }

                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("CATEGORY_NAME", "");
                        intent.putExtra("VOUCHER", String.valueOf(voucher.getId()));
                        intent.putExtra("CATEGORY", String.valueOf(voucher.getCategory()));

                        activity.startActivity(intent);
                    }

                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Used as the removeIf filter in onBind and by TypeTestPredicate case 2.
     */
    public static boolean isNullVoucher(VtIdHomeResult.Voucher voucher) {
        return voucher == null;
    }

    /**
     * Selects page 0. offRemainder must be listPromotion.size() % 4 for the count to match; 8
     * vouchers with remainder 0 give 2 pages.
     */
    public static void drawIndicators(
            ViettelPlusViewHolder viettelPlusViewHolder, Activity activity,
            ArrayList<VtIdHomeResult.Voucher> listPromotion, int offRemainder) {
        Utils.drawPageSelectionIndicators(
                activity, 0, viettelPlusViewHolder.indicator_pre_package, listPromotion.size() / 4 + (offRemainder > 0 ? 1 : 0));
    }

    /**
     * Returns null until onBind has run with a non-empty list.
     */
    public static UserModel getUser(ViettelPlusViewHolder viettelPlusViewHolder) {
        return viettelPlusViewHolder.user;
    }

    /**
     * goToDetail reads the user's token, so calling this before onBind has loaded the user throws
     * NullPointerException.
     */
    public static void openVoucherDetail(ViettelPlusViewHolder viettelPlusViewHolder, VtIdHomeResult.Voucher voucher, Activity activity) {
        viettelPlusViewHolder.goToDetail(voucher, activity);
    }
}
