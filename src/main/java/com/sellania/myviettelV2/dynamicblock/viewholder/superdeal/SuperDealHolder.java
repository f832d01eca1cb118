/*
 * Row holder for the deals section: a title, a horizontal RecyclerView of cards and a "see all"
 * text. The constructor sets up the list's horizontal layout and spacing once. Each bind then
 * either collapses the row or builds a fresh adapter: SuperDealLoginAdapter for Voucher items from
 * onBindLogin, or SuperDealAdapter for Banner items from onBindNotLogin. Both binds use the
 * display config for the card cap and title. Both route the "see all" tap through
 * VoucherClickListener, whose mode picks one of two static handlers that each end in
 * onClickAllVoucher.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.superdeal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;

import java.util.List;

public class SuperDealHolder extends RecyclerView.ViewHolder {
    private UITextViewTextCustomNew tvTitle;
    private RecyclerView rcvSuperDeal;
    private TextView txtAllSuperDeal;

    private SuperDealAdapter superDealAdapter;
    private SuperDealLoginAdapter superDealLoginAdapter;

    public SuperDealHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.textView3);
        rcvSuperDeal = itemView.findViewById(R.id.myRycyle);
        txtAllSuperDeal = itemView.findViewById(R.id.tv_uudaiviettel);

        // The layout manager and the spacing decoration, built from 16 dp and 12 dp via Converter,
        // are set only here. Adding a decoration on every bind would stack another one each time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rcvSuperDeal.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvSuperDeal.setLayoutManager(linearLayoutManager);
        rcvSuperDeal.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvSuperDeal.getContext(), 16), Converter.dpToPx(rcvSuperDeal.getContext(), 12)));
    }

    /**
     * Static handler called by VoucherClickListener for mode 0, with onNotLoginAllClick below for
     * every other mode. Both ignore the view and make the same onClickAllVoucher call, so the two
     * modes differ only in which method is entered.
     */
    public static void onLoginAllClick(onClickVoucher voucher, View view) {
        voucher.onClickAllVoucher();
    }

    public static void onNotLoginAllClick(onClickVoucher voucher, View view) {
        voucher.onClickAllVoucher();
    }

    public void onBindLogin(Context context, List<VtIdHomeResult.Voucher> listVoucher,
                       onClickVoucher onClickAllVoucher,
                       VoucherForYouAdapter.OnItemClickListener onClickItemVoucher,
                       TabConfigModel.DisplayConfig displayConfig, boolean isReloadItem) {
        // Ẩn section khi không có item
        if (listVoucher == null || listVoucher.isEmpty() || (displayConfig != null && !(displayConfig.getDisplay_item() > 0))) {
            // A null or empty list, or a config whose display_item is 0 or negative, collapses the
            // row. For example, display_item 0 hides it even with ten vouchers, while a null
            // config never hides a non-empty list.
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            // Visibility and WRAP_CONTENT params are set again because a recycled holder may have
            // been collapsed on an earlier bind.
            itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);

            // A new adapter is made on every bind, and the display_item cap is applied before
            // setAdapter. The title changes only for a non-empty configured title; otherwise the
            // earlier text stays.
            superDealLoginAdapter = new SuperDealLoginAdapter(listVoucher, context, onClickItemVoucher);
            if (displayConfig != null) {
                superDealLoginAdapter.setDisplayItem(displayConfig.getDisplay_item());
                if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                    tvTitle.setText(displayConfig.getTitle());
                }
            }
            rcvSuperDeal.setAdapter(superDealLoginAdapter);
            // Mode 0 routes the "see all" tap to onLoginAllClick.
            txtAllSuperDeal.setOnClickListener(new VoucherClickListener(onClickAllVoucher, 0));
        }
    }

    /**
     * Same flow as onBindLogin but for Banner items. It uses SuperDealAdapter and mode 1, so the
     * "see all" tap goes through onNotLoginAllClick.
     */
    public void onBindNotLogin(Context context, List<VtIdHomeResult.Banner> listVoucher,
                        onClickVoucher onClickAllVoucher,
                        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin onClickItemVoucher,
                        TabConfigModel.DisplayConfig displayConfig, boolean isReloadItem) {
        // Ẩn section khi không có item
        if (listVoucher == null || listVoucher.isEmpty() || (displayConfig != null && !(displayConfig.getDisplay_item() > 0))) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);

            superDealAdapter = new SuperDealAdapter(listVoucher, context, onClickItemVoucher);
            if (displayConfig != null) {
                superDealAdapter.setDisplayItem(displayConfig.getDisplay_item());
                if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                    tvTitle.setText(displayConfig.getTitle());
                }
            }
            rcvSuperDeal.setAdapter(superDealAdapter);
            txtAllSuperDeal.setOnClickListener(new VoucherClickListener(onClickAllVoucher, 1));
        }
    }

    public interface onClickVoucher {
        void onClickAllVoucher();
    }

}
